/*
 * Bundles a LinearLayout root with one RecyclerView and three TextViews. All of them are supplied
 * to the constructor and kept in final fields, so callers read them directly.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CameraListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleCameraList;

  @NonNull
  public final TextView txtCameraDescriptionView;

  @NonNull
  public final TextView txtCameraNameView;

  @NonNull
  public final TextView txtEditVehicle;

  /**
   * The three TextViews share a type, so swapped arguments still compile; each argument must go to
   * the parameter of the same name.
   */
  public CameraListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleCameraList, @NonNull TextView txtCameraDescriptionView,
      @NonNull TextView txtCameraNameView, @NonNull TextView txtEditVehicle) {
    this.rootView = rootView;
    this.recycleCameraList = recycleCameraList;
    this.txtCameraDescriptionView = txtCameraDescriptionView;
    this.txtCameraNameView = txtCameraNameView;
    this.txtEditVehicle = txtEditVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
