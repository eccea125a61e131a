/*
 * Reacts to each route result emitted by a flow. When the result is a Success, it passes the award
 * list from the wrapped award response to the radar alert manager so the current alert is updated.
 * Every non-Success result is skipped.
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

public final class RouteUpdateCollector implements FlowCollector {
    final RadarAlertsManager radarAlertsManager;

    public RouteUpdateCollector(RadarAlertsManager radarAlertsManager) {
        this.radarAlertsManager = radarAlertsManager;
    }

    @Nullable
    @Override
    public final Object emit(@Nullable Object value, @NotNull Continuation continuation) {
        Result result = (Result)value;
        if (result instanceof Success) {
            // A ClassCastException is thrown if the Success data is not an AwardResponse.
            RadarAlertsManager.updateCurrentAlert(radarAlertsManager, ((AwardResponse)((Success)result).getData()).getAwards());
        }

        return Unit.INSTANCE;
    }
}
