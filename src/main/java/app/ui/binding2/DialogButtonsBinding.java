/*
 * View binding for a dialog's button row: a LinearLayout root holding a plain TextView and a
 * MaterialButton. The caller supplies the views already found, because no inflate helper is
 * declared here.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DialogButtonsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView bottomButton;
    @NonNull
    public final MaterialButton topButton;

    /**
     * The constructor does no checks, so callers must pass the non-null views that the annotations
     * promise.
     */
    public DialogButtonsBinding(LinearLayout rootView, TextView bottomButton, MaterialButton topButton) {
        this.rootView = rootView;
        this.bottomButton = bottomButton;
        this.topButton = topButton;
    }

    /**
     * Returns the same root as getRoot but typed as LinearLayout, so callers can use
     * layout-specific methods without casting.
     */
    @NonNull
    public final LinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
