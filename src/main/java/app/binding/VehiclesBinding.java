/*
 * Holds typed references to a ConstraintLayout vehicle list screen: a close image, a divider typed
 * as plain View, a title and a RecyclerView named rvVehicles. It has only a constructor, so the
 * caller must find these views and pass them in alphabetical field order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class VehiclesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvVehicles;

  @NonNull
  public final TextView title;

  public VehiclesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonClose,
      @NonNull View line, @NonNull RecyclerView rvVehicles, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.line = line;
    this.rvVehicles = rvVehicles;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
