/*
 * Describes a request that Gson writes as JSON under the SerializedName keys; every field except
 * msgId is private and set once at construction. Equality, hashing and toString span all nine
 * fields.
 */
package app.tcp

import com.google.gson.annotations.SerializedName

/**
 * Unset arguments default to type "TCP" and offset 0; the other optional fields stay null, which
 * Gson leaves out unless configured to serialize nulls.
 */
class TcpRequest(
    @SerializedName("token") private val token: Int,
    @SerializedName("msg_id") val msgId: Int,
    @SerializedName("param") private val param: String? = null,
    @SerializedName("type") private val type: String? = "TCP",
    @SerializedName("offset") private val offset: Int? = 0,
    @SerializedName("size") private val size: Int? = null,
    @SerializedName("md5sum") private val md5Checksum: String? = null,
    @SerializedName("mVersion") private val mVersion: String? = null,
    @SerializedName("rval") private val rval: Int? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TcpRequest) return false

        if (token != other.token) return false
        if (msgId != other.msgId) return false
        if (param != other.param) return false
        if (type != other.type) return false
        if (offset != other.offset) return false
        if (size != other.size) return false
        if (md5Checksum != other.md5Checksum) return false
        if (mVersion != other.mVersion) return false
        if (rval != other.rval) return false

        return true
    }

    override fun hashCode(): Int {
        var result = token.hashCode()
        // msgId is a plain Int, so it is added directly; each nullable field contributes 0 when
        // null.
        result = 31 * result + msgId
        result = 31 * result + (param?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (offset?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (md5Checksum?.hashCode() ?: 0)
        result = 31 * result + (mVersion?.hashCode() ?: 0)
        result = 31 * result + (rval?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints with a TCPRequest prefix rather than the class name.
        return "TCPRequest(token=$token, msgId=$msgId, param=$param, type=$type, offset=$offset, size=$size, md5Checksum=$md5Checksum, mVersion=$mVersion, rval=$rval)"
    }
}
