package app.firmware.update

import app.model.OtaVersion

/**
 * serialNumber is nullable, so an instance may carry no serial at all.
 */
data class DontShowForThisVersion(
        val otaVersion: OtaVersion,
        val serialNumber: String?
) : BaseModel()
