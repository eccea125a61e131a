/*
 * Holds a title, a top MaterialButton and a bottom TextView under a LinearLayout root; it is built
 * only through the public constructor, with no inflate or bind step.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DialogButtonsBinding implements ViewBinding {
    @NonNull
    public final TextView bottomButton;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialButton topButton;
    @NonNull
    public final TextView txtTitle;

    /**
     * Parameters come as bottomButton, txtTitle, topButton, unlike the field order; a
     * MaterialButton is also a TextView, so swapped arguments would still compile.
     */
    public DialogButtonsBinding(LinearLayout linearLayout, TextView bottomButton, TextView txtTitle, MaterialButton topButton) {
        this.rootView = linearLayout;
        this.bottomButton = bottomButton;
        this.topButton = topButton;
        this.txtTitle = txtTitle;
    }

    public final LinearLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
