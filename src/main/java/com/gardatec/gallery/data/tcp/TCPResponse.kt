/*
 * Gson target for device replies; beyond rval and msg_id most fields are nullable, and param and
 * listing are typed as Any, so their shape depends on which message answered.
 */
package com.gardatec.gallery.data.tcp

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Represents a generic TCP response structure
 */
data class TCPResponse(
    @SerializedName("rval")
    val returnValue: Int,

    @SerializedName("msg_id")
    val msgId: Int,

    @SerializedName("param")
    val param: Any?,

    @SerializedName("media_folder")
    val mediaFolderPath: String?,

    @SerializedName("event_folder")
    val eventFolderPath: String?,

    @SerializedName("favorites_folder")
    val favoriteFolderPath: String?,

    @SerializedName("photo_folder")
    val photoFolderPath: String?,

    @SerializedName("listing")
    val listing: ArrayList<Any>?,

    @SerializedName("size")
    val fileSize: Int?,

    @SerializedName("token")
    val token: Int?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("md5sum")
    val md5Checksum: String? = null,
) {
    /**
     * Only a returnValue of exactly 0 counts as success; any other value, negative or positive, is
     * failure.
     */
    fun isSuccess(): Boolean = returnValue == 0
}
