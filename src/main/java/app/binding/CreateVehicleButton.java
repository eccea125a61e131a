/*
 * Binds a one-label button layout. inflate reads create_vehicle_button and can attach it to a
 * parent, then bind finds the single TextView and wraps it with the root FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CreateVehicleButton implements ViewBinding {

    /** The root frame layout of this button. */
    @NonNull
    private final FrameLayout rootView;

    /** Text view displaying the label of the create vehicle button. */
    @NonNull
    public final TextView tvCreateVehicle;

    /**
     * Stores the root and its label; no lookup happens here.
     */
    public CreateVehicleButton(@NonNull FrameLayout rootView, @NonNull TextView tvCreateVehicle) {
        this.rootView = rootView;
        this.tvCreateVehicle = tvCreateVehicle;
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static CreateVehicleButton inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned view is detached, and its XML layout_ attributes are dropped
    // because there is no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateVehicleButton inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_vehicle_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateVehicleButton bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_create_vehicle;
      TextView tvCreateVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateVehicle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; otherwise ClassCastException is
      // thrown.
      return new CreateVehicleButton((FrameLayout) rootView, tvCreateVehicle);
    }
    // Reached only through the break above, when the label is missing; the message carries the
    // label's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
