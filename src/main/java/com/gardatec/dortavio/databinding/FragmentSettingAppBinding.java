/*
 * Binds the fragment_setting_app layout, a ConstraintLayout root holding one required
 * RecyclerView. bind looks that child up, throws a NullPointerException naming it if absent, and
 * exposes the root both through getRoot and as rootAppSettings.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;

public final class FragmentSettingAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleViewAppSetting;

  @NonNull
  public final ConstraintLayout rootAppSettings;

  /**
   * Only bind calls this; rootView and rootAppSettings receive the same object.
   */
  private FragmentSettingAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleViewAppSetting, @NonNull ConstraintLayout rootAppSettings) {
    this.rootView = rootView;
    this.recycleViewAppSetting = recycleViewAppSetting;
    this.rootAppSettings = rootAppSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is always done by addView below, so the
    // layout's root is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_setting_app, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingAppBinding bind(@NonNull View rootView) {
    // With a single required child, the labelled-block pattern is not needed; the id is named
    // directly in both the lookup and the error.
    RecyclerView recycleViewAppSetting = ViewBindings.findChildViewById(rootView, R.id.recycle_view_app_setting);
    if (recycleViewAppSetting == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.recycle_view_app_setting);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootAppSettings is the root view itself, so it is taken by casting instead of a child
    // lookup; findChildViewById searches only beneath the root.
    ConstraintLayout rootAppSettings = (ConstraintLayout) rootView;

    return new FragmentSettingAppBinding((ConstraintLayout) rootView, recycleViewAppSetting,
        rootAppSettings);
  }
}
