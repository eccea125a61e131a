/*
 * Holds the widgets of a navigation info panel under a ConstraintLayout root: arrival and
 * remaining time and distance labels, a maneuver view, cards, spacer views and a zone label. No
 * inflate or bind exists, so the caller resolves all twelve children and passes them to the
 * constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mapbox.navigation.ui.components.maneuver.view.MapboxManeuverView;

public final class NavigationInfoBinding implements ViewBinding {
    @NonNull
    public final TextView arrivalTime;
    /**
     * Typed as plain View, so only generic View operations such as visibility or sizing are
     * available on it; the same holds for topPadding.
     */
    @NonNull
    public final View bottomPadding;
    @NonNull
    public final TextView distanceLeft;
    @NonNull
    public final CardView etaCardView;
    @NonNull
    public final CardView maneuverCardView;
    @NonNull
    public final MapboxManeuverView maneuverView;
    @NonNull
    public final FrameLayout nextStopInContainer;
    @NonNull
    public final TextView nextStopInLabel;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView timeLeft;
    @NonNull
    public final View topPadding;
    @NonNull
    public final TextView tvZoneInfo;
    @NonNull
    public final CardView zoneCardView;

    public NavigationInfoBinding(ConstraintLayout constraintLayout, TextView arrivalTime, View bottomPadding, TextView distanceLeft, CardView etaCardView, CardView maneuverCardView, MapboxManeuverView maneuverView, FrameLayout nextStopInContainer, TextView nextStopInLabel, TextView timeLeft, View topPadding, TextView tvZoneInfo, CardView zoneCardView) {
        this.rootView = constraintLayout;
        this.arrivalTime = arrivalTime;
        this.bottomPadding = bottomPadding;
        this.distanceLeft = distanceLeft;
        this.etaCardView = etaCardView;
        this.maneuverCardView = maneuverCardView;
        this.maneuverView = maneuverView;
        this.nextStopInContainer = nextStopInContainer;
        this.nextStopInLabel = nextStopInLabel;
        this.timeLeft = timeLeft;
        this.topPadding = topPadding;
        this.tvZoneInfo = tvZoneInfo;
        this.zoneCardView = zoneCardView;
    }

    /**
     * Returns rootView, the same object as getRoot, typed as ConstraintLayout.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
