package com.gardatec.dortavio.viewmodel.ota

import app.model.DashCamera

/**
 * Action carrying the camera whose update check failed.
 */
data class OnFailedToCheckUpdates(val dashCamera: DashCamera): OtaAction()
