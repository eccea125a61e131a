/*
 * Pairs an OtaVersion with a serial number that may be null.
 */
package app.firmware.update

import app.model.OTAVersion as OtaVersion

data class DontShowForThisVersion(
        val otaVersion: OtaVersion,
        val serialNumber: String?
) : BaseModel()
