/*
 * Holds typed references to the views of the live_controls layout so callers need no lookups by
 * ID. Inflate creates the layout and hands its root to bind; bind can also be called directly on
 * an existing root. Bind finds five required child views by ID and either builds the binding or
 * throws, naming the first ID it could not find. All fields are final and set once by the
 * constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LiveControlsBinding implements ViewBinding {

  /**
   * Root passed to bind. Both getRootLayout and getRoot return this same object, one typed as
   * ConstraintLayout and the other as View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBarLiveView;

  @NonNull
  public final LinearLayout buttonFavorite;

  @NonNull
  public final LinearLayout buttonSnapshot;

  @NonNull
  public final ImageView liveFullscreen;

  @NonNull
  public final ImageView liveResetZoom;

  public LiveControlsBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBarLiveView,
      @NonNull LinearLayout buttonFavorite,
      @NonNull LinearLayout buttonSnapshot,
      @NonNull ImageView liveFullscreen,
      @NonNull ImageView liveResetZoom) {
    this.rootView = rootView;
    this.bottomBarLiveView = bottomBarLiveView;
    this.buttonFavorite = buttonFavorite;
    this.buttonSnapshot = buttonSnapshot;
    this.liveFullscreen = liveFullscreen;
    this.liveResetZoom = liveResetZoom;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent for layout parameters without attaching the view,
    // so bind always receives the inflated root itself. If attachToParent is true and parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.live_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveControlsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so after a break id names the view that
    // was missing. The checks run in a fixed order and the first null wins.
    missingId: {
      id = R.id.bottom_bar_live_view;
      ConstraintLayout bottomBarLiveView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLiveView == null) {
        break missingId;
      }

      id = R.id.button_favorite;
      LinearLayout buttonFavorite = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavorite == null) {
        break missingId;
      }

      id = R.id.button_snapshot;
      LinearLayout buttonSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (buttonSnapshot == null) {
        break missingId;
      }

      id = R.id.live_fullscreen;
      ImageView liveFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (liveFullscreen == null) {
        break missingId;
      }

      id = R.id.live_reset_zoom;
      ImageView liveResetZoom = ViewBindings.findChildViewById(rootView, id);
      if (liveResetZoom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new LiveControlsBinding((ConstraintLayout) rootView, bottomBarLiveView, buttonFavorite, buttonSnapshot, liveFullscreen, liveResetZoom);
    }
    // Reached only through a break. The resource name turns the numeric id into a readable name
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
