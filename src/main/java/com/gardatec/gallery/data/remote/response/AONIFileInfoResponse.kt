/*
 * Gson mapping of one file's metadata reply plus the inherited msg_id and rval; fps and duration
 * are nullable, and resolution and create_time stay raw strings.
 */
package com.gardatec.gallery.data.remote.response

import com.google.gson.annotations.SerializedName

data class AONIFileInfoResponse(
    @field:SerializedName("path") val path: String,
    @field:SerializedName("size") val size: Long,
    @field:SerializedName("res") val resolution: String,
    @field:SerializedName("create_time") val createTime: String,
    @field:SerializedName("fps") val fps: String?,
    @field:SerializedName("dur") val duration: Long?,
) : AONIBaseResponse()
