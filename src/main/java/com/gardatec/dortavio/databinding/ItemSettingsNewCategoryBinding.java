/*
 * Binds item_settings_new_category, a LinearLayout row with one heading TextView. bind reuses the
 * root itself as headingSettLyt, so getRoot() and headingSettLyt return the same object. Only
 * txt_heading_sett_new is looked up among the children, and its absence makes bind throw with that
 * id's name.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;

public final class ItemSettingsNewCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView; bind sets it by casting the root instead of searching for
   * a child.
   */
  @NonNull
  public final LinearLayout headingSettLyt;

  @NonNull
  public final TextView txtHeadingSettNew;

  private ItemSettingsNewCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headingSettLyt, @NonNull TextView txtHeadingSettNew) {
    this.rootView = rootView;
    this.headingSettLyt = headingSettLyt;
    this.txtHeadingSettNew = txtHeadingSettNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsNewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsNewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_settings_new_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsNewCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any id is assigned; a root that is not a LinearLayout throws
      // ClassCastException here rather than reaching the missing-view exception.
      LinearLayout headingSettLyt = (LinearLayout) rootView;

      id = R.id.txt_heading_sett_new;
      // If the TextView is absent, the block is left and no binding is built, even though the root
      // cast already succeeded.
      TextView txtHeadingSettNew = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadingSettNew == null) {
        break missingId;
      }

      return new ItemSettingsNewCategoryBinding((LinearLayout) rootView, headingSettLyt,
          txtHeadingSettNew);
    }
    // Reached only when the heading TextView is absent, so id here always holds
    // txt_heading_sett_new.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
