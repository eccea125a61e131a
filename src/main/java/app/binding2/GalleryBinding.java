/*
 * Holds typed references to a gallery screen's views: a ViewPager2 and a TabLayout, an action
 * button, a warning block, a progress block with title and message text, and two ConstraintLayout
 * Group objects. The constructor only stores views it is given, so looking them up and creating
 * them is left to the caller.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class GalleryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout aaWarning;
    @NonNull
    public final MaterialButton buttonAction;
    /**
     * A Group is not a drawn view. Setting its visibility applies to every view it references in
     * the layout, which lets contentGroup and infoGroup show or hide sets of views at once.
     */
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final ViewPager2 galleryContainer;
    @NonNull
    public final TabLayout galleryTabs;
    @NonNull
    public final Group infoGroup;
    @NonNull
    public final View line;
    /**
     * progressBar is typed as LinearLayout, so it is a container shown or hidden as a whole rather
     * than a ProgressBar with its own progress value.
     */
    @NonNull
    public final LinearLayout progressBar;
    @NonNull
    public final TextView tvAaDescription;
    @NonNull
    public final TextView tvAaTitle;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvProgressMessage;
    @NonNull
    public final TextView tvProgressTitle;
    @NonNull
    public final TextView tvTitle;

    public GalleryBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout aaWarning,
            @NonNull MaterialButton buttonAction, @NonNull Group contentGroup,
            @NonNull ViewPager2 galleryContainer, @NonNull TabLayout galleryTabs,
            @NonNull Group infoGroup, @NonNull View line, @NonNull LinearLayout progressBar,
            @NonNull TextView tvAaDescription, @NonNull TextView tvAaTitle,
            @NonNull TextView tvDescription, @NonNull TextView tvProgressMessage,
            @NonNull TextView tvProgressTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.aaWarning = aaWarning;
        this.buttonAction = buttonAction;
        this.contentGroup = contentGroup;
        this.galleryContainer = galleryContainer;
        this.galleryTabs = galleryTabs;
        this.infoGroup = infoGroup;
        this.line = line;
        this.progressBar = progressBar;
        this.tvAaDescription = tvAaDescription;
        this.tvAaTitle = tvAaTitle;
        this.tvDescription = tvDescription;
        this.tvProgressMessage = tvProgressMessage;
        this.tvProgressTitle = tvProgressTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
