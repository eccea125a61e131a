/*
 * Handles view model events; a newer event cancels any handler still running.
 */
package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.flow.collectLatest

suspend fun AppSettingsFragment.EffectStateCollector() {
        viewModel.events.collectLatest(this::effectStateListener)
    }
