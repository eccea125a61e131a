/*
 * Binds an event detail screen: a frame-layout root holding a map, labels for the event name,
 * description, street and time, a progress container and a button for starting a remote live view.
 * inflate creates the view tree and hands it to bind. bind looks up the seven children one by one
 * and stops at the first one that is absent, reporting it by resource name. Otherwise it passes
 * all seven to the constructor in a single step.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.mapbox.maps.MapView;

public final class EventMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonStartRemoteLiveView;

  /**
   * Stored like any other view; nothing in this class forwards lifecycle events to the map.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final FrameLayout progressBarLayout;

  @NonNull
  public final TextView tvEventDescription;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvEventStreet;

  @NonNull
  public final TextView tvEventTime;

  public EventMapBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonStartRemoteLiveView, @NonNull MapView mapView,
      @NonNull FrameLayout progressBarLayout, @NonNull TextView tvEventDescription,
      @NonNull TextView tvEventName, @NonNull TextView tvEventStreet,
      @NonNull TextView tvEventTime) {
    this.rootView = rootView;
    this.buttonStartRemoteLiveView = buttonStartRemoteLiveView;
    this.mapView = mapView;
    this.progressBarLayout = progressBarLayout;
    this.tvEventDescription = tvEventDescription;
    this.tvEventName = tvEventName;
    this.tvEventStreet = tvEventStreet;
    this.tvEventTime = tvEventTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EventMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_map, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, but the search still starts from root, so other
      // children of parent can never be matched.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventMapBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below. If two views are missing, only the first one is reported,
    // for example the button, because the break leaves id at that value.
    missingId: {
      id = R.id.button_start_remote_live_view;
      MaterialButton buttonStartRemoteLiveView = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartRemoteLiveView == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      FrameLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_event_description;
      TextView tvEventDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDescription == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tv_event_street;
      TextView tvEventStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvEventStreet == null) {
        break missingId;
      }

      id = R.id.tv_event_time;
      TextView tvEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the cast requires a FrameLayout root.
      return new EventMapBinding((FrameLayout) rootView, buttonStartRemoteLiveView, mapView, progressBarLayout, tvEventDescription, tvEventName, tvEventStreet, tvEventTime);
    }
    // getResourceName gives the full name, in the form <package>:id/tv_event_time, and throws
    // Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
