/*
 * Parcelable PreferenceValue holding two SettingValues, an Int motion cam value and a String
 * parking mode value. writeToParcel and the private parcel constructor form a pair that must
 * handle fields in exactly the same order: default value, switch menu, motion cam int, then
 * parking mode string. Reordering either side alone would misread every later field.
 */
package app.settings4

import android.os.Parcel
import android.os.Parcelable

data class SurveillanceSettings(
    val settingDefVal: SettingValue,
    val settingSwitchMenu: SettingValue,
    val settingMotionCamValue: Int,
    val settingParkingModeValue: String
) : PreferenceValue() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(settingDefVal, flags)
        dest.writeParcelable(settingSwitchMenu, flags)
        // Ints are written raw, so the reader must call readInt at the same position.
        dest.writeInt(settingMotionCamValue)
        dest.writeString(settingParkingModeValue)
    }

    override fun toString(): String {
        return "Surveillance(settingDefVal=$settingDefVal, settingSwitchMenu=$settingSwitchMenu, " +
            "settingMotionCamValue=$settingMotionCamValue, settingParkingModeValue=$settingParkingModeValue)"
    }

    companion object CREATOR : Parcelable.Creator<SurveillanceSettings> {
        override fun createFromParcel(parcel: Parcel): SurveillanceSettings {
            return SurveillanceSettings(parcel)
        }

        override fun newArray(size: Int): Array<SurveillanceSettings?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Mirrors writeToParcel's order. The !! throws NullPointerException if either parcelable or
     * the string reads back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable(SettingValue::class.java.classLoader)!!,
        parcel.readParcelable(SettingValue::class.java.classLoader)!!,
        parcel.readInt(),
        parcel.readString()!!
    )
}
