/*
 * Handles each route result emitted by a flow. On a Success, it takes the award list from the
 * wrapped award response and passes it to the radar alert manager as the current alert data. Every
 * other result is ignored, and the method never suspends.
 */
package com.gardatec.maps.domain.utility;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.dashboard.response.AwardResponse;
import routeresult.Result;
import event.Success;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class RouteEventCollector implements FlowCollector {
    final RadarAlertsManager radarAlertsManager;

    public RouteEventCollector(RadarAlertsManager radarAlertsManager) {
        this.radarAlertsManager = radarAlertsManager;
    }

    @Nullable
    @Override
    public final Object emit(@Nullable Object value, @NotNull Continuation continuation) {
        Result result = (Result)value;
        if (result instanceof Success) {
            // The cast assumes that the Success data is an AwardResponse; other data throws
            // ClassCastException.
            RadarAlertsManager.updateCurrentAlert(radarAlertsManager, ((AwardResponse)((Success)result).getData()).getAwards());
        }

        return Unit.INSTANCE;
    }
}
