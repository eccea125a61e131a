/*
 * Holds a linear layout root and the direction image inside it; the constructor stores the given
 * views as they are, with no lookup or checks.
 */
package alert.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DirectionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imgDirection;
    public DirectionBinding(LinearLayout rootView, ImageView imgDirection) {
        this.rootView = rootView;
        this.imgDirection = imgDirection;
    }

    /**
     * Same object as getRoot, but typed as LinearLayout so callers need no cast.
     */
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
