package com.gardatec.maps.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs the block each time the fragment's view lifecycle reaches CREATED
 * and cancels it when the view is destroyed.
 */
private suspend fun DirectionFragment.LifecycleRepeatJob() {
    // Runs again for every new view, so attach can be called once per view instance.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        tabTitlesManager().attach(bindingAny().navigationViewHolder.bottomSheetLayout.navigationMainLayout.triplayout)
    }
}
