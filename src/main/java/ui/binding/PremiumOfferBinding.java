/*
 * Holds final references to the views of a hierarchy rooted in a ConstraintLayout: a top image,
 * title and description texts inside a description layout, two buy text lines, a try-free layout,
 * a buttons layout, an HtmlTextView footer and two buttons. The constructor sets every reference
 * once, so the binding stays tied to the single hierarchy it was built from, and no field can be
 * repointed later.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import dortavio.core.ui.view.HtmlTextView;

public final class PremiumOfferBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * bottomButton is a plain TextView while topButton is a MaterialButton, so only topButton
     * offers MaterialButton methods.
     */
    @NonNull
    public final TextView bottomButton;
    @NonNull
    public final TextView buttonBuyMainText;
    @NonNull
    public final TextView buttonBuySecondaryText;
    @NonNull
    public final LinearLayout buttonTryFree;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final LinearLayout descriptionLayout;
    @NonNull
    public final ImageView imgTop;
    @NonNull
    public final TextView textViewDescription;
    @NonNull
    public final HtmlTextView textViewFooter;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final MaterialButton topButton;

public PremiumOfferBinding(ConstraintLayout rootView, TextView bottomButton, TextView buttonBuyMainText,
        TextView buttonBuySecondaryText, LinearLayout buttonTryFree, LinearLayout buttonsLayout,
        LinearLayout descriptionLayout, ImageView imgTop, TextView textViewDescription, HtmlTextView textViewFooter,
        TextView textViewTitle, MaterialButton topButton) {
        this.rootView = rootView;
         this.bottomButton = bottomButton;
         this.buttonBuyMainText = buttonBuyMainText;
         this.buttonBuySecondaryText = buttonBuySecondaryText;
         this.buttonTryFree = buttonTryFree;
         this.buttonsLayout = buttonsLayout;
         this.descriptionLayout = descriptionLayout;
         this.imgTop = imgTop;
         this.textViewDescription = textViewDescription;
         this.textViewFooter = textViewFooter;
         this.textViewTitle = textViewTitle;
         this.topButton = topButton;
     }

    /**
     * Returns the private ConstraintLayout root typed as View, as ViewBinding requires.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
