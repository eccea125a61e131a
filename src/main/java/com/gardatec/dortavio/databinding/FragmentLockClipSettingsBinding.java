/*
 * Binds the fragment_lock_clip_settings layout, a ConstraintLayout root, to three child
 * references: a sensitivity title text, a settings RecyclerView and a LinearLayout. inflate
 * creates the tree and passes it to bind. bind looks up the three children by id and builds the
 * binding only when all are found. Otherwise it throws a NullPointerException with the missing
 * id's resource name.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;

public final class FragmentLockClipSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name keeps the item_ prefix of its id item_txt_app_sensitivity_title, though it is
   * bound as a direct descendant of this fragment's root.
   */
  @NonNull
  public final TextView itemTxtAppSensitivityTitle;

  /**
   * Only located by this binding; setting an adapter and layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerSettingsOptions;

  /**
   * A LinearLayout container; any views inside it are not bound here.
   */
  @NonNull
  public final LinearLayout sensitivityLayout;

  private FragmentLockClipSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTxtAppSensitivityTitle,
      @NonNull RecyclerView recyclerSettingsOptions, @NonNull LinearLayout sensitivityLayout) {
    this.rootView = rootView;
    this.itemTxtAppSensitivityTitle = itemTxtAppSensitivityTitle;
    this.recyclerSettingsOptions = recyclerSettingsOptions;
    this.sensitivityLayout = sensitivityLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLockClipSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLockClipSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the root is returned. With attachToParent true, addView
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lock_clip_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLockClipSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The title is checked first, so if every child were missing the message would name
      // item_txt_app_sensitivity_title.
      id = R.id.item_txt_app_sensitivity_title;
      TextView itemTxtAppSensitivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtAppSensitivityTitle == null) {
        break missingId;
      }

      id = R.id.recycler_settings_options;
      RecyclerView recyclerSettingsOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSettingsOptions == null) {
        break missingId;
      }

      id = R.id.sensitivity_layout;
      LinearLayout sensitivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (sensitivityLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the only check on the root itself; a different root type
      // throws ClassCastException here.
      return new FragmentLockClipSettingsBinding((ConstraintLayout) rootView,
          itemTxtAppSensitivityTitle, recyclerSettingsOptions, sensitivityLayout);
    }
    // Example: a tree with the title and list but no sensitivity_layout breaks on the third
    // lookup, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
