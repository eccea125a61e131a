/*
 * Binds the item_device layout to final fields: a ConstraintLayout root with name and status text
 * views and connect, disconnect, onboard and wifiMode buttons. inflate creates the view detached,
 * optionally adds it to the parent, then hands it to bind. bind resolves each child in a fixed
 * order and builds the binding only when all six are found.
 */
package dortavio.feature.bt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.bt.R;

public final class ItemDeviceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button connect;

  public final Button disconnect;

  public final TextView name;

  public final Button onboard;

  public final TextView status;

  public final Button wifiMode;

  private ItemDeviceBinding(ConstraintLayout rootView, Button connect,
      Button disconnect, TextView name, Button onboard,
      TextView status, Button wifiMode) {
    this.rootView = rootView;
    this.connect = connect;
    this.disconnect = disconnect;
    this.name = name;
    this.onboard = onboard;
    this.status = status;
    this.wifiMode = wifiMode;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent, so the root is never attached and gets no layout params from a
   * parent.
   */
  public static ItemDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDeviceBinding bind(View rootView) {
    int id;
    // This is a labeled block: any missing child breaks out to the error path, where id still
    // holds that child's ID. For example, if name is absent, the exception names R.id.name, and
    // onboard, status and wifiMode are never searched.
    missingId: {
      id = R.id.connect;
      Button connect = ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      id = R.id.disconnect;
      Button disconnect = ViewBindings.findChildViewById(rootView, id);
      if (disconnect == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.onboard;
      Button onboard = ViewBindings.findChildViewById(rootView, id);
      if (onboard == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.wifiMode;
      Button wifiMode = ViewBindings.findChildViewById(rootView, id);
      if (wifiMode == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; calling bind on any other view
      // type throws ClassCastException.
      return new ItemDeviceBinding((ConstraintLayout) rootView, connect, disconnect, name, onboard,
          status, wifiMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
