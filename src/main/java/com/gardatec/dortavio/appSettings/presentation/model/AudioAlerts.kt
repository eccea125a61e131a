package com.gardatec.dortavio.appSettings.presentation.model

import com.gardatec.dortavio.R
import app.mapui.data.Saveable

enum class AudioAlerts(
    val labelId: Int,
    private val serializedName: String
) : Saveable {
    Auto(R.string.voice_auto, "Auto"),
    Phone(R.string.voice_phone, "Phone");
    val serializeName: String
        get() = serializedName

    /**
     * Saved by constant name, not serializedName, so renaming a constant breaks values already
     * stored.
     */
    override fun getValueForSave(): String = name
}
