package dortavio.feature.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.maps.MapView;

import dortavio.feature.maps.R;

/**
 * Typed handles to the views of fragment_map_box_route_choice, the route choice screen
 * (RouteChoiceFragment, MapBoxRouteChoiceFragment): the map, the routes box (routeList,
 * lblNoItems, buttonShowRoute), the loading overlay and the origin/destination form.
 */
public final class FragmentMapBoxRouteChoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LayoutNavigationBoxBinding navigationRoutesBox;

  @NonNull
  public final View progressBarLayout;

  @NonNull
  public final LayoutNavigationRouteChoiceBinding routeChoice;

  private FragmentMapBoxRouteChoiceBinding(@NonNull FrameLayout rootView, @NonNull MapView mapView,
      @NonNull LayoutNavigationBoxBinding navigationRoutesBox, @NonNull View progressBarLayout,
      @NonNull LayoutNavigationRouteChoiceBinding routeChoice) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.navigationRoutesBox = navigationRoutesBox;
    this.progressBarLayout = progressBarLayout;
    this.routeChoice = routeChoice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBoxRouteChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBoxRouteChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map_box_route_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBoxRouteChoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.navigationRoutesBox;
      View navigationRoutesBox = ViewBindings.findChildViewById(rootView, id);
      if (navigationRoutesBox == null) {
        break missingId;
      }
      LayoutNavigationBoxBinding binding_navigationRoutesBox =
          LayoutNavigationBoxBinding.bind(navigationRoutesBox);

      id = R.id.progressBarLayout;
      View progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.routeChoice;
      View routeChoice = ViewBindings.findChildViewById(rootView, id);
      if (routeChoice == null) {
        break missingId;
      }
      LayoutNavigationRouteChoiceBinding binding_routeChoice =
          LayoutNavigationRouteChoiceBinding.bind(routeChoice);

      return new FragmentMapBoxRouteChoiceBinding((FrameLayout) rootView, mapView,
          binding_navigationRoutesBox, progressBarLayout, binding_routeChoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
