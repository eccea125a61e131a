/*
 * Keeps the views of a search results panel rooted at a ConstraintLayout: a SearchView, a
 * ProgressBar, a RecyclerView and a close image. MapboxSearchBinding holds an instance as a field,
 * so the same object is also reached through that outer binding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchResultsBinding implements ViewBinding {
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
     * Typed as plain View, so without a cast only View methods such as visibility and layout are
     * available on it.
     */
    @NonNull
    public final View view;

    public SearchResultsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
                                @NonNull ConstraintLayout layoutSearchBar,
                                @NonNull ProgressBar pBarPlaces,
                                @NonNull RecyclerView recycleSearchResults,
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
    public View getRoot() {
        return rootView;
    }
}
