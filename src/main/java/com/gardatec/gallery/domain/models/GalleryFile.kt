/*
 * Holds one gallery entry's metadata and flattens it into an Android Parcel by hand. The secondary
 * constructor reads the fields in exactly the order writeToParcel writes them, so any field added,
 * removed or reordered must change both together. The boolean views all come from the type, and
 * isEvent, iconRes and isViewable repeat containFnol, getCameraIconRes and isSaved for the
 * GalleryItem side.
 */
package com.gardatec.gallery.domain.models

import android.os.Parcel
import android.os.Parcelable
import app.state.GalleryItem
import com.gardatec.gallery.presentation.glide.ThumbnailModel
import kotlinx.parcelize.parcelableCreator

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

    val containFnol
        get() = type == GalleryFileType.EVENT

    val isFavorite
        get() = type == GalleryFileType.FAVORITE

    /**
     * True only for the EVENT, FAVORITE and PHOTO types, and false for every other type.
     */
    val isSaved
        get() = containFnol || isFavorite || type == GalleryFileType.PHOTO

    val getCameraIconRes: Int
        get() = type.iconRes

    /**
     * Reads the fields in write order. A leading int of 0 means no thumbnailModel follows. The
     * date and time strings and the type name are asserted non-null because the writer always
     * writes them from non-null fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<ThumbnailModel>().createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        GalleryFileType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tcpThumbnailPath)
        // Presence flag, so the reader knows whether thumbnail bytes follow.
        if (thumbnailModel == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            thumbnailModel.writeToParcel(parcel, flags)
        }
        parcel.writeString(dateString)
        parcel.writeString(dateFormatted)
        parcel.writeString(timeString)
        parcel.writeString(timeFormatted)
        // Stored by constant name, so valueOf throws if the reader's enum lacks that name.
        parcel.writeString(type.name)
        parcel.writeString(path)
        parcel.writeString(mapDataUrl)
        parcel.writeInt(size)
        parcel.writeString(tcpMediaPath)
        parcel.writeString(fileName)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up a Parcelable creator by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<GalleryFile> {
        override fun createFromParcel(parcel: Parcel): GalleryFile {
            return GalleryFile(parcel)
        }

        override fun newArray(size: Int): Array<GalleryFile?> {
            return arrayOfNulls(size)
        }
    }

    val isEvent: Boolean
        get() = containFnol

    val iconRes: Int
        get() = type.iconRes

    val isViewable: Boolean
        get() = isSaved
}
