/*
 * Audio alert choices, each with a label resource. The saved value is the constant name, while
 * serializeName returns the separate string given for each constant.
 */
package com.gardatec.dortavio.appSettings.presentation.model

import com.gardatec.dortavio.R
import dortavio.core.common.model.SettingValue

enum class AudioAlerts(
    val labelId: Int,
    private val serializedName: String
) : SettingValue {
    Auto(R.string.voice_auto, "Auto"),
    Phone(R.string.voice_phone, "Phone");
    override val serializeName: String
        get() = serializedName

    override val valueForSave: String
        get() = name
}
