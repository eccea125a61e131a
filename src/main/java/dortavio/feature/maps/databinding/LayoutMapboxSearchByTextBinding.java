/*
 * Binds the search-by-text layout: a SearchView, a close image, a progress bar, a results
 * RecyclerView, the bar container and a plain View. The two inflate overloads create the layout
 * and pass its root to bind. bind is also called by the search layout binding in this package with
 * the view it finds under mapbox_search_by_text, so this layout can stand alone or sit inside that
 * screen. bind resolves six ids in order and builds the object only if all six are present.
 */
package dortavio.feature.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.maps.R;

public final class LayoutMapboxSearchByTextBinding implements ViewBinding {
  /**
   * Root of the layout. Whether bind gets it from inflate or from the enclosing search binding, it
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ConstraintLayout layoutSearchBar;

  @NonNull
  public final ProgressBar pBarPlaces;

  @NonNull
  public final RecyclerView recycleSearchResults;

  @NonNull
  public final SearchView searchQueryText;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  private LayoutMapboxSearchByTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull ConstraintLayout layoutSearchBar,
      @NonNull ProgressBar pBarPlaces, @NonNull RecyclerView recycleSearchResults,
      @NonNull SearchView searchQueryText, @NonNull View view) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutSearchBar = layoutSearchBar;
    this.pBarPlaces = pBarPlaces;
    this.recycleSearchResults = recycleSearchResults;
    this.searchQueryText = searchQueryText;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapboxSearchByTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapboxSearchByTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the layout's own top view. Attaching to a
    // non-null parent is done by the next lines.
    View root = inflater.inflate(R.layout.layout_mapbox_search_by_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapboxSearchByTextBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it naming the missing view. If img_close
    // and layout_search_bar are found but pBarPlaces is not, the block ends at the third check
    // with id = R.id.pBarPlaces.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_search_bar;
      ConstraintLayout layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      id = R.id.pBarPlaces;
      ProgressBar pBarPlaces = ViewBindings.findChildViewById(rootView, id);
      if (pBarPlaces == null) {
        break missingId;
      }

      id = R.id.recycleSearchResults;
      RecyclerView recycleSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (recycleSearchResults == null) {
        break missingId;
      }

      id = R.id.search_query_text;
      SearchView searchQueryText = ViewBindings.findChildViewById(rootView, id);
      if (searchQueryText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All six lookups succeeded at this point. A root that is not a ConstraintLayout makes the
      // cast throw ClassCastException.
      return new LayoutMapboxSearchByTextBinding((ConstraintLayout) rootView, imgClose,
          layoutSearchBar, pBarPlaces, recycleSearchResults, searchQueryText, view);
    }
    // When bind is called from the enclosing search binding, this exception leaves that binding's
    // bind before it checks its remaining ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
