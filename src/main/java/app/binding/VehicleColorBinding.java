/*
 * Holds the views of a vehicle screen inside a NestedScrollView: three RecyclerViews, containers
 * for the colors and car-type sections, a save container, two images and an OK button. Three
 * header rows are kept as nested SettingHeaderBinding objects rather than raw views, so each
 * header's own fields are reached through them. The class only stores what the constructor
 * receives.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class VehicleColorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnOk;

  /**
   * colorHeader, header and secondHeader share one binding type. The constructor cannot tell them
   * apart, so argument position alone decides which header is which.
   */
  @NonNull
  public final SettingHeaderBinding colorHeader;

  @NonNull
  public final SettingHeaderBinding header;

  @NonNull
  public final ShapeableImageView imgDefaultStreet;

  @NonNull
  public final LinearLayout layoutColors;

  @NonNull
  public final ConstraintLayout layoutSaveVehicleIcon;

  @NonNull
  public final LinearLayout layoutSelectCarType;

  /**
   * Each of the three RecyclerViews stays empty until the caller gives it its own adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView recyclerAppSettingGraphicOption;

  @NonNull
  public final RecyclerView recyclerCarType;

  @NonNull
  public final RecyclerView recyclerColors;

  @NonNull
  public final SettingHeaderBinding secondHeader;

  @NonNull
  public final ImageView vehicleSelectedIcon;

  public VehicleColorBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton btnOk,
      @NonNull SettingHeaderBinding colorHeader, @NonNull SettingHeaderBinding header,
      @NonNull ShapeableImageView imgDefaultStreet, @NonNull LinearLayout layoutColors,
      @NonNull ConstraintLayout layoutSaveVehicleIcon, @NonNull LinearLayout layoutSelectCarType,
      @NonNull RecyclerView recyclerAppSettingGraphicOption, @NonNull RecyclerView recyclerCarType,
      @NonNull RecyclerView recyclerColors, @NonNull SettingHeaderBinding secondHeader,
      @NonNull ImageView vehicleSelectedIcon) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.colorHeader = colorHeader;
    this.header = header;
    this.imgDefaultStreet = imgDefaultStreet;
    this.layoutColors = layoutColors;
    this.layoutSaveVehicleIcon = layoutSaveVehicleIcon;
    this.layoutSelectCarType = layoutSelectCarType;
    this.recyclerAppSettingGraphicOption = recyclerAppSettingGraphicOption;
    this.recyclerCarType = recyclerCarType;
    this.recyclerColors = recyclerColors;
    this.secondHeader = secondHeader;
    this.vehicleSelectedIcon = vehicleSelectedIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
