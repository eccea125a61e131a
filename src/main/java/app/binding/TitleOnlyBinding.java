/*
 * Holds one TextView and its LinearLayout root, both supplied by the caller. getRootView and
 * getRoot return the same root, the first typed as LinearLayout and the second as View.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TitleOnlyBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtTitle;
    public TitleOnlyBinding(@NonNull LinearLayout rootView, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.txtTitle = txtTitle;
    }

    public final LinearLayout getRootView() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
