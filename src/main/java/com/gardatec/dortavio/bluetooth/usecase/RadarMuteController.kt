/*
 * Turns a mute request into a four-byte message for the main radar device, acting as the
 * MuteCommandPort.
 */
package com.gardatec.dortavio.bluetooth.usecase

import control.MuteCommandPort
import dortavio.core.bt.BtManager
import dortavio.core.bt.model.values.RadarRequest

/**
 * Controls radar mute state via the main radar device of the [BtManager].
 */
class RadarMuteController(
    private val btManager: BtManager
) : MuteCommandPort {
    override fun setMuted(muted: Boolean) {
        // With no main radar device nothing is sent; the last byte is 0x01 to mute and 0x00 to
        // unmute.
        btManager.mainRadarDevice?.sendMessage(
            "mute",
            byteArrayOf(
                NORMAL_MESSAGE_OPCODE,
                0x02.toByte(),
                RadarRequest.MUTE.value(),
                if (muted) 0x01.toByte() else 0x00.toByte()
            ),
            false
        )
    }

    companion object {
        private const val NORMAL_MESSAGE_OPCODE = 0xF5.toByte()
    }
}
