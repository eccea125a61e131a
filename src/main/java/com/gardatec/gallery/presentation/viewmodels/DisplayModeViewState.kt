/*
 * Immutable snapshot of the display-mode screen: the chosen mode (null until read) and the modes
 * offered.
 */
package com.gardatec.gallery.presentation.viewmodels

import dortavio.core.bt.model.settings.DisplayMode

data class DisplayModeViewState(
    val displayModeSelected: DisplayMode?,
    val availableDisplayModes: List<DisplayMode>,
) {
    override fun toString(): String =
        "ViewState(displayModeSelected=$displayModeSelected, availableDisplayModes=$availableDisplayModes)"
}
