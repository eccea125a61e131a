package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the status icon and name text of one hotspot row.
 */
public final class HotspotStatusRow implements ViewBinding {

    /** The root layout of this row. */
    @NonNull
    private final ConstraintLayout rootView;

    /** ImageView showing the status icon of the hotspot. */
    @NonNull
    public final ImageView imgStatusHotspot;

    /** Connectivity name text. */
    @NonNull
    public final MaterialTextView txtConnectivityName;

    /**
     * Stores the views as given; nothing here checks for null or ownership.
     */
    public HotspotStatusRow(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView imgStatusHotspot,
            @NonNull MaterialTextView txtConnectivityName) {
        this.rootView = rootView;
        this.imgStatusHotspot = imgStatusHotspot;
        this.txtConnectivityName = txtConnectivityName;
    }

    /**
     * Returns the root typed as ConstraintLayout, so callers need no cast.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * Returns the same instance as getRootView.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
