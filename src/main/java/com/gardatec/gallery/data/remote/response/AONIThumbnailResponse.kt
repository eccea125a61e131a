/*
 * Pairs a thumbnail's raw info text with its image bytes, and compares and hashes the byte array
 * by its content.
 */
package com.gardatec.gallery.data.remote.response

data class AONIThumbnailResponse(
    val infoRaw: String,
    val data: ByteArray,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AONIThumbnailResponse

        if (infoRaw != other.infoRaw) return false
        // Arrays compare by reference by default, so contentEquals lets two thumbnails with the
        // same bytes match.
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = infoRaw.hashCode()
        result = 31 * result + data.contentHashCode()
        return result
    }
}
