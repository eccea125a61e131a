/*
 * Wraps an Int resource id as a SettingValue, parcelled as that single int.
 */
package app.settings4

import android.os.Parcel
import android.os.Parcelable

open class ResourceSetting(val res: Int) : SettingValue() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(res)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResourceSetting> = object : Parcelable.Creator<ResourceSetting> {
            // Always returns a plain ResourceSetting carrying only res, since res is the only
            // thing written.
            override fun createFromParcel(parcel: Parcel): ResourceSetting {
                return ResourceSetting(res = parcel.readInt())
            }

            override fun newArray(size: Int): Array<ResourceSetting?> {
                return arrayOfNulls(size)
            }
        }
    }
}
