/*
 * Binds the fragment_setting_info layout, a NestedScrollView root holding one required TextView,
 * to typed fields; inflate inflates the layout and bind finds tvInfo, throwing a
 * NullPointerException naming it if absent.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;

public final class FragmentSettingInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private; bind is the only caller and passes a tvInfo already checked for null.
   */
  private FragmentSettingInfoBinding(@NonNull NestedScrollView rootView, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the root of this layout, not the parent, is returned and bound; attaching
    // happens below on request.
    View root = inflater.inflate(R.layout.fragment_setting_info, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingInfoBinding bind(@NonNull View rootView) {
    // The lookup searches only beneath the root, so the root itself cannot match tvInfo.
    TextView tvInfo = ViewBindings.findChildViewById(rootView, R.id.tvInfo);
    if (tvInfo == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvInfo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
    return new FragmentSettingInfoBinding((NestedScrollView) rootView, tvInfo);
  }
}
