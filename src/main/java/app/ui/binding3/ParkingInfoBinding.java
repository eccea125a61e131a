package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * infoWindowParkingContainer is a second ConstraintLayout, separate from the root. Use getRoot for
 * the outer one.
 */
public final class ParkingInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout buttonGetDirections;
    @NonNull
    public final LinearLayout buttonParkingRemove;
    @NonNull
    public final ConstraintLayout infoWindowParkingContainer;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Three LinearLayout arguments share a type, so their order must match the fields.
     */
    public ParkingInfoBinding(ConstraintLayout constraintLayout, LinearLayout buttonGetDirections, LinearLayout buttonParkingRemove, ConstraintLayout infoWindowParkingContainer, LinearLayout optionsLayout) {
        this.rootView = constraintLayout;
        this.buttonGetDirections = buttonGetDirections;
        this.buttonParkingRemove = buttonParkingRemove;
        this.infoWindowParkingContainer = infoWindowParkingContainer;
        this.optionsLayout = optionsLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
