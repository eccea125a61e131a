/*
 * Holds the views of a hotspot connect screen under a ConstraintLayout root: a RecyclerView of
 * hotspots, a ProgressBar, connect and retry buttons, and a skip control. The constructor stores
 * each view as given and getRoot returns the root. The class finds and inflates nothing itself.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class HotspotConnectBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonConnect;

    @NonNull
    public final MaterialButton buttonRetry;

    /**
     * Unlike buttonConnect and buttonRetry, this is a TextView, not a MaterialButton, so
     * MaterialButton methods are not available on it.
     */
    @NonNull
    public final TextView buttonSkip;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvHotspot;

    public HotspotConnectBinding2(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonConnect,
            @NonNull MaterialButton buttonRetry,
            @NonNull TextView buttonSkip,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView rvHotspot) {
        this.rootView = rootView;
        this.buttonConnect = buttonConnect;
        this.buttonRetry = buttonRetry;
        this.buttonSkip = buttonSkip;
        this.progressBar = progressBar;
        this.rvHotspot = rvHotspot;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
