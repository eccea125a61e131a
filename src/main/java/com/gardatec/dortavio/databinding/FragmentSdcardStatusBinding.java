/*
 * Binds the fragment_sdcard_status layout's eight required child views, three LinearLayouts, three
 * TextViews and two buttons, to typed final fields under a RelativeLayout root. Both inflate
 * overloads inflate the layout and pass the root to bind. bind resolves the children one by one in
 * field-name order and builds the binding through the private constructor. The first child it
 * cannot find ends the search with a NullPointerException naming that resource, so each field of a
 * built binding is non-null.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSdcardStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearSdcardBad;

  @NonNull
  public final LinearLayout linearSdcardCapacity;

  @NonNull
  public final MaterialButton sdcardFormate;

  @NonNull
  public final TextView txtSdcardBad;

  @NonNull
  public final TextView txtSpaceStatus;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final LinearLayout viewFreeSize;

  @NonNull
  public final Button wifiOptionHotspot;

  /**
   * Private; bind is the only caller and supplies views already checked for null.
   */
  private FragmentSdcardStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearSdcardBad, @NonNull LinearLayout linearSdcardCapacity,
      @NonNull MaterialButton sdcardFormate, @NonNull TextView txtSdcardBad,
      @NonNull TextView txtSpaceStatus, @NonNull TextView txtStatus,
      @NonNull LinearLayout viewFreeSize, @NonNull Button wifiOptionHotspot) {
    this.rootView = rootView;
    this.linearSdcardBad = linearSdcardBad;
    this.linearSdcardCapacity = linearSdcardCapacity;
    this.sdcardFormate = sdcardFormate;
    this.txtSdcardBad = txtSdcardBad;
    this.txtSpaceStatus = txtSpaceStatus;
    this.txtStatus = txtStatus;
    this.viewFreeSize = viewFreeSize;
    this.wifiOptionHotspot = wifiOptionHotspot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, typed narrower than ViewBinding's View so no cast is
    // needed.
    return rootView;
  }

  @NonNull
  public static FragmentSdcardStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSdcardStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root; the parent, if any, only
    // supplies layout params, and attaching happens by addView below.
    View root = inflater.inflate(R.layout.fragment_sdcard_status, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSdcardStatusBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so a missing view can be named in the error.
    int id;
    // Lookups run in the order below and stop at the first null; if, say, txt_sdcard_bad and
    // view_free_size were both absent, only txt_sdcard_bad would be reported, since the break
    // happens before view_free_size is searched.
    missingId: {
      id = R.id.linear_sdcard_bad;
      LinearLayout linearSdcardBad = ViewBindings.findChildViewById(rootView, id);
      if (linearSdcardBad == null) {
        break missingId;
      }

      id = R.id.linear_sdcard_capacity;
      LinearLayout linearSdcardCapacity = ViewBindings.findChildViewById(rootView, id);
      if (linearSdcardCapacity == null) {
        break missingId;
      }

      id = R.id.sdcard_formate;
      // The declared type fixes the cast applied to the lookup result; a view with this id that is
      // not a MaterialButton throws ClassCastException instead of breaking out.
      MaterialButton sdcardFormate = ViewBindings.findChildViewById(rootView, id);
      if (sdcardFormate == null) {
        break missingId;
      }

      id = R.id.txt_sdcard_bad;
      TextView txtSdcardBad = ViewBindings.findChildViewById(rootView, id);
      if (txtSdcardBad == null) {
        break missingId;
      }

      id = R.id.txt_space_status;
      TextView txtSpaceStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtSpaceStatus == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.view_free_size;
      LinearLayout viewFreeSize = ViewBindings.findChildViewById(rootView, id);
      if (viewFreeSize == null) {
        break missingId;
      }

      id = R.id.wifi_option_hotspot;
      // wifiOptionHotspot is declared as a plain Button, so any Button subclass with this id is
      // accepted.
      Button wifiOptionHotspot = ViewBindings.findChildViewById(rootView, id);
      if (wifiOptionHotspot == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must really be a RelativeLayout or
      // the cast throws.
      return new FragmentSdcardStatusBinding((RelativeLayout) rootView, linearSdcardBad,
          linearSdcardCapacity, sdcardFormate, txtSdcardBad, txtSpaceStatus, txtStatus,
          viewFreeSize, wifiOptionHotspot);
    }
    // Names the view whose lookup set id last, in package-qualified resource-name form, in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
