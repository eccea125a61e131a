/*
 * Wraps the FrameLayout root of the item_screen_block_profile_ad_button layout so callers can
 * reach it through the ViewBinding interface. Both inflate overloads end in bind, which only
 * checks for null and casts. The binding exposes no child views, so nothing inside the layout is
 * looked up.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardatec.dortavio.R;

public final class ItemScreenBlockProfileAdButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemScreenBlockProfileAdButtonBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenBlockProfileAdButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenBlockProfileAdButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root rather than parent, so bind
    // always receives the layout's own top view; parent, when given, only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.item_screen_block_profile_ad_button, parent, false);
    if (attachToParent) {
      // parent is nullable, so calling with attachToParent true and a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenBlockProfileAdButtonBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check is what rejects a null root before the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a FrameLayout.
    return new ItemScreenBlockProfileAdButtonBinding((FrameLayout) rootView);
  }
}
