package thumbnail

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.k

data class ThumbnailModel @JvmOverloads constructor(
        val videoPath: String?,
        val baseURL: String
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The fields are written as videoPath and then baseURL, and the creator must read them back in
     * that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(videoPath)
        dest.writeString(baseURL)
    }

    companion object {
        // Shared parcel creator; index 10 builds a ThumbnailModel
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ThumbnailModel> = k(10) as Parcelable.Creator<ThumbnailModel>
    }
}
