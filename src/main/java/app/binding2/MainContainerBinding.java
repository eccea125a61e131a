/*
 * Holds the CoordinatorLayout root of the main container with its app bar divider, a FrameLayout
 * for fragments and a ProgressBar, all passed in already found.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class MainContainerBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final View appBarLine;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * The fields are final and set once here, so the binding always points at the views it was
     * built with.
     */
    public MainContainerBinding(@NonNull CoordinatorLayout rootView, @NonNull View appBarLine,
            @NonNull FrameLayout fragmentContainer, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.appBarLine = appBarLine;
        this.fragmentContainer = fragmentContainer;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
