package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;

// Controls for Exo player.
public final class PlayerControlsBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The position and duration fields are AppCompatTextView, while the speed label is a plain
   * TextView. Passing a plain TextView for these two fails to compile.
   */
  @NonNull
  public final AppCompatTextView exoDuration;

  // Full screen button.
  @NonNull
  public final ImageView exoFullscreen;

  // Play/Pause button.
  @NonNull
  public final ImageView exoPlayPause;

  @NonNull
  public final AppCompatTextView exoPosition;

  /**
   * This is the media3 DefaultTimeBar class, not a generic progress view.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final TextView tvPlaybackSpeed;

  public PlayerControlsBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView exoDuration,
      @NonNull ImageView exoFullscreen,
      @NonNull ImageView exoPlayPause,
      @NonNull AppCompatTextView exoPosition,
      @NonNull DefaultTimeBar exoProgress,
      @NonNull TextView tvPlaybackSpeed) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFullscreen = exoFullscreen;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.tvPlaybackSpeed = tvPlaybackSpeed;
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
