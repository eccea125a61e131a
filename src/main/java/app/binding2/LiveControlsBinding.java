package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The binding has no bind method. It stores the views it is given and does not check how they
 * relate to each other.
 */
public final class LiveControlsBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is stored apart from rootView. Nothing here requires the two to be different views.
   */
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

}
