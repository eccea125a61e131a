/*
 * Dialog state holding a dash camera and the settings it does not support.
 */
package com.gardatec.dortavio.viewmodel

import com.gardatec.dortavio.model.DashCamera
import app.model.SettingNotSupported

data class Success(val settingNotSupported: List<SettingNotSupported>, val dashCamera: DashCamera) :
    DialogState()
