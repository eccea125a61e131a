/*
 * Wraps one string as a Parcelable PreferenceValue, compared and hashed by that string alone and
 * written as a single string that ParcelCreator tag 8 reads back.
 */
package app.settings4

import android.os.Parcel
import android.os.Parcelable

class CardFormatStatus(
  private val value: String,
) : PreferenceValue() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CardFormatStatus) return false
    if (this.value != other.value) return false
    return true
  }
  override fun hashCode(): Int = this.value.hashCode()
  override fun toString(): String = "CardFormatStatus(value=$value)"

  override fun describeContents(): Int = 0

  /**
   * The reader applies !! to the string it reads, so this must never write null; the non-null
   * value property keeps that true.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.value)
  }

  companion object {
    @Suppress("UNCHECKED_CAST")
    @JvmField val CREATOR: Parcelable.Creator<CardFormatStatus> =
      ParcelCreator(8) as Parcelable.Creator<CardFormatStatus>
  }
}
