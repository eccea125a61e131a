/*
 * Switches the NavigationController between navigating and idle modes as active-route emissions
 * arrive. A non-null route starts the trip session, moves location to the Mapbox provider, marks
 * alerts as being in navigation mode, starts trip observing and finally registers the voice
 * observer. A null route stops the session, returns to the default location and cancels the alert
 * and maneuver notifications.
 */
package com.gardatec.maps.domain.utility;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects and handles navigation active route state updates
 * Starts the TripSession and manages voice instructions observer
 * Reverts to default location when there is no active route
 */
public final class TripSessionCollector implements FlowCollector {

    final NavigationController navigationController;

    public TripSessionCollector(NavigationController navigationController) {
        this.navigationController = navigationController;
    }

    @Nullable
    @Override
    public final Object emit(@Nullable Object value, @NotNull Continuation continuation) {
        ActiveRoute activeRoute = (ActiveRoute) value;
        if (activeRoute != null) {
            // Passing false starts the Mapbox trip session without its foreground service.
            this.navigationController.getNavigation().startTripSession(false);
            this.navigationController.switchToMapboxLocation();
            this.navigationController.getAlertsEnabledRepository().setIsInNavigationMode(true);
            this.navigationController.startTripObserving();
            // This branch only registers the observer; each later non-null emission registers the
            // same observer object again.
            this.navigationController.getNavigation().registerVoiceInstructionsObserver(this.navigationController.getVoiceInstructionsObserver());

        } else {
            if (activeRoute != null) {
                throw new NoWhenBranchMatchedException();
            }


            // Runs on every null emission, even if no trip session was started before.
            this.navigationController.stopTripSession();
            this.navigationController.switchToDefaultLocation();

            // Neither cancellation depends on the route, so each null emission repeats both of
            // them.
            this.navigationController.getMapNotificationManager().cancelAlertNotification();
            this.navigationController.getMapNotificationManager().cancelManeuverNotification();

        }
        return Unit.INSTANCE;
    }
}
