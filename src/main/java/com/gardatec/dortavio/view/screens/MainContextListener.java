/*
 * Calls the main activity's inject() when its context becomes available. The context argument is
 * ignored, and inject() itself guards against repeat calls.
 */
package com.gardatec.dortavio.view.screens;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MainContextListener implements OnContextAvailableListener {
    final MainActivityBase activity;

    public MainContextListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
