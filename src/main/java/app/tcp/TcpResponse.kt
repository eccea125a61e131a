/*
 * Models a JSON reply that Gson fills through the SerializedName keys. The no-arg constructor and
 * private setters leave Gson's reflective field writes as the only way values arrive, so the rest
 * of the code sees instances as read-only. isSuccess reports the return code, and equals, hashCode
 * and toString cover all twelve fields, private ones included.
 */
package app.tcp

import com.google.gson.annotations.SerializedName

class TcpResponse() {
    /**
     * Response return code; 0 means success.
     */
    @SerializedName("rval")
    var returnValue: Int = 0
        /**
         * Defaults to 0, so a reply without rval counts as success in isSuccess.
         */
        private set

    @SerializedName("msg_id")
    var msgId: Int = 0
        private set

    /** Additional response params. */
    @SerializedName("param")
    var param: Any? = null
        private set

    /** Main media folder. */
    @SerializedName("media_folder")
    var mediaFolderPath: String? = null
        private set

    /** Event folder. */
    @SerializedName("event_folder")
    var eventFolderPath: String? = null
        private set

    /** Favorite folder. */
    @SerializedName("favorites_folder")
    var favoriteFolderPath: String? = null
        private set

    /** Photo folder. */
    @SerializedName("photo_folder")
    var photoFolderPath: String? = null
        private set

    /**
     * Directory or file listing.
     */
    @SerializedName("listing")
    var listing: ArrayList<Any>? = null
        private set

    /**
     * File size.
     */
    @SerializedName("size")
    private var fileSize: Int? = null

    @SerializedName("token")
    private var token: Int? = null

    @SerializedName("type")
    var type: String? = null
        private set

    @SerializedName("md5sum")
    private var md5Checksum: String? = null

    /**
     * Only return code 0 is success; any other value, negative included, is failure.
     */
    fun isSuccess(): Boolean = returnValue == 0


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TcpResponse) return false

        if (returnValue != other.returnValue) return false
        if (msgId != other.msgId) return false
        if (param != other.param) return false
        if (mediaFolderPath != other.mediaFolderPath) return false
        if (eventFolderPath != other.eventFolderPath) return false
        if (favoriteFolderPath != other.favoriteFolderPath) return false
        if (photoFolderPath != other.photoFolderPath) return false
        if (listing != other.listing) return false
        if (fileSize != other.fileSize) return false
        if (token != other.token) return false
        if (type != other.type) return false
        if (md5Checksum != other.md5Checksum) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds fields with multiplier 31 over the same fields equals compares; a null field
        // contributes 0.
        var result = returnValue.hashCode()
        result = 31 * result + msgId
        result = 31 * result + (param?.hashCode() ?: 0)
        result = 31 * result + (mediaFolderPath?.hashCode() ?: 0)
        result = 31 * result + (eventFolderPath?.hashCode() ?: 0)
        result = 31 * result + (favoriteFolderPath?.hashCode() ?: 0)
        result = 31 * result + (photoFolderPath?.hashCode() ?: 0)
        result = 31 * result + (listing?.hashCode() ?: 0)
        result = 31 * result + (fileSize?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (md5Checksum?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TCPResponse(returnValue=$returnValue, msgId=$msgId, param=$param, mediaFolderPath=$mediaFolderPath, eventFolderPath=$eventFolderPath, favoriteFolderPath=$favoriteFolderPath, photoFolderPath=$photoFolderPath, listing=$listing, fileSize=$fileSize, token=$token, type=$type, md5Checksum=$md5Checksum)"
    }

}
