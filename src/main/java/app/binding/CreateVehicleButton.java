package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a frame that holds a single label.
 */
public final class CreateVehicleButton implements ViewBinding {

    /** The root frame layout of this button. */
    @NonNull
    private final FrameLayout rootView;

    /** Text view displaying the label of the create vehicle button. */
    @NonNull
    public final TextView tvCreateVehicle;

    /**
     * Stores both views as given, without null checks.
     */
    public CreateVehicleButton(@NonNull FrameLayout rootView, @NonNull TextView tvCreateVehicle) {
        this.rootView = rootView;
        this.tvCreateVehicle = tvCreateVehicle;
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    /**
     * Returns the same FrameLayout that getRootView returns, typed as View.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
