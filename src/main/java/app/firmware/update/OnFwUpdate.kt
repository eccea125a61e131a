package app.firmware.update

import app.model.DashCamera

/**
 * Extends BaseModel, not BaseContent; equality depends only on dashCamera.
 */
data class OnFwUpdate(
        val dashCamera: DashCamera
) : BaseModel()
