/*
 * Binds the item_list_account_vehicle layout, a LinearLayout root holding a RecyclerView for
 * cameras and three text views, to public final fields. Control runs from either inflate overload
 * into bind, then into the private constructor. bind checks the four children in the order the
 * fields are declared. The single-argument inflate returns a detached view that the caller must
 * place itself.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;

public final class ItemListAccountVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView itself is held here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recycleCameraList;

  @NonNull
  public final TextView txtCameraDescriptionView;

  @NonNull
  public final TextView txtCameraNameView;

  @NonNull
  public final TextView txtEditVehicle;

  private ItemListAccountVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleCameraList, @NonNull TextView txtCameraDescriptionView,
      @NonNull TextView txtCameraNameView, @NonNull TextView txtEditVehicle) {
    this.rootView = rootView;
    this.recycleCameraList = recycleCameraList;
    this.txtCameraDescriptionView = txtCameraDescriptionView;
    this.txtCameraNameView = txtCameraNameView;
    this.txtEditVehicle = txtEditVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAccountVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAccountVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, root is the layout's LinearLayout and not parent, so the cast
    // in bind holds. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_account_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAccountVehicleBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.recycle_camera_list;
      RecyclerView recycleCameraList = ViewBindings.findChildViewById(rootView, id);
      if (recycleCameraList == null) {
        break missingId;
      }

      id = R.id.txt_camera_description_view;
      TextView txtCameraDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (txtCameraDescriptionView == null) {
        break missingId;
      }

      id = R.id.txt_camera_name_view;
      TextView txtCameraNameView = ViewBindings.findChildViewById(rootView, id);
      if (txtCameraNameView == null) {
        break missingId;
      }

      id = R.id.txt_edit_vehicle;
      TextView txtEditVehicle = ViewBindings.findChildViewById(rootView, id);
      if (txtEditVehicle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. rootView is cast to LinearLayout, so a view
      // whose root is another type throws ClassCastException before any binding exists.
      return new ItemListAccountVehicleBinding((LinearLayout) rootView, recycleCameraList,
          txtCameraDescriptionView, txtCameraNameView, txtEditVehicle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
