/*
 * Binds item_settings_options_check, a ConstraintLayout row pairing a SwitchCompat with a
 * TextView. The inflate overloads build the tree and pass its root to bind. bind requires both
 * children by id and throws with the missing one's resource name, so a returned binding always has
 * both fields set.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;

public final class ItemSettingsOptionsCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat switchItemSettingsCheck;

  @NonNull
  public final TextView tvItemSettingsCheck;

  private ItemSettingsOptionsCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat switchItemSettingsCheck, @NonNull TextView tvItemSettingsCheck) {
    this.rootView = rootView;
    this.switchItemSettingsCheck = switchItemSettingsCheck;
    this.tvItemSettingsCheck = tvItemSettingsCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsOptionsCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsOptionsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the row itself; returning parent would make bind
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_settings_options_check, parent, false);
    // addView runs after inflation, so with attachToParent true a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsOptionsCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The switch is checked first, so when both children are missing the message names
      // switch_item_settings_check.
      id = R.id.switch_item_settings_check;
      SwitchCompat switchItemSettingsCheck = ViewBindings.findChildViewById(rootView, id);
      if (switchItemSettingsCheck == null) {
        break missingId;
      }

      id = R.id.tv_item_settings_check;
      TextView tvItemSettingsCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSettingsCheck == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException only when both children are present.
      return new ItemSettingsOptionsCheckBinding((ConstraintLayout) rootView, switchItemSettingsCheck, tvItemSettingsCheck);
    }
    // Example: the switch is found but tv_item_settings_check is not; id was last set to
    // tv_item_settings_check, so that name follows the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
