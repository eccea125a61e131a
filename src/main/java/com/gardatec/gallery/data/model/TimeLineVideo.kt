package com.gardatec.gallery.data.model

import com.google.gson.annotations.SerializedName

/**
 * The camera's file list of one category (msg_id 9): rval 0 on success, else an error code.
 */
data class TimeLineVideo(
    @SerializedName("msg_id") val msgId: Int,
    @SerializedName("rval") val rval: Int,
    @SerializedName("type") val type: String,
    @SerializedName("param") val param: List<Entry>? = null,
) {
    data class Entry(
        @SerializedName("path") val path: String?,
        @SerializedName("date") val date: String?,
        @SerializedName("time") val time: String?,
    )
}
