package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one setting section header. Every field is assigned once in the constructor
 * and never changes afterwards.
 */
public final class SettingTitleItem implements ViewBinding {

    /** The root view of this layout. */
    @NonNull
    private final ConstraintLayout rootView;

    /** Divider view. */
    @NonNull
    public final View divider;

    /** Icon used to expand or collapse the setting section. */
    @NonNull
    public final ImageView ivExpandCollapse;

    /** Setting icon. */
    @NonNull
    public final ImageView ivSettingIcon;

    /** Title text for the setting section. */
    @NonNull
    public final TextView tvSettingTitle;

    /**
     * Stores the given views as they are. Nothing here checks them for null or confirms they are
     * children of rootView.
     */
    public SettingTitleItem(
            @NonNull ConstraintLayout rootView,
            @NonNull View divider,
            @NonNull ImageView ivExpandCollapse,
            @NonNull ImageView ivSettingIcon,
            @NonNull TextView tvSettingTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivExpandCollapse = ivExpandCollapse;
        this.ivSettingIcon = ivSettingIcon;
        this.tvSettingTitle = tvSettingTitle;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * Returns the same instance as getRootView, typed as View to meet the ViewBinding contract.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
