/*
 * Holds typed references to a ConstraintLayout, an ImageView, a RadioButton and a TextView under a
 * ConstraintLayout root. There is no inflate or bind method, so the caller finds these views and
 * passes them in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class VehicleSelectItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout ivItemSelectConstView;

    @NonNull
    public final ImageView ivItemSelectVehicle;

    @NonNull
    public final RadioButton rbItemSelectVehicle;

    @NonNull
    public final TextView tvItemSelectVehicle;
    /**
     * The root and ivItemSelectConstView are both ConstraintLayouts, passed first and second, so
     * swapping them still compiles.
     */
    public VehicleSelectItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ivItemSelectConstView, @NonNull ImageView ivItemSelectVehicle, @NonNull RadioButton rbItemSelectVehicle, @NonNull TextView tvItemSelectVehicle) {
        this.rootView = rootView;
        this.ivItemSelectConstView = ivItemSelectConstView;
        this.ivItemSelectVehicle = ivItemSelectVehicle;
        this.rbItemSelectVehicle = rbItemSelectVehicle;
        this.tvItemSelectVehicle = tvItemSelectVehicle;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout.
     */
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
