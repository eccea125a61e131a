/*
 * Lets a single observer class feed Mapbox voice instructions either to the NavigationController
 * generator or to a MapboxVoiceInstructions instance. It dispatches on a type that is fixed at
 * construction.
 */
package com.gardatec.maps.domain.utility;

import org.jetbrains.annotations.NotNull;

import com.mapbox.api.directions.v5.models.VoiceInstructions;
import com.mapbox.navigation.core.trip.session.VoiceInstructionsObserver;
import com.mapbox.navigation.voice.internal.MapboxVoiceInstructions;

/**
 * Forwards new voice instructions to the target selected by the type:
 * 0 for a NavigationController, otherwise a MapboxVoiceInstructions.
 */
public final class VoiceInstructionsForwarder implements VoiceInstructionsObserver {
    public final int type;
    /**
     * Typed as Object because it can hold either target; its class must match the type, or the
     * cast in onNewVoiceInstructions throws ClassCastException.
     */
    public final Object target;

    public VoiceInstructionsForwarder(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onNewVoiceInstructions(@NotNull VoiceInstructions instructions) {
        switch (type) {
            case 0:
                NavigationController.generateVoiceInstructions((NavigationController) this.target, instructions);
                return;
            default:
                MapboxVoiceInstructions.a((MapboxVoiceInstructions) this.target, instructions);
                return;
        }
    }
}
