/*
 * Gives typed access to the item_hotspot_connections_status layout: a status image and a
 * connectivity name label inside a ConstraintLayout root. bind looks up the image first, then the
 * label, and builds the binding only when both exist. inflate inflates the layout, optionally adds
 * it to a parent, and calls bind.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemHotspotConnectionsStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgStatusHotspot;

  @NonNull
  public final MaterialTextView txtConnectivityName;

  private ItemHotspotConnectionsStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgStatusHotspot, @NonNull MaterialTextView txtConnectivityName) {
    this.rootView = rootView;
    this.imgStatusHotspot = imgStatusHotspot;
    this.txtConnectivityName = txtConnectivityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotspotConnectionsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotspotConnectionsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root for bind, and parent only
    // supplies layout params. parent is added to below only when attachToParent is true, in which
    // case it must not be null.
    View root = inflater.inflate(R.layout.item_hotspot_connections_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotspotConnectionsStatusBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_status_hotspot;
      ImageView imgStatusHotspot = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusHotspot == null) {
        break missingId;
      }

      id = R.id.txt_connectivity_name;
      MaterialTextView txtConnectivityName = ViewBindings.findChildViewById(rootView, id);
      if (txtConnectivityName == null) {
        break missingId;
      }

      return new ItemHotspotConnectionsStatusBinding((ConstraintLayout) rootView, imgStatusHotspot,
          txtConnectivityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException naming the resource. For example, a
    // layout without txt_connectivity_name fails after the image lookup succeeds, with id left at
    // R.id.txt_connectivity_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
