/*
 * Wraps row_volume_view, whose root is a single View with no children looked up. bind checks the
 * root for null and then stores it twice, as rootView and as view, so both fields and getRoot()
 * refer to the same object.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardatec.dortavio.R;

public final class RowVolumeViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View view;

  private RowVolumeViewBinding(@NonNull View rootView, @NonNull View view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVolumeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVolumeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_volume_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVolumeViewBinding bind(@NonNull View rootView) {
    // Without this check a null root would be stored silently, since bind makes no lookup or cast
    // that would dereference it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root keeps its plain View type, so no cast can fail here and any View is accepted.
    View view = rootView;

    return new RowVolumeViewBinding(rootView, view);
  }
}
