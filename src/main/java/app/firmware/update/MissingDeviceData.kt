package app.firmware.update

import app.model.DashCamera

/**
 * The generated equals, hashCode and copy all use only dashCamera.
 */
data class MissingDeviceData(
        val dashCamera: DashCamera
) : BaseContent()
