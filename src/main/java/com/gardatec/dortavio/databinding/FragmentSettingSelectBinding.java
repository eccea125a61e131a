/*
 * Binds the fragment_setting_select layout, a ConstraintLayout root with one required
 * RecyclerView, to typed fields; inflate inflates the layout and bind resolves the RecyclerView or
 * throws a NullPointerException naming its resource.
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

public final class FragmentSettingSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerAppSettingOption;

  /**
   * Private, so the single field is filled only by bind after its null check.
   */
  private FragmentSettingSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerAppSettingOption) {
    this.rootView = rootView;
    this.recyclerAppSettingOption = recyclerAppSettingOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params; attach is false so the returned
    // view is this layout's root.
    View root = inflater.inflate(R.layout.fragment_setting_select, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingSelectBinding bind(@NonNull View rootView) {
    // A view with this id that is not a RecyclerView throws ClassCastException here instead of
    // returning null.
    RecyclerView recyclerAppSettingOption = ViewBindings.findChildViewById(rootView, R.id.recyclerAppSettingOption);
    if (recyclerAppSettingOption == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.recyclerAppSettingOption);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only after the RecyclerView was found; the root is cast to ConstraintLayout,
    // matching getRoot.
    return new FragmentSettingSelectBinding((ConstraintLayout) rootView, recyclerAppSettingOption);
  }
}
