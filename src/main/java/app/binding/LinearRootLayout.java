/*
 * Wraps a layout whose only bound view is its LinearLayout root, which getRoot exposes as a View
 * and getRootView as a LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearRootLayout implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    public LinearRootLayout(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
