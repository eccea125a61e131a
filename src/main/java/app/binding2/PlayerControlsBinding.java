/*
 * Binds the player_controls layout. Inflate creates the layout and passes its root to bind, which
 * looks up six required views by ID: the DefaultTimeBar, the position and duration texts, the
 * playback speed text and two image buttons. If any one is absent, bind throws a
 * NullPointerException naming that ID. Otherwise it returns a binding whose final fields hold the
 * found views and whose root is the layout's ConstraintLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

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
   * Found by exo_duration. The view in the layout must be an AppCompatTextView or a subclass, or
   * the typed assignment in bind fails with ClassCastException.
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

  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so bind gets the inflated root rather than the
    // parent. Attaching with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.player_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControlsBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup, so a break leaves id holding exactly the view
    // that was not found. Later views are then never searched.
    missingId: {
      id = R.id.exo_duration;
      AppCompatTextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen;
      ImageView exoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreen == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageView exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      AppCompatTextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.tv_playback_speed;
      TextView tvPlaybackSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaybackSpeed == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a
      // ConstraintLayout.
      return new PlayerControlsBinding((ConstraintLayout) rootView, exoDuration, exoFullscreen, exoPlayPause, exoPosition, exoProgress, tvPlaybackSpeed);
    }
    // Only reached by a break. The ID is converted to its resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
