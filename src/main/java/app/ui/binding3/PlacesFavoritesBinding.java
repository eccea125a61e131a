/*
 * Holds the favorites and history screen under a ConstraintLayout root: titles, two RecyclerViews,
 * a progress bar, divider views, an add-favorite label and two nested SearchItemBinding rows. Only
 * the constructor builds it, so each child and nested binding is resolved beforehand by the
 * caller.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PlacesFavoritesBinding implements ViewBinding {
    @NonNull
    public final TextView lblFavoritesTitle;
    @NonNull
    public final TextView lblHistoryTitle;
    @NonNull
    public final TextView lblNoHistoryTitle;
    /**
     * myHome and myWork are separate SearchItemBinding instances, each with its own root and text
     * views.
     */
    @NonNull
    public final SearchItemBinding myHome;
    @NonNull
    public final SearchItemBinding myWork;
    @NonNull
    public final ProgressBar pBarPlaces;
    @NonNull
    public final RecyclerView recycleMapboxFavorites;
    @NonNull
    public final RecyclerView recycleMapboxHistory;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View splitLine;
    @NonNull
    public final View topLine;
    @NonNull
    public final TextView txtAddFavorite;

    /**
     * Twelve references are stored unchecked; passing myHome and myWork in swapped order would
     * compile, since both have the same type.
     */
    public PlacesFavoritesBinding(ConstraintLayout constraintLayout, TextView lblFavoritesTitle, TextView lblHistoryTitle, TextView lblNoHistoryTitle, SearchItemBinding myHome, SearchItemBinding myWork, ProgressBar pBarPlaces, RecyclerView recycleMapboxFavorites, RecyclerView recycleMapboxHistory, View splitLine, View topLine, TextView txtAddFavorite) {
        this.rootView = constraintLayout;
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

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
