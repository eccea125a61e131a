/*
 * Runs the main-thread search observer while the view lifecycle is CREATED and cancels it when the
 * view is destroyed.
 */
package com.gardatec.maps.presentation.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

private suspend fun FavoritesFragment.RepeatOnLifecycleLambda() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        LaunchOnMainLambda(this@RepeatOnLifecycleLambda)
    }
}
