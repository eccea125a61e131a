/*
 * Binds the views of the fragment_remote_security_event layout, which holds a Mapbox MapView, a
 * MaterialButton and four TextViews, to typed final fields. Both inflate overloads inflate the
 * layout and pass the root to bind. bind resolves seven required children in a fixed order and
 * builds the binding through the private constructor. The first child not found ends the search
 * with a NullPointerException naming its resource. The root must be a FrameLayout.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.button.MaterialButton;
import com.mapbox.maps.MapView;

public final class FragmentRemoteSecurityEventBinding implements ViewBinding {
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

  /**
   * Only bind calls this, after all seven views are resolved, so no field is ever null.
   */
  private FragmentRemoteSecurityEventBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonStartRemoteLiveView, @NonNull MapView mapView,
      @NonNull FrameLayout progressBarLayout, @NonNull TextView tvEventDescription,
      @NonNull TextView tvEventName, @NonNull TextView tvEventStreet, @NonNull TextView tvEventTime) {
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
  public FrameLayout getRoot() {
    // Returns the FrameLayout root passed into bind; it is the view to place on screen, while the
    // public fields reach into it.
    return rootView;
  }

  @NonNull
  public static FragmentRemoteSecurityEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoteSecurityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater returns this layout's root, never the parent;
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_remote_security_event, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the view is then added as the
      // parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoteSecurityEventBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so a missing view can be named in the error.
    int id;
    // Each failed check breaks out of this block with id left at the failing lookup, so the code
    // after the block only runs on failure; e.g. a layout lacking mapView stops after
    // buttonStartRemoteLiveView and reports mapView.
    missingId: {
      id = R.id.buttonStartRemoteLiveView;
      // findChildViewById is generic, so the result is cast to the declared type here; a view with
      // this id but another class throws ClassCastException rather than returning null.
      MaterialButton buttonStartRemoteLiveView = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartRemoteLiveView == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      FrameLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.tvEventDescription;
      TextView tvEventDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDescription == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvEventStreet;
      TextView tvEventStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvEventStreet == null) {
        break missingId;
      }

      id = R.id.tvEventTime;
      TextView tvEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTime == null) {
        break missingId;
      }

      // Runs only when every lookup above returned a view; the root is cast to FrameLayout,
      // matching getRoot.
      return new FragmentRemoteSecurityEventBinding((FrameLayout) rootView,
          buttonStartRemoteLiveView, mapView, progressBarLayout, tvEventDescription, tvEventName,
          tvEventStreet, tvEventTime);
    }
    // Converts the failing id into its resource name, such as the package-qualified name of
    // tvEventTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
