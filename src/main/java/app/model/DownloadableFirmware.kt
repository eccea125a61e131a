/*
 * Describes one firmware file that can be downloaded, and lets Android pass it between components
 * as a Parcel. writeToParcel and CREATOR must agree on the field order: name, fileSie, URL, major,
 * minor, then the downloaded flag as an int. Equality and hashing cover all six fields, including
 * the mutable downloaded flag. Changing that flag after the object is placed in a hash-based
 * collection therefore changes its hash.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class DownloadableFirmware(
    val fileName: String,
    private val fileSie: Int,
    val downloadPathUrl: String,
    private val major: Int,
    private val minor: Int,
    var isAlreadyDownloaded: Boolean
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fileName)
        dest.writeInt(fileSie)
        dest.writeString(downloadPathUrl)
        dest.writeInt(major)
        dest.writeInt(minor)
        // The flag is written as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isAlreadyDownloaded) 1 else 0)
    }

    override fun toString(): String {
        return "DownloadableFirmware(fileName=$fileName, fileSie=$fileSie, downloadPathUrl=$downloadPathUrl, major=$major, minor=$minor, isAlreadyDownloaded=$isAlreadyDownloaded)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DownloadableFirmware) return false

        if (fileName != other.fileName) return false
        if (fileSie != other.fileSie) return false
        if (downloadPathUrl != other.downloadPathUrl) return false
        if (major != other.major) return false
        if (minor != other.minor) return false
        if (isAlreadyDownloaded != other.isAlreadyDownloaded) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fileName.hashCode()
        result = 31 * result + fileSie
        result = 31 * result + downloadPathUrl.hashCode()
        result = 31 * result + major
        result = 31 * result + minor
        result = 31 * result + isAlreadyDownloaded.hashCode()
        return result
    }

    companion object {
        // Reads the fields in the order writeToParcel writes them.
        @JvmField
        val CREATOR: Parcelable.Creator<DownloadableFirmware> = object : Parcelable.Creator<DownloadableFirmware> {
            // The !! throws if a string slot reads back as null. writeToParcel always writes the
            // non-null constructor values there.
            override fun createFromParcel(source: Parcel) = DownloadableFirmware(
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readInt() != 0
            )

            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int) = arrayOfNulls<DownloadableFirmware>(size)
        }
    }
}
