/*
 * Holds a FrameLayout root and its single text view, and returns the root both as a FrameLayout
 * and, for ViewBinding, as a plain View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DownloadBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvDownload;

    public DownloadBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDownload) {
        this.rootView = rootView;
        this.tvDownload = tvDownload;
    }

    /**
     * Returns the same object as getRoot, typed as FrameLayout so callers need no cast.
     */
    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
