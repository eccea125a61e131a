/*
 * Holds the views of the fragment_mapbox_categories layout: a title, an empty-list label, a
 * progress bar and a RecyclerView, all under a ConstraintLayout root. inflate creates the tree and
 * passes it to bind, which finds each view by id and either builds the binding or throws, naming
 * the first id it could not find.
 */
package dortavio.feature.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.maps.R;

public final class FragmentMapboxCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblNoItems;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final ProgressBar pBarPlaces;

  @NonNull
  public final RecyclerView recycleMapboxCategories;

  private FragmentMapboxCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblNoItems, @NonNull TextView lblTitle, @NonNull ProgressBar pBarPlaces,
      @NonNull RecyclerView recycleMapboxCategories) {
    this.rootView = rootView;
    this.lblNoItems = lblNoItems;
    this.lblTitle = lblTitle;
    this.pBarPlaces = pBarPlaces;
    this.recycleMapboxCategories = recycleMapboxCategories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapboxCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapboxCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that the inflater returns the layout's root, not the parent;
    // bind needs that root.
    View root = inflater.inflate(R.layout.fragment_mapbox_categories, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapboxCategoriesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Order matters for the error: if both lbl_no_items and pBarPlaces are missing, only
    // lbl_no_items is reported, because the break happens at the first null.
    missingId: {
      id = R.id.lbl_no_items;
      TextView lblNoItems = ViewBindings.findChildViewById(rootView, id);
      if (lblNoItems == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // The id pBarPlaces also appears in the favorites layout; the lookup searches only under
      // this root, so the two do not clash.
      id = R.id.pBarPlaces;
      ProgressBar pBarPlaces = ViewBindings.findChildViewById(rootView, id);
      if (pBarPlaces == null) {
        break missingId;
      }

      id = R.id.recycleMapboxCategories;
      RecyclerView recycleMapboxCategories = ViewBindings.findChildViewById(rootView, id);
      if (recycleMapboxCategories == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root makes this cast throw
      // ClassCastException.
      return new FragmentMapboxCategoriesBinding((ConstraintLayout) rootView, lblNoItems, lblTitle,
          pBarPlaces, recycleMapboxCategories);
    }
    // getResourceName gives the package:type/entry form, so the message ends with something like
    // ":id/lbl_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
