/*
 * Holds final references to the views of a hierarchy rooted in a ScrollView: an arrow image, a
 * renew button, a card view, a details layout, a RecyclerView of subscription items and texts for
 * support, expiration date, learn-more and subscription type. The constructor sets each reference
 * once, and the @NonNull markers are annotations only, not checked anywhere here.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class SubscriptionDetailsBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final ImageView arrowRight;
    @NonNull
    public final MaterialButton btnRenew;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout layoutDetails;
    @NonNull
    public final RecyclerView recycleSubscriptionItems;
    @NonNull
    public final TextView txtCustomerSupport;
    @NonNull
    public final TextView txtExpirationDate;
    @NonNull
    public final TextView txtLearnMore;
    /**
     * Despite its txt prefix this field is a MaterialButton, so TextView-only code must not assume
     * a plain TextView here.
     */
    @NonNull
    public final MaterialButton txtSubscriptionState;
    @NonNull
    public final TextView txtSubscriptionType;

/**
 * Stores eleven arguments in their matching fields, in declaration order, with no validation.
 */
public SubscriptionDetailsBinding(ScrollView rootView, ImageView arrowRight, MaterialButton btnRenew, CardView cardView,
        ConstraintLayout layoutDetails, RecyclerView recycleSubscriptionItems, TextView txtCustomerSupport,
        TextView txtExpirationDate, TextView txtLearnMore, MaterialButton txtSubscriptionState,
        TextView txtSubscriptionType) {
        this.rootView = rootView;
         this.arrowRight = arrowRight;
         this.btnRenew = btnRenew;
         this.cardView = cardView;
         this.layoutDetails = layoutDetails;
         this.recycleSubscriptionItems = recycleSubscriptionItems;
         this.txtCustomerSupport = txtCustomerSupport;
         this.txtExpirationDate = txtExpirationDate;
         this.txtLearnMore = txtLearnMore;
         this.txtSubscriptionState = txtSubscriptionState;
         this.txtSubscriptionType = txtSubscriptionType;
     }

    /**
     * Returns the private ScrollView root typed as View; callers needing scrolling methods must
     * cast.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
