/*
 * Binds the fragment_onboarding_hotspot_status layout, which is the largest of these bindings:
 * thirteen child views under a ConstraintLayout root. The children include two nested layouts (a
 * LinearLayout and a ConstraintLayout), two buttons, an image, a RecyclerView, four text views and
 * three more container layouts. As in the other bindings, inflate creates the view tree and passes
 * it to bind. bind checks all thirteen ids in a fixed order and builds the instance only when none
 * is missing, so every public field is non-null. The first absent id is reported in a
 * NullPointerException. Several ids in this layout use underscores, while the fields use camel
 * case.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentOnboardingHotspotStatusBinding implements ViewBinding {
  /**
   * The outer layout returned by getRoot; it is distinct from the two child ConstraintLayout
   * fields, layoutDetails and wifiDetailsLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnSetupHotspot;

  @NonNull
  public final ImageView imgHotspotStrength;

  /**
   * A nested ConstraintLayout, not the root; bind finds it by id like any other child.
   */
  @NonNull
  public final ConstraintLayout layoutDetails;

  @NonNull
  public final LinearLayout notConfiguredLayout;

  @NonNull
  public final RecyclerView recycleStatus;

  @NonNull
  public final MaterialTextView txtHotspotName;

  @NonNull
  public final TextView txtHotspotProblems;

  @NonNull
  public final MaterialTextView txtNoSetup;

  @NonNull
  public final MaterialTextView txtTitle;

  @NonNull
  public final FrameLayout wifiDetailsAndNotConfiguredLayout;

  @NonNull
  public final ConstraintLayout wifiDetailsLayout;

  /**
   * Parameter order must match the argument order in bind, because several parameters share a
   * type. Swapping two MaterialTextView or ConstraintLayout arguments would compile but assign the
   * wrong views.
   */
  private FragmentOnboardingHotspotStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull MaterialButton btnContinue,
      @NonNull MaterialButton btnSetupHotspot, @NonNull ImageView imgHotspotStrength,
      @NonNull ConstraintLayout layoutDetails, @NonNull LinearLayout notConfiguredLayout,
      @NonNull RecyclerView recycleStatus, @NonNull MaterialTextView txtHotspotName,
      @NonNull TextView txtHotspotProblems, @NonNull MaterialTextView txtNoSetup,
      @NonNull MaterialTextView txtTitle,
      @NonNull FrameLayout wifiDetailsAndNotConfiguredLayout,
      @NonNull ConstraintLayout wifiDetailsLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnContinue = btnContinue;
    this.btnSetupHotspot = btnSetupHotspot;
    this.imgHotspotStrength = imgHotspotStrength;
    this.layoutDetails = layoutDetails;
    this.notConfiguredLayout = notConfiguredLayout;
    this.recycleStatus = recycleStatus;
    this.txtHotspotName = txtHotspotName;
    this.txtHotspotProblems = txtHotspotProblems;
    this.txtNoSetup = txtNoSetup;
    this.txtTitle = txtTitle;
    this.wifiDetailsAndNotConfiguredLayout = wifiDetailsAndNotConfiguredLayout;
    this.wifiDetailsLayout = wifiDetailsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingHotspotStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container; the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingHotspotStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the root is attached by the check below, not
    // by the inflater.
    View root = inflater.inflate(R.layout.fragment_onboarding_hotspot_status, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingHotspotStatusBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run top to bottom, and each one records its id in id before searching. A
    // null result breaks straight to the throw below, so later ids are never checked. If both
    // txtNoSetup and wifi_details_layout are missing, only txtNoSetup is reported.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Underscored ids map to camel-case fields: btn_continue becomes btnContinue, and
      // btn_setup_hotspot below becomes btnSetupHotspot. The id and the field name can differ in
      // spelling.
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_setup_hotspot;
      MaterialButton btnSetupHotspot = ViewBindings.findChildViewById(rootView, id);
      if (btnSetupHotspot == null) {
        break missingId;
      }

      id = R.id.img_hotspot_strength;
      ImageView imgHotspotStrength = ViewBindings.findChildViewById(rootView, id);
      if (imgHotspotStrength == null) {
        break missingId;
      }

      // findChildViewById searches the views beneath rootView, so children inside nested
      // containers are found as well as direct children.
      id = R.id.layoutDetails;
      ConstraintLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.not_configured_layout;
      LinearLayout notConfiguredLayout = ViewBindings.findChildViewById(rootView, id);
      if (notConfiguredLayout == null) {
        break missingId;
      }

      id = R.id.recycle_status;
      RecyclerView recycleStatus = ViewBindings.findChildViewById(rootView, id);
      if (recycleStatus == null) {
        break missingId;
      }

      id = R.id.txt_hotspot_name;
      // The local's declared type decides the field type; this view must be a MaterialTextView,
      // while txtHotspotProblems below only needs to be a TextView.
      MaterialTextView txtHotspotName = ViewBindings.findChildViewById(rootView, id);
      if (txtHotspotName == null) {
        break missingId;
      }

      id = R.id.txtHotspotProblems;
      TextView txtHotspotProblems = ViewBindings.findChildViewById(rootView, id);
      if (txtHotspotProblems == null) {
        break missingId;
      }

      id = R.id.txtNoSetup;
      MaterialTextView txtNoSetup = ViewBindings.findChildViewById(rootView, id);
      if (txtNoSetup == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A FrameLayout reference, unlike the ConstraintLayout and LinearLayout containers around
      // it.
      id = R.id.wifi_details_and_not_configured_layout;
      FrameLayout wifiDetailsAndNotConfiguredLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiDetailsAndNotConfiguredLayout == null) {
        break missingId;
      }

      id = R.id.wifi_details_layout;
      ConstraintLayout wifiDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiDetailsLayout == null) {
        break missingId;
      }

      // Runs only after all thirteen children were found; a root that is not a ConstraintLayout
      // throws ClassCastException at the cast.
      return new FragmentOnboardingHotspotStatusBinding((ConstraintLayout) rootView, bottomLayout,
          btnContinue, btnSetupHotspot, imgHotspotStrength, layoutDetails, notConfiguredLayout,
          recycleStatus, txtHotspotName, txtHotspotProblems, txtNoSetup, txtTitle,
          wifiDetailsAndNotConfiguredLayout, wifiDetailsLayout);
    }
    // getResourceName gives the package:id/entry form, for example ending in
    // id/wifi_details_layout when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
