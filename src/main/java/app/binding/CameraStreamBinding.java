/*
 * Holds the views of a camera stream layout: name, type and status labels, a camera image, and
 * start, continue and stop buttons. Callers pass every view to the constructor; the class does no
 * lookups and keeps no state beyond these final references. getRootLayout and getRoot return the
 * same root object.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class CameraStreamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier draws nothing; it sits at the outer edge of the views it references, so other views
   * can be constrained against whichever of them extends furthest.
   */
  @NonNull
  public final Barrier barrierCamera;

  @NonNull
  public final Button buttonContinueStream;

  @NonNull
  public final Button buttonStopStream;

  /**
   * This is a MaterialButton while the other two buttons are plain Button, so only this one
   * exposes Material-only properties such as icon and stroke.
   */
  @NonNull
  public final MaterialButton buttonStreamStart;

  @NonNull
  public final ImageView ivCameraImage;

  @NonNull
  public final TextView tvCameraName;

  @NonNull
  public final TextView tvCameraStatus;

  @NonNull
  public final TextView tvCameraType;

  public CameraStreamBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierCamera,
      @NonNull Button buttonContinueStream, @NonNull Button buttonStopStream,
      @NonNull MaterialButton buttonStreamStart, @NonNull ImageView ivCameraImage,
      @NonNull TextView tvCameraName, @NonNull TextView tvCameraStatus,
      @NonNull TextView tvCameraType) {
    this.rootView = rootView;
    this.barrierCamera = barrierCamera;
    this.buttonContinueStream = buttonContinueStream;
    this.buttonStopStream = buttonStopStream;
    this.buttonStreamStart = buttonStreamStart;
    this.ivCameraImage = ivCameraImage;
    this.tvCameraName = tvCameraName;
    this.tvCameraStatus = tvCameraStatus;
    this.tvCameraType = tvCameraType;
  }

  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
