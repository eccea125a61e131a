package com.gardatec.dortavio.viewmodel.setting_new

import app.model.DashCamera

/**
 * selectedCamera may be null, so consumers must handle the case where no camera is present.
 */
data class ViewState(
    val selectedCamera: DashCamera?,
)
