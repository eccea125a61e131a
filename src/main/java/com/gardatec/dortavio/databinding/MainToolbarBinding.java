/*
 * Binds main_toolbar, whose root is a MaterialToolbar containing a ConstraintLayout with id
 * device_layout and a TextView with id txt_device_name. bind exposes the root twice, as rootView
 * and as toolbar. It looks up both children beneath the root, throwing with the missing id's
 * resource name if either is absent.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class MainToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final ConstraintLayout deviceLayout;

  /**
   * Same object as rootView and getRoot(); set by casting the root in bind.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtDeviceName;

  private MainToolbarBinding(@NonNull MaterialToolbar rootView,
      @NonNull ConstraintLayout deviceLayout, @NonNull MaterialToolbar toolbar,
      @NonNull TextView txtDeviceName) {
    this.rootView = rootView;
    this.deviceLayout = deviceLayout;
    this.toolbar = toolbar;
    this.txtDeviceName = txtDeviceName;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.device_layout;
      // device_layout is resolved first, so when both children are missing the message names it.
      ConstraintLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }

      // This cast falls between the two lookups and assigns no id, so a root that is not a
      // MaterialToolbar throws ClassCastException after device_layout has been found.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      id = R.id.txt_device_name;
      // findChildViewById searches each child's subtree, so txt_device_name may sit inside
      // device_layout rather than directly under the toolbar.
      TextView txtDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceName == null) {
        break missingId;
      }

      return new MainToolbarBinding((MaterialToolbar) rootView, deviceLayout, toolbar,
          txtDeviceName);
    }
    // id is the resource whose lookup returned null, either device_layout or txt_device_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
