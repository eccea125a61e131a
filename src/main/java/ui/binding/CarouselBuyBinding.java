/*
 * Holds direct references to the views of a hierarchy rooted in a LinearLayout: a purchase button
 * layout with two text lines, a continue MaterialButton, a store text, a buttons layout, a
 * carousel layout, a ViewPager2 and its TabLayout. Every reference is final and set once by the
 * constructor, so a binding stays tied to one inflated hierarchy. The @NonNull markers are
 * annotations only; nothing here checks for null.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class CarouselBuyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout btnBuy;
    @NonNull
    public final MaterialButton btnContinue;
    @NonNull
    public final TextView buttonBuyMainText;
    @NonNull
    public final TextView buttonBuySecondaryText;
    @NonNull
    public final TextView buttonDeviceStore;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final LinearLayout carouselLayout;
    @NonNull
    public final ViewPager2 pagerCarousel;
    @NonNull
    public final TabLayout tabDotsCarousel;

/**
 * Stores each argument in its matching field without checks, so a null passed here only surfaces
 * when a caller later uses that field.
 */
public CarouselBuyBinding(LinearLayout rootView, LinearLayout btnBuy, MaterialButton btnContinue, TextView buttonBuyMainText,
        TextView buttonBuySecondaryText, TextView buttonDeviceStore, LinearLayout buttonsLayout,
        LinearLayout carouselLayout, ViewPager2 pagerCarousel, TabLayout tabDotsCarousel) {
        this.rootView = rootView;
         this.btnBuy = btnBuy;
         this.btnContinue = btnContinue;
         this.buttonBuyMainText = buttonBuyMainText;
         this.buttonBuySecondaryText = buttonBuySecondaryText;
         this.buttonDeviceStore = buttonDeviceStore;
         this.buttonsLayout = buttonsLayout;
         this.carouselLayout = carouselLayout;
         this.pagerCarousel = pagerCarousel;
         this.tabDotsCarousel = tabDotsCarousel;
     }

    /**
     * Returns the private LinearLayout root typed as View to satisfy ViewBinding; callers needing
     * LinearLayout methods must cast.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
