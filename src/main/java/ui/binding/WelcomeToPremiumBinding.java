/*
 * Holds final references to the views of a hierarchy rooted in a ConstraintLayout: a go-to-map
 * MaterialButton, a close image, a welcome image, an HtmlTextView description, two separate title
 * texts, a top bar layout and a top line. Each field is set once by the constructor and the
 * @NonNull markers are not enforced here.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import dortavio.core.ui.view.HtmlTextView;

public final class WelcomeToPremiumBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton btnGoToMap;
    @NonNull
    public final ImageView buttonClose;
    @NonNull
    public final ImageView imgWelcomeToPremium;
    @NonNull
    public final HtmlTextView textViewDescription;
    /**
     * textViewTitle and title are two distinct TextView fields, so changing one leaves the other
     * untouched.
     */
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout topBarLayout;
    @NonNull
    public final View topLine;

/**
 * Copies nine arguments into the matching fields with no null checks; topLine is kept as a plain
 * View.
 */
public WelcomeToPremiumBinding(ConstraintLayout rootView, MaterialButton btnGoToMap, ImageView buttonClose, ImageView imgWelcomeToPremium,
                               HtmlTextView textViewDescription, TextView textViewTitle, TextView title, ConstraintLayout topBarLayout,
                               View topLine) {
    this.rootView = rootView;
    this.btnGoToMap = btnGoToMap;
    this.buttonClose = buttonClose;
    this.imgWelcomeToPremium = imgWelcomeToPremium;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.title = title;
    this.topBarLayout = topBarLayout;
    this.topLine = topLine;
}

    /**
     * Returns the private ConstraintLayout root typed as View; topBarLayout is a separate
     * ConstraintLayout, not the root.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
