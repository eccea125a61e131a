/*
 * Bundles a DashCamera, an OtaVersion and an ArrayList of DownloadableFirmware; data-class
 * equality and copy cover all three.
 */
package app.firmware.update

import com.gardatec.dortavio.model.DashCamera
import app.model.DownloadableFirmware
import app.model.OTAVersion as OtaVersion
import java.util.ArrayList

data class ShowFwUpdateCamera(
        val dashCamera: DashCamera,
        val otaVersion: OtaVersion,
        val downloadableFirmwareList: ArrayList<DownloadableFirmware>
) : BaseContent()
