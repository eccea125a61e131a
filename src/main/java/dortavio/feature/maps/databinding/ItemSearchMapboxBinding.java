/*
 * Wraps the item_search_mapbox layout, giving typed access to its root ConstraintLayout, two
 * images, a LinearLayout and three text views. The inflate overloads inflate the layout and
 * delegate to bind, which checks the six ids one after another and either builds the instance or
 * throws NullPointerException naming the first id not found. Fields are final and set only in the
 * private constructor, which bind alone calls.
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

import dortavio.feature.maps.R;

public final class ItemSearchMapboxBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, so an inflated item and its binding always
   * share one root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgPlace;

  /**
   * Held as a LinearLayout, so bind accepts only a LinearLayout or a subclass under
   * layoutPlaceDetails.
   */
  @NonNull
  public final LinearLayout layoutPlaceDetails;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtPlaceName;

  /**
   * The last three parameters are all TextView, so their order must match the argument order in
   * bind; swapping two would still compile and mix up the address, distance and place name views.
   */
  private ItemSearchMapboxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgEdit,
      @NonNull ImageView imgPlace, @NonNull LinearLayout layoutPlaceDetails,
      @NonNull TextView txtAddress, @NonNull TextView txtDistance, @NonNull TextView txtPlaceName) {
    this.rootView = rootView;
    this.imgEdit = imgEdit;
    this.imgPlace = imgPlace;
    this.layoutPlaceDetails = layoutPlaceDetails;
    this.txtAddress = txtAddress;
    this.txtDistance = txtDistance;
    this.txtPlaceName = txtPlaceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMapboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMapboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching stays under the caller's control through
    // attachToParent.
    View root = inflater.inflate(R.layout.item_search_mapbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMapboxBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgEdit;
      // Each lookup searches the views below rootView for the id; a null result means the layout
      // lacks that view and ends the block.
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgPlace;
      ImageView imgPlace = ViewBindings.findChildViewById(rootView, id);
      if (imgPlace == null) {
        break missingId;
      }

      id = R.id.layoutPlaceDetails;
      LinearLayout layoutPlaceDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceDetails == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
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

      // The arguments follow the constructor's parameter order exactly, which is what ties each
      // field to its id.
      return new ItemSearchMapboxBinding((ConstraintLayout) rootView, imgEdit, imgPlace,
          layoutPlaceDetails, txtAddress, txtDistance, txtPlaceName);
    }
    // id still holds the value set just before the failed lookup, so the exception names that view
    // and no later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
