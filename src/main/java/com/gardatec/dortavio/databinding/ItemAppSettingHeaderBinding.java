/*
 * Wraps the item_app_setting_header layout, whose root is itself the single TextView. No child
 * lookups are needed, so binding can fail only on a null or wrongly typed root.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardatec.dortavio.R;

public final class ItemAppSettingHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textSettingHeader;

  private ItemAppSettingHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView textSettingHeader) {
    this.rootView = rootView;
    this.textSettingHeader = textSettingHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppSettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_setting_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppSettingHeaderBinding bind(@NonNull View rootView) {
    // This is the one failure the method detects itself. The @NonNull annotation is not enforced
    // at run time, so a null argument does reach this line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and textSettingHeader are one and the same view, and both fields refer to it. A
    // root of any other type fails here with ClassCastException.
    TextView textSettingHeader = (TextView) rootView;

    return new ItemAppSettingHeaderBinding((TextView) rootView, textSettingHeader);
  }
}
