/*
 * Holds a notification screen's views under a root ConstraintLayout: a RecyclerView for content,
 * an empty-state label, tabs, and a progress bar with its text inside a FrameLayout. The
 * constructor takes views that were already found, and getRoot returns the root. Which of content,
 * emptyLabel or the progress frame is visible is left to callers.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

public final class NotificationListLayout implements ViewBinding {

    /** The root layout of this screen. */
    @NonNull
    private final ConstraintLayout rootView;

    /** RecyclerView that displays the list of notifications. */
    @NonNull
    public final RecyclerView content;

    /** Label for the empty state. */
    @NonNull
    public final TextView emptyLabel;

    /** Notification tabs. */
    @NonNull
    public final TabLayout notificationTabs;

    /** Progress bar. */
    @NonNull
    public final ProgressBar progressBar;

    /** Text shown with the progress bar. */
    @NonNull
    public final TextView progressBarText;

    /** Frame holding the progress bar. */
    @NonNull
    public final FrameLayout progressbarLayout;

    /**
     * emptyLabel and progressBarText share the TextView type, so swapping them compiles yet binds
     * each field to the wrong view.
     */
    public NotificationListLayout(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView content,
            @NonNull TextView emptyLabel,
            @NonNull TabLayout notificationTabs,
            @NonNull ProgressBar progressBar,
            @NonNull TextView progressBarText,
            @NonNull FrameLayout progressbarLayout) {
        this.rootView = rootView;
        this.content = content;
        this.emptyLabel = emptyLabel;
        this.notificationTabs = notificationTabs;
        this.progressBar = progressBar;
        this.progressBarText = progressBarText;
        this.progressbarLayout = progressbarLayout;
    }

    /**
     * Returns the root as a plain View, as the ViewBinding interface requires.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
