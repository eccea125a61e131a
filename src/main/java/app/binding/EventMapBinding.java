package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.mapbox.maps.MapView;

/**
 * Holds the views of the event map layout. The FrameLayout root stays private and is reached only
 * through getRoot().
 */
public final class EventMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonStartRemoteLiveView;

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
}
