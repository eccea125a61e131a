/*
 * Preference pairing a switch-menu SettingValue with a list of driver id strings, written into a
 * Parcel for transfer.
 */
package app.settings4

import android.os.Parcel
import android.os.Parcelable

data class DriverId(
    val settingSwitchMenu: SettingValue,
    val driverId: List<String>
) : PreferenceValue(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The setting goes first, then the string list, and a reader must consume them in that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.settingSwitchMenu, flags)
        dest.writeStringList(this.driverId)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<DriverId> = ParcelCreator(15) as Parcelable.Creator<DriverId>
    }
}
