/*
 * Binds a vehicle info card. inflate builds vehicle_info_card, can attach it to a parent, and
 * passes the root to bind. bind finds a Barrier, a divider, a text container and three TextViews
 * by id and wraps them with the root ConstraintLayout. A missing view aborts binding with a
 * NullPointerException naming its id, so a layout edit that drops or renames one of these ids
 * fails at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class VehicleInfoCard implements ViewBinding {

    /** The root layout of the vehicle info card. */
    @NonNull
    private final ConstraintLayout rootView;

    /** Layout barrier. */
    @NonNull
    public final Barrier barrier;

    /** Divider view. */
    @NonNull
    public final View divider;

    /** Container layout holding the vehicle info text views. */
    @NonNull
    public final LinearLayout layoutTexts;

    /** Up-to-3 label. */
    @NonNull
    public final TextView tvUpTo3;

    /** Text displaying the description of the vehicle. */
    @NonNull
    public final TextView tvVehicleDescription;

    /** Text displaying the name of the vehicle. */
    @NonNull
    public final TextView tvVehicleName;

    /**
     * Three TextView parameters sit side by side, so their order must match or the label,
     * description and name fields point at the wrong views.
     */
    public VehicleInfoCard(
            @NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier,
            @NonNull View divider,
            @NonNull LinearLayout layoutTexts,
            @NonNull TextView tvUpTo3,
            @NonNull TextView tvVehicleDescription,
            @NonNull TextView tvVehicleName) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.divider = divider;
        this.layoutTexts = layoutTexts;
        this.tvUpTo3 = tvUpTo3;
        this.tvVehicleDescription = tvVehicleDescription;
        this.tvVehicleName = tvVehicleName;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout.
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
  public static VehicleInfoCard inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleInfoCard inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is the card itself, then added by hand. With a parent,
    // the card still gets layout params from it. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.vehicle_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleInfoCard bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched for, so a break leaves it at the missing view. If
    // layout_texts is absent after the barrier and divider are found, the message names
    // layout_texts and the three TextViews are not searched.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout_texts;
      LinearLayout layoutTexts = ViewBindings.findChildViewById(rootView, id);
      if (layoutTexts == null) {
        break missingId;
      }

      id = R.id.tv_up_to3;
      TextView tvUpTo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpTo3 == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_description;
      TextView tvVehicleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDescription == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the card's root is not a ConstraintLayout.
      return new VehicleInfoCard((ConstraintLayout) rootView, barrier, divider, layoutTexts, tvUpTo3, tvVehicleDescription, tvVehicleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
