/*
 * Wraps one DashCamera in a BaseContent subtype, compared by value.
 */
package app.firmware.update

import com.gardatec.dortavio.model.DashCamera

data class MissingDeviceData(
        val dashCamera: DashCamera
) : BaseContent()
