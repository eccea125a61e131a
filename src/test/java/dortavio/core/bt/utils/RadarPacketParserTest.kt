package dortavio.core.bt.utils

import app.settings2.RadarAlert
import dortavio.core.bt.model.settings.RadarSettingsManager
import org.junit.Assert.assertEquals
import org.junit.Test

class RadarPacketParserTest {

    private val settings = RadarSettingsManager(null)

    private fun frame(vararg bytes: Int) = ByteArray(bytes.size) { bytes[it].toByte() }

    @Test
    fun alertFrameSkipsBand3RecordsAndKeepsTheFirstAlertWithAFrequency() {
        // F5, length 9 (code + two 4-byte records), 0x82 alert code; the first record is band 3
        val response = RadarPacketParser.parseMessage(
            settings, frame(0xF5, 9, 0x82, 0x10, 0x01, 0x0C, 0x05, 0x10, 0x01, 0x14, 0x07)
        )!!

        assertEquals((-126).toByte(), response.responseCode)
        val alerts = response.responseObject as List<*>
        assertEquals(1, alerts.size)
        val alert = alerts[0] as RadarAlert
        assertEquals(RadarAlert.POP, alert.band)
        assertEquals(16 + 128, alert.frequency)
    }

    @Test
    fun framesWithoutHeaderOrWithAWrongSizeAreInvalid() {
        assertEquals((-1).toByte(), RadarPacketParser.parseMessage(settings, frame(0x00, 2, 0x80, 0))!!.responseCode)
        // an OK reply must be exactly header, length, code and one byte
        assertEquals((-1).toByte(), RadarPacketParser.parseMessage(settings, frame(0xF5, 3, 0x80, 0, 0))!!.responseCode)
        assertEquals("OK", RadarPacketParser.parseMessage(settings, frame(0xF5, 2, 0x80, 0))!!.responseObject)
    }

    @Test
    fun settingsInformationOfASettingWithoutOptionsIsHandedOn() {
        // F5, length 3, 0x8B settings information of the alert lamp (0x11), which has no option list: the device marks it
        assertEquals((-117).toByte(), RadarPacketParser.parseMessage(settings, frame(0xF5, 3, 0x8B, 0x11, 1))!!.responseCode)
    }
}
