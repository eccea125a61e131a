/*
 * A list row for one setting together with its expanded flag; both fields count toward equality.
 */
package com.gardatec.dortavio.view.adapters

import app.settings.display.Setting

data class SettingItem(
    val setting: Setting,
    val isExpanded: Boolean,
) : AdapterBase() {
    override fun toString(): String {
        return "Setting(setting=$setting, isExpanded=$isExpanded)"
    }
}
