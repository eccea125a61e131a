/*
 * Binds a FrameLayout root and its single required SpeedometerView child, found by id in bind,
 * which throws a NullPointerException with the resource name when the child is absent.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;

import com.gardatec.maps.presentation.view.SpeedometerView;

public final class SpeedometerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final SpeedometerView speedometerView;

    public SpeedometerBinding(FrameLayout frameLayout, SpeedometerView speedometerView) {
        this.rootView = frameLayout;
        this.speedometerView = speedometerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SpeedometerBinding bind(@NonNull View rootView) {
        // The only required child, so there is no labelled block; a single check decides between
        // the error and the binding.
        int id = R.id.speedometerView;
        SpeedometerView speedometerView = ViewBindings.findChildViewById(rootView, id);
        if (speedometerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the root passed to bind to be a FrameLayout.
        return new SpeedometerBinding((FrameLayout) rootView, speedometerView);
    }
}
