/*
 * Gson-mapped server message with msg_id, param and type keys. Its setters are private, so its
 * values come only from deserialization.
 */
package app.state

import com.google.gson.annotations.SerializedName

class ServerMessage {
    @SerializedName("msg_id")
    private var msgId: Int = 0

    @SerializedName("param")
    var param: String? = null
        private set

    @SerializedName("type")
    var type: String? = null
        private set
}
