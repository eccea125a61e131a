package app.ui.binding3;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Category list layout: a title, a list, a progress bar and lblNoItems, all held under one
 * ConstraintLayout root.
 */
public final class CategoryListBinding implements ViewBinding {
    @NonNull
    public final TextView lblNoItems;
    @NonNull
    public final TextView lblTitle;
    @NonNull
    public final ProgressBar pBarPlaces;
    @NonNull
    public final RecyclerView recycleMapboxCategories;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * lblNoItems and lblTitle are both TextView, so their order in calls must match.
     */
    public CategoryListBinding(ConstraintLayout constraintLayout, TextView lblNoItems, TextView lblTitle, ProgressBar pBarPlaces, RecyclerView recycleMapboxCategories) {
        this.rootView = constraintLayout;
        this.lblNoItems = lblNoItems;
        this.lblTitle = lblTitle;
        this.pBarPlaces = pBarPlaces;
        this.recycleMapboxCategories = recycleMapboxCategories;
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
