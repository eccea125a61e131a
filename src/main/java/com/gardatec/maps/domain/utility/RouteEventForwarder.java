/*
 * Handles each route result emitted by a flow. When the result is a Success, it reads the award
 * list from the wrapped award response and hands it to the radar alert manager to update the
 * current alert. Any other result passes through unused.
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

public final class RouteEventForwarder implements FlowCollector {
    final RadarAlertsManager radarAlertsManager;

    public RouteEventForwarder(RadarAlertsManager radarAlertsManager) {
        this.radarAlertsManager = radarAlertsManager;
    }

    @Nullable
    @Override
    public final Object emit(@Nullable Object value, @NotNull Continuation continuation) {
        Result result = (Result)value;
        if (result instanceof Success) {
            // Success data that is not an AwardResponse makes this cast throw ClassCastException.
            RadarAlertsManager.updateCurrentAlert(radarAlertsManager, ((AwardResponse)((Success)result).getData()).getAwards());
        }

        return Unit.INSTANCE;
    }
}
