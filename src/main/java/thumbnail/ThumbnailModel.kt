/*
 * Carries a video path and a base URL through an Android Parcel, with both fields written and read
 * back in the same order.
 */
package thumbnail

import android.os.Parcel
import android.os.Parcelable

data class ThumbnailModel @JvmOverloads constructor(
        val videoPath: String?,
        val baseURL: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(videoPath)
        dest.writeString(baseURL)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThumbnailModel> = object : Parcelable.Creator<ThumbnailModel> {
            // Reads fields in the order writeToParcel writes them. baseURL is asserted with !!, so
            // a parcel holding null in that slot throws NullPointerException.
            override fun createFromParcel(source: Parcel) = ThumbnailModel(source.readString(), source.readString()!!)

            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // requires.
            override fun newArray(size: Int) = arrayOfNulls<ThumbnailModel>(size)
        }
    }
}
