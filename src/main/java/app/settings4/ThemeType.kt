/*
 * Wraps a theme value string as a Parcelable PreferenceValue. That single string is both the whole
 * parcel payload and the only field used in the generated equals.
 */
package app.settings4

import android.os.Parcel
import android.os.Parcelable

data class ThemeType(
    val value: String
):PreferenceValue() {
    override fun describeContents(): Int {
       return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }
    override fun toString(): String {
        return "TheameType(value=$value)"
    }
    companion object CREATOR : Parcelable.Creator<ThemeType> {
        override fun createFromParcel(parcel: Parcel): ThemeType {
            return ThemeType(parcel)
        }

        override fun newArray(size: Int): Array<ThemeType?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Rebuilds from the one string that writeToParcel wrote. The !! throws NullPointerException if
     * the parcel yields null instead.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )
}
