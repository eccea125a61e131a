/*
 * Builds up incoming byte chunks as hex text over several parse calls until "BB66" appears. If the
 * text starts with "AA55", parse then splits it into header, length, payload, checksum and footer.
 * getPayloadBytes depends on that split, because it force-unwraps length and payload.
 */
package app.settings2

class TransportMessageParser {
    private var transportMsg: String? = null

    /**
     * Keeps its content across parse calls, so a frame can arrive in pieces. It is cleared on the
     * first call after a complete frame.
     */
    private var fullTransportMsgString = ""

    private var header: String? = null
    private var length: String? = null
    private var payload: String? = null
    private var footer: String? = null

    private var checksum: String? = null

    private var isTransportMsgComplete: Boolean = false

    fun parse(transportMsg: ByteArray) {
        var transportMsgStr = ""
        for (index in transportMsg.indices)
            // Each byte becomes two uppercase hex digits, for example 0x0A gives "0A".
            transportMsgStr += String.format("%02X", transportMsg[index])
        this.transportMsg = transportMsgStr

        if (isTransportMsgComplete) fullTransportMsgString = ""
        fullTransportMsgString = "$fullTransportMsgString${transportMsgStr}"

        isTransportMsgComplete = false

        // Counts as complete once "BB66" appears anywhere. If the text does not start with "AA55",
        // the fields keep their old values.
        if (fullTransportMsgString.contains("BB66")) {
            isTransportMsgComplete = true

            if (fullTransportMsgString.take(4) == "AA55") {
                if (fullTransportMsgString.contains("BB66")) {

                    this.header =
                        if (fullTransportMsgString.substring(0, 4) == "AA55") fullTransportMsgString.substring(
                            0,
                            4
                        ) else null

                    this.length =
                        fullTransportMsgString.substring(4, 8)

                    // For bytes AA 55 02 00 12 34 CC CC BB 66, the payload is "1234", the checksum
                    // is "CCCC" and the length is "0200".
                    this.payload = fullTransportMsgString.substring(
                        8,
                        fullTransportMsgString.length - 8
                    )

                    // Null when the buffered text does not end exactly with "BB66".
                    this.footer =
                        if (fullTransportMsgString.substring(fullTransportMsgString.length - 4) == "BB66") fullTransportMsgString.substring(
                            fullTransportMsgString.length - 4
                        ) else null
                    this.checksum =
                        fullTransportMsgString.substring(
                            fullTransportMsgString.length - 8,
                            fullTransportMsgString.length - 4
                        )


                }
            }
        }
    }

    fun getPayloadBytes(): Array<String?> {
        // Only the first length byte gives the count, so "0200" yields ["12","34"] from payload
        // "1234".
        val payloadArray = arrayOfNulls<String>(this.length!!.substring(0, 2).toInt(16))

        for (index in 0..<this.length!!.substring(0, 2).toInt(16))
            payloadArray[index] = this.payload!!.substring(index * 2, (index * 2) + 2)

        return payloadArray
    }
}
