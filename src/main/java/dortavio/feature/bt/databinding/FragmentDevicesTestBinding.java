/*
 * Binds the fragment_devices_test layout, a LinearLayout root holding a devices container and a
 * start button, to typed fields. Callers either inflate the layout, which then runs bind, or bind
 * a view that is already inflated. bind looks up each child by ID and throws if any is absent.
 */
package dortavio.feature.bt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.bt.R;

public final class FragmentDevicesTestBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout devices;

  public final Button start;

  private FragmentDevicesTestBinding(LinearLayout rootView,
      LinearLayout devices, Button start) {
    this.rootView = rootView;
    this.devices = devices;
    this.start = start;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentDevicesTestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDevicesTestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params, and the view
    // is added explicitly next. Passing a null parent with attachToParent true would throw in
    // addView.
    View root = inflater.inflate(R.layout.fragment_devices_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDevicesTestBinding bind(View rootView) {
    int id;
    // Each step stores its ID before searching, so a break leaves id naming the first missing view
    // for the error message.
    missingId: {
      id = R.id.devices;
      LinearLayout devices = ViewBindings.findChildViewById(rootView, id);
      if (devices == null) {
        break missingId;
      }

      id = R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new FragmentDevicesTestBinding((LinearLayout) rootView, devices, start);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
