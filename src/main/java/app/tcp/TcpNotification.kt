/*
 * Holds a notification type, a success flag and an optional param with value equality over all
 * three; success is private, readable only inside the class, yet it still separates notifications
 * that otherwise match in equals and hashCode.
 */
package app.tcp

import com.gardatec.gallery.data.tcp.model.TcpNotificationType

class TcpNotification(
    val type: TcpNotificationType,
    private val success: Boolean,
    val param: Any?,
) {
    companion object {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TcpNotification) return false

        if (type != other.type) return false
        if (success != other.success) return false
        if (param != other.param) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + success.hashCode()
        result = 31 * result + (param?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TcpNotification(type=$type, success=$success, param=$param)"
    }
}
