/*
 * Stores a list of strings as a SettingValue, parcelled as one string list and compared by list
 * contents.
 */
package app.settings4

import android.os.Parcel
import android.os.Parcelable

class DateTimeList(val list: List<String>) : SettingValue(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeStringList(list)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateTimeList) return false

        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        return list.hashCode()
    }

    override fun toString(): String {
        return "DateTimeList(list=$list)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateTimeList> = object : Parcelable.Creator<DateTimeList> {
            override fun createFromParcel(parcel: Parcel): DateTimeList {
                // createStringArrayList pairs with the writeStringList call above. If the parcel
                // holds a null list, !! throws instead of producing an empty DateTimeList.
                return DateTimeList(parcel.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<DateTimeList?> {
                return arrayOfNulls(size)
            }
        }
    }

}
