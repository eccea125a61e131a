/*
 * Holds one AIC configuration and moves it across Android Parcels: an enable value, two string
 * lists and a menu type string. writeToParcel and the Parcel constructor must keep the same field
 * order, and CREATOR sends unparcelling through that constructor. equals and hashCode compare all
 * four fields by value.
 */
package app.settings4

import android.os.Parcel
import android.os.Parcelable

class AicSettings(
    val aicEnables: app.settings4.SettingValue,
    val aicExposure: List<String>,
    val aicInteriorNightVision: List<String>,
    val innerMenuType: String
) : DeviceSetting(), Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them. If any of the four comes back
     * null, !! throws a NullPointerException here, so none of them may be parcelled as null.
     */
    constructor(parcel: Parcel) : this(
        aicEnables = parcel.readParcelable<app.settings4.SettingValue>(app.settings4.SettingValue::class.java.classLoader)!!,
        aicExposure = parcel.createStringArrayList()!!,
        aicInteriorNightVision = parcel.createStringArrayList()!!,
        innerMenuType = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(aicEnables, flags)
        parcel.writeStringList(aicExposure)
        parcel.writeStringList(aicInteriorNightVision)
        parcel.writeString(innerMenuType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AicSettings> {
        override fun createFromParcel(parcel: Parcel): AicSettings {
            return AicSettings(parcel)
        }

        override fun newArray(size: Int): Array<AicSettings?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "Aic(aicEnables=$aicEnables, aicExposure=$aicExposure, aicInteriorNightVision=$aicInteriorNightVision, innerMenuType=$innerMenuType)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AicSettings) return false

        if (aicEnables != other.aicEnables) return false
        if (aicExposure != other.aicExposure) return false
        if (aicInteriorNightVision != other.aicInteriorNightVision) return false
        if (innerMenuType != other.innerMenuType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = aicEnables.hashCode()
        result = 31 * result + aicExposure.hashCode()
        result = 31 * result + aicInteriorNightVision.hashCode()
        result = 31 * result + innerMenuType.hashCode()
        return result
    }

}
