/*
 * Binds item_option_radio, whose root is a single MaterialRadioButton, so radioButton and the root
 * are the same object. inflate creates it, and bind checks it for null and casts it; no child
 * lookup occurs.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardatec.dortavio.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ItemOptionRadioBinding implements ViewBinding {
  @NonNull
  private final MaterialRadioButton rootView;

  @NonNull
  public final MaterialRadioButton radioButton;

  private ItemOptionRadioBinding(@NonNull MaterialRadioButton rootView,
      @NonNull MaterialRadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public MaterialRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView is called on parent when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_option_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionRadioBinding bind(@NonNull View rootView) {
    // This explicit check is needed because casting null would succeed and give a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a MaterialRadioButton.
    MaterialRadioButton radioButton = (MaterialRadioButton) rootView;

    return new ItemOptionRadioBinding((MaterialRadioButton) rootView, radioButton);
  }
}
