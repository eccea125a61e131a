/*
 * Maps the one-byte code in a detector setting-info response to an entry of the manager's settings
 * list and sets that entry's isdetectorsent flag. Codes 1 through 44 are handled, and each code n
 * marks settings[n - 1]. Any other code goes to logger and leaves every flag unchanged. The single
 * function only reads rr and writes into the list the manager exposes.
 */
package dortavio.core.bt.utils

import dortavio.core.bt.model.settings.RadarSettingsManager
import app.settings2.ParsedResponse as RadarResponse

/**
 * Holds no state of its own; each call works only on the manager and response passed in.
 */
object SettingInfoResponseProcessor {

    /**
     * This method processes an incoming bluetooth setting info response and marks
     * the matching setting as sent to the detector (isdetectorsent).
     *
     * @param manager
     * @param rr
     */
    fun processSettingInfoResponse(manager: RadarSettingsManager, rr: RadarResponse) {
        // The list must hold at least 44 entries, because code 44 writes index 43 and a shorter
        // list throws IndexOutOfBoundsException.
        val settings = manager.settings

        // responseObject must be a Byte, or the cast throws ClassCastException before any branch
        // is chosen. The branches are not in numeric order, but each follows the same rule: for
        // example, code 27 sets settings[26] and code 7 sets settings[6].
        if (rr.responseObject as Byte == 1.toByte()) {
            // Only the flag is set and no other field of the entry changes, so a repeated code
            // just leaves the flag true.
            settings[0].isdetectorsent = true
        } else if (rr.responseObject as Byte == 2.toByte())
        {
            settings[1].isdetectorsent = true
        } else if (rr.responseObject as Byte == 4.toByte()) {
            settings[3].isdetectorsent = true
        } else if (rr.responseObject as Byte == 6.toByte()) {
            settings[5].isdetectorsent = true
        } else if (rr.responseObject as Byte == 27.toByte()) {
            settings[26].isdetectorsent = true
        } else if (rr.responseObject as Byte == 7.toByte())
        {
            settings[6].isdetectorsent = true
        } else if (rr.responseObject as Byte == 21.toByte())
        {
            settings[20].isdetectorsent = true
        } else if (rr.responseObject as Byte == 22.toByte())
        {
            settings[21].isdetectorsent = true
        } else if (rr.responseObject as Byte == 19.toByte())
        {
            settings[18].isdetectorsent = true
        } else if (rr.responseObject as Byte == 26.toByte())
        {
            settings[25].isdetectorsent = true
        } else if (rr.responseObject as Byte == 13.toByte())
        {
            settings[12].isdetectorsent = true
        } else if (rr.responseObject as Byte == 23.toByte())
        {
            settings[22].isdetectorsent = true
        } else if (rr.responseObject as Byte == 24.toByte())
        {
            settings[23].isdetectorsent = true
        } else if (rr.responseObject as Byte == 25.toByte())
        {
            settings[24].isdetectorsent = true
        } else if (rr.responseObject as Byte == 8.toByte())
        {
            settings[7].isdetectorsent = true
        } else if (rr.responseObject as Byte == 14.toByte())
        {
            settings[13].isdetectorsent = true
        } else if (rr.responseObject as Byte == 20.toByte())
        {
            settings[19].isdetectorsent = true
        } else if (rr.responseObject as Byte == 9.toByte())
        {
            settings[8].isdetectorsent = true
        } else if (rr.responseObject as Byte == 28.toByte())
        {
            settings[27].isdetectorsent = true
        } else if (rr.responseObject as Byte == 29.toByte())
        {
            settings[28].isdetectorsent = true
        } else if (rr.responseObject as Byte == 30.toByte())
        {
            settings[29].isdetectorsent = true
        } else if (rr.responseObject as Byte == 31.toByte())
        {
            settings[30].isdetectorsent = true
        } else if (rr.responseObject as Byte == 32.toByte())
        {
            settings[31].isdetectorsent = true
        } else if (rr.responseObject as Byte == 33.toByte())
        {
            settings[32].isdetectorsent = true
        } else if (rr.responseObject as Byte == 34.toByte())
        {
            settings[33].isdetectorsent = true
        } else if (rr.responseObject as Byte == 35.toByte())
        {
            settings[34].isdetectorsent = true
        } else if (rr.responseObject as Byte == 36.toByte())
        {
            settings[35].isdetectorsent = true
        } else if (rr.responseObject as Byte == 37.toByte())
        {
            settings[36].isdetectorsent = true
        } else if (rr.responseObject as Byte == 38.toByte())
        {
            settings[37].isdetectorsent = true
        } else if (rr.responseObject as Byte == 39.toByte())
        {
            settings[38].isdetectorsent = true
        } else if (rr.responseObject as Byte == 40.toByte())
        {
            settings[39].isdetectorsent = true
        } else if (rr.responseObject as Byte == 41.toByte())
        {
            settings[40].isdetectorsent = true
        } else if (rr.responseObject as Byte == 42.toByte())
        {
            settings[41].isdetectorsent = true
        } else if (rr.responseObject as Byte == 15.toByte())
        {
            settings[14].isdetectorsent = true
        } else if (rr.responseObject as Byte == 10.toByte())
        {
            settings[9].isdetectorsent = true
        } else if (rr.responseObject as Byte == 16.toByte())
        {
            settings[15].isdetectorsent = true
        } else if (rr.responseObject as Byte == 43.toByte())
        {
            settings[42].isdetectorsent = true
        } else if (rr.responseObject as Byte == 44.toByte())
        {
            settings[43].isdetectorsent = true
        } else if ((rr.responseObject as Byte).toInt() in listOf(3, 5, 11, 12, 17, 18)) {
            // The list holds Int values, which a Byte never equals, so the code is converted
            // first. Byte minus Int gives an Int index, so the six codes share one branch: code 11
            // gives 11 - 1 = 10 and marks settings[10].
            settings[(rr.responseObject as Byte) - 1].isdetectorsent = true
        } else {
            // This should not happen
            logger("RADAR SETTINGS RESPONSE NOT SUPPORTED BY APPLICATION")
        }
    }

    fun logger(message: String) {

    }
}
