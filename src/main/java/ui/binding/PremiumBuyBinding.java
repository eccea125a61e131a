/*
 * Holds final references to the views of a hierarchy rooted in a ConstraintLayout: buy text lines,
 * a close ImageView, a basic-map text, a try-free layout, a title, a top bar, a top line and an
 * HtmlTextView notice. Each field is set once by the constructor and keeps pointing at that same
 * view for the life of the binding.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dortavio.core.ui.view.HtmlTextView;

public final class PremiumBuyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView buttonBuyMainText;
    @NonNull
    public final TextView buttonBuySecondaryText;
    @NonNull
    public final ImageView buttonClose;
    @NonNull
    public final TextView buttonGoToBasicMap;
    @NonNull
    public final LinearLayout buttonTryFree;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout topBar;
    /**
     * Typed as plain View, so only base View methods are available without a cast.
     */
    @NonNull
    public final View topLine;
    @NonNull
    public final HtmlTextView tvNotAvailable;

public PremiumBuyBinding(ConstraintLayout rootView, TextView buttonBuyMainText, TextView buttonBuySecondaryText,
        ImageView buttonClose, TextView buttonGoToBasicMap, LinearLayout buttonTryFree, TextView title,
        ConstraintLayout topBar, View topLine, HtmlTextView tvNotAvailable) {
        this.rootView = rootView;
         this.buttonBuyMainText = buttonBuyMainText;
         this.buttonBuySecondaryText = buttonBuySecondaryText;
         this.buttonClose = buttonClose;
         this.buttonGoToBasicMap = buttonGoToBasicMap;
         this.buttonTryFree = buttonTryFree;
         this.title = title;
         this.topBar = topBar;
         this.topLine = topLine;
         this.tvNotAvailable = tvNotAvailable;
     }

    /**
     * Returns the private ConstraintLayout root typed as View; topBar is a different
     * ConstraintLayout and is not the root.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
