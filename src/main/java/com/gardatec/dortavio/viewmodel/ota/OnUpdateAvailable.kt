/*
 * OtaAction subtype carrying OTAVersion info, imported here as OtaVersionInfo.
 */
package com.gardatec.dortavio.viewmodel.ota

import app.model.OTAVersion as OtaVersionInfo

data class OnUpdateAvailable(val otaVersion: OtaVersionInfo): OtaAction()
