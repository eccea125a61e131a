/*
 * Binds the fragment_map_view layout: a RelativeLayout root holding the map holder, the alerts
 * sheet, the action buttons, an award notification, a search bar and a speed limit view, plus four
 * included layouts that are wrapped in their own binding classes. inflate builds the tree and
 * calls bind, which finds each child by id in a fixed order, wraps each included layout through
 * that binding's bind, and stops with a NullPointerException at the first id it cannot find. The
 * private constructor then stores everything in final fields, with rlmapview and the root being
 * the same view object.
 */
package dortavio.feature.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.maps.presentation.view.SpeedLimitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dortavio.feature.alerts.databinding.LayoutAlertsBinding;
import dortavio.feature.maps.R;

public final class FragmentMapViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wrapper over the included alerts layout; its inner views are reached through this object, and
   * the raw included view is not kept as a field.
   */
  @NonNull
  public final LayoutAlertsBinding alertsLayout;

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

  @NonNull
  public final LinearLayout lnrRoot;

  /**
   * Wrapper over the included maneuver layout, built from the view found under
   * R.id.maneuverLayout.
   */
  @NonNull
  public final LayoutManeuverBinding maneuverLayout;

  @NonNull
  public final FrameLayout myMapViewHolder;

  @NonNull
  public final LinearLayout newAwardBubbleLayout;

  @NonNull
  public final ImageView newAwardClose;

  @NonNull
  public final LinearLayout newAwardNotificationLayout;

  /**
   * Same object as rootView; bind sets it by casting the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout rlmapview;

  /**
   * routeBox and routeProgressBox are wrappers over included layouts; the second is looked up
   * under R.id.route_progress_box.
   */
  @NonNull
  public final LayoutRouteBoxBinding routeBox;

  @NonNull
  public final LayoutNavigationRouteProgressBinding routeProgressBox;

  @NonNull
  public final CardView searchBar;

  /**
   * The lookup for this custom view takes its type from the assignment, so a view of some other
   * class under this id fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SpeedLimitView speedLimitView;

  private FragmentMapViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutAlertsBinding alertsLayout, @NonNull FrameLayout alertsTopSheet,
      @NonNull CoordinatorLayout alertsWrapper, @NonNull FloatingActionButton buttonExpand,
      @NonNull MaterialButton buttonGetPremium, @NonNull FloatingActionButton buttonReport,
      @NonNull ImageView buttonTrafficToggle, @NonNull CardView expandButtons,
      @NonNull ImageView flFavoritebtn, @NonNull ImageView flSnapshotbtn,
      @NonNull FrameLayout linLayoutMsgBox, @NonNull LinearLayout lnrRoot,
      @NonNull LayoutManeuverBinding maneuverLayout,
      @NonNull FrameLayout myMapViewHolder, @NonNull LinearLayout newAwardBubbleLayout,
      @NonNull ImageView newAwardClose, @NonNull LinearLayout newAwardNotificationLayout,
      @NonNull RelativeLayout rlmapview, @NonNull LayoutRouteBoxBinding routeBox,
      @NonNull LayoutNavigationRouteProgressBinding routeProgressBox,
      @NonNull CardView searchBar, @NonNull SpeedLimitView speedLimitView) {
    // Only bind calls this constructor, and only once every lookup has returned a view, so each
    // field is set to a non-null value.
    this.rootView = rootView;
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
    this.lnrRoot = lnrRoot;
    this.maneuverLayout = maneuverLayout;
    this.myMapViewHolder = myMapViewHolder;
    this.newAwardBubbleLayout = newAwardBubbleLayout;
    this.newAwardClose = newAwardClose;
    this.newAwardNotificationLayout = newAwardNotificationLayout;
    this.rlmapview = rlmapview;
    this.routeBox = routeBox;
    this.routeProgressBox = routeProgressBox;
    this.searchBar = searchBar;
    this.speedLimitView = speedLimitView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout's own root instead of the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_map_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Every step sets id before its lookup, so a break carries the id that failed; for example if
    // buttonExpand is missing, alertsLayout through alertsWrapper were found, nothing after it is
    // searched, and the message names buttonExpand.
    missingId: {
      id = R.id.alertsLayout;
      // Included layouts are first found as plain Views and only then wrapped, so the null check
      // comes before the wrapper's bind is ever called.
      View alertsLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertsLayout == null) {
        break missingId;
      }
      // From here on only the wrapper is used; the raw alertsLayout view is not stored.
      LayoutAlertsBinding binding_alertsLayout = LayoutAlertsBinding.bind(alertsLayout);

      id = R.id.alertsTopSheet;
      // The element type of each lookup comes from the variable it is assigned to, so a view of a
      // different class under this id throws ClassCastException here.
      FrameLayout alertsTopSheet = ViewBindings.findChildViewById(rootView, id);
      if (alertsTopSheet == null) {
        break missingId;
      }

      id = R.id.alertsWrapper;
      CoordinatorLayout alertsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (alertsWrapper == null) {
        break missingId;
      }

      id = R.id.buttonExpand;
      FloatingActionButton buttonExpand = ViewBindings.findChildViewById(rootView, id);
      if (buttonExpand == null) {
        break missingId;
      }

      id = R.id.buttonGetPremium;
      MaterialButton buttonGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetPremium == null) {
        break missingId;
      }

      id = R.id.buttonReport;
      FloatingActionButton buttonReport = ViewBindings.findChildViewById(rootView, id);
      if (buttonReport == null) {
        break missingId;
      }

      id = R.id.buttonTrafficToggle;
      ImageView buttonTrafficToggle = ViewBindings.findChildViewById(rootView, id);
      if (buttonTrafficToggle == null) {
        break missingId;
      }

      id = R.id.expandButtons;
      CardView expandButtons = ViewBindings.findChildViewById(rootView, id);
      if (expandButtons == null) {
        break missingId;
      }

      id = R.id.flFavoritebtn;
      ImageView flFavoritebtn = ViewBindings.findChildViewById(rootView, id);
      if (flFavoritebtn == null) {
        break missingId;
      }

      id = R.id.flSnapshotbtn;
      ImageView flSnapshotbtn = ViewBindings.findChildViewById(rootView, id);
      if (flSnapshotbtn == null) {
        break missingId;
      }

      id = R.id.linLayoutMsgBox;
      FrameLayout linLayoutMsgBox = ViewBindings.findChildViewById(rootView, id);
      if (linLayoutMsgBox == null) {
        break missingId;
      }

      id = R.id.lnrRoot;
      LinearLayout lnrRoot = ViewBindings.findChildViewById(rootView, id);
      if (lnrRoot == null) {
        break missingId;
      }

      id = R.id.maneuverLayout;
      View maneuverLayout = ViewBindings.findChildViewById(rootView, id);
      if (maneuverLayout == null) {
        break missingId;
      }
      // Same find-then-wrap order as the alerts include, so a missing maneuverLayout is reported
      // by its own id before LayoutManeuverBinding.bind runs.
      LayoutManeuverBinding binding_maneuverLayout = LayoutManeuverBinding.bind(maneuverLayout);

      id = R.id.myMapViewHolder;
      FrameLayout myMapViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (myMapViewHolder == null) {
        break missingId;
      }

      id = R.id.newAwardBubbleLayout;
      LinearLayout newAwardBubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (newAwardBubbleLayout == null) {
        break missingId;
      }

      id = R.id.newAwardClose;
      ImageView newAwardClose = ViewBindings.findChildViewById(rootView, id);
      if (newAwardClose == null) {
        break missingId;
      }

      id = R.id.newAwardNotificationLayout;
      LinearLayout newAwardNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (newAwardNotificationLayout == null) {
        break missingId;
      }

      // rlmapview is the root layout itself.
      RelativeLayout rlmapview = (RelativeLayout) rootView;

      // rlmapview needs no lookup and sets no id, so any failure from here on names routeBox or a
      // view after it.
      id = R.id.routeBox;
      View routeBox = ViewBindings.findChildViewById(rootView, id);
      if (routeBox == null) {
        break missingId;
      }
      LayoutRouteBoxBinding binding_routeBox = LayoutRouteBoxBinding.bind(routeBox);

      // The id is route_progress_box while the field is routeProgressBox, so search resources for
      // the underscored name.
      id = R.id.route_progress_box;
      View routeProgressBox = ViewBindings.findChildViewById(rootView, id);
      if (routeProgressBox == null) {
        break missingId;
      }
      // The wrapper, not the raw view, is passed to the constructor as routeProgressBox.
      LayoutNavigationRouteProgressBinding binding_routeProgressBox = LayoutNavigationRouteProgressBinding.bind(routeProgressBox);

      id = R.id.searchBar;
      CardView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.speedLimitView;
      SpeedLimitView speedLimitView = ViewBindings.findChildViewById(rootView, id);
      if (speedLimitView == null) {
        break missingId;
      }

      // This cast repeats the one made for rlmapview and has already succeeded, so rootView and
      // rlmapview hold the same view.
      return new FragmentMapViewBinding((RelativeLayout) rootView, binding_alertsLayout,
          alertsTopSheet, alertsWrapper, buttonExpand, buttonGetPremium, buttonReport,
          buttonTrafficToggle, expandButtons, flFavoritebtn, flSnapshotbtn, linLayoutMsgBox,
          lnrRoot, binding_maneuverLayout, myMapViewHolder, newAwardBubbleLayout, newAwardClose,
          newAwardNotificationLayout, rlmapview, binding_routeBox, binding_routeProgressBox,
          searchBar, speedLimitView);
    }
    // The message carries the full resource name, for example ending in ":id/searchBar" when that
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
