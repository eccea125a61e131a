/*
 * Holds a switch's visibility and checked flag, both false by default.
 */
package com.gardatec.dortavio.viewmodel.setting_new

data class SwitchState(
    val isVisible: Boolean = false,
    val isChecked: Boolean = false
)
