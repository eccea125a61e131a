/*
 * Turns each ClusterLoadingState emitted to CheckDataScreen into a screen change. SlideMode and
 * ZoomMode run a RefreshScreenJob on the main dispatcher and suspend until it ends. RepeatMode and
 * ShuffleMode set the Search or Arrival state, then restart the mobile app state observer.
 * SingleMode, NoneMode, FadeMode and GenericError only set the RoutePreview, Details, Alert or
 * Idle state. Any other subtype throws NoWhenBranchMatchedException, so a new ClusterLoadingState
 * subtype needs its own branch here.
 */
package com.gardatec.maps.service.screenfactories;

import app.map.ClusterLoadingState;
import app.map.FadeMode;
import app.map.GenericError;
import app.map.NoneMode;
import app.map.RepeatMode;
import app.map.ShuffleMode;
import app.map.SingleMode;
import app.map.SlideMode;
import app.map.ZoomMode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

public final class NavigationEventCollector implements FlowCollector {
    final CheckDataScreen checkDataScreen;

    public NavigationEventCollector(CheckDataScreen checkDataScreen) {
        this.checkDataScreen = checkDataScreen;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ClusterLoadingState clusterLoadingState = (ClusterLoadingState) value;
        if ((clusterLoadingState instanceof SlideMode) || (clusterLoadingState instanceof ZoomMode)) {
            // A fresh RefreshScreenJob is built for each emission and runs on
            // Dispatchers.getMain().
            Object withContext = BuildersKt.withContext(Dispatchers.getMain(), (scope, cont) -> new RefreshScreenJob(this.checkDataScreen).invoke((kotlinx.coroutines.CoroutineScope) scope, (Continuation) cont), continuation);
            // A suspended withContext returns COROUTINE_SUSPENDED, which must be passed up so the
            // caller resumes emit later instead of treating it as finished.
            if (withContext == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return withContext;
            }
        } else {
            if (clusterLoadingState instanceof RepeatMode) {
                this.checkDataScreen.setState(SearchState.INSTANCE);
                // setState runs before the observer restart, both here and in the ShuffleMode
                // branch.
                this.checkDataScreen.restartMobileAppStateObserver();
                return Unit.INSTANCE;
            }
            if (clusterLoadingState instanceof ShuffleMode) {
                this.checkDataScreen.setState(ArrivalState.INSTANCE);
                this.checkDataScreen.restartMobileAppStateObserver();
                return Unit.INSTANCE;
            }
            if (clusterLoadingState instanceof SingleMode) {
                this.checkDataScreen.setState(RoutePreviewState.INSTANCE);
                return Unit.INSTANCE;
            }
            if (clusterLoadingState instanceof NoneMode) {
                this.checkDataScreen.setState(DetailsState.INSTANCE);
                return Unit.INSTANCE;
            }
            if (clusterLoadingState instanceof FadeMode) {
                this.checkDataScreen.setState(AlertState.INSTANCE);
                return Unit.INSTANCE;
            }
            if (!(clusterLoadingState instanceof GenericError)) {
                throw new NoWhenBranchMatchedException();
            }
            this.checkDataScreen.setState(IdleState.INSTANCE);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
