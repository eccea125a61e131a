package com.gardatec.dortavio.viewmodel

import dortavio.core.common.intro.IntroManager

/**
 * Told by MainActivity whenever its back stack changes. Intros are shown only over the map, so a
 * change publishes the intro state again: an intro held back while a screen covered the map is
 * offered once the map is back.
 */
class ScreenTracker(private val introManager: IntroManager) {

    fun onScreenChanged() {
        introManager.forceUpdate()
    }
}
