/*
 * Holds the views of the fragment_mapbox_favorites layout: favorites and history titles and lists,
 * a progress bar, separator views, an add-favorite text, and two included search rows for home and
 * work, all under a ConstraintLayout root. inflate builds the tree and calls bind, which finds
 * each view by id in a fixed order, wraps the two included rows in ItemSearchMapboxBinding, and
 * throws at the first id it cannot find. Only after every lookup succeeds does the private
 * constructor store the results as final fields.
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

public final class FragmentMapboxFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottom, splitLine and topLine are held as plain Views, so a view of any class under those ids
   * is accepted.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final TextView lblFavoritesTitle;

  @NonNull
  public final TextView lblHistoryTitle;

  @NonNull
  public final TextView lblNoHistoryTitle;

  /**
   * myHome and myWork share a binding type, but each wraps its own included root, found under
   * my_home and my_work.
   */
  @NonNull
  public final ItemSearchMapboxBinding myHome;

  @NonNull
  public final ItemSearchMapboxBinding myWork;

  @NonNull
  public final ProgressBar pBarPlaces;

  @NonNull
  public final RecyclerView recycleMapboxFavorites;

  @NonNull
  public final RecyclerView recycleMapboxHistory;

  @NonNull
  public final View splitLine;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView txtAddFavorite;

  /**
   * Only bind calls this constructor, after all thirteen lookups and both wrapper binds have
   * succeeded, so no field is null.
   */
  private FragmentMapboxFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottom, @NonNull TextView lblFavoritesTitle, @NonNull TextView lblHistoryTitle,
      @NonNull TextView lblNoHistoryTitle, @NonNull ItemSearchMapboxBinding myHome,
      @NonNull ItemSearchMapboxBinding myWork, @NonNull ProgressBar pBarPlaces,
      @NonNull RecyclerView recycleMapboxFavorites,
      @NonNull RecyclerView recycleMapboxHistory, @NonNull View splitLine,
      @NonNull View topLine, @NonNull TextView txtAddFavorite) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.lblFavoritesTitle = lblFavoritesTitle;
    this.lblHistoryTitle = lblHistoryTitle;
    this.lblNoHistoryTitle = lblNoHistoryTitle;
    this.myHome = myHome;
    this.myWork = myWork;
    this.pBarPlaces = pBarPlaces;
    this.recycleMapboxFavorites = recycleMapboxFavorites;
    this.recycleMapboxHistory = recycleMapboxHistory;
    this.splitLine = splitLine;
    this.topLine = topLine;
    this.txtAddFavorite = txtAddFavorite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapboxFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapboxFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the return value as the layout's root rather than the parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.fragment_mapbox_favorites, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapboxFavoritesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Lookups follow field order and stop at the first null; for example if my_home is found but
    // my_work is missing, the break carries R.id.my_work and only ItemSearchMapboxBinding.bind for
    // my_home has run.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.lblFavoritesTitle;
      TextView lblFavoritesTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblFavoritesTitle == null) {
        break missingId;
      }

      id = R.id.lblHistoryTitle;
      TextView lblHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblHistoryTitle == null) {
        break missingId;
      }

      id = R.id.lblNoHistoryTitle;
      TextView lblNoHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblNoHistoryTitle == null) {
        break missingId;
      }

      // The included row is checked for null as a plain View first, so a missing my_home is
      // reported by its own id before the wrapper's bind is reached.
      id = R.id.my_home;
      View myHome = ViewBindings.findChildViewById(rootView, id);
      if (myHome == null) {
        break missingId;
      }
      ItemSearchMapboxBinding binding_myHome = ItemSearchMapboxBinding.bind(myHome);

      id = R.id.my_work;
      View myWork = ViewBindings.findChildViewById(rootView, id);
      if (myWork == null) {
        break missingId;
      }
      ItemSearchMapboxBinding binding_myWork = ItemSearchMapboxBinding.bind(myWork);

      // The same pBarPlaces id is used in the categories layout; since the search runs only under
      // this root, the two layouts do not interfere.
      id = R.id.pBarPlaces;
      ProgressBar pBarPlaces = ViewBindings.findChildViewById(rootView, id);
      if (pBarPlaces == null) {
        break missingId;
      }

      id = R.id.recycleMapboxFavorites;
      RecyclerView recycleMapboxFavorites = ViewBindings.findChildViewById(rootView, id);
      if (recycleMapboxFavorites == null) {
        break missingId;
      }

      id = R.id.recycleMapboxHistory;
      RecyclerView recycleMapboxHistory = ViewBindings.findChildViewById(rootView, id);
      if (recycleMapboxHistory == null) {
        break missingId;
      }

      id = R.id.splitLine;
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.txtAddFavorite;
      TextView txtAddFavorite = ViewBindings.findChildViewById(rootView, id);
      if (txtAddFavorite == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, not the
      // missing-view error.
      return new FragmentMapboxFavoritesBinding((ConstraintLayout) rootView, bottom,
          lblFavoritesTitle, lblHistoryTitle, lblNoHistoryTitle, binding_myHome, binding_myWork,
          pBarPlaces, recycleMapboxFavorites, recycleMapboxHistory, splitLine, topLine,
          txtAddFavorite);
    }
    // The resource name includes package and type, so a missing txtAddFavorite yields a message
    // ending in ":id/txtAddFavorite".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
