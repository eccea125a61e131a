/*
 * Inflates the fragment_surveillance layout and exposes its root LinearLayout plus twenty-one
 * descendant views, ten of them SwitchMaterial toggles, through final fields. Either inflate
 * overload passes the new root to bind, which is the only caller of the private constructor. bind
 * resolves every child by ID in a fixed sequence, stops at the first absent one and throws a
 * NullPointerException naming it. Otherwise it hands all the views to the constructor. The fields
 * never change after construction, so a binding stays tied to the one hierarchy it was inflated
 * with.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Instances come only from bind, since the constructor is private, so no binding can hold a
 * missing view.
 */
public final class FragmentSurveillanceBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind casts the view it is given to LinearLayout without checking that
   * view's ID.
   */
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
   * With ten SwitchMaterial parameters, any two can be swapped in bind's call without a compile
   * error, wiring a switch to the wrong field. Keep this signature, the assignments and the call
   * identical in order. Adding a view means editing all three places, the field list and a lookup
   * in bind.
   */
  private FragmentSurveillanceBinding(@NonNull LinearLayout rootView,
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
      @NonNull SwitchMaterial switchSecondCameraStatus, @NonNull SwitchMaterial switchThirdCameraStatus,
      @NonNull TextView textView10, @NonNull TextView txtShutOffHrs) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveillanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveillanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns this layout's root,
    // not the parent. With true, bind would receive the parent, and its lookups and LinearLayout
    // cast would act on the wrong view. Attaching happens explicitly in the next step.
    View root = inflater.inflate(R.layout.fragment_surveillance, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveillanceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A break jumps past the return, leaving id set to the lookup that returned null. Example:
    // with txt_shut_off_hrs the only absent view, twenty lookups pass, the last check breaks, and
    // the exception names that ID.
    missingId: {
      id = R.id.hours_shutoff_menu;
      // The search covers only views below rootView, never rootView itself. The result is cast to
      // ConstraintLayout, so a view with this ID of another class throws ClassCastException rather
      // than breaking out.
      ConstraintLayout hoursShutoffMenu = ViewBindings.findChildViewById(rootView, id);
      if (hoursShutoffMenu == null) {
        break missingId;
      }

      id = R.id.imgbtn_sur_left_hrs;
      ImageButton imgbtnSurLeftHrs = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnSurLeftHrs == null) {
        break missingId;
      }

      id = R.id.imgbtn_sur_right_hrs;
      ImageButton imgbtnSurRightHrs = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnSurRightHrs == null) {
        break missingId;
      }

      id = R.id.line_appbar_new_design;
      View lineAppbarNewDesign = ViewBindings.findChildViewById(rootView, id);
      if (lineAppbarNewDesign == null) {
        break missingId;
      }

      id = R.id.menu_header_parking;
      TextView menuHeaderParking = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderParking == null) {
        break missingId;
      }

      id = R.id.recycler_parking_settings_options;
      RecyclerView recyclerParkingSettingsOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerParkingSettingsOptions == null) {
        break missingId;
      }

      // Two similar IDs resolve to different types: this one must be a ConstraintLayout, while
      // switch_auto_shutoff_status below must be a SwitchMaterial.
      id = R.id.switch_autoShutOff_menu;
      ConstraintLayout switchAutoShutOffMenu = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoShutOffMenu == null) {
        break missingId;
      }

      id = R.id.switch_auto_shutoff_status;
      SwitchMaterial switchAutoShutoffStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoShutoffStatus == null) {
        break missingId;
      }

      id = R.id.switch_cabin_camera_status;
      SwitchMaterial switchCabinCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchCabinCameraStatus == null) {
        break missingId;
      }

      id = R.id.switch_camera_status;
      SwitchMaterial switchCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraStatus == null) {
        break missingId;
      }

      id = R.id.switch_front_camera_status;
      SwitchMaterial switchFrontCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchFrontCameraStatus == null) {
        break missingId;
      }

      id = R.id.switch_hotspot;
      SwitchMaterial switchHotspot = ViewBindings.findChildViewById(rootView, id);
      if (switchHotspot == null) {
        break missingId;
      }

      id = R.id.switch_menu_header;
      TextView switchMenuHeader = ViewBindings.findChildViewById(rootView, id);
      if (switchMenuHeader == null) {
        break missingId;
      }

      id = R.id.switch_menu_option_4;
      TextView switchMenuOption4 = ViewBindings.findChildViewById(rootView, id);
      if (switchMenuOption4 == null) {
        break missingId;
      }

      id = R.id.switch_parking_notification;
      SwitchMaterial switchParkingNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchParkingNotification == null) {
        break missingId;
      }

      id = R.id.switch_rear_camera_status;
      SwitchMaterial switchRearCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchRearCameraStatus == null) {
        break missingId;
      }

      id = R.id.switch_remote_viewing;
      SwitchMaterial switchRemoteViewing = ViewBindings.findChildViewById(rootView, id);
      if (switchRemoteViewing == null) {
        break missingId;
      }

      id = R.id.switch_second_camera_status;
      SwitchMaterial switchSecondCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchSecondCameraStatus == null) {
        break missingId;
      }

      id = R.id.switch_third_camera_status;
      SwitchMaterial switchThirdCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchThirdCameraStatus == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.txt_shut_off_hrs;
      TextView txtShutOffHrs = ViewBindings.findChildViewById(rootView, id);
      if (txtShutOffHrs == null) {
        break missingId;
      }

      // Reached only once all twenty-one lookups found a view. The LinearLayout cast of the root
      // happens here, last, so a wrong root type surfaces as ClassCastException only after every
      // child was found.
      return new FragmentSurveillanceBinding((LinearLayout) rootView, hoursShutoffMenu,
          imgbtnSurLeftHrs, imgbtnSurRightHrs, lineAppbarNewDesign, menuHeaderParking,
          recyclerParkingSettingsOptions, switchAutoShutOffMenu, switchAutoShutoffStatus,
          switchCabinCameraStatus, switchCameraStatus, switchFrontCameraStatus, switchHotspot,
          switchMenuHeader, switchMenuOption4, switchParkingNotification, switchRearCameraStatus,
          switchRemoteViewing, switchSecondCameraStatus, switchThirdCameraStatus, textView10,
          txtShutOffHrs);
    }
    // getResourceName returns the package:type/entry form, for example
    // "com.gardatec.dortavio:id/switch_hotspot" when the hotspot switch is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, so it identifies exactly one
    // view even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
