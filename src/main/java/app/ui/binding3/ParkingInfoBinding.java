/*
 * Binds the parking_info layout: two button rows, an inner ConstraintLayout container and an
 * options row, under a ConstraintLayout root. The inflate overloads build the tree from the layout
 * resource and call bind. bind resolves the four children in order and throws a
 * NullPointerException naming the first absent one. There is no getRootLayout here; the root is
 * reached only through getRoot.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ParkingInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout buttonGetDirections;
    @NonNull
    public final LinearLayout buttonParkingRemove;
    /**
     * A ConstraintLayout found as a child by id, which is distinct from the private rootView.
     */
    @NonNull
    public final ConstraintLayout infoWindowParkingContainer;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    private final ConstraintLayout rootView;

    public ParkingInfoBinding(ConstraintLayout constraintLayout, LinearLayout buttonGetDirections, LinearLayout buttonParkingRemove, ConstraintLayout infoWindowParkingContainer, LinearLayout optionsLayout) {
        this.rootView = constraintLayout;
        this.buttonGetDirections = buttonGetDirections;
        this.buttonParkingRemove = buttonParkingRemove;
        this.infoWindowParkingContainer = infoWindowParkingContainer;
        this.optionsLayout = optionsLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

  @NonNull
  public static ParkingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout root needed by the cast in bind;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.parking_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingInfoBinding bind(@NonNull View rootView) {
    int id;
    // options_layout is checked last, so a layout missing both button_parking_remove and
    // options_layout reports only button_parking_remove.
    missingId: {
      id = R.id.button_get_directions;
      LinearLayout buttonGetDirections = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetDirections == null) {
        break missingId;
      }

      id = R.id.button_parking_remove;
      LinearLayout buttonParkingRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonParkingRemove == null) {
        break missingId;
      }

      id = R.id.info_window_parking_container;
      ConstraintLayout infoWindowParkingContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowParkingContainer == null) {
        break missingId;
      }

      id = R.id.options_layout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      // All four lookups have succeeded at this point; rootView is cast to ConstraintLayout.
      return new ParkingInfoBinding((ConstraintLayout) rootView, buttonGetDirections, buttonParkingRemove, infoWindowParkingContainer, optionsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
