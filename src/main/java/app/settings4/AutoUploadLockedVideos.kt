/*
 * Holds a list of SettingValue items and one standalone SettingValue as a Parcelable
 * PreferenceValue with value-based equality. writeToParcel writes the single setting first and
 * then the list, and ParcelCreator with tag 7 reads them back in that same order, so both sides
 * must change together.
 */
package app.settings4

import android.os.Parcel
import android.os.Parcelable
import app.util.writeSizeAndIterator

class AutoUploadLockedVideos(
  val prefRequestLockClipSensitivity: List<@JvmSuppressWildcards SettingValue>,
  val prefRequestAutoUploadLockedVideos: SettingValue,
) : PreferenceValue() {
  /**
   * Two instances are equal only when both fields match; list equality is order-sensitive, so the
   * same items in another order compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AutoUploadLockedVideos) return false
    if (this.prefRequestAutoUploadLockedVideos != other.prefRequestAutoUploadLockedVideos) return false
    if (this.prefRequestLockClipSensitivity != other.prefRequestLockClipSensitivity) return false
    return true
  }
  /**
   * Combines the two hashes as h(single) * 31 + h(list); for hashes 2 and 5 this gives 2 * 31 + 5
   * = 67.
   */
  override fun hashCode(): Int {
    var result = this.prefRequestAutoUploadLockedVideos.hashCode()
    result = result * 31 + this.prefRequestLockClipSensitivity.hashCode()
    return result
  }
  override fun toString(): String {
    val prefRequestAutoUploadLockedVideos = this.prefRequestAutoUploadLockedVideos
    val prefRequestLockClipSensitivity = this.prefRequestLockClipSensitivity
    return "AutoUploadLockedVideos(prefRequestAutoUploadLockedVideos=$prefRequestAutoUploadLockedVideos, prefRequestLockClipSensitivity=$prefRequestLockClipSensitivity)"
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeParcelable(this.prefRequestAutoUploadLockedVideos, flags)
    writeSizeAndIterator(dest, prefRequestLockClipSensitivity).forEach {
      dest.writeParcelable(it as Parcelable?, flags)
    }
  }

  companion object {
    @Suppress("UNCHECKED_CAST")
    @JvmField val CREATOR: Parcelable.Creator<AutoUploadLockedVideos> =
      ParcelCreator(7) as Parcelable.Creator<AutoUploadLockedVideos>
  }
}
