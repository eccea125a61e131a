/*
 * Turns a list of hex strings into the protocol, port and path for Wi-Fi file access, with
 * defaults for missing values.
 */
package dortavio.core.bt.model.command

import dortavio.core.bt.utils.BtUtils

object PropWiFiFileAccessInfo {
    fun handleValues(valuesList: Array<out String?>?): PropWiFiFileAccessInfoData {
        // Index 1 holds the protocol code; if toEnum finds no match and returns null, the default
        // is used too.
        val protocol = valuesList?.get(1)?.let {
            AccessProtocol.toEnum(it)
        } ?: AccessProtocol.AONI_HTTP_RESTFULL

        // port is sent low byte first
        val port = valuesList?.let{ (it[3] + it[2]).toInt(16) } ?: 80

        // Decodes the entries from index 4 up to, but not including, the last one.
        var path = valuesList?.copyOfRange(4, valuesList.lastIndex)
            ?.joinToString(""){
                BtUtils.hexToString(it)
            }

        // Any path that does not end in "/", including null, is replaced by "/" alone.
        if (path?.endsWith("/") != true){
            path = "/"
        }

        return PropWiFiFileAccessInfoData(protocol, port, path)
    }

    enum class AccessProtocol(val value: String) {
        AMBARELLA_TCP_JSON("00"),
        AONI_HTTP_RESTFULL("01"),
        CEDAR_HTTP_RESTFULL("02");

        companion object {
            fun toEnum(value: String): AccessProtocol? {
                return values().find{it.value == value}
            }
        }
    }
}
