/*
 * Provides a stateless singleton SettingValue that comes back from parcelling as the same object
 * instance.
 */
package app.settings4

import android.os.Parcel
import android.os.Parcelable

object OnSetting : SettingValue() {
    override fun describeContents(): Int {
        return 0
    }

    // The object has no state; a single marker value is written
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

    @JvmField
    val CREATOR: Parcelable.Creator<OnSetting> = object : Parcelable.Creator<OnSetting> {
        override fun createFromParcel(dest: Parcel): OnSetting {
            // The marker int is read only to keep the parcel position aligned; its value is not
            // checked.
            dest.readInt()
            return OnSetting
        }

        override fun newArray(size: Int): Array<OnSetting?> {
            return arrayOfNulls(size)
        }
    }
}
