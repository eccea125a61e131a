/*
 * Gallery entry that can be passed between Android components in a Parcel, with flags derived from
 * its file type. writeToParcel and CREATOR must handle the twelve fields in the same order. An int
 * flag is written before the optional thumbnail model so the reader knows whether to read one.
 * equals and hashCode both cover all twelve constructor fields, so any two entries that are equal
 * also hash alike.
 */
package app.state

import android.os.Parcel
import android.os.Parcelable

import com.gardatec.gallery.domain.models.GalleryFileType

import thumbnail.ThumbnailModel

data class GalleryFile(
    val tcpThumbnailPath: String?,
    val thumbnailModel: ThumbnailModel?,
    val dateString: String,
    val dateFormatted: String,
    val timeString: String,
    val timeFormatted: String,
    val type: GalleryFileType,
    val path: String?,
    val mapDataUrl: String?,
    val size: Int,
    val tcpMediaPath: String?,
    val fileName: String?
) : Parcelable, GalleryItem {
    val isEvent: Boolean
        get() = type == GalleryFileType.EVENT

    val iconRes: Int
        get() = type.iconRes

    /**
     * True only for EVENT, FAVORITE and PHOTO types; every other type is false.
     */
    val isViewable: Boolean
        get() = isEvent || type == GalleryFileType.FAVORITE || type == GalleryFileType.PHOTO

    val isFavorite: Boolean
        get() = type == GalleryFileType.FAVORITE

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tcpThumbnailPath)
        // Presence flag precedes the optional thumbnail model
        if (thumbnailModel == null) {
            // Writes 0 for a null model; createFromParcel reads this int and skips the model when
            // it is 0.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            thumbnailModel.writeToParcel(dest, flags)
        }
        dest.writeString(dateString)
        dest.writeString(dateFormatted)
        dest.writeString(timeString)
        dest.writeString(timeFormatted)
        // The enum is written by name and read back with valueOf, so a name that no longer matches
        // a constant makes reading throw IllegalArgumentException.
        dest.writeString(type.name)
        dest.writeString(path)
        dest.writeString(mapDataUrl)
        dest.writeInt(size)
        dest.writeString(tcpMediaPath)
        dest.writeString(fileName)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalleryFile) return false
        return tcpThumbnailPath == other.tcpThumbnailPath &&
               thumbnailModel == other.thumbnailModel &&
               dateString == other.dateString &&
               dateFormatted == other.dateFormatted &&
               timeString == other.timeString &&
               timeFormatted == other.timeFormatted &&
               type == other.type &&
               path == other.path &&
               mapDataUrl == other.mapDataUrl &&
               size == other.size &&
               tcpMediaPath == other.tcpMediaPath &&
               fileName == other.fileName
    }

    /**
     * Folds the fields in the same order as equals, using a multiplier of 31. A null field adds 0,
     * so for example two entries with null path and equal other fields still hash the same.
     */
    override fun hashCode(): Int {
        var result = tcpThumbnailPath?.hashCode() ?: 0
        result = 31 * result + (thumbnailModel?.hashCode() ?: 0)
        result = 31 * result + dateString.hashCode()
        result = 31 * result + dateFormatted.hashCode()
        result = 31 * result + timeString.hashCode()
        result = 31 * result + timeFormatted.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (mapDataUrl?.hashCode() ?: 0)
        result = 31 * result + size
        result = 31 * result + (tcpMediaPath?.hashCode() ?: 0)
        result = 31 * result + (fileName?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GalleryFile> = object : Parcelable.Creator<GalleryFile> {
            // The date, time and type strings are read with !!, so a parcel holding null at those
            // positions throws NullPointerException instead of building an entry.
            override fun createFromParcel(source: Parcel) = GalleryFile(
                tcpThumbnailPath = source.readString(),
                thumbnailModel = if (source.readInt() == 0) null else ThumbnailModel.CREATOR.createFromParcel(source),
                dateString = source.readString()!!,
                dateFormatted = source.readString()!!,
                timeString = source.readString()!!,
                timeFormatted = source.readString()!!,
                type = GalleryFileType.valueOf(source.readString()!!),
                path = source.readString(),
                mapDataUrl = source.readString(),
                size = source.readInt(),
                tcpMediaPath = source.readString(),
                fileName = source.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<GalleryFile>(size)
        }
    }
}
