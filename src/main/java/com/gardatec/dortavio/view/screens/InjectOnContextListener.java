package com.gardatec.dortavio.view.screens;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Calls inject on the held activity each time onContextAvailable fires; the constructor takes a
 * CarouselActivity but stores it typed as CarouselActivityBase.
 */
public final class InjectOnContextListener implements OnContextAvailableListener {
    final CarouselActivityBase activity;

    public InjectOnContextListener(CarouselActivity carouselActivity) {
        this.activity = carouselActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
