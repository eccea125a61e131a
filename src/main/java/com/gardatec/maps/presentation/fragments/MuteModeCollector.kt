/*
 * Adapts a Boolean flow to the fragment: each emitted value sets whether voice instructions are
 * muted.
 */
package com.gardatec.maps.presentation.fragments

import kotlinx.coroutines.flow.FlowCollector

internal class MuteModeCollector(private val fragment: MapboxMapFragment) : FlowCollector<Boolean> {
    override suspend fun emit(isMuted: Boolean) {
        fragment.setVoiceInstructionsMuted(isMuted)
    }
}
