/*
 * Holds typed references to six views under a FrameLayout root, including a SwipeRefreshLayout, a
 * RecyclerView, a LinearLayout, a second FrameLayout and two TextViews. There is no inflate or
 * bind method, so the caller finds them and passes them to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class RemoteCamerasBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout layoutEmptyState;

    @NonNull
    public final FrameLayout progressBarLayout;

    @NonNull
    public final RecyclerView rvRemoteCameras;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvLatestFwNote;

    /**
     * Two FrameLayouts come in, the root first and progressBarLayout third; mixing them up still
     * compiles.
     */
    public RemoteCamerasBinding(@NonNull FrameLayout rootView,
                                @NonNull LinearLayout layoutEmptyState,
                                @NonNull FrameLayout progressBarLayout,
                                @NonNull RecyclerView rvRemoteCameras,
                                @NonNull SwipeRefreshLayout swipeRefreshLayout,
                                @NonNull TextView tvDescription,
                                @NonNull TextView tvLatestFwNote) {
        this.rootView = rootView;
        this.layoutEmptyState = layoutEmptyState;
        this.progressBarLayout = progressBarLayout;
        this.rvRemoteCameras = rvRemoteCameras;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvDescription = tvDescription;
        this.tvLatestFwNote = tvLatestFwNote;
    }

    /**
     * Returns the FrameLayout root, not swipeRefreshLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
