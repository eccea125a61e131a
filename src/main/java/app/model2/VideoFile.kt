/*
 * Describes one recorded media item so it can be listed and passed between Android components as a
 * Parcelable. Both public constructors store the raw path, date and time strings. They then map a
 * type label onto a fixed category through resolveType and try to combine the date and time into a
 * Date. Identity rests on path alone, so two instances with the same path are equal and hash
 * alike.
 */
package app.model2

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import com.gardatec.gallery.data.model.GalleryType

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class VideoFile : Parcelable {
    var path: String?
        private set
    var dateString: String?
        private set
    var timeString: String?
        private set
    private var date: Date? = null
    var type: String? = null
        private set
    private var thumbnail: Bitmap? = null
    var tcpThumbnailPath: String? = null
        private set
    var size: Int = 0
        private set
    private var mapData: String? = null
    var galleryType: GalleryType? = null
        private set


    constructor(
        path: String?,
        dateString: String?,
        timeString: String?,
        typeString: String?
    ) {
        this.path = path
        this.dateString = dateString
        this.timeString = timeString

        resolveType(typeString)

        parseDateTime(dateString, timeString)
    }

    constructor(
        path: String?,
        dateString: String?,
        timeString: String?,
        typeString: String?,
        size: Int,
        galleryType: GalleryType?
    ) {
        this.path = path
        this.dateString = dateString
        this.timeString = timeString
        this.size = size
        this.galleryType = galleryType


        resolveType(typeString)
        parseDateTime(dateString, timeString)
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. galleryType and the parsed date
     * are not in the parcel, so an instance rebuilt here has both null.
     */
    constructor(parcel: Parcel) {
        this.path = parcel.readString()
        this.dateString = parcel.readString()
        this.timeString = parcel.readString()
        this.type = parcel.readString()
        this.thumbnail = parcel.readParcelable<Bitmap>(Bitmap::class.java.classLoader)
        this.tcpThumbnailPath = parcel.readString()
        this.size = parcel.readInt()
        this.mapData = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Values are read back by position, so any change to this order must be mirrored in the Parcel
     * constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.path)
        dest.writeString(this.dateString)
        dest.writeString(this.timeString)
        dest.writeString(this.type)
        dest.writeParcelable(this.thumbnail, flags)
        dest.writeString(this.tcpThumbnailPath)
        dest.writeInt(this.size)
        dest.writeString(this.mapData)
    }

    /**
     * Parses only when both strings are non-empty, expecting a yyyy-MM-dd date and an HH:mm:ss
     * time joined by a space. On missing input or a parse failure, date keeps its previous value.
     */
    fun parseDateTime(dateString: String?, timeString: String?) {
        if (dateString != null && !dateString.isEmpty()) {
            if (timeString != null && !timeString.isEmpty()) {
                val simpleDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                try {
                    date = simpleDateFormat.parse("$dateString $timeString")
                } catch (ex: ParseException) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Maps camera and category labels onto FRONT, REAR, EVENT, PHOTO, HEADER or FAVORITE.
     * VideoCam2 and VideoCam3 both give REAR, and a null or unknown label gives FAVORITE.
     */
    fun resolveType(typeString: String?) {
        if (typeString != null) {
            type = when (typeString) {
                "VideoCam1" -> "FRONT"
                "VideoCam2" -> "REAR"
                "VideoCam3" -> "REAR"
                "normal" -> "FRONT"
                "event" -> "EVENT"
                "photo" -> "PHOTO"
                "FAVORITES" -> "FAVORITE"
                "HEADER" -> "HEADER"
                else -> "FAVORITE"
            }
            return
        }
        type = "FAVORITE"
    }

    override fun equals(other: Any?): Boolean {
        // Null and objects of any other class are never equal to a VideoFile.
        val videoFile = other as? VideoFile ?: return false
        return videoFile.path == this.path
    }

    override fun hashCode(): Int {
        // Matches equals by hashing only path, using 0 for a null path.
        return if (path != null) path.hashCode() else 0
    }

    override fun toString(): String {
        return "Video{" +
                "path='" + path + '\'' +
                ", dateString='" + dateString + '\'' +
                ", timeString='" + timeString + '\'' +
                ", date=" + date +
                ", type='" + type + '\'' +
                ", thumbnail=" + thumbnail +
                ", size=" + size +
                '}'
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoFile> = object : Parcelable.Creator<VideoFile> {
            override fun createFromParcel(parcel: Parcel): VideoFile {
                return VideoFile(
                    parcel
                )
            }

            override fun newArray(size: Int): Array<VideoFile?> {
                return arrayOfNulls(size)
            }
        }
    }
}
