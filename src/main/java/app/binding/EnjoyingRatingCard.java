package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the views of the rating card. The negative and positive icons are TextViews rather than
 * ImageViews, so their glyphs are set as text.
 */
public final class EnjoyingRatingCard implements ViewBinding {

    /** The root CardView of this layout. */
    @NonNull
    private final CardView rootView;

    /** Icon representing the negative feedback action. */
    @NonNull
    public final TextView appEnjoyingNegativeIcon;

    /** Text label for the negative feedback action. */
    @NonNull
    public final TextView appEnjoyingNegativeText;

    /** Icon representing the positive feedback action. */
    @NonNull
    public final TextView appEnjoyingPositiveIcon;

    /** Text label for the positive feedback action. */
    @NonNull
    public final TextView appEnjoyingPositiveText;

    /** Description text. */
    @NonNull
    public final TextView description;

    /** Heart icon. */
    @NonNull
    public final ShapeableImageView heartIcon;

    /** Horizontal divider. */
    @NonNull
    public final View horizontalDivider;

    /** Layout container for the negative feedback actions. */
    @NonNull
    public final LinearLayout negativeLayout;

    /** Layout container for the positive feedback actions. */
    @NonNull
    public final LinearLayout positiveLayout;

    /** Title text of the rating card. */
    @NonNull
    public final TextView title;

    /** Vertical divider. */
    @NonNull
    public final View verticalDivider;

    /**
     * Takes twelve views in a fixed positional order. Several share the TextView type, so swapping
     * two arguments still compiles but binds the wrong views.
     */
    public EnjoyingRatingCard(
            @NonNull CardView rootView,
            @NonNull TextView appEnjoyingNegativeIcon,
            @NonNull TextView appEnjoyingNegativeText,
            @NonNull TextView appEnjoyingPositiveIcon,
            @NonNull TextView appEnjoyingPositiveText,
            @NonNull TextView description,
            @NonNull ShapeableImageView heartIcon,
            @NonNull View horizontalDivider,
            @NonNull LinearLayout negativeLayout,
            @NonNull LinearLayout positiveLayout,
            @NonNull TextView title,
            @NonNull View verticalDivider) {
        // Each argument is stored as given; no check confirms it is non-null or inside rootView.
        this.rootView = rootView;
        this.appEnjoyingNegativeIcon = appEnjoyingNegativeIcon;
        this.appEnjoyingNegativeText = appEnjoyingNegativeText;
        this.appEnjoyingPositiveIcon = appEnjoyingPositiveIcon;
        this.appEnjoyingPositiveText = appEnjoyingPositiveText;
        this.description = description;
        this.heartIcon = heartIcon;
        this.horizontalDivider = horizontalDivider;
        this.negativeLayout = negativeLayout;
        this.positiveLayout = positiveLayout;
        this.title = title;
        this.verticalDivider = verticalDivider;
    }

    /**
     * This class has no typed getRootView, so reaching CardView members needs a cast of this
     * result.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
