package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Collects the view model's state while the view is at least CREATED.
 */
suspend fun ViewLifecycleCreatedJob(fragment: AlexaSetupFragment) {
        // Events keep being collected while the view is stopped. Collection ends only when the
        // view lifecycle is destroyed.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            fragment.viewModel.viewState.collect(GetStartedStateCollector(fragment))
        }
    }
