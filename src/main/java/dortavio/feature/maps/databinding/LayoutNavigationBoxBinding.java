/*
 * Binds the layout_navigation_box layout, whose three children are a show-route button, a no-items
 * label and a route RecyclerView. inflate creates the layout and passes the root to bind; bind
 * also accepts an existing root. The object is built only after all three ids are found.
 */
package dortavio.feature.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dortavio.feature.maps.R;

public final class LayoutNavigationBoxBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it, so it must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonShowRoute;

  @NonNull
  public final TextView lblNoItems;

  @NonNull
  public final RecyclerView routeList;

  private LayoutNavigationBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonShowRoute, @NonNull TextView lblNoItems,
      @NonNull RecyclerView routeList) {
    this.rootView = rootView;
    this.buttonShowRoute = buttonShowRoute;
    this.lblNoItems = lblNoItems;
    this.routeList = routeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout itself. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_navigation_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationBoxBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search. If buttonShowRoute is found but lbl_no_items is not, the block
    // ends with id = R.id.lbl_no_items, and route_list is never searched.
    missingId: {
      id = R.id.buttonShowRoute;
      MaterialButton buttonShowRoute = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowRoute == null) {
        break missingId;
      }

      id = R.id.lbl_no_items;
      TextView lblNoItems = ViewBindings.findChildViewById(rootView, id);
      if (lblNoItems == null) {
        break missingId;
      }

      id = R.id.route_list;
      RecyclerView routeList = ViewBindings.findChildViewById(rootView, id);
      if (routeList == null) {
        break missingId;
      }

      // A root of any other type than ConstraintLayout fails this cast with ClassCastException.
      return new LayoutNavigationBoxBinding((ConstraintLayout) rootView, buttonShowRoute,
          lblNoItems, routeList);
    }
    // Reports the first missing id as its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
