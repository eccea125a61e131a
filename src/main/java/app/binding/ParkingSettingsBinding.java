/*
 * Gives typed access to a parking settings screen: a header, a RecyclerView of options, a shut-off
 * hours row with two image buttons and an hours text, and a set of SwitchMaterial toggles. The
 * constructor takes twenty-two arguments and stores them in final fields. getRootView returns the
 * LinearLayout root with its concrete type, and getRoot returns the same object as a View. No
 * views are looked up here, so the creator must supply every reference from the same tree.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ParkingSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout hoursShutoffMenu;

  @NonNull
  public final ImageButton imgbtnSurLeftHrs;

  @NonNull
  public final ImageButton imgbtnSurRightHrs;

  @NonNull
  public final View lineAppbarNewDesign;

  @NonNull
  public final TextView menuHeaderParking;

  @NonNull
  public final RecyclerView recyclerParkingSettingsOptions;

  /**
   * Despite its name, switchAutoShutOffMenu is a ConstraintLayout container, not a toggle; the
   * SwitchMaterial in this area is switchAutoShutoffStatus.
   */
  @NonNull
  public final ConstraintLayout switchAutoShutOffMenu;

  @NonNull
  public final SwitchMaterial switchAutoShutoffStatus;

  @NonNull
  public final SwitchMaterial switchCabinCameraStatus;

  @NonNull
  public final SwitchMaterial switchCameraStatus;

  @NonNull
  public final SwitchMaterial switchFrontCameraStatus;

  @NonNull
  public final SwitchMaterial switchHotspot;

  /**
   * switchMenuHeader and switchMenuOption4 are TextViews, so they show text and have no checked
   * state.
   */
  @NonNull
  public final TextView switchMenuHeader;

  @NonNull
  public final TextView switchMenuOption4;

  @NonNull
  public final SwitchMaterial switchParkingNotification;

  @NonNull
  public final SwitchMaterial switchRearCameraStatus;

  @NonNull
  public final SwitchMaterial switchRemoteViewing;

  @NonNull
  public final SwitchMaterial switchSecondCameraStatus;

  @NonNull
  public final SwitchMaterial switchThirdCameraStatus;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView txtShutOffHrs;

  /**
   * Ten SwitchMaterial arguments share one type. The compiler cannot catch a swapped pair, and a
   * swap would make a field toggle a different switch than its name suggests.
   */
  public ParkingSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout hoursShutoffMenu, @NonNull ImageButton imgbtnSurLeftHrs,
      @NonNull ImageButton imgbtnSurRightHrs, @NonNull View lineAppbarNewDesign,
      @NonNull TextView menuHeaderParking, @NonNull RecyclerView recyclerParkingSettingsOptions,
      @NonNull ConstraintLayout switchAutoShutOffMenu,
      @NonNull SwitchMaterial switchAutoShutoffStatus,
      @NonNull SwitchMaterial switchCabinCameraStatus, @NonNull SwitchMaterial switchCameraStatus,
      @NonNull SwitchMaterial switchFrontCameraStatus, @NonNull SwitchMaterial switchHotspot,
      @NonNull TextView switchMenuHeader, @NonNull TextView switchMenuOption4,
      @NonNull SwitchMaterial switchParkingNotification,
      @NonNull SwitchMaterial switchRearCameraStatus, @NonNull SwitchMaterial switchRemoteViewing,
      @NonNull SwitchMaterial switchSecondCameraStatus,
      @NonNull SwitchMaterial switchThirdCameraStatus, @NonNull TextView textView10,
      @NonNull TextView txtShutOffHrs) {
    this.rootView = rootView;
    this.hoursShutoffMenu = hoursShutoffMenu;
    this.imgbtnSurLeftHrs = imgbtnSurLeftHrs;
    this.imgbtnSurRightHrs = imgbtnSurRightHrs;
    this.lineAppbarNewDesign = lineAppbarNewDesign;
    this.menuHeaderParking = menuHeaderParking;
    this.recyclerParkingSettingsOptions = recyclerParkingSettingsOptions;
    this.switchAutoShutOffMenu = switchAutoShutOffMenu;
    this.switchAutoShutoffStatus = switchAutoShutoffStatus;
    this.switchCabinCameraStatus = switchCabinCameraStatus;
    this.switchCameraStatus = switchCameraStatus;
    this.switchFrontCameraStatus = switchFrontCameraStatus;
    this.switchHotspot = switchHotspot;
    this.switchMenuHeader = switchMenuHeader;
    this.switchMenuOption4 = switchMenuOption4;
    this.switchParkingNotification = switchParkingNotification;
    this.switchRearCameraStatus = switchRearCameraStatus;
    this.switchRemoteViewing = switchRemoteViewing;
    this.switchSecondCameraStatus = switchSecondCameraStatus;
    this.switchThirdCameraStatus = switchThirdCameraStatus;
    this.textView10 = textView10;
    this.txtShutOffHrs = txtShutOffHrs;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
