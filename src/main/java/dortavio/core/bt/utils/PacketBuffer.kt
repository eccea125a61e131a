package dortavio.core.bt.utils

import java.io.ByteArrayOutputStream

/** Holds the state used while reassembling packets received over GATT. */
data class PacketBuffer(
    var buffer: ByteArray = ByteArray(20),
    var bytes: Int = 0,
    var isOver20Bytes: Boolean = false,
    var outputStream: ByteArrayOutputStream? = null,
    var lastReadTime: Long = 0
)
