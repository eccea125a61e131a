/*
 * Binds a price card hierarchy whose root is a FrameLayout holding a card layout, a line image and
 * period and price texts. Instances come either from the constructor or from bind, which looks up
 * each child by id inside a given view and fails fast with a NullPointerException naming the first
 * child it cannot find.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources8.ResourceIds;

public final class PriceCardBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout cardLayout;
    @NonNull
    public final ImageView line;
    @NonNull
    public final TextView tvPeriod;
    @NonNull
    public final TextView tvPrice;

public PriceCardBinding(FrameLayout rootView, LinearLayout cardLayout, ImageView line, TextView tvPeriod,
        TextView tvPrice) {
        this.rootView = rootView;
         this.cardLayout = cardLayout;
         this.line = line;
         this.tvPeriod = tvPeriod;
         this.tvPrice = tvPrice;
     }

    @NonNull
    public static PriceCardBinding bind(@NonNull View view) {
        // Children are searched in the fixed order cardLayout, line, tvPeriod, tvPrice, and id
        // always holds the last id tried; if tvPeriod is missing, tvPrice is never searched and
        // the message names tvPeriod. On success the passed view is cast to FrameLayout, so a root
        // of another type throws ClassCastException.
        int id = ResourceIds.cardLayout;
        LinearLayout cardLayout = ViewBindings.findChildViewById(view, id);
        if(cardLayout != null) {
            id = ResourceIds.line;
            ImageView lineView = ViewBindings.findChildViewById(view, id);
            if(lineView != null) {
                id = ResourceIds.tvPeriod;
                TextView periodView = ViewBindings.findChildViewById(view, id);
                if(periodView != null) {
                    id = ResourceIds.tvPrice;
                    TextView priceView = ViewBindings.findChildViewById(view, id);
                    if(priceView != null)
                        return new PriceCardBinding((FrameLayout)view, cardLayout, lineView, periodView, priceView);
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the failing id back
        // into its resource name for the message.
        throw new NullPointerException(
    "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
);
    }

    /**
     * Same object as getRoot but typed FrameLayout, sparing callers a cast.
     */
    @NonNull
    public final FrameLayout getRootView() {
        return this.rootView;
    }

    /**
     * Returns the private FrameLayout root typed as View to satisfy ViewBinding.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
