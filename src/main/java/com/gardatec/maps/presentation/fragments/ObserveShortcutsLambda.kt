package com.gardatec.maps.presentation.fragments

/**
 * Collects every shortcut event emitted by the fragment's [shortcutManager].
 */
suspend fun MapboxMapFragment.observeShortcuts() {
    // Suspends until the flow completes or the calling coroutine is cancelled.
    shortcutManager.state.collect(ShortcutsEventCollector(this@observeShortcuts))
}
