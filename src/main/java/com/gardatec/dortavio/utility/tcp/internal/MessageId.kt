/*
 * Numeric command codes for the camera TCP protocol, with a reverse lookup from code to constant.
 */
package com.gardatec.dortavio.utility.tcp.internal

enum class MessageId(val value: Int) {
    START_SESSION(0x0101), STOP_SESSION(0x0102), GET_INFO(0x0B), GET_SPACE(0x05),
    CHANGE_DIRECTORY(0x0503), GET_FILE_LIST(0x0502),
    SET_CLIENT_INFO(0x0105),
    GET_THUMB(0x0401), GET_FILE_INFO(0x0402),
    GET_FILE(0x0505), PUT_FILE(0x0506), DEL_FILE(0x0501),
    /**
     * Both cancel constants share 0x507, so looking up that code yields CANCEL_FILE_XFER, the
     * first declared.
     */
    CANCEL_FILE_XFER(0x507), CANCEL_FILE_UPLOAD(0x507),
    BURN_FIRMWARE(0x08), NOTIFICATION(0x07),
    RECORD_START(0x0201), RECORD_STOP(0x0202);

    companion object {
        /**
         * Scans in declaration order and returns null for unknown codes.
         */
        fun valueOf(value: Int): MessageId? {
            for (id in values()) if (id.value == value) return id
            return null
        }
    }
}
