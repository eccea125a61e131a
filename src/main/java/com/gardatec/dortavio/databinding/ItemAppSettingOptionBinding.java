/*
 * Binds the item_app_setting_option layout: a LinearLayout root that also serves as
 * itemLayoutAppSetting, plus a text view and a radio button found beneath it. Both inflate methods
 * lead to bind, which checks the two children in order and throws a NullPointerException naming
 * the first one missing.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;

public final class ItemAppSettingOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayoutAppSetting;

  @NonNull
  public final TextView itemTxtAppSettingOption;

  @NonNull
  public final RadioButton radioAppSettingOption;

  private ItemAppSettingOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayoutAppSetting, @NonNull TextView itemTxtAppSettingOption,
      @NonNull RadioButton radioAppSettingOption) {
    this.rootView = rootView;
    this.itemLayoutAppSetting = itemLayoutAppSetting;
    this.itemTxtAppSettingOption = itemTxtAppSettingOption;
    this.radioAppSettingOption = radioAppSettingOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppSettingOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppSettingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the row layout parameters from the parent
    // without adding it; attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.item_app_setting_option, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppSettingOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      // The root is used as itemLayoutAppSetting directly rather than looked up, since the child
      // search does not visit the root. This cast runs before any lookup, so a root that is not a
      // LinearLayout fails with ClassCastException first.
      LinearLayout itemLayoutAppSetting = (LinearLayout) rootView;

      id = R.id.item_txt_app_setting_option;
      TextView itemTxtAppSettingOption = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtAppSettingOption == null) {
        break missingId;
      }

      id = R.id.radio_app_setting_option;
      RadioButton radioAppSettingOption = ViewBindings.findChildViewById(rootView, id);
      if (radioAppSettingOption == null) {
        break missingId;
      }

      return new ItemAppSettingOptionBinding((LinearLayout) rootView, itemLayoutAppSetting,
          itemTxtAppSettingOption, radioAppSettingOption);
    }
    // id holds whichever of the two ids was checked last, so the message names exactly the lookup
    // that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
