/*
 * Relays each map type emitted by a flow to the radar alert manager's subscription state, without
 * any filtering or transformation.
 */
package com.gardatec.maps.domain.utility;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import dortavio.core.common.model.MapType;

public final class MapTypeCollector implements FlowCollector {
    final RadarAlertsManager radarAlertsManager;

    public MapTypeCollector(RadarAlertsManager radarAlertsManager) {
        this.radarAlertsManager = radarAlertsManager;
    }

    @Nullable
    @Override
    public final Object emit(@Nullable Object value, @NotNull Continuation continuation) {
        MapType type = (MapType)value;
        // tryEmit is the non-suspending emit, and its boolean result is discarded, so this
        // collector never suspends.
        RadarAlertsManager.getMutableSubscriptionState(radarAlertsManager).tryEmit(type);
        return Unit.INSTANCE;
    }
}
