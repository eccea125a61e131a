/*
 * Gives typed, non-null references to the nine child views of the layout_mapbox_direction layout,
 * so callers do not have to look each view up by id. There are two entry points: the inflate
 * overloads create the layout, and bind wraps a root that has already been inflated. Both paths
 * end in bind, which resolves every child and then calls the private constructor. The resulting
 * object holds only view references, each assigned once.
 */
package dortavio.feature.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dortavio.feature.maps.R;

public final class LayoutMapboxDirectionBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to ConstraintLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ImageView imgPlace;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final MaterialButton topButton;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtPlaceName;

  private LayoutMapboxDirectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomButton, @NonNull ImageView buttonClose, @NonNull ImageView imgPlace,
      @NonNull ConstraintLayout itemContainer, @NonNull MaterialButton topButton,
      @NonNull TextView txtAddress, @NonNull TextView txtCategory, @NonNull TextView txtDistance,
      @NonNull TextView txtPlaceName) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.buttonClose = buttonClose;
    this.imgPlace = imgPlace;
    this.itemContainer = itemContainer;
    this.topButton = topButton;
    this.txtAddress = txtAddress;
    this.txtCategory = txtCategory;
    this.txtDistance = txtDistance;
    this.txtPlaceName = txtPlaceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapboxDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes are not applied until the root is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapboxDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root instead of
    // the parent. A non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.layout_mapbox_direction, parent, false);
    // Adding the root by hand keeps the returned root pointing at the layout itself. If
    // attachToParent is true and parent is null, this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapboxDirectionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves id holding the view that was missing. The
    // checks run in this fixed order and stop at the first absence. For example, if bottomButton
    // and button_close are found but imgPlace is not, the block is left at the third check with id
    // = R.id.imgPlace.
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

      id = R.id.imgPlace;
      ImageView imgPlace = ViewBindings.findChildViewById(rootView, id);
      if (imgPlace == null) {
        break missingId;
      }

      id = R.id.item_container;
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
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

      id = R.id.txtCategory;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtPlaceName;
      TextView txtPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LayoutMapboxDirectionBinding((ConstraintLayout) rootView, bottomButton,
          buttonClose, imgPlace, itemContainer, topButton, txtAddress, txtCategory, txtDistance,
          txtPlaceName);
    }
    // Converts the numeric id to its package:type/entry name, so the imgPlace case above reports a
    // name ending in id/imgPlace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
