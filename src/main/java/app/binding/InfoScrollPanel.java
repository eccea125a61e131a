/*
 * Pairs a NestedScrollView root with the single info TextView inside it; the constructor stores
 * both and getRoot returns the scroll view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class InfoScrollPanel implements ViewBinding {

    /** The root scroll view of this info panel. */
    @NonNull
    private final NestedScrollView rootView;

    /** Info text. */
    @NonNull
    public final TextView tvInfo;

    /**
     * Both views must already exist; nothing is looked up here.
     */
    public InfoScrollPanel(
            @NonNull NestedScrollView rootView,
            @NonNull TextView tvInfo) {
        this.rootView = rootView;
        this.tvInfo = tvInfo;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
