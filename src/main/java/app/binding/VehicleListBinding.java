/*
 * Keeps references to a layout's views: a ConstraintLayout root, a MaterialButton, a FrameLayout
 * overlay, a RecyclerView and a TextView, each set once in the constructor. getRoot exposes the
 * root. Showing or hiding loadingOverlay and attaching an adapter to recycleViewVehicleInfo are
 * left to the code that owns the binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class VehicleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddVehicle;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final RecyclerView recycleViewVehicleInfo;

  @NonNull
  public final TextView txtDetails;

  public VehicleListBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAddVehicle,
      @NonNull FrameLayout loadingOverlay, @NonNull RecyclerView recycleViewVehicleInfo,
      @NonNull TextView txtDetails) {
    this.rootView = rootView;
    this.btnAddVehicle = btnAddVehicle;
    this.loadingOverlay = loadingOverlay;
    this.recycleViewVehicleInfo = recycleViewVehicleInfo;
    this.txtDetails = txtDetails;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
