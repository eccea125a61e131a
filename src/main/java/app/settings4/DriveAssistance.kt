/*
 * Drive-assistance preference holding an enable SettingValue, threshold strings and a menu type,
 * all written into a Parcel for transfer.
 */
package app.settings4

import android.os.Parcel
import android.os.Parcelable

data class DriveAssistance(
    val driverAssistanceEnables: SettingValue,
    val driveAssistThreshold: List<String>,
    val innerMenuType: String
) : PreferenceValue(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the three fields in declaration order, and whatever reads them back must use this
     * same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.driverAssistanceEnables, flags)
        dest.writeStringList(this.driveAssistThreshold)
        dest.writeString(this.innerMenuType)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<DriveAssistance> = ParcelCreator(12) as Parcelable.Creator<DriveAssistance>
    }
}
