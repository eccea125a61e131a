/*
 * Forwards a view's layout change to one of three targets, chosen by the action code given at
 * construction. The untyped target is cast to match that code, so the pair passed to the
 * constructor must agree, or the cast throws ClassCastException on the first layout pass.
 */
package com.gardatec.gallery.presentation.player;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.navigation.NavigationBarItemView;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int action;
    public final Object target;

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Action 0 passes only the new bounds to VlcRtspPlayer. Action 1 and the default forward
        // the view and both the new and old bounds unchanged.
        switch (this.action) {
            case 0:
                VlcRtspPlayer player = (VlcRtspPlayer) this.target;
                VlcRtspPlayer.applyWindowSize(player, left, top, right, bottom);
                break;
            case 1:
                CarouselLayoutManager layoutManager = (CarouselLayoutManager) this.target;
                CarouselLayoutManager.b(layoutManager, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                break;
            // Every code other than 0 and 1 reaches this branch, so the target must then be a
            // NavigationBarItemView.
            default:
                NavigationBarItemView itemView = (NavigationBarItemView) this.target;
                NavigationBarItemView.a(itemView, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                break;
        }
    }

    public LayoutChangeListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
