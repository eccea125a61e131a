/*
 * Binds the item_app_setting_text_switch layout: a switch plus a nested ItemAppSettingTextBinding
 * built from the sub-tree found under layout_app_setting_text. bind finds the switch, then the
 * sub-tree, then hands the sub-tree to ItemAppSettingTextBinding.bind. The outer binding is
 * therefore built only after the inner one is. Failures at either level come out as a
 * NullPointerException naming the missing id.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ItemAppSettingTextSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial itemAppSettingSwitch;

  /**
   * A full binding rather than a view. Its getRoot returns the sub-tree view, and its own fields
   * reach the text and image views inside it.
   */
  @NonNull
  public final ItemAppSettingTextBinding layoutAppSettingText;

  private ItemAppSettingTextSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial itemAppSettingSwitch,
      @NonNull ItemAppSettingTextBinding layoutAppSettingText) {
    this.rootView = rootView;
    this.itemAppSettingSwitch = itemAppSettingSwitch;
    this.layoutAppSettingText = layoutAppSettingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppSettingTextSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppSettingTextSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_setting_text_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppSettingTextSwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.item_app_setting_switch;
      SwitchMaterial itemAppSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemAppSettingSwitch == null) {
        break missingId;
      }

      id = R.id.layout_app_setting_text;
      // Kept as a plain View because only its presence is checked here; the inner bind does the
      // typed checks.
      View layoutAppSettingText = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppSettingText == null) {
        break missingId;
      }
      // Throws from the inner bind if the sub-tree lacks one of its own views or has a root that
      // is not a ConstraintLayout. That error carries the inner id and never reaches the outer
      // error path below.
      ItemAppSettingTextBinding binding_layoutAppSettingText = ItemAppSettingTextBinding.bind(layoutAppSettingText);

      return new ItemAppSettingTextSwitchBinding((ConstraintLayout) rootView, itemAppSettingSwitch,
          binding_layoutAppSettingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
