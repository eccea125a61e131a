/*
 * Groups the views of a search screen whose root is a FrameLayout, including a TabLayout, a
 * ViewPager2 and a nested SearchResultsBinding. The constructor stores each reference unchanged,
 * and getRoot exposes the FrameLayout root. The nested binding keeps its own root, a separate
 * ConstraintLayout reached through its own getRoot.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class MapboxSearchBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView buttonBack;

    @NonNull
    public final ImageView buttonClose;

    /**
     * A ConstraintLayout Group draws nothing itself; it applies visibility and elevation to the
     * views it references, so changing contentGroup affects several views at once.
     */
    @NonNull
    public final Group contentGroup;

    @NonNull
    public final ConstraintLayout layoutSearchInput;

    @NonNull
    public final View line;

    /**
     * Holds a whole SearchResultsBinding rather than one view, so its widgets are reached through
     * it, for example mapboxSearchByText.recycleSearchResults.
     */
    @NonNull
    public final SearchResultsBinding mapboxSearchByText;

    @NonNull
    public final ViewPager2 mapboxSearchContainer;

    @NonNull
    public final TabLayout mapboxSearchTabs;

    @NonNull
    public final TextView title;

    @NonNull
    public final View topLine;

    @NonNull
    public final MaterialTextView tvQueryText;

    /**
     * Stores every argument without checks, so a null passed to any parameter is not caught here.
     */
    public MapboxSearchBinding(@NonNull FrameLayout rootView, @NonNull ImageView buttonBack,
                               @NonNull ImageView buttonClose, @NonNull Group contentGroup,
                               @NonNull ConstraintLayout layoutSearchInput, @NonNull View line,
                               @NonNull SearchResultsBinding mapboxSearchByText,
                               @NonNull ViewPager2 mapboxSearchContainer,
                               @NonNull TabLayout mapboxSearchTabs, @NonNull TextView title,
                               @NonNull View topLine, @NonNull MaterialTextView tvQueryText) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonClose = buttonClose;
        this.contentGroup = contentGroup;
        this.layoutSearchInput = layoutSearchInput;
        this.line = line;
        this.mapboxSearchByText = mapboxSearchByText;
        this.mapboxSearchContainer = mapboxSearchContainer;
        this.mapboxSearchTabs = mapboxSearchTabs;
        this.title = title;
        this.topLine = topLine;
        this.tvQueryText = tvQueryText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
