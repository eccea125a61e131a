// Helper of the Mapbox Search SDK stand-ins: records travel through a Parcel as one serialized
// value, so the app's display models can write and read them.
package com.mapbox.search.common

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

abstract class ParcelableRecord : Parcelable, Serializable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(this)
}

class ParcelableRecordCreator<T : ParcelableRecord>(private val type: Class<T>) : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = type.cast(source.readSerializable())!!
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = java.lang.reflect.Array.newInstance(type, size) as Array<T?>
}
