package com.gardatec.dortavio.viewmodel.ota

import model.OtaVersionInfo

/**
 * Action carrying version info for an available update.
 */
data class OnUpdateAvailable(val otaVersion: OtaVersionInfo): OtaAction()
