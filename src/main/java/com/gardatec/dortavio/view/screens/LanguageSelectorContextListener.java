/*
 * Context-available callback that triggers the activity's one-time inject(). The context argument
 * is ignored.
 */
package com.gardatec.dortavio.view.screens;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LanguageSelectorContextListener implements OnContextAvailableListener {
    /**
     * Typed as the base class; the only thing used from it is inject().
     */
    final LanguageSelectorActivityBase activity;

    public LanguageSelectorContextListener(LanguageSelectorActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
