/*
 * SettingValue holding a string-to-string map, parcelled as a count followed by key and value
 * pairs.
 */
package app.settings4

import android.os.Parcel
import android.os.Parcelable

data class StringsMap(
    val map: Map<String, String>
) : SettingValue(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val map = this.map
        // Pairs follow in the map's iteration order, and an empty map writes only the count 0.
        dest.writeInt(map.size)
        for (entry in map.entries) {
            dest.writeString(entry.key)
            dest.writeString(entry.value)
        }
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<StringsMap> = ParcelCreator(3) as Parcelable.Creator<StringsMap>
    }
}
