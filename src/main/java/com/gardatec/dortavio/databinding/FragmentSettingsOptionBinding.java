/*
 * Gives typed access to the views of the settings-option layout: image buttons, image views,
 * switches, an edit field, a list, text views, nested layouts and a slider. inflate builds the
 * tree from R.layout.fragment_settings_option and passes its root to bind. bind looks up eighteen
 * children by ID in a fixed order and hands them to the private constructor. If any lookup returns
 * null, binding stops at that view and throws a NullPointerException naming its resource ID, so no
 * instance is ever returned with a null view field.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Holds references only and adds no listeners or state; the three SwitchMaterial fields share a
 * type, so each must be reached by its own field name.
 */
public final class FragmentSettingsOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imgBtnAdd;

  @NonNull
  public final ImageButton imgBtnLess;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final ImageView imgSound;

  @NonNull
  public final ConstraintLayout layoutVolumes;

  @NonNull
  public final LinearLayout limitLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineAppbarNewDesign2;

  /**
   * A plain EditText, unlike the TextInputEditText used on the settings-list screen.
   */
  @NonNull
  public final EditText settOptEdit;

  @NonNull
  public final RecyclerView settOptRecycler;

  @NonNull
  public final SwitchMaterial settOptSwitch;

  @NonNull
  public final SwitchMaterial settSwitchOption;

  @NonNull
  public final SwitchMaterial switchIradrSpeedLimit;

  @NonNull
  public final TextView txtAlertThreshold;

  @NonNull
  public final TextView txtSettOptRadioTitle;

  @NonNull
  public final TextView txtSettOptSwitchTitle;

  @NonNull
  public final TextView txtThreshold;

  @NonNull
  public final LinearLayout viewIradar;

  @NonNull
  public final Slider volumeSlider;

  /**
   * Private so every instance comes from bind after all eighteen lookups succeed; the constructor
   * only stores the references.
   */
  private FragmentSettingsOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imgBtnAdd, @NonNull ImageButton imgBtnLess, @NonNull ImageView imgMute,
      @NonNull ImageView imgSound, @NonNull ConstraintLayout layoutVolumes,
      @NonNull LinearLayout limitLayout, @NonNull View lineAppbarNewDesign2,
      @NonNull EditText settOptEdit, @NonNull RecyclerView settOptRecycler,
      @NonNull SwitchMaterial settOptSwitch, @NonNull SwitchMaterial settSwitchOption,
      @NonNull SwitchMaterial switchIradrSpeedLimit, @NonNull TextView txtAlertThreshold,
      @NonNull TextView txtSettOptRadioTitle, @NonNull TextView txtSettOptSwitchTitle,
      @NonNull TextView txtThreshold, @NonNull LinearLayout viewIradar,
      @NonNull Slider volumeSlider) {
    this.rootView = rootView;
    this.imgBtnAdd = imgBtnAdd;
    this.imgBtnLess = imgBtnLess;
    this.imgMute = imgMute;
    this.imgSound = imgSound;
    this.layoutVolumes = layoutVolumes;
    this.limitLayout = limitLayout;
    this.lineAppbarNewDesign2 = lineAppbarNewDesign2;
    this.settOptEdit = settOptEdit;
    this.settOptRecycler = settOptRecycler;
    this.settOptSwitch = settOptSwitch;
    this.settSwitchOption = settSwitchOption;
    this.switchIradrSpeedLimit = switchIradrSpeedLimit;
    this.txtAlertThreshold = txtAlertThreshold;
    this.txtSettOptRadioTitle = txtSettOptRadioTitle;
    this.txtSettOptSwitchTitle = txtSettOptSwitchTitle;
    this.txtThreshold = txtThreshold;
    this.viewIradar = viewIradar;
    this.volumeSlider = volumeSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the return type to LinearLayout, matching the cast in bind, so callers get the
    // concrete root without casting.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and its
    // layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout
    // parameters from it while leaving the attach decision to the check below.
    View root = inflater.inflate(R.layout.fragment_settings_option, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a null parent combined with attachToParent set to true throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsOptionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to a shared error path naming the first missing view ID.
    int id;
    // id is overwritten before each lookup, so when a lookup fails and the block is left, id still
    // names that view; the order below sets which missing ID is reported when several are absent.
    missingId: {
      id = R.id.imgBtn_add;
      ImageButton imgBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnAdd == null) {
        break missingId;
      }

      id = R.id.imgBtn_less;
      ImageButton imgBtnLess = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnLess == null) {
        break missingId;
      }

      id = R.id.imgMute;
      ImageView imgMute = ViewBindings.findChildViewById(rootView, id);
      if (imgMute == null) {
        break missingId;
      }

      id = R.id.imgSound;
      ImageView imgSound = ViewBindings.findChildViewById(rootView, id);
      if (imgSound == null) {
        break missingId;
      }

      id = R.id.layoutVolumes;
      ConstraintLayout layoutVolumes = ViewBindings.findChildViewById(rootView, id);
      if (layoutVolumes == null) {
        break missingId;
      }

      id = R.id.limitLayout;
      LinearLayout limitLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitLayout == null) {
        break missingId;
      }

      id = R.id.line_appbar_new_design2;
      // Looked up as a plain View, so any widget carrying this ID passes the check.
      View lineAppbarNewDesign2 = ViewBindings.findChildViewById(rootView, id);
      if (lineAppbarNewDesign2 == null) {
        break missingId;
      }

      id = R.id.sett_opt_edit;
      EditText settOptEdit = ViewBindings.findChildViewById(rootView, id);
      if (settOptEdit == null) {
        break missingId;
      }

      id = R.id.sett_opt_recycler;
      RecyclerView settOptRecycler = ViewBindings.findChildViewById(rootView, id);
      if (settOptRecycler == null) {
        break missingId;
      }

      id = R.id.sett_opt_switch;
      SwitchMaterial settOptSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settOptSwitch == null) {
        break missingId;
      }

      id = R.id.sett_switch_option;
      SwitchMaterial settSwitchOption = ViewBindings.findChildViewById(rootView, id);
      if (settSwitchOption == null) {
        break missingId;
      }

      id = R.id.switch_iradr_speed_limit;
      SwitchMaterial switchIradrSpeedLimit = ViewBindings.findChildViewById(rootView, id);
      if (switchIradrSpeedLimit == null) {
        break missingId;
      }

      id = R.id.txt_alert_threshold;
      TextView txtAlertThreshold = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertThreshold == null) {
        break missingId;
      }

      id = R.id.txt_sett_opt_radio_title;
      TextView txtSettOptRadioTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSettOptRadioTitle == null) {
        break missingId;
      }

      id = R.id.txt_sett_opt_switch_title;
      TextView txtSettOptSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSettOptSwitchTitle == null) {
        break missingId;
      }

      id = R.id.txt_threshold;
      TextView txtThreshold = ViewBindings.findChildViewById(rootView, id);
      if (txtThreshold == null) {
        break missingId;
      }

      id = R.id.view_iradar;
      LinearLayout viewIradar = ViewBindings.findChildViewById(rootView, id);
      if (viewIradar == null) {
        break missingId;
      }

      id = R.id.volumeSlider;
      // Last lookup; reaching the return below means all eighteen references are non-null.
      Slider volumeSlider = ViewBindings.findChildViewById(rootView, id);
      if (volumeSlider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentSettingsOptionBinding((LinearLayout) rootView, imgBtnAdd, imgBtnLess,
          imgMute, imgSound, layoutVolumes, limitLayout, lineAppbarNewDesign2, settOptEdit,
          settOptRecycler, settOptSwitch, settSwitchOption, switchIradrSpeedLimit,
          txtAlertThreshold, txtSettOptRadioTitle, txtSettOptSwitchTitle, txtThreshold, viewIradar,
          volumeSlider);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name, which
    // is clearer in a crash message than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
