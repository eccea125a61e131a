/*
 * Wraps one non-null string as a Parcelable SettingValue; equality, hash and parceling use only
 * that string, and ParcelCreator tag 2 reads it back.
 */
package app.settings4

import android.os.Parcel
import android.os.Parcelable

class StringValue(
  val str: String,
) : SettingValue() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StringValue) return false
    if (this.str != other.str) return false
    return true
  }
  override fun hashCode(): Int = this.str.hashCode()
  override fun toString(): String = "StringValue(str=$str)"

  override fun describeContents(): Int = 0

  /**
   * The reader applies !! to this string, so it relies on str never being null.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.str)
  }

  companion object {
    @Suppress("UNCHECKED_CAST")
    @JvmField val CREATOR: Parcelable.Creator<StringValue> =
      ParcelCreator(2) as Parcelable.Creator<StringValue>
  }
}
