/*
 * Privacy-mode preference wrapping one SettingValue, parcelled as a single nested Parcelable.
 */
package app.settings4

import android.os.Parcel
import android.os.Parcelable

data class PrivacyMode(
    val value: SettingValue
) : PreferenceValue(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.value, flags)
    }


    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<PrivacyMode> = ParcelCreator(20) as Parcelable.Creator<PrivacyMode>
    }
}
