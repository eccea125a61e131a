/*
 * Preference holding a list of supported SettingValue entries, parcelled one element at a time
 * after the helper call.
 */
package app.settings4

import android.os.Parcel
import android.os.Parcelable
import app.util.writeSizeAndIterator

data class DriveSmarterSupported(
    val value: List<SettingValue>
) : PreferenceValue(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each element follows in list order as a nested Parcelable, after whatever
        // writeSizeAndIterator wrote; an empty list writes no elements.
        val iterator = writeSizeAndIterator(dest, value)
        while (iterator.hasNext()) {
            dest.writeParcelable(iterator.next() as Parcelable, flags)
        }
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<DriveSmarterSupported> = ParcelCreator(14) as Parcelable.Creator<DriveSmarterSupported>
    }
}
