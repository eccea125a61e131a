/*
 * Gson mapping of a file-listing reply: a file type, a total count and, under the param key, one
 * FileInfo object.
 */
package com.gardatec.gallery.data.remote.response

import com.gardatec.gallery.data.remote.AONIFileType
import com.google.gson.annotations.SerializedName

data class AONIFileResponse(
    @field:SerializedName("type") val fileType: AONIFileType,
    @field:SerializedName("total") val totalFiles: Int,
    @field:SerializedName("param") val list: FileInfo,
) : AONIBaseResponse() {
    /**
     * Path plus date and time, kept as separate raw strings.
     */
    data class FileInfo(
        @field:SerializedName("path") val path: String,
        @field:SerializedName("date") val date: String,
        @field:SerializedName("time") val time: String,
    )
}
