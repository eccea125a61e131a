/*
 * Builds a live-view URL from the protocol, port and path hex strings, using the caller's IP
 * address as host.
 */
package dortavio.core.bt.model.command

import kotlin.math.sign
import dortavio.core.bt.utils.BtUtils

object PropWifiLiveViewInfo {
    fun handleValues(valuesList: Array<out String?>?, ipAddress: String): String {
        val protocol = valuesList?.get(1)?.let {
            WiFiLiveViewProtocol.toEnum(it)
        }

        // port is sent low byte first
        val port = "${valuesList?.get(3)}${valuesList?.get(2)}".toInt(16)

        var path = valuesList?.copyOfRange(4,valuesList.lastIndex)
            ?.joinToString(""){
                BtUtils.hexToString(it)
            }

        return (
            "${protocol!!.name.lowercase()}://" +
                "$ipAddress${if (port.sign < 1) "" else ":$port"}$path"
            )

    }

    enum class WiFiLiveViewProtocol(val value: String){
        HTTP("00"),
        RTSP("01");
        companion object {
            fun toEnum(value: String): WiFiLiveViewProtocol? {
                return values().find{it.value == value}
            }
        }
    }
}
