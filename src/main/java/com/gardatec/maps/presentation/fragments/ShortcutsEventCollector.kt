/*
 * Reacts to each non-null shortcut event in three steps. It first navigates the host activity back
 * if it is a BaseActivity, then dispatches by event type, and finally resets the manager's state.
 */
package com.gardatec.maps.presentation.fragments

import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.common.shortcut.ShortcutEvent
import dortavio.core.common.shortcut.ViewModelShortcut
import dortavio.core.common.shortcut.ActivityShortcut
import dortavio.core.common.shortcut.SearchShortcut
import dortavio.core.ui.base.BaseActivity

/**
 * Handles shortcut events for [fragment] and clears the shortcut state after each handled event.
 */
class ShortcutsEventCollector(
    val fragment: MapboxMapFragment,
) : FlowCollector<ShortcutEvent?> {

    override suspend fun emit(value: ShortcutEvent?) {
        // A null value means no pending shortcut and does nothing.
        if (value != null) {
            (fragment.activity as? BaseActivity)?.navigateBack()

            when (value) {
                is ViewModelShortcut -> fragment.mapViewModel.sendEvent()
                is SearchShortcut -> fragment.showSearchSheet(null)
                is ActivityShortcut -> (fragment.activity as? BaseActivity)?.onInitViews()
            }

            fragment.shortcutManager.clearState()
        }
    }
}
