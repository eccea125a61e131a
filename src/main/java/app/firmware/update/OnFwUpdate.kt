/*
 * Wraps one DashCamera in a BaseModel subtype; equality follows the camera.
 */
package app.firmware.update

import com.gardatec.dortavio.model.DashCamera

data class OnFwUpdate(
        val dashCamera: DashCamera
) : BaseModel()
