package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Final references for a day row: arrow and fnolIcon images, two title texts and a line view.
 */
public final class DayItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final TextView daySecondTitle;
    @NonNull
    public final TextView dayTitle;
    @NonNull
    public final ImageView fnolIcon;
    @NonNull
    public final View line;

    public DayItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIcon,
            @NonNull TextView daySecondTitle, @NonNull TextView dayTitle,
            @NonNull ImageView fnolIcon, @NonNull View line) {
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.daySecondTitle = daySecondTitle;
        this.dayTitle = dayTitle;
        this.fnolIcon = fnolIcon;
        this.line = line;
    }

    /**
     * Returns the root typed as ConstraintLayout; getRoot returns the same object as View.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
