/*
 * Wraps a map from RemindersOptionsKeys to SettingValue as a Parcelable SettingValue, compared and
 * hashed by the map, and parceled through ParcelCreator tag 0.
 */
package app.settings4

import android.os.Parcel
import android.os.Parcelable
import dortavio.core.bt.model.settings.RemindersOptionsKeys

class ReminderMap(
  val map: Map<@JvmSuppressWildcards RemindersOptionsKeys, SettingValue>,
) : SettingValue() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReminderMap) return false
    if (this.map != other.map) return false
    return true
  }
  override fun hashCode(): Int = this.map.hashCode()
  override fun toString(): String = "ReminderMap(map=$map)"

  override fun describeContents(): Int = 0

  /**
   * Writes the entry count, then each key by enum name followed by its value; the reader turns
   * names back with valueOf, so a renamed constant breaks reading.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    val map = this.map
    dest.writeInt(map.size)
    for (entry in map.entries) {
      dest.writeString(entry.key.name)
      dest.writeParcelable(entry.value, flags)
    }
  }

  companion object {
    @Suppress("UNCHECKED_CAST")
    @JvmField val CREATOR: Parcelable.Creator<ReminderMap> =
      ParcelCreator(0) as Parcelable.Creator<ReminderMap>
  }
}
