package com.gardatec.dortavio.view.adapters

import android.content.Context
import app.model.SettingOption

/**
 * The settings list adapter that owns the vehicle select and switch rows: they read its context and
 * corner radius and report choices through it.
 */
interface GalleryState {
    val context: Context
    val cornerRadius: Int

    fun onOptionChecked(option: SettingOption, position: Int)

    fun getSettingsListener(): SettingsDataListener

    fun getItems(): List<SettingOption>
}
