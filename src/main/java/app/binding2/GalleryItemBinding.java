package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Final references for one gallery cell: four ImageViews and a description text under a
 * ConstraintLayout root.
 */
public final class GalleryItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView cameraIcon;
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final ImageView fnolIcon;
    @NonNull
    public final ImageView galleryImage;
    @NonNull
    public final TextView galleryImageDescription;

    /**
     * Assigns in parameter order; swapping two ImageView arguments still compiles but binds the
     * wrong icons.
     */
    public GalleryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cameraIcon,
            @NonNull ImageView favoriteIcon, @NonNull ImageView fnolIcon,
            @NonNull ImageView galleryImage, @NonNull TextView galleryImageDescription) {
        this.rootView = rootView;
        this.cameraIcon = cameraIcon;
        this.favoriteIcon = favoriteIcon;
        this.fnolIcon = fnolIcon;
        this.galleryImage = galleryImage;
        this.galleryImageDescription = galleryImageDescription;
    }

    /**
     * Typed twin of getRoot.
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
