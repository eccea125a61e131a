/*
 * Pairs a DashCamera with an OtaVersion, without the firmware list ShowFwUpdateCamera carries.
 */
package app.firmware.update

import com.gardatec.dortavio.model.DashCamera
import app.model.OTAVersion as OtaVersion

data class ShowFwUpdateDetector(
        val dashCamera: DashCamera,
        val otaVersion: OtaVersion
) : BaseContent()
