/*
 * Bundles an alert-groups screen's root ConstraintLayout with its divider, TabLayout and
 * ViewPager2, so callers reach them through fields instead of repeated lookups. The constructor
 * takes views that were already found elsewhere, and getRoot returns the container to attach.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class AlertGroupsPager implements ViewBinding {

    /** The root layout of this view. */
    @NonNull
    private final ConstraintLayout rootView;

    /** Divider line. */
    @NonNull
    public final View line;

    /** TabLayout displaying tabs for different alert groups. */
    @NonNull
    public final TabLayout tabsAlertGroups;

    /** ViewPager2 holding the alert group pages. */
    @NonNull
    public final ViewPager2 vpAlertsGroups;

    /**
     * Stores the given views as they are. Callers must pass non-null views, because the
     * annotations are not enforced at run time.
     */
    public AlertGroupsPager(
            @NonNull ConstraintLayout rootView,
            @NonNull View line,
            @NonNull TabLayout tabsAlertGroups,
            @NonNull ViewPager2 vpAlertsGroups) {
        this.rootView = rootView;
        this.line = line;
        this.tabsAlertGroups = tabsAlertGroups;
        this.vpAlertsGroups = vpAlertsGroups;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
