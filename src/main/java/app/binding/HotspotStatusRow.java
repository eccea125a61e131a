/*
 * Binds a hotspot status row. inflate builds hotspot_status_row and hands its root to bind, which
 * looks up the status icon and connectivity name by id and wraps them with the root
 * ConstraintLayout. A missing child stops binding with a NullPointerException that names the
 * absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class HotspotStatusRow implements ViewBinding {

    /** The root layout of this row. */
    @NonNull
    private final ConstraintLayout rootView;

    /** ImageView showing the status icon of the hotspot. */
    @NonNull
    public final ImageView imgStatusHotspot;

    /** Connectivity name text. */
    @NonNull
    public final MaterialTextView txtConnectivityName;

    public HotspotStatusRow(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView imgStatusHotspot,
            @NonNull MaterialTextView txtConnectivityName) {
        this.rootView = rootView;
        this.imgStatusHotspot = imgStatusHotspot;
        this.txtConnectivityName = txtConnectivityName;
    }

    /**
     * Returns the same root as getRoot, typed as ConstraintLayout.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static HotspotStatusRow inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotspotStatusRow inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the row itself, because attaching during inflation
    // would return the parent. A given parent still supplies layout params, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.hotspot_status_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotspotStatusRow bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and id is updated before each one, so the exception below reports the
    // first view not found. If the icon is missing, the name is never searched for.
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

      return new HotspotStatusRow((ConstraintLayout) rootView, imgStatusHotspot, txtConnectivityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
