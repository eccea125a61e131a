/*
 * Holds a ConstraintLayout root with an ImageView and two TextViews, all set once in the
 * constructor. The root is returned both as a View from getRoot and as a ConstraintLayout from
 * getRootLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class VehicleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemVehicleDesTxt;

  @NonNull
  public final ImageView itemVehiclePicIv;

  @NonNull
  public final TextView itemVehicleTitleTxt;

  /**
   * The image comes first and the root last, an order that differs from the field declarations, so
   * argument positions must follow this signature.
   */
  public VehicleItemBinding(@NonNull ImageView itemVehiclePicIv,
      @NonNull TextView itemVehicleDesTxt, @NonNull TextView itemVehicleTitleTxt,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.itemVehicleDesTxt = itemVehicleDesTxt;
    this.itemVehiclePicIv = itemVehiclePicIv;
    this.itemVehicleTitleTxt = itemVehicleTitleTxt;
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
