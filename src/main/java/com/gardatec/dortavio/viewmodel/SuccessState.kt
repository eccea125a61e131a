package com.gardatec.dortavio.viewmodel

import app.model.SettingNotSupported
import com.gardatec.dortavio.model.DashCamera

/**
 * A settings profile was applied to [dashCamera]; [settingNotSupported] lists what the device
 * could not take.
 */
data class SuccessState(
    val settingNotSupported: List<SettingNotSupported>,
    val dashCamera: DashCamera
) : IdleStateBase()
