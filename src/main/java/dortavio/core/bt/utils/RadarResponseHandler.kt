/*
 * Marks a radar setting as acknowledged. Byte 3 of a ByteArray response is matched against each
 * RadarSetting.Type reqvalue, and that type's ordinal picks the manager.settings entry whose
 * isdetectorsent is set.
 */
package dortavio.core.bt.utils

import app.settings2.ParsedResponse
import dortavio.core.bt.model.settings.RadarSettingsManager
import dortavio.core.bt.model.settings.RadarSetting

object RadarResponseHandler {

    // Reverse index once: reqvalue (Byte) -> Type
    private val typeByReq: Map<Byte, RadarSetting.Type> = RadarSetting.Type.entries.associateBy { it.reqvalue }

    fun handleSettingsResponse(manager: RadarSettingsManager, rr: ParsedResponse) {
        val responseObject = rr.responseObject as? ByteArray
        if (responseObject != null) {
            // Responses under four bytes yield null here and change nothing.
            val responseByte = responseObject.getOrNull(3)
            if (responseByte != null) {
                val type = typeByReq[responseByte]
                if (type == null) {
                    "RADAR SETTINGS RESPONSE NOT SUPPORTED BY APPLICATION: ${responseByte.toInt()}"
                    return
                }
                // Indexing by ordinal requires settings to be in Type declaration order.
                val index = type.ordinal
                manager.settings.getOrNull(index)?.isdetectorsent = true
                return
            }
        }
        "Invalid responseObject type: ${rr.responseObject}"
    }
}
