/*
 * Binds the map_overlay layout: a follow-me floating button, a query text view and a MapView,
 * under a ConstraintLayout root. The inflate overloads inflate the layout and call bind. bind
 * checks the three children in order and either returns the binding or throws for the first
 * missing id. getRoot and getRootLayout give the same root at different types.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.mapbox.maps.MapView;

public final class MapOverlayBinding implements ViewBinding {
    @NonNull
    public final FloatingActionButton buttonFollowMe;
    @NonNull
    public final MaterialTextView mapQueryText;
    @NonNull
    public final MapView mapView;
    @NonNull
    private final ConstraintLayout rootView;

    public MapOverlayBinding(ConstraintLayout constraintLayout, FloatingActionButton buttonFollowMe, MaterialTextView mapQueryText, MapView mapView) {
        this.rootView = constraintLayout;
        this.buttonFollowMe = buttonFollowMe;
        this.mapQueryText = mapQueryText;
        this.mapView = mapView;
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

  @NonNull
  public static MapOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that bind receives the layout root; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.map_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for error reporting: if both button_follow_me and map_view are absent, only
    // button_follow_me is named, because the first break skips the rest.
    missingId: {
      id = R.id.button_follow_me;
      FloatingActionButton buttonFollowMe = ViewBindings.findChildViewById(rootView, id);
      if (buttonFollowMe == null) {
        break missingId;
      }

      id = R.id.map_query_text;
      MaterialTextView mapQueryText = ViewBindings.findChildViewById(rootView, id);
      if (mapQueryText == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, which holds for the map_overlay
      // layout this class inflates.
      return new MapOverlayBinding((ConstraintLayout) rootView, buttonFollowMe, mapQueryText, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
