package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one color choice in a picker list. Each list item gets its own instance.
 */
public final class ColorPickerItem implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /** Checkbox for this color. */
    @NonNull
    public final CheckBox colorCheckBox;

    /** Background layout. */
    @NonNull
    public final LinearLayout layoutBackground;

    /**
     * Stores the checkbox and background layout as given, without checks.
     */
    public ColorPickerItem(
            @NonNull LinearLayout rootView,
            @NonNull CheckBox colorCheckBox,
            @NonNull LinearLayout layoutBackground) {
        this.rootView = rootView;
        this.colorCheckBox = colorCheckBox;
        this.layoutBackground = layoutBackground;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * Returns the same LinearLayout that getRootView returns.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
