package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.mapbox.maps.MapView;

/**
 * Overlay layout that pairs the map with a follow-me button and a query text.
 */
public final class MapOverlayBinding implements ViewBinding {
    @NonNull
    public final FloatingActionButton buttonFollowMe;
    @NonNull
    public final MaterialTextView mapQueryText;
    @NonNull
    public final MapView mapView;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Arguments after the root follow field order: button, text, then map.
     */
    public MapOverlayBinding(ConstraintLayout constraintLayout, FloatingActionButton buttonFollowMe, MaterialTextView mapQueryText, MapView mapView) {
        this.rootView = constraintLayout;
        this.buttonFollowMe = buttonFollowMe;
        this.mapQueryText = mapQueryText;
        this.mapView = mapView;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
