/*
 * Forwards only the overlay of each delete-account view state to the fragment, and ignores the
 * other state fields.
 */
package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.flow.FlowCollector
import com.gardatec.dortavio.appSettings.presentation.model.DeleteAccountViewState

class DeleteAccountStateCollector(
    private val owner: DeleteAccountFragment
) : FlowCollector<DeleteAccountViewState> {

    override suspend fun emit(value: DeleteAccountViewState) {
        owner.notifyOverlayChanged(value.overlay)
    }
}
