/*
 * Groups the views of a navigation screen under a RelativeLayout root: plain widgets, a
 * speed-limit view and four nested bindings for sub-layouts. It has no inflate or bind method, so
 * whoever creates it must resolve every child and nested binding first and pass them all to the
 * constructor. After that, callers reach the map holder, alert sheet, buttons and award
 * notification views through the public final fields. getRoot returns the outer RelativeLayout
 * only.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import alert.ui.binding.RadarAlertPanelBinding;

import com.gardatec.maps.presentation.view.SpeedLimitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MainNavigationBinding implements ViewBinding {
    /**
     * Holds a nested binding rather than a view, so its child views are reached through that
     * binding's own fields and root.
     */
    @NonNull
    public final RadarAlertPanelBinding alertsLayout;
    @NonNull
    public final FrameLayout alertsTopSheet;
    @NonNull
    public final CoordinatorLayout alertsWrapper;
    @NonNull
    public final FloatingActionButton buttonExpand;
    @NonNull
    public final MaterialButton buttonGetPremium;
    @NonNull
    public final FloatingActionButton buttonReport;
    @NonNull
    public final ImageView buttonTrafficToggle;
    @NonNull
    public final CardView expandButtons;
    @NonNull
    public final ImageView flFavoritebtn;
    @NonNull
    public final ImageView flSnapshotbtn;
    @NonNull
    public final FrameLayout linLayoutMsgBox;
    /**
     * Nested ManeuverModeBinding, which is itself resolved through ManeuverModeBinding.bind when
     * built by id.
     */
    @NonNull
    public final ManeuverModeBinding maneuverLayout;
    @NonNull
    public final FrameLayout myMapViewHolder;
    @NonNull
    public final LinearLayout newAwardBubbleLayout;
    @NonNull
    public final ImageView newAwardClose;
    @NonNull
    public final LinearLayout newAwardNotificationLayout;
    /**
     * A second RelativeLayout, separate from rootView; getRoot never returns this one.
     */
    @NonNull
    public final RelativeLayout rlmapview;
    /**
     * routeBox and routeProgressBox are also nested bindings, each carrying its own root view.
     */
    @NonNull
    public final RouteSummaryBinding routeBox;
    @NonNull
    public final RouteProgressBinding routeProgressBox;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final SpeedLimitView speedLimitView;

    public MainNavigationBinding(RelativeLayout relativeLayout, RadarAlertPanelBinding alertsLayout, FrameLayout alertsTopSheet, CoordinatorLayout alertsWrapper, FloatingActionButton buttonExpand, MaterialButton buttonGetPremium, FloatingActionButton buttonReport, ImageView buttonTrafficToggle, CardView expandButtons, ImageView flFavoritebtn, ImageView flSnapshotbtn, FrameLayout linLayoutMsgBox, ManeuverModeBinding maneuverLayout, FrameLayout myMapViewHolder, LinearLayout newAwardBubbleLayout, ImageView newAwardClose, LinearLayout newAwardNotificationLayout, RelativeLayout rlmapview, RouteSummaryBinding routeBox, RouteProgressBinding routeProgressBox, SpeedLimitView speedLimitView) {
        this.rootView = relativeLayout;
        this.alertsLayout = alertsLayout;
        this.alertsTopSheet = alertsTopSheet;
        this.alertsWrapper = alertsWrapper;
        this.buttonExpand = buttonExpand;
        this.buttonGetPremium = buttonGetPremium;
        this.buttonReport = buttonReport;
        this.buttonTrafficToggle = buttonTrafficToggle;
        this.expandButtons = expandButtons;
        this.flFavoritebtn = flFavoritebtn;
        this.flSnapshotbtn = flSnapshotbtn;
        this.linLayoutMsgBox = linLayoutMsgBox;
        this.maneuverLayout = maneuverLayout;
        this.myMapViewHolder = myMapViewHolder;
        this.newAwardBubbleLayout = newAwardBubbleLayout;
        this.newAwardClose = newAwardClose;
        this.newAwardNotificationLayout = newAwardNotificationLayout;
        this.rlmapview = rlmapview;
        this.routeBox = routeBox;
        this.routeProgressBox = routeProgressBox;
        this.speedLimitView = speedLimitView;
    }

    /**
     * Returns the outer RelativeLayout passed as the first constructor argument.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
