/*
 * Holds typed references to the views of the fragment_map_mapbox layout: a follow-me button, a
 * query text and the map view, all under a ConstraintLayout root. Both inflate methods build the
 * view tree and hand it to bind, which looks up each required child by id and stops at the first
 * one not found. Only bind calls the private constructor, and only after every lookup has
 * succeeded, so no field is ever null.
 */
package dortavio.feature.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.mapbox.maps.MapView;

import dortavio.feature.maps.R;

public final class FragmentMapMapboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton buttonFollowMe;

  @NonNull
  public final MaterialTextView mapQueryText;

  @NonNull
  public final MapView mapView;

  private FragmentMapMapboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton buttonFollowMe, @NonNull MaterialTextView mapQueryText,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.buttonFollowMe = buttonFollowMe;
    this.mapQueryText = mapQueryText;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapMapboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root is not attached anywhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapMapboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which bind needs; any attaching happens just below.
    View root = inflater.inflate(R.layout.fragment_map_mapbox, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapMapboxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Lookups run in field order, so when several views are missing only the first is reported;
    // for example if buttonFollowMe is found but map_query_text is not, id still holds
    // R.id.map_query_text at the break and mapView is never searched.
    missingId: {
      id = R.id.buttonFollowMe;
      FloatingActionButton buttonFollowMe = ViewBindings.findChildViewById(rootView, id);
      if (buttonFollowMe == null) {
        break missingId;
      }

      id = R.id.map_query_text;
      MaterialTextView mapQueryText = ViewBindings.findChildViewById(rootView, id);
      if (mapQueryText == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new FragmentMapMapboxBinding((ConstraintLayout) rootView, buttonFollowMe,
          mapQueryText, mapView);
    }
    // getResourceName returns the full package:type/entry name, so the message ends with something
    // like ":id/map_query_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
