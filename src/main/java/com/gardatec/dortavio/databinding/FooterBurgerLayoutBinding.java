/*
 * Wraps the root of the footer_burger_layout layout, a FrameLayout with no child views bound by
 * id, so the binding exposes only getRoot. inflate inflates the layout, attaches it if asked, and
 * passes it to bind, which only checks for null and casts.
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

public final class FooterBurgerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FooterBurgerLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBurgerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterBurgerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_burger_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBurgerLayoutBinding bind(@NonNull View rootView) {
    // rootView is the only thing to check, since no children are looked up; a null root fails here
    // with its parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a FrameLayout root; any other type throws ClassCastException.
    return new FooterBurgerLayoutBinding((FrameLayout) rootView);
  }
}
