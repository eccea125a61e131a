/*
 * Binds the live view's fullscreen bottom bar: a ConstraintLayout root holding favorite and
 * snapshot containers and a fullscreen icon. Both inflate overloads create the layout detached,
 * add it to a parent only when asked, and pass the new root to bind. bind resolves each child by
 * id and builds the binding only if all are found.
 */
package dortavio.feature.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.gallery.R;

public final class LiveViewFullScreenBottomBarBinding implements ViewBinding {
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

  private LiveViewFullScreenBottomBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBarLiveView, @NonNull LinearLayout buttonFavorite,
      @NonNull LinearLayout buttonSnapshot, @NonNull ImageView liveFullscreen) {
    this.rootView = rootView;
    this.bottomBarLiveView = bottomBarLiveView;
    this.buttonFavorite = buttonFavorite;
    this.buttonSnapshot = buttonSnapshot;
    this.liveFullscreen = liveFullscreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewFullScreenBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewFullScreenBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets parent supply layout params; attaching happens
    // separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.live_view_full_screen_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewFullScreenBottomBarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The bottom bar field is the root itself, not a child lookup, so it never takes the
      // missing-view path. A root that is not a ConstraintLayout fails this cast with
      // ClassCastException before any id is checked.
      ConstraintLayout bottomBarLiveView = (ConstraintLayout) rootView;

      id = R.id.buttonFavorite;
      LinearLayout buttonFavorite = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavorite == null) {
        break missingId;
      }

      id = R.id.buttonSnapshot;
      LinearLayout buttonSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (buttonSnapshot == null) {
        break missingId;
      }

      id = R.id.live_fullscreen;
      ImageView liveFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (liveFullscreen == null) {
        break missingId;
      }

      // rootView and bottomBarLiveView are the same object, so getRoot() and bottomBarLiveView
      // return the same view.
      return new LiveViewFullScreenBottomBarBinding((ConstraintLayout) rootView, bottomBarLiveView,
          buttonFavorite, buttonSnapshot, liveFullscreen);
    }
    // Reached only by a break, with id holding the first id whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
