/*
 * Binds the fragment_hotspot_settings layout, a ConstraintLayout root, to twelve typed references.
 * These cover a setup button, two images, a status list, several text views and the nested
 * containers that hold them. inflate creates the tree and passes it to bind, and bind resolves
 * every child by id before calling the private constructor. Lookups search the whole subtree, so
 * outer containers and the views inside them are each held directly. The first id not found in the
 * tree ends binding with a NullPointerException naming it.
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

public final class FragmentHotspotSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSetupHotspot;

  /**
   * An ImageView, not a button; whatever acts on it must work with ImageView or View members.
   */
  @NonNull
  public final ImageView imgDeleteHotspot;

  @NonNull
  public final ImageView imgHotspotStrength;

  /**
   * Found under the id layoutDetails, one of several ids here written in camelCase rather than
   * snake_case; the Java field names come out the same either way.
   */
  @NonNull
  public final ConstraintLayout layoutDetails;

  @NonNull
  public final LinearLayout notConfiguredLayout;

  /**
   * Only located here; no adapter or layout manager is attached by this binding.
   */
  @NonNull
  public final RecyclerView recycleStatus;

  @NonNull
  public final MaterialTextView txtHotspotName;

  @NonNull
  public final TextView txtHotspotProblems;

  /**
   * txtNoSetup, txtTitle and txtHotspotName are typed as MaterialTextView, so bind requires those
   * exact views to be MaterialTextView or a subclass.
   */
  @NonNull
  public final MaterialTextView txtNoSetup;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * A FrameLayout that is held alongside the containers bound after it, so callers can reach the
   * outer frame and those inner layouts without walking the tree.
   */
  @NonNull
  public final FrameLayout wifiDetailsAndNotConfiguredLayout;

  @NonNull
  public final ConstraintLayout wifiDetailsLayout;

  /**
   * Private; reached only from bind once all twelve references are known to be non-null.
   */
  private FragmentHotspotSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSetupHotspot, @NonNull ImageView imgDeleteHotspot,
      @NonNull ImageView imgHotspotStrength, @NonNull ConstraintLayout layoutDetails,
      @NonNull LinearLayout notConfiguredLayout, @NonNull RecyclerView recycleStatus,
      @NonNull MaterialTextView txtHotspotName, @NonNull TextView txtHotspotProblems,
      @NonNull MaterialTextView txtNoSetup, @NonNull MaterialTextView txtTitle,
      @NonNull FrameLayout wifiDetailsAndNotConfiguredLayout,
      @NonNull ConstraintLayout wifiDetailsLayout) {
    this.rootView = rootView;
    this.btnSetupHotspot = btnSetupHotspot;
    this.imgDeleteHotspot = imgDeleteHotspot;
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

  /**
   * A null parent yields a detached root with no parent layout params.
   */
  @NonNull
  public static FragmentHotspotSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotspotSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned; addView then attaches it only when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hotspot_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotspotSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order, and that order decides which id the exception names when
      // several views are missing.
      id = R.id.btn_setup_hotspot;
      MaterialButton btnSetupHotspot = ViewBindings.findChildViewById(rootView, id);
      if (btnSetupHotspot == null) {
        break missingId;
      }

      id = R.id.img_delete_hotspot;
      ImageView imgDeleteHotspot = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteHotspot == null) {
        break missingId;
      }

      id = R.id.img_hotspot_strength;
      ImageView imgHotspotStrength = ViewBindings.findChildViewById(rootView, id);
      if (imgHotspotStrength == null) {
        break missingId;
      }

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
      // findChildViewById infers RecyclerView from this variable, so a different view class under
      // recycle_status throws ClassCastException here rather than the missing-view error.
      RecyclerView recycleStatus = ViewBindings.findChildViewById(rootView, id);
      if (recycleStatus == null) {
        break missingId;
      }

      id = R.id.txt_hotspot_name;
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

      // The root is cast, not looked up, so a layout rooted in anything but a ConstraintLayout
      // throws ClassCastException even after all twelve lookups pass.
      return new FragmentHotspotSettingsBinding((ConstraintLayout) rootView, btnSetupHotspot,
          imgDeleteHotspot, imgHotspotStrength, layoutDetails, notConfiguredLayout, recycleStatus,
          txtHotspotName, txtHotspotProblems, txtNoSetup, txtTitle,
          wifiDetailsAndNotConfiguredLayout, wifiDetailsLayout);
    }
    // Example: a layout lacking only txtNoSetup passes eight lookups, breaks on the ninth with id
    // set to R.id.txtNoSetup, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
