/*
 * Holds final references to the views of a hierarchy rooted in a FrameLayout: a title, home and
 * update buttons, an image, a congrats layout, a NestedScrollView, a RecyclerView and two nested
 * PriceCardBinding instances for the month and year cards. Every reference is set once by the
 * constructor and nothing checks the @NonNull markers.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class SubscriptionsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView carouselTitle;
    @NonNull
    public final MaterialButton goHomeButton;
    @NonNull
    public final ImageView ivSubsImage;
    @NonNull
    public final ConstraintLayout layoutCongrats;
    /**
     * A nested binding rather than a view: reach its children through its fields and its
     * FrameLayout through getRootView. The month and year cards are separate instances with
     * separate children.
     */
    @NonNull
    public final PriceCardBinding layoutMonthSubscription;
    @NonNull
    public final NestedScrollView layoutSubs;
    @NonNull
    public final PriceCardBinding layoutYearSubscription;
    @NonNull
    public final RecyclerView rvSubscriptionItems;
    @NonNull
    public final MaterialButton updateButton;

/**
 * Assigns each argument to its field unchecked; the two PriceCardBinding arguments must already be
 * built, for example by PriceCardBinding.bind.
 */
public SubscriptionsBinding(FrameLayout rootView, TextView carouselTitle, MaterialButton goHomeButton, ImageView ivSubsImage,
        ConstraintLayout layoutCongrats, PriceCardBinding layoutMonthSubscription, NestedScrollView layoutSubs,
        PriceCardBinding layoutYearSubscription, RecyclerView rvSubscriptionItems, MaterialButton updateButton) {
        this.rootView = rootView;
         this.carouselTitle = carouselTitle;
         this.goHomeButton = goHomeButton;
         this.ivSubsImage = ivSubsImage;
         this.layoutCongrats = layoutCongrats;
         this.layoutMonthSubscription = layoutMonthSubscription;
         this.layoutSubs = layoutSubs;
         this.layoutYearSubscription = layoutYearSubscription;
         this.rvSubscriptionItems = rvSubscriptionItems;
         this.updateButton = updateButton;
     }

    /**
     * Returns the private FrameLayout root typed as View, as ViewBinding requires.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
