/*
 * Carries the SD card's full and free sizes as strings, plus a SettingValue answer, as a
 * Parcelable PreferenceValue. writeToParcel and the private parcel constructor must keep the same
 * order: full size, then free size, then the SettingValue. Any change to one needs the same change
 * to the other.
 */
package app.settings4

import android.os.Parcel
import android.os.Parcelable

data class SdCardInfo(
    val sdCardSizeFull: String,
    val sdCardSizeFree: String,
    val settingAnswer: SettingValue
) : PreferenceValue() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sdCardSizeFull)
        dest.writeString(sdCardSizeFree)
        dest.writeParcelable(settingAnswer,flags)
    }

    override fun toString(): String {
        return "SdCard(sdCardSizeFull=$sdCardSizeFull, sdCardSizeFree=$sdCardSizeFree, settingAnswer=$settingAnswer)"
    }

    companion object CREATOR : Parcelable.Creator<SdCardInfo> {
        override fun createFromParcel(parcel: Parcel): SdCardInfo {
            return SdCardInfo(parcel)
        }

        override fun newArray(size: Int): Array<SdCardInfo?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Reads the three fields in the order writeToParcel wrote them. Each !! throws
     * NullPointerException if the parcel yields null where a value was expected.
     */
    private constructor(parcel:Parcel):this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(SettingValue::class.java.classLoader)!!
    )
}
