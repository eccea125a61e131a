/*
 * Holds one Int that is also passed to ResourceSetting, parceled as that Int through ParcelCreator
 * tag 1; equality and hash use only that Int.
 */
package app.settings4

import android.os.Parcel
import android.os.Parcelable

class StringResource(
  private val r: Int,
) : ResourceSetting(r) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StringResource) return false
    return this.r == other.r
  }

  /**
   * The hash of an Int is the Int itself, so r = 42 hashes to 42.
   */
  override fun hashCode(): Int = this.r.hashCode()

  override fun toString(): String = "StringResource(r=$r)"

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(this.r)
  }

  companion object {
    @Suppress("UNCHECKED_CAST")
    @JvmField val CREATOR: Parcelable.Creator<StringResource> =
      ParcelCreator(1) as Parcelable.Creator<StringResource>
  }
}
