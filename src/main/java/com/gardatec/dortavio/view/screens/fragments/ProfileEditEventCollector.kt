/*
 * Passes every emitted EventState straight to the bottom sheet's handleEvent. emit returns only
 * after handleEvent does, so events are handled one at a time in the order they arrive.
 */
package com.gardatec.dortavio.view.screens.fragments

import com.gardatec.dortavio.viewmodel.SettingsProfileEditViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards settings profile edit events to [ProfileEditBottomSheet.handleEvent].
 */
internal class ProfileEditEventCollector(private val fragment: ProfileEditBottomSheet) :
    FlowCollector<SettingsProfileEditViewModel.EventState> {
    override suspend fun emit(value: SettingsProfileEditViewModel.EventState) {
        fragment.handleEvent(value)
    }
}
