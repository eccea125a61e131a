/*
 * Gives typed access to the views of the fragment_add_scout_alert layout, whose root is a
 * LinearLayout. Callers either inflate the layout or pass an already inflated root to bind. bind
 * finds each required child by id, wraps some children in their own LayoutScoutButtonSmallBinding
 * or LayoutScoutButtonBigBinding, and hands everything to the private constructor. Both inflate
 * overloads end in bind, so the same missing-view check applies however the binding is made. The
 * object only holds references and does not set listeners or change any view.
 */
package dortavio.feature.alerts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.alerts.R;

/**
 * Every field is final and set once from bind, so a binding stays tied to the one view tree it was
 * built from.
 */
public final class FragmentAddScoutAlertBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields typed LayoutScoutButtonSmallBinding or LayoutScoutButtonBigBinding are nested
   * bindings built on the child view found by id, so their inner views are reached through them
   * rather than directly on this class.
   */
  @NonNull
  public final LayoutScoutButtonSmallBinding buttonAccident;

  @NonNull
  public final LayoutScoutButtonBigBinding buttonBigCautionArea;

  @NonNull
  public final LayoutScoutButtonBigBinding buttonBigPhotoEnforcement;

  @NonNull
  public final LayoutScoutButtonBigBinding buttonBigPoliceSpotted;

  @NonNull
  public final LayoutScoutButtonBigBinding buttonBigTrafficJam;

  /**
   * Unlike the other button fields, buttonCancel is a plain TextView with no nested binding.
   */
  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final LayoutScoutButtonSmallBinding buttonDetour;

  @NonNull
  public final LayoutScoutButtonSmallBinding buttonMobileCamera;

  @NonNull
  public final LayoutScoutButtonSmallBinding buttonMovingPolice;

  @NonNull
  public final LayoutScoutButtonSmallBinding buttonRoadHazard;

  @NonNull
  public final LayoutScoutButtonSmallBinding buttonSpeedCamera;

  @NonNull
  public final LayoutScoutButtonSmallBinding buttonStationaryPolice;

  @NonNull
  public final LayoutScoutButtonSmallBinding buttonWorkZone;

  /**
   * The three ConstraintLayout fields hold the views themselves; bind only checks that they exist.
   */
  @NonNull
  public final ConstraintLayout layoutCautionArea;

  @NonNull
  public final ConstraintLayout layoutPhotoEnforcement;

  @NonNull
  public final ConstraintLayout layoutPoliceSpotted;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private FragmentAddScoutAlertBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutScoutButtonSmallBinding buttonAccident,
      @NonNull LayoutScoutButtonBigBinding buttonBigCautionArea,
      @NonNull LayoutScoutButtonBigBinding buttonBigPhotoEnforcement,
      @NonNull LayoutScoutButtonBigBinding buttonBigPoliceSpotted,
      @NonNull LayoutScoutButtonBigBinding buttonBigTrafficJam, @NonNull TextView buttonCancel,
      @NonNull LayoutScoutButtonSmallBinding buttonDetour,
      @NonNull LayoutScoutButtonSmallBinding buttonMobileCamera,
      @NonNull LayoutScoutButtonSmallBinding buttonMovingPolice,
      @NonNull LayoutScoutButtonSmallBinding buttonRoadHazard,
      @NonNull LayoutScoutButtonSmallBinding buttonSpeedCamera,
      @NonNull LayoutScoutButtonSmallBinding buttonStationaryPolice,
      @NonNull LayoutScoutButtonSmallBinding buttonWorkZone,
      @NonNull ConstraintLayout layoutCautionArea,
      @NonNull ConstraintLayout layoutPhotoEnforcement,
      @NonNull ConstraintLayout layoutPoliceSpotted) {
    this.rootView = rootView;
    this.buttonAccident = buttonAccident;
    this.buttonBigCautionArea = buttonBigCautionArea;
    this.buttonBigPhotoEnforcement = buttonBigPhotoEnforcement;
    this.buttonBigPoliceSpotted = buttonBigPoliceSpotted;
    this.buttonBigTrafficJam = buttonBigTrafficJam;
    this.buttonCancel = buttonCancel;
    this.buttonDetour = buttonDetour;
    this.buttonMobileCamera = buttonMobileCamera;
    this.buttonMovingPolice = buttonMovingPolice;
    this.buttonRoadHazard = buttonRoadHazard;
    this.buttonSpeedCamera = buttonSpeedCamera;
    this.buttonStationaryPolice = buttonStationaryPolice;
    this.buttonWorkZone = buttonWorkZone;
    this.layoutCautionArea = layoutCautionArea;
    this.layoutPhotoEnforcement = layoutPhotoEnforcement;
    this.layoutPoliceSpotted = layoutPoliceSpotted;
  }

  /**
   * Returns the same view that was passed to bind, cast there to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentAddScoutAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is then
   * called on it.
   */
  @NonNull
  public static FragmentAddScoutAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching manually below makes the inflater return the layout's own root
    // rather than the parent, which is what bind needs; parent is still used for the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_add_scout_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown with the
    // root already attached to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required id; the checks run in field order, so
   * when several views are missing only the first in that order is reported.
   */
  @NonNull
  public static FragmentAddScoutAlertBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id left in `id`.
    int id;
    // Each step assigns id before its lookup so that, on a break, id names exactly the view that
    // failed; moving an assignment after its lookup would report the wrong name.
    missingId: {
      id = R.id.buttonAccident;
      View buttonAccident = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccident == null) {
        break missingId;
      }
      // The nested binding is made as soon as the child is found, before later ids are looked up,
      // so any exception from LayoutScoutButtonSmallBinding.bind comes ahead of later missing-id
      // checks.
      LayoutScoutButtonSmallBinding buttonAccidentBinding = LayoutScoutButtonSmallBinding.bind(buttonAccident);

      id = R.id.buttonBigCautionArea;
      View buttonBigCautionArea = ViewBindings.findChildViewById(rootView, id);
      if (buttonBigCautionArea == null) {
        break missingId;
      }
      LayoutScoutButtonBigBinding buttonBigCautionAreaBinding = LayoutScoutButtonBigBinding.bind(buttonBigCautionArea);

      id = R.id.buttonBigPhotoEnforcement;
      View buttonBigPhotoEnforcement = ViewBindings.findChildViewById(rootView, id);
      if (buttonBigPhotoEnforcement == null) {
        break missingId;
      }
      LayoutScoutButtonBigBinding buttonBigPhotoEnforcementBinding = LayoutScoutButtonBigBinding.bind(buttonBigPhotoEnforcement);

      id = R.id.buttonBigPoliceSpotted;
      View buttonBigPoliceSpotted = ViewBindings.findChildViewById(rootView, id);
      if (buttonBigPoliceSpotted == null) {
        break missingId;
      }
      LayoutScoutButtonBigBinding buttonBigPoliceSpottedBinding = LayoutScoutButtonBigBinding.bind(buttonBigPoliceSpotted);

      id = R.id.buttonBigTrafficJam;
      View buttonBigTrafficJam = ViewBindings.findChildViewById(rootView, id);
      if (buttonBigTrafficJam == null) {
        break missingId;
      }
      LayoutScoutButtonBigBinding buttonBigTrafficJamBinding = LayoutScoutButtonBigBinding.bind(buttonBigTrafficJam);

      id = R.id.buttonCancel;
      // findChildViewById is generic, so the result is typed by this assignment; a view of another
      // type under this id would fail here with a ClassCastException.
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonDetour;
      View buttonDetour = ViewBindings.findChildViewById(rootView, id);
      if (buttonDetour == null) {
        break missingId;
      }
      LayoutScoutButtonSmallBinding buttonDetourBinding = LayoutScoutButtonSmallBinding.bind(buttonDetour);

      id = R.id.buttonMobileCamera;
      View buttonMobileCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonMobileCamera == null) {
        break missingId;
      }
      LayoutScoutButtonSmallBinding buttonMobileCameraBinding = LayoutScoutButtonSmallBinding.bind(buttonMobileCamera);

      id = R.id.buttonMovingPolice;
      View buttonMovingPolice = ViewBindings.findChildViewById(rootView, id);
      if (buttonMovingPolice == null) {
        break missingId;
      }
      LayoutScoutButtonSmallBinding buttonMovingPoliceBinding = LayoutScoutButtonSmallBinding.bind(buttonMovingPolice);

      id = R.id.buttonRoadHazard;
      View buttonRoadHazard = ViewBindings.findChildViewById(rootView, id);
      if (buttonRoadHazard == null) {
        break missingId;
      }
      LayoutScoutButtonSmallBinding buttonRoadHazardBinding = LayoutScoutButtonSmallBinding.bind(buttonRoadHazard);

      id = R.id.buttonSpeedCamera;
      View buttonSpeedCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpeedCamera == null) {
        break missingId;
      }
      LayoutScoutButtonSmallBinding buttonSpeedCameraBinding = LayoutScoutButtonSmallBinding.bind(buttonSpeedCamera);

      id = R.id.buttonStationaryPolice;
      View buttonStationaryPolice = ViewBindings.findChildViewById(rootView, id);
      if (buttonStationaryPolice == null) {
        break missingId;
      }
      LayoutScoutButtonSmallBinding buttonStationaryPoliceBinding = LayoutScoutButtonSmallBinding.bind(buttonStationaryPolice);

      id = R.id.buttonWorkZone;
      View buttonWorkZone = ViewBindings.findChildViewById(rootView, id);
      if (buttonWorkZone == null) {
        break missingId;
      }
      LayoutScoutButtonSmallBinding buttonWorkZoneBinding = LayoutScoutButtonSmallBinding.bind(buttonWorkZone);

      id = R.id.layoutCautionArea;
      ConstraintLayout layoutCautionArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutCautionArea == null) {
        break missingId;
      }

      id = R.id.layoutPhotoEnforcement;
      ConstraintLayout layoutPhotoEnforcement = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhotoEnforcement == null) {
        break missingId;
      }

      // Last check; reaching the return means all sixteen child ids were found.
      id = R.id.layoutPoliceSpotted;
      ConstraintLayout layoutPoliceSpotted = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoliceSpotted == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a LinearLayout; any other root type throws
      // ClassCastException even though every child was found.
      return new FragmentAddScoutAlertBinding((LinearLayout) rootView, buttonAccidentBinding,
          buttonBigCautionAreaBinding, buttonBigPhotoEnforcementBinding,
          buttonBigPoliceSpottedBinding, buttonBigTrafficJamBinding, buttonCancel,
          buttonDetourBinding, buttonMobileCameraBinding, buttonMovingPoliceBinding,
          buttonRoadHazardBinding, buttonSpeedCameraBinding, buttonStationaryPoliceBinding,
          buttonWorkZoneBinding, layoutCautionArea, layoutPhotoEnforcement, layoutPoliceSpotted);
    }
    // Only reached through a break, with id holding the missing view's id; getResourceName turns
    // it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, an absent buttonCancel gives a NullPointerException whose message ends in
    // "id/buttonCancel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
