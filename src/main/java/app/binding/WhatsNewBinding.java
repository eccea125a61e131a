/*
 * Holds typed references to one screen under a LinearLayout root: buttons, a close image, a
 * ViewFlipper, a ViewPager2, a TabLayout, top-bar views, and three FeatureItemBinding objects held
 * as bindings rather than views. There is no inflate or bind method. The caller builds the nested
 * bindings, finds the other views and passes all fourteen arguments in constructor order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class WhatsNewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * btnBack is a plain TextView while btnNext and btnSeeWhatsNew are MaterialButtons, so
     * MaterialButton methods are not available on it.
     */
    @NonNull
    public final TextView btnBack;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final MaterialButton btnSeeWhatsNew;

    /**
     * These three fields hold bindings, not views, so their views are reached through each
     * binding's own members.
     */
    @NonNull
    public final FeatureItemBinding cardDashboard;

    @NonNull
    public final FeatureItemBinding cardPip;

    @NonNull
    public final FeatureItemBinding cardProfiles;

    @NonNull
    public final ViewFlipper flipperWhatsNew;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ViewPager2 pagerFeatures;

    @NonNull
    public final TabLayout tabDots;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout topBar;

    @NonNull
    public final View topLine;

    /**
     * Order matters here: the three FeatureItemBinding arguments share a type, as do the two
     * MaterialButtons, so a swap still compiles.
     */
    public WhatsNewBinding(@NonNull LinearLayout rootView,
                            @NonNull TextView btnBack,
                            @NonNull MaterialButton btnNext,
                            @NonNull MaterialButton btnSeeWhatsNew,
                            @NonNull FeatureItemBinding cardDashboard,
                            @NonNull FeatureItemBinding cardPip,
                            @NonNull FeatureItemBinding cardProfiles,
                            @NonNull ViewFlipper flipperWhatsNew,
                            @NonNull ImageView ivClose,
                            @NonNull ViewPager2 pagerFeatures,
                            @NonNull TabLayout tabDots,
                            @NonNull TextView title,
                            @NonNull ConstraintLayout topBar,
                            @NonNull View topLine) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.btnSeeWhatsNew = btnSeeWhatsNew;
        this.cardDashboard = cardDashboard;
        this.cardPip = cardPip;
        this.cardProfiles = cardProfiles;
        this.flipperWhatsNew = flipperWhatsNew;
        this.ivClose = ivClose;
        this.pagerFeatures = pagerFeatures;
        this.tabDots = tabDots;
        this.title = title;
        this.topBar = topBar;
        this.topLine = topLine;
    }

    /**
     * Returns the LinearLayout root, typed as View.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
