/*
 * Carries an edited alias; toString prints it under the OnNameChanged label.
 */
package com.gardatec.dortavio.viewmodel.setting_new

data class NameChangedEvent(val alias: String) : ToggleMarker() {
    override fun toString(): String = "OnNameChanged(alias=$alias)"
}
