/*
 * Turns a list of hex strings into an IP version, a dotted-decimal address and a subnet mask.
 */
package dortavio.core.bt.model.command

object PropWiFiIPAddress {
    fun handleValues(valuesList: Array<out String?>?) : PropWiFiIPAddressData {

        val ipVersion = valuesList?.get(1)?.let {
            IPVersion.toEnum(it)
        }

        // Indices 2 to 5 are each read as base 16, so "C0","A8","01","0A" give 192.168.1.10.
        val ipAddress = valuesList?.copyOfRange(2, 6)
            ?.joinToString(".") {
            it?.let { Integer.parseInt(it, 16) }.toString()
        }

        // Every entry from index 6 to the end goes into the mask, so the number of mask parts
        // follows the list length.
        val subMask = valuesList?.copyOfRange(6, valuesList.size)
            ?.joinToString(".") {
            it?.let { Integer.parseInt(it, 16) }.toString()
        }

        return PropWiFiIPAddressData(
            ipVersion,
            ipAddress,
            subMask
        )
    }
    enum class IPVersion(val value: String) {
        IPv4("00"),
        UNKNOWN("");

        companion object {
            fun toEnum(value: String) : IPVersion {
                return when{
                    value == "00" -> IPv4
                    else -> UNKNOWN
                }
            }
        }
    }
}
