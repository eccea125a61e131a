/*
 * Applies each boolean emitted by a flow to the radar alert manager. It empties the manager's
 * mute-progress map, then writes the value as the mute flag into a copy of the shared view state.
 * The copy is stored by compare-and-set, so writes from other threads are not lost.
 */
package com.gardatec.maps.domain.utility;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.data.RadarAlertViewState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BooleanStateCollector implements FlowCollector {
    final RadarAlertsManager radarAlertsManager;

    public BooleanStateCollector(RadarAlertsManager radarAlertsManager) {
        this.radarAlertsManager = radarAlertsManager;
    }

    @Nullable
    @Override
    public final Object emit(@Nullable Object value, @NotNull Continuation continuation) {
        // This unboxing cast throws on a null or non-Boolean emission before any state changes.
        boolean muted = (boolean)value;
        // The map is cleared on every emission, whether the flag is true or false.
        radarAlertsManager.getMuteProgressToBanTimeMap().clear();
        MutableStateFlow viewState = RadarAlertsManager.getMutableRadarAlertViewState(radarAlertsManager);
        Object current;
        // Retry until the view state is replaced atomically with the new mute flag
        while (!viewState.compareAndSet(current = viewState.getValue(), RadarAlertViewState.copyWithMuteState$default((RadarAlertViewState)current, null, muted, 1))) {}

        return Unit.INSTANCE;
    }
}
