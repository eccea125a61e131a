/*
 * Pairs a list of strings with one SettingValue as a Parcelable PreferenceValue. The SettingValue
 * is written first and the string list second, matching the read order of ParcelCreator tag 10,
 * which then passes them to the constructor in list-then-setting order.
 */
package app.settings4

import android.os.Parcel
import android.os.Parcelable

class DateTime(
  val currentDateTime: List<@JvmSuppressWildcards String>,
  val dateTimeEnables: SettingValue,
) : PreferenceValue() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DateTime) return false
    if (this.dateTimeEnables != other.dateTimeEnables) return false
    if (this.currentDateTime != other.currentDateTime) return false
    return true
  }
  /**
   * Hash is h(dateTimeEnables) * 31 + h(currentDateTime), so it agrees with equals, which checks
   * the same two fields.
   */
  override fun hashCode(): Int {
    var result = this.dateTimeEnables.hashCode()
    result = result * 31 + this.currentDateTime.hashCode()
    return result
  }
  override fun toString(): String {
    val dateTimeEnables = this.dateTimeEnables
    val currentDateTime = this.currentDateTime
    return "DateTime(dateTimeEnables=$dateTimeEnables, currentDateTime=$currentDateTime)"
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeParcelable(this.dateTimeEnables, flags)
    dest.writeStringList(this.currentDateTime)
  }

  companion object {
    @Suppress("UNCHECKED_CAST")
    @JvmField val CREATOR: Parcelable.Creator<DateTime> =
      ParcelCreator(10) as Parcelable.Creator<DateTime>
  }
}
