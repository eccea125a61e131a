/*
 * Holds typed references to the child views of the fragment_settings_option_more layout, so
 * callers reach them without their own lookups. The inflate methods turn the layout resource into
 * views and hand the root to bind. bind looks up each required child by id under that root and
 * stops at the first one it cannot find; otherwise it passes them all to the private constructor.
 * Because the constructor is reachable only through bind, an instance exists only when every child
 * was found. A missing child ends binding with a NullPointerException naming that view's resource.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implements ViewBinding, so getRoot gives the layout's top view. Every public field is final and
 * set once at construction, so the references cannot be replaced later, though the views they
 * point to stay mutable and are owned by the view hierarchy, not by this object.
 */
public final class FragmentSettingsOptionMoreBinding implements ViewBinding {
  /** Accessor field for @LinearLayout object. */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is filled by the constructor from a view that bind already checked for
   * null, so code holding an instance need not null-check them. The declared type of each field
   * must match the view class the layout uses for that id, because the lookup result is assigned
   * straight to that type.
   */
  public final LinearLayout alertThresholdLayout; // Accessor field for @LinearLayout object.
  public final MaterialTextView btnHide; // Accessor field for @MaterialTextView object.
  public final ImageView imgAttention; // Accessor field for @ImageView object.
  public final ImageButton imgBtnAdd; // Accessor field for @ImageButton object.
  public final ImageButton imgBtnExpAdd; // Accessor field for @ImageButton object.
  public final ImageButton imgBtnExpLess; // Accessor field for @ImageButton object.
  public final ImageButton imgBtnINVAdd; // Accessor field for @ImageButton object.
  public final ImageButton imgBtnINVLess; // Accessor field for @ImageButton object.
  public final ImageButton imgBtnLess; // Accessor field for @ImageButton object.
  public final ConstraintLayout layoutDetails; // Accessor field for @ConstraintLayout object.
  /**
   * line1 and the other line fields are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  public final View line1; // Accessor field for @View object.
  public final View line2; // Accessor field for @View object.
  public final View lineAppbarNewDesign; // Accessor field for @View object.
  public final View lineAppbarNewDesign2; // Accessor field for @View object.
  public final View lineAppbarNewDesign4; // Accessor field for @View object.
  public final LinearLayout linearExpo; // Accessor field for @LinearLayout object.
  public final LinearLayout linearInv; // Accessor field for @LinearLayout object.
  public final SwitchMaterial switch360Alerts; // Accessor field for @SwitchMaterial object.
  public final SwitchMaterial switchAicWdr; // Accessor field for @SwitchMaterial object.
  public final SwitchMaterial switchAutoUploadLocked; // Accessor field for @SwitchMaterial object.
  public final SwitchMaterial switchEmergency; // Accessor field for @SwitchMaterial object.
  public final SwitchMaterial switchFavorites; // Accessor field for @SwitchMaterial object.
  public final SwitchMaterial switchInciReport; // Accessor field for @SwitchMaterial object.
  public final SwitchMaterial switchIradrAnnounce; // Accessor field for @SwitchMaterial object.
  public final SwitchMaterial switchIradrDisplay; // Accessor field for @SwitchMaterial object.
  public final SwitchMaterial switchIradrRealtimeDriveAlerts;// Accessor field for @SwitchMaterial object.
  public final SwitchMaterial switchIradrSpeedLimit;// Accessor field for @SwitchMaterial object.
  public final SwitchMaterial switchMaydayAlert; // Accessor field for @SwitchMaterial object.
  public final SwitchMaterial switchPrivacyAudio; // Accessor field for @SwitchMaterial object.
  public final SwitchMaterial switchPrivacyCamera2; // Accessor field for @SwitchMaterial object.
  public final SwitchMaterial switchPrivacyCamera3; // Accessor field for @SwitchMaterial object.
  public final SwitchMaterial switchTbt; // Accessor field for @SwitchMaterial object.
  public final TextView txtAicExposure; // Accessor field for @TextView object.
  public final TextView txtAlertThreshold; // Accessor field for @TextView object.
  public final MaterialTextView txtCaution; // Accessor field for @MaterialTextView object.
  public final TextView txtExposureVal; // Accessor field for @TextView object.
  public final TextView txtINVVal; // Accessor field for @TextView object.
  public final TextView txtInteriorNightVision; // Accessor field for @TextView object.
  public final TextView txtThreshold; // Accessor field for @TextView object.
  public final TextView txtTitle; // Accessor field for @TextView object.
  public final LinearLayout viewAic; // Accessor field for @LinearLayout object.
  public final LinearLayout viewDriveSmater; // Accessor field for @LinearLayout object.
  public final LinearLayout viewIradar; // Accessor field for @LinearLayout object.
  public final LinearLayout viewPrivacyMode; // Accessor field for @LinearLayout object.

  /**
   * Stores the arguments unchanged. Parameter order must match the argument order in bind's call:
   * many parameters share a type, such as the SwitchMaterial and TextView ones, so a reordering
   * would still compile but silently wire fields to the wrong views.
   */
  private FragmentSettingsOptionMoreBinding(@NonNull LinearLayout rootView, LinearLayout alertThresholdLayout, MaterialTextView btnHide, ImageView imgAttention, ImageButton imgBtnAdd, ImageButton imgBtnExpAdd, ImageButton imgBtnExpLess, ImageButton imgBtnINVAdd, ImageButton imgBtnINVLess, ImageButton imgBtnLess, ConstraintLayout layoutDetails, View line1, View line2, View lineAppbarNewDesign, View lineAppbarNewDesign2, View lineAppbarNewDesign4, LinearLayout linearExpo, LinearLayout linearInv, SwitchMaterial switch360Alerts, SwitchMaterial switchAicWdr, SwitchMaterial switchAutoUploadLocked, SwitchMaterial switchEmergency, SwitchMaterial switchFavorites, SwitchMaterial switchInciReport, SwitchMaterial switchIradrAnnounce, SwitchMaterial switchIradrDisplay, SwitchMaterial switchIradrRealtimeDriveAlerts, SwitchMaterial switchIradrSpeedLimit, SwitchMaterial switchMaydayAlert, SwitchMaterial switchPrivacyAudio, SwitchMaterial switchPrivacyCamera2, SwitchMaterial switchPrivacyCamera3, SwitchMaterial switchTbt, TextView txtAicExposure, TextView txtAlertThreshold, MaterialTextView txtCaution, TextView txtExposureVal, TextView txtINVVal, TextView txtInteriorNightVision, TextView txtThreshold, TextView txtTitle, LinearLayout viewAic, LinearLayout viewDriveSmater, LinearLayout viewIradar, LinearLayout viewPrivacyMode) {
    this.rootView = rootView;
    this.alertThresholdLayout = alertThresholdLayout;
    this.btnHide = btnHide;
    this.imgAttention = imgAttention;
    this.imgBtnAdd = imgBtnAdd;
    this.imgBtnExpAdd = imgBtnExpAdd;
    this.imgBtnExpLess = imgBtnExpLess;
    this.imgBtnINVAdd = imgBtnINVAdd;
    this.imgBtnINVLess = imgBtnINVLess;
    this.imgBtnLess = imgBtnLess;
    this.layoutDetails = layoutDetails;
    this.line1 = line1;
    this.line2 = line2;
    this.lineAppbarNewDesign = lineAppbarNewDesign;
    this.lineAppbarNewDesign2 = lineAppbarNewDesign2;
    this.lineAppbarNewDesign4 = lineAppbarNewDesign4;
    this.linearExpo = linearExpo;
    this.linearInv = linearInv;
    this.switch360Alerts = switch360Alerts;
    this.switchAicWdr = switchAicWdr;
    this.switchAutoUploadLocked = switchAutoUploadLocked;
    this.switchEmergency = switchEmergency;
    this.switchFavorites = switchFavorites;
    this.switchInciReport = switchInciReport;
    this.switchIradrAnnounce = switchIradrAnnounce;
    this.switchIradrDisplay = switchIradrDisplay;
    this.switchIradrRealtimeDriveAlerts = switchIradrRealtimeDriveAlerts;
    this.switchIradrSpeedLimit = switchIradrSpeedLimit;
    this.switchMaydayAlert = switchMaydayAlert;
    this.switchPrivacyAudio = switchPrivacyAudio;
    this.switchPrivacyCamera2 = switchPrivacyCamera2;
    this.switchPrivacyCamera3 = switchPrivacyCamera3;
    this.switchTbt = switchTbt;
    this.txtAicExposure = txtAicExposure;
    this.txtAlertThreshold = txtAlertThreshold;
    this.txtCaution = txtCaution;
    this.txtExposureVal = txtExposureVal;
    this.txtINVVal = txtINVVal;
    this.txtInteriorNightVision = txtInteriorNightVision;
    this.txtThreshold = txtThreshold;
    this.txtTitle = txtTitle;
    this.viewAic = viewAic;
    this.viewDriveSmater = viewDriveSmater;
    this.viewIradar = viewIradar;
    this.viewPrivacyMode = viewPrivacyMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind was given, so identity checks against the inflated root hold.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsOptionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // is not attached; the caller adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsOptionMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater would return parent
    // rather than the new layout root, and bind needs the layout root. A non-null parent still
    // lets the inflater build layout params for the root that suit the parent's type.
    View root = inflater.inflate(R.layout.fragment_settings_option_more, parent, false);
    // Attaching is a separate step here. parent is dereferenced on this path, so a true flag needs
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root whether or not it was attached. A required child missing
    // from the resource therefore surfaces as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all required ids, including one inflated elsewhere. The
   * view itself must also be a LinearLayout, because it is cast when the binding is constructed.
   */
  @NonNull
  public static FragmentSettingsOptionMoreBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value can still be read after a break, where
    // it tells which lookup failed.
    int id;

    // Leaving this block means a required child view was not found; id holds its resource id.
    missingId: {
      // Each step writes id before the lookup, so after a break id names the view just missed. The
      // checks run in this fixed order and stop at the first miss: if several views are absent,
      // only the earliest one in this sequence is reported.
      id = R.id.alert_threshold_layout;
      // findChildViewById searches rootView's descendants for the id and yields null when none
      // matches. The result is assigned to the declared type, so a view of another class under
      // this id throws ClassCastException here instead of the missing-view error.
      LinearLayout alertThresholdLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertThresholdLayout == null) {
        // Jumps to the first statement after the labeled block, skipping every later lookup and
        // the constructor call.
        break missingId;
      }

      // btnHide is typed MaterialTextView rather than a button class, so the layout must declare a
      // MaterialTextView, or a subclass, under this id.
      id = R.id.btnHide;
      MaterialTextView btnHide = ViewBindings.findChildViewById(rootView, id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.img_attention;
      ImageView imgAttention = ViewBindings.findChildViewById(rootView, id);
      if (imgAttention == null) {
        break missingId;
      }

      id = R.id.imgBtn_add;
      ImageButton imgBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnAdd == null) {
        break missingId;
      }

      id = R.id.imgBtnExp_add;
      ImageButton imgBtnExpAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnExpAdd == null) {
        break missingId;
      }

      id = R.id.imgBtnExp_less;
      ImageButton imgBtnExpLess = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnExpLess == null) {
        break missingId;
      }

      id = R.id.imgBtnINV_add;
      ImageButton imgBtnINVAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnINVAdd == null) {
        break missingId;
      }

      id = R.id.imgBtnINV_less;
      ImageButton imgBtnINVLess = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnINVLess == null) {
        break missingId;
      }

      id = R.id.imgBtn_less;
      ImageButton imgBtnLess = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnLess == null) {
        break missingId;
      }

      // layoutDetails is the only field typed ConstraintLayout; a layout that uses another
      // container under this id fails the assignment here.
      id = R.id.layout_details;
      ConstraintLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_appbar_new_design;
      View lineAppbarNewDesign = ViewBindings.findChildViewById(rootView, id);
      if (lineAppbarNewDesign == null) {
        break missingId;
      }

      id = R.id.line_appbar_new_design2;
      View lineAppbarNewDesign2 = ViewBindings.findChildViewById(rootView, id);
      if (lineAppbarNewDesign2 == null) {
        break missingId;
      }

      id = R.id.line_appbar_new_design4;
      View lineAppbarNewDesign4 = ViewBindings.findChildViewById(rootView, id);
      if (lineAppbarNewDesign4 == null) {
        break missingId;
      }

      id = R.id.linear_expo;
      LinearLayout linearExpo = ViewBindings.findChildViewById(rootView, id);
      if (linearExpo == null) {
        break missingId;
      }

      id = R.id.linear_inv;
      LinearLayout linearInv = ViewBindings.findChildViewById(rootView, id);
      if (linearInv == null) {
        break missingId;
      }

      // The switch lookups follow the same pattern. Every switch id is required, so a layout
      // variant that leaves any one out cannot be bound by this class.
      id = R.id.switch_360_alerts;
      SwitchMaterial switch360Alerts = ViewBindings.findChildViewById(rootView, id);
      if (switch360Alerts == null) {
        break missingId;
      }

      id = R.id.switch_aic_wdr;
      SwitchMaterial switchAicWdr = ViewBindings.findChildViewById(rootView, id);
      if (switchAicWdr == null) {
        break missingId;
      }

      id = R.id.switch_auto_upload_locked;
      SwitchMaterial switchAutoUploadLocked = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoUploadLocked == null) {
        break missingId;
      }

      id = R.id.switch_emergency;
      SwitchMaterial switchEmergency = ViewBindings.findChildViewById(rootView, id);
      if (switchEmergency == null) {
        break missingId;
      }

      id = R.id.switch_favorites;
      SwitchMaterial switchFavorites = ViewBindings.findChildViewById(rootView, id);
      if (switchFavorites == null) {
        break missingId;
      }

      id = R.id.switch_inci_report;
      SwitchMaterial switchInciReport = ViewBindings.findChildViewById(rootView, id);
      if (switchInciReport == null) {
        break missingId;
      }

      id = R.id.switch_iradr_announce;
      SwitchMaterial switchIradrAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (switchIradrAnnounce == null) {
        break missingId;
      }

      id = R.id.switch_iradr_display;
      SwitchMaterial switchIradrDisplay = ViewBindings.findChildViewById(rootView, id);
      if (switchIradrDisplay == null) {
        break missingId;
      }

      id = R.id.switch_iradr_realtime_drive_alerts;
      SwitchMaterial switchIradrRealtimeDriveAlerts = ViewBindings.findChildViewById(rootView, id);
      if (switchIradrRealtimeDriveAlerts == null) {
        break missingId;
      }

      id = R.id.switch_iradr_speed_limit;
      SwitchMaterial switchIradrSpeedLimit = ViewBindings.findChildViewById(rootView, id);
      if (switchIradrSpeedLimit == null) {
        break missingId;
      }

      id = R.id.switch_mayday_alert;
      SwitchMaterial switchMaydayAlert = ViewBindings.findChildViewById(rootView, id);
      if (switchMaydayAlert == null) {
        break missingId;
      }

      id = R.id.switch_privacy_audio;
      SwitchMaterial switchPrivacyAudio = ViewBindings.findChildViewById(rootView, id);
      if (switchPrivacyAudio == null) {
        break missingId;
      }

      id = R.id.switch_privacy_camera_2;
      SwitchMaterial switchPrivacyCamera2 = ViewBindings.findChildViewById(rootView, id);
      if (switchPrivacyCamera2 == null) {
        break missingId;
      }

      id = R.id.switch_privacy_camera_3;
      SwitchMaterial switchPrivacyCamera3 = ViewBindings.findChildViewById(rootView, id);
      if (switchPrivacyCamera3 == null) {
        break missingId;
      }

      id = R.id.switch_tbt;
      SwitchMaterial switchTbt = ViewBindings.findChildViewById(rootView, id);
      if (switchTbt == null) {
        break missingId;
      }

      id = R.id.txt_aic_exposure;
      TextView txtAicExposure = ViewBindings.findChildViewById(rootView, id);
      if (txtAicExposure == null) {
        break missingId;
      }

      id = R.id.txt_alert_threshold;
      TextView txtAlertThreshold = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertThreshold == null) {
        break missingId;
      }

      // txtCaution uses MaterialTextView while most text fields are plain TextView. A plain
      // TextView under this id would throw ClassCastException, but a MaterialTextView would also
      // satisfy the TextView-typed fields.
      id = R.id.txtCaution;
      MaterialTextView txtCaution = ViewBindings.findChildViewById(rootView, id);
      if (txtCaution == null) {
        break missingId;
      }

      id = R.id.txt_exposure_val;
      TextView txtExposureVal = ViewBindings.findChildViewById(rootView, id);
      if (txtExposureVal == null) {
        break missingId;
      }

      id = R.id.txt_INV_val;
      TextView txtINVVal = ViewBindings.findChildViewById(rootView, id);
      if (txtINVVal == null) {
        break missingId;
      }

      id = R.id.txt_interior_night_vision;
      TextView txtInteriorNightVision = ViewBindings.findChildViewById(rootView, id);
      if (txtInteriorNightVision == null) {
        break missingId;
      }

      id = R.id.txt_threshold;
      TextView txtThreshold = ViewBindings.findChildViewById(rootView, id);
      if (txtThreshold == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_aic;
      LinearLayout viewAic = ViewBindings.findChildViewById(rootView, id);
      if (viewAic == null) {
        break missingId;
      }

      id = R.id.view_drive_smater;
      LinearLayout viewDriveSmater = ViewBindings.findChildViewById(rootView, id);
      if (viewDriveSmater == null) {
        break missingId;
      }

      id = R.id.view_iradar;
      LinearLayout viewIradar = ViewBindings.findChildViewById(rootView, id);
      if (viewIradar == null) {
        break missingId;
      }

      id = R.id.view_privacy_mode;
      LinearLayout viewPrivacyMode = ViewBindings.findChildViewById(rootView, id);
      // Last required check. Reaching the return below means every local passed to the constructor
      // holds a non-null view.
      if (viewPrivacyMode == null) {
        break missingId;
      }

      // The (LinearLayout) cast runs only after all child lookups have succeeded. It throws
      // ClassCastException if the root is some other view class, so a layout whose children match
      // but whose top view differs still fails here.
      return new FragmentSettingsOptionMoreBinding(
          (LinearLayout) rootView,
          alertThresholdLayout,
          btnHide,
          imgAttention,
          imgBtnAdd,
          imgBtnExpAdd,
          imgBtnExpLess,
          imgBtnINVAdd,
          imgBtnINVLess,
          imgBtnLess,
          layoutDetails,
          line1,
          line2,
          lineAppbarNewDesign,
          lineAppbarNewDesign2,
          lineAppbarNewDesign4,
          linearExpo,
          linearInv,
          switch360Alerts,
          switchAicWdr,
          switchAutoUploadLocked,
          switchEmergency,
          switchFavorites,
          switchInciReport,
          switchIradrAnnounce,
          switchIradrDisplay,
          switchIradrRealtimeDriveAlerts,
          switchIradrSpeedLimit,
          switchMaydayAlert,
          switchPrivacyAudio,
          switchPrivacyCamera2,
          switchPrivacyCamera3,
          switchTbt,
          txtAicExposure,
          txtAlertThreshold,
          txtCaution,
          txtExposureVal,
          txtINVVal,
          txtInteriorNightVision,
          txtThreshold,
          txtTitle,
          viewAic,
          viewDriveSmater,
          viewIradar,
          viewPrivacyMode
      );
    }
    // Reached only through a break, so id holds the R constant of the view that was missed.
    // getResourceName turns it into the full name of the form package:id/entry, e.g. a missed
    // R.id.btnHide reports a name ending in id/btnHide. This line needs rootView's resources to
    // know that id.
    String missingIdName = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's NonNull result true. A caller that wants to
    // tolerate a layout without these views has to catch this exception itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
