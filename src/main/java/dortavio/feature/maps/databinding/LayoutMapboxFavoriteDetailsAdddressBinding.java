/*
 * Collects the nine child views of the layout_mapbox_favorite_details_adddress layout into typed,
 * non-null fields. The layout has a name input field, an address row and two buttons. inflate
 * creates the layout, and bind wraps a root that already exists; inflate always finishes by
 * calling bind. bind resolves each view in a fixed order and reports the first one it cannot find.
 * The object keeps no state beyond these references.
 */
package dortavio.feature.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dortavio.feature.maps.R;

public final class LayoutMapboxFavoriteDetailsAdddressBinding implements ViewBinding {
  /**
   * Root of the layout. It must be a ConstraintLayout, because bind casts rootView to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final TextView lblAddress;

  @NonNull
  public final TextInputLayout nameContainer;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final MaterialButton topButton;

  @NonNull
  public final TextView txtAddress;

  private LayoutMapboxFavoriteDetailsAdddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomButton, @NonNull ImageView buttonClose,
      @NonNull ImageView imgLocation, @NonNull LinearLayout layoutAddress,
      @NonNull TextView lblAddress, @NonNull TextInputLayout nameContainer,
      @NonNull TextInputEditText nameInput, @NonNull MaterialButton topButton,
      @NonNull TextView txtAddress) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.buttonClose = buttonClose;
    this.imgLocation = imgLocation;
    this.layoutAddress = layoutAddress;
    this.lblAddress = lblAddress;
    this.nameContainer = nameContainer;
    this.nameInput = nameInput;
    this.topButton = topButton;
    this.txtAddress = txtAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapboxFavoriteDetailsAdddressBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root receives no layout parameters from a container until
    // something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapboxFavoriteDetailsAdddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. That way root is always the layout's top view,
    // and bind receives the view it expects.
    View root = inflater.inflate(R.layout.layout_mapbox_favorite_details_adddress, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapboxFavoriteDetailsAdddressBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before searching, so a break leaves id naming the missing view.
    // name_container and name_input are looked up separately, so a layout that has the container
    // but lacks the input stops at the seventh check with id = R.id.name_input.
    missingId: {
      id = R.id.bottomButton;
      TextView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.lblAddress;
      TextView lblAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblAddress == null) {
        break missingId;
      }

      id = R.id.name_container;
      TextInputLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.name_input;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.topButton;
      MaterialButton topButton = ViewBindings.findChildViewById(rootView, id);
      if (topButton == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view. A root that is not a ConstraintLayout
      // fails the cast with ClassCastException.
      return new LayoutMapboxFavoriteDetailsAdddressBinding((ConstraintLayout) rootView,
          bottomButton, buttonClose, imgLocation, layoutAddress, lblAddress, nameContainer,
          nameInput, topButton, txtAddress);
    }
    // The numeric id becomes its package:type/entry name, so the name_input case above reports a
    // name ending in id/name_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
