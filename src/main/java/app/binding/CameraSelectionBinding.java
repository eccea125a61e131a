/*
 * Holds final references to a ConstraintLayout root and four children: a MaterialButton, a
 * TextView with a button name, a ProgressBar and a RecyclerView. All are set once through the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class CameraSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final TextView buttonNotInList;

  @NonNull
  public final ProgressBar progressBarDevices;

  @NonNull
  public final RecyclerView rvCameras;

  /**
   * Every child argument has a different type, so the compiler rejects a call that puts them in
   * the wrong order.
   */
  public CameraSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonContinue, @NonNull TextView buttonNotInList,
      @NonNull ProgressBar progressBarDevices, @NonNull RecyclerView rvCameras) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonNotInList = buttonNotInList;
    this.progressBarDevices = progressBarDevices;
    this.rvCameras = rvCameras;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returned as View; the field itself keeps the ConstraintLayout type.
    return rootView;
  }
}
