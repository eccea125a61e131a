package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Option buttons shown alongside imgLongClick. The three buttons and optionsLayout are all
 * LinearLayout.
 */
public final class LongPressOptionsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout buttonGetDirections;
    @NonNull
    public final LinearLayout buttonParkingLocation;
    @NonNull
    public final LinearLayout buttonStationaryPolice;
    @NonNull
    public final ImageView imgLongClick;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Four LinearLayout parameters appear in the list. A swapped argument compiles and binds the
     * wrong view.
     */
    public LongPressOptionsBinding(ConstraintLayout constraintLayout, LinearLayout buttonGetDirections, LinearLayout buttonParkingLocation, LinearLayout buttonStationaryPolice, ImageView imgLongClick, LinearLayout optionsLayout) {
        this.rootView = constraintLayout;
        this.buttonGetDirections = buttonGetDirections;
        this.buttonParkingLocation = buttonParkingLocation;
        this.buttonStationaryPolice = buttonStationaryPolice;
        this.imgLongClick = imgLongClick;
        this.optionsLayout = optionsLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
