/*
 * Maps each message type to its integer code, and back again through fromValue, which scans the
 * entries in declaration order and returns null for a code that no entry has.
 */
package com.gardatec.gallery.data.tcp.internal

enum class MessageId(val value: Int) {
    START_SESSION(0x0101),
    GET_INFO(0x000B),
    CHANGE_DIRECTORY(0x0503),
    GET_FILE_LIST(0x0502),
    SET_CLIENT_INFO(0x0105),
    GET_THUMB(0x0401),
    GET_FILE_INFO(0x0402),
    GET_FILE(0x0505),
    PUT_FILE(0x0506),
    DEL_FILE(0x0501),
    CANCEL_FILE_XFER(0x0507),
    BURN_FIRMWARE(0x0008), // firmware update
    NOTIFICATION(0x0007),
    QUERY_SESSION_HOLDER(0x0701);

    companion object {
        fun fromValue(value: Int): MessageId? = entries.firstOrNull { it.value == value }
    }
}
