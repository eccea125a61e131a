/*
 * Reads the rval and msg_id keys of a reply; only rval is exposed.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class ResponseStatus {
    @SerializedName("rval")
    private var rval = 0

    @SerializedName("msg_id")
    private var msg_id = 0

    fun getRval(): Int {
        return rval
    }
}
