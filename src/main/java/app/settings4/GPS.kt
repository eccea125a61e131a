/*
 * GPS preference made of a list of option SettingValues plus one current SettingValue, written
 * into a Parcel for transfer.
 */
package app.settings4

import android.os.Parcel
import android.os.Parcelable
import app.util.writeSizeAndIterator

data class GPS(
    val prefOptValuesList: List<SettingValue>,
    val values: SettingValue
) : PreferenceValue(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val iterator = writeSizeAndIterator(dest, prefOptValuesList)
        while (iterator.hasNext()) {
            dest.writeParcelable(iterator.next() as Parcelable, flags)
        }
        // The single value is written after the whole list, so a reader must consume the list
        // first.
        dest.writeParcelable(this.values, flags)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<GPS> = ParcelCreator(17) as Parcelable.Creator<GPS>
    }
}
