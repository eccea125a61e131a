/*
 * Consumes route results from a flow. For a Success result, it extracts the awards from the
 * wrapped award response and gives them to the radar alert manager as the current alert data.
 * Results of any other type are ignored, and the collector returns at once.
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

public final class RouteEventSink implements FlowCollector {
    final RadarAlertsManager radarAlertsManager;

    public RouteEventSink(RadarAlertsManager radarAlertsManager) {
        this.radarAlertsManager = radarAlertsManager;
    }

    @Nullable
    @Override
    public final Object emit(@Nullable Object value, @NotNull Continuation continuation) {
        Result result = (Result)value;
        if (result instanceof Success) {
            // Only Success results reach this line, and their data must be an AwardResponse or the
            // cast throws.
            RadarAlertsManager.updateCurrentAlert(radarAlertsManager, ((AwardResponse)((Success)result).getData()).getAwards());
        }

        return Unit.INSTANCE;
    }
}
