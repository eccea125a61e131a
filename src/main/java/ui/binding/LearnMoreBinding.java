/*
 * Holds final references to the views of a hierarchy rooted in a LinearLayout: two buy text lines,
 * a learn-more text, a try-free layout, an HtmlTextView footer and a field named carouselLayout
 * that holds a ScrollView. The constructor sets each reference once and nothing checks the
 * @NonNull markers.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dortavio.core.ui.view.HtmlTextView;

public final class LearnMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView buttonBuyMainText;
    @NonNull
    public final TextView buttonBuySecondaryText;
    @NonNull
    public final TextView buttonLearnMore;
    @NonNull
    public final LinearLayout buttonTryFree;
    @NonNull
    public final ScrollView carouselLayout;
    @NonNull
    public final HtmlTextView textViewFooter;

/**
 * Assigns arguments to fields in declaration order with no null checks.
 */
public LearnMoreBinding(LinearLayout rootView, TextView buttonBuyMainText, TextView buttonBuySecondaryText,
        TextView buttonLearnMore, LinearLayout buttonTryFree, ScrollView carouselLayout,
        HtmlTextView textViewFooter) {
        this.rootView = rootView;
         this.buttonBuyMainText = buttonBuyMainText;
         this.buttonBuySecondaryText = buttonBuySecondaryText;
         this.buttonLearnMore = buttonLearnMore;
         this.buttonTryFree = buttonTryFree;
         this.carouselLayout = carouselLayout;
         this.textViewFooter = textViewFooter;
     }

    /**
     * Exposes the private LinearLayout root as a plain View, as ViewBinding requires.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
