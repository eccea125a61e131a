/*
 * Holds a constraint layout root with a left image, a name text and a right-hand text; the views
 * arrive ready-made through the constructor.
 */
package alert.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ZoneBinding implements ViewBinding {

    @NonNull
    public final ImageView ivZoneLeft;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvZoneName;

    @NonNull
    public final TextView tvZoneRight;

    /**
     * Here the root is the last parameter, unlike the sibling bindings where it comes first.
     */
    public ZoneBinding(ImageView ivZoneLeft, TextView tvZoneName, TextView tvZoneRight, ConstraintLayout rootView) {
        this.rootView = rootView;
        this.ivZoneLeft = ivZoneLeft;
        this.tvZoneName = tvZoneName;
        this.tvZoneRight = tvZoneRight;
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
