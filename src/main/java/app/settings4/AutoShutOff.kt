/*
 * Carries an ordered list of SettingValue entries as a parcelable device setting. The parcel
 * format is a count followed by that many parcelables, and createFromParcel reads them back in the
 * same order.
 */
package app.settings4

import android.os.Parcel
import android.os.Parcelable

class AutoShutOff(val value: List<app.settings4.SettingValue>) : DeviceSetting(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Size first, then each entry
        dest.writeInt(value.size)
        for (item in value) {
            dest.writeParcelable(item, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutoShutOff) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "AutoShutOff(value=$value)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoShutOff> = object : Parcelable.Creator<AutoShutOff> {
            override fun createFromParcel(parcel: Parcel): AutoShutOff {
                // The count must be read before any entry. With a size of 2, the list is presized
                // to 2 and two readParcelable calls follow. A negative count makes the ArrayList
                // constructor throw IllegalArgumentException, and any null entry fails at !!.
                val size = parcel.readInt()
                val value = ArrayList<app.settings4.SettingValue>(size)
                repeat(size) {
                    value.add(parcel.readParcelable<app.settings4.SettingValue>(app.settings4.SettingValue::class.java.classLoader)!!)
                }
                return AutoShutOff(value)
            }

            override fun newArray(size: Int): Array<AutoShutOff?> {
                return arrayOfNulls(size)
            }
        }
    }
}
