/*
 * Gson-mapped msg_id and rval fields shared by response classes extending this.
 */
package com.gardatec.gallery.data.remote.response

import com.google.gson.annotations.SerializedName

open class AONIBaseResponse {
    @SerializedName("msg_id")
    val msgId: Int = -1

    @SerializedName("rval")
    val rval: Int = -1
}
