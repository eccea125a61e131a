/*
 * Wraps a single SettingValue as a device setting that can cross a Parcel. Equality and hashing
 * are delegated to that value.
 */
package app.settings4

import android.os.Parcel
import android.os.Parcelable

class AlexaEnables(val value: app.settings4.SettingValue) : DeviceSetting(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(value, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlexaEnables) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "AlexaEnables(value=$value)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlexaEnables> = object : Parcelable.Creator<AlexaEnables> {
            override fun createFromParcel(parcel: Parcel): AlexaEnables {
                // Reads back the one parcelable that writeToParcel wrote, using the class loader
                // of SettingValue. A null entry in the parcel throws through !! instead of
                // producing an AlexaEnables with no value.
                return AlexaEnables(parcel.readParcelable<app.settings4.SettingValue>(app.settings4.SettingValue::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<AlexaEnables?> {
                return arrayOfNulls(size)
            }
        }
    }
}
