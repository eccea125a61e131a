/*
 * Binds the long_press_options layout: three button rows, an image and the options container,
 * under a ConstraintLayout root. inflate turns the layout resource into a view tree and passes it
 * to bind. bind resolves the five children one after another and stops at the first missing one,
 * throwing a NullPointerException with that id's resource name. Unlike several sibling bindings,
 * it offers only getRoot, with no ConstraintLayout-typed accessor.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LongPressOptionsBinding implements ViewBinding {
    /**
     * Every public view field is final and set once by the constructor, so a binding never starts
     * pointing at other views after bind returns.
     */
    @NonNull
    public final LinearLayout buttonGetDirections;
    @NonNull
    public final LinearLayout buttonParkingLocation;
    @NonNull
    public final LinearLayout buttonStationaryPolice;
    @NonNull
    public final ImageView imgLongClick;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    private final ConstraintLayout rootView;

    public LongPressOptionsBinding(ConstraintLayout constraintLayout, LinearLayout buttonGetDirections, LinearLayout buttonParkingLocation, LinearLayout buttonStationaryPolice, ImageView imgLongClick, LinearLayout optionsLayout) {
        this.rootView = constraintLayout;
        this.buttonGetDirections = buttonGetDirections;
        this.buttonParkingLocation = buttonParkingLocation;
        this.buttonStationaryPolice = buttonStationaryPolice;
        this.imgLongClick = imgLongClick;
        this.optionsLayout = optionsLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

  @NonNull
  public static LongPressOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongPressOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's own root, which the cast
    // in bind relies on; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.long_press_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongPressOptionsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order; if button_get_directions and button_parking_location exist
    // but button_stationary_police does not, the third check breaks and id still holds
    // R.id.button_stationary_police.
    missingId: {
      id = R.id.button_get_directions;
      LinearLayout buttonGetDirections = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetDirections == null) {
        break missingId;
      }

      id = R.id.button_parking_location;
      LinearLayout buttonParkingLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonParkingLocation == null) {
        break missingId;
      }

      id = R.id.button_stationary_police;
      LinearLayout buttonStationaryPolice = ViewBindings.findChildViewById(rootView, id);
      if (buttonStationaryPolice == null) {
        break missingId;
      }

      id = R.id.img_long_click;
      ImageView imgLongClick = ViewBindings.findChildViewById(rootView, id);
      if (imgLongClick == null) {
        break missingId;
      }

      id = R.id.options_layout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      // Reached only when all five views were found; rootView must be a ConstraintLayout.
      return new LongPressOptionsBinding((ConstraintLayout) rootView, buttonGetDirections, buttonParkingLocation, buttonStationaryPolice, imgLongClick, optionsLayout);
    }
    // getResourceName gives a readable name for the failing id, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
