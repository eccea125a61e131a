package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Final view references for the download progress layout, rooted in a FrameLayout.
 */
public final class DownloadProgressBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView buttonCancel;
    @NonNull
    public final ProgressBar progressBarDownload;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvDownloadProgress;

    /**
     * Each field is assigned exactly once here and cannot change afterwards.
     */
    public DownloadProgressBinding(@NonNull FrameLayout rootView, @NonNull TextView buttonCancel,
            @NonNull ProgressBar progressBarDownload, @NonNull TextView title,
            @NonNull TextView tvDownloadProgress) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.progressBarDownload = progressBarDownload;
        this.title = title;
        this.tvDownloadProgress = tvDownloadProgress;
    }

    /**
     * Hands back the FrameLayout root as a plain View.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
