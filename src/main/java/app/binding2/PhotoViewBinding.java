/*
 * Holds a ConstraintLayout root with a photo ImageView and an optional share-buttons binding.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PhotoViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Unlike ivPhoto, fabButtons may be null, so callers must check it before reaching its views.
     */
    @Nullable
    public final ShareButtonsBinding fabButtons;
    @NonNull
    public final ImageView ivPhoto;

    public PhotoViewBinding(@NonNull ConstraintLayout rootView,
            @Nullable ShareButtonsBinding fabButtons, @NonNull ImageView ivPhoto) {
        this.rootView = rootView;
        this.fabButtons = fabButtons;
        this.ivPhoto = ivPhoto;
    }

    /**
     * Returns the same root as getRoot, kept as ConstraintLayout to avoid a cast.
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
