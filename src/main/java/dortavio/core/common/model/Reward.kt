/*
 * Represents a reward with image links, points, text and a viewed flag, made Parcelable by hand.
 * writeToParcel and createFromParcel must use the same field order and types, or fields are read
 * back into the wrong properties.
 */
package dortavio.core.common.model

import android.os.Parcel
import android.os.Parcelable

data class Reward(
    val id: Int,
    val imageUrl: String?,
    val iconUrl: String?,
    val points: Int,
    val title: String,
    val description: String,
    val viewed: Boolean
) : Parcelable {
    /**
     * Zero means no special objects such as file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(imageUrl)
        parcel.writeString(iconUrl)
        parcel.writeInt(points)
        parcel.writeString(title)
        parcel.writeString(description)
        // The Boolean is stored as an Int, 1 for true and 0 for false, and read back so that any
        // nonzero value means true.
        parcel.writeInt(if (viewed) 1 else 0)
    }

    /**
     * Named CREATOR so the Parcelable framework can find it; it reads fields in exactly the order
     * writeToParcel wrote them.
     */
    companion object CREATOR : Parcelable.Creator<Reward> {
        /**
         * title and description are non-null, so a null string read here throws through the !!
         * operator.
         */
        override fun createFromParcel(parcel: Parcel) = Reward(
            id = parcel.readInt(),
            imageUrl = parcel.readString(),
            iconUrl = parcel.readString(),
            points = parcel.readInt(),
            title = parcel.readString()!!,
            description = parcel.readString()!!,
            viewed = parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<Reward?>(size)
    }
}
