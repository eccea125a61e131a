/*
 * Holds the ConstraintLayout root of a gallery content view, together with its RecyclerView and
 * message text, as passed to the constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class GalleryContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvGalleryContent;
    @NonNull
    public final TextView tvMessage;

    public GalleryContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvGalleryContent, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.rvGalleryContent = rvGalleryContent;
        this.tvMessage = tvMessage;
    }

    /**
     * Returns the same root as getRoot but keeps the ConstraintLayout type, sparing callers a
     * cast.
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
