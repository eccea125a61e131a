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

/**
 * Maps each ClusterLoadingState to a CheckDataScreen state. An unknown subtype throws
 * NoWhenBranchMatchedException.
 */
public final class NavigationEventCollector implements FlowCollector {
    final CheckDataScreen this$0;

    public NavigationEventCollector(CheckDataScreen checkDataScreen) {
        this.this$0 = checkDataScreen;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ClusterLoadingState clusterLoadingState = (ClusterLoadingState) obj;
        if ((clusterLoadingState instanceof SlideMode) || (clusterLoadingState instanceof ZoomMode)) {
            // SlideMode and ZoomMode refresh the screen on the main dispatcher. If that suspends,
            // the suspension marker is returned so the caller resumes later.
            Object withContext = BuildersKt.withContext(Dispatchers.getMain(), (scope, cont) -> new RefreshScreenJob(this.this$0).invoke((kotlinx.coroutines.CoroutineScope) scope, (Continuation) cont), continuation);
            if (withContext == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return withContext;
            }
        } else {
            if (clusterLoadingState instanceof RepeatMode) {
                this.this$0.setState(SearchState.INSTANCE);
                // Repeat and shuffle modes also restart the mobile app state observer after the
                // state changes.
                this.this$0.restartMobileAppStateObserver();
                return Unit.INSTANCE;
            }
            if (clusterLoadingState instanceof ShuffleMode) {
                this.this$0.setState(ArrivalState.INSTANCE);
                this.this$0.restartMobileAppStateObserver();
                return Unit.INSTANCE;
            }
            if (clusterLoadingState instanceof SingleMode) {
                this.this$0.setState(RoutePreviewState.INSTANCE);
                return Unit.INSTANCE;
            }
            if (clusterLoadingState instanceof NoneMode) {
                this.this$0.setState(DetailsState.INSTANCE);
                return Unit.INSTANCE;
            }
            if (clusterLoadingState instanceof FadeMode) {
                this.this$0.setState(AlertState.INSTANCE);
                return Unit.INSTANCE;
            }
            if (!(clusterLoadingState instanceof GenericError)) {
                throw new NoWhenBranchMatchedException();
            }
            // This is the IdleState of this package, not the route result one.
            this.this$0.setState(IdleState.INSTANCE);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
