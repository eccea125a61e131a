/*
 * Gson request body: token and msg_id are always set, and the other fields default to null, which
 * Gson leaves out of the JSON unless configured to serialize nulls.
 */
package com.gardatec.gallery.data.tcp

import com.google.gson.annotations.SerializedName

data class TCPRequest(
    @SerializedName("token")
    val token: Int,

    @SerializedName("msg_id")
    val msgId: Int,

    @SerializedName("param")
    val param: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("offset")
    val offset: Int? = null,

    @SerializedName("size")
    val size: Int? = null,

    @SerializedName("md5sum")
    val md5Checksum: String? = null,

    @SerializedName("mVersion")
    val mVersion: String? = null
)
