/*
 * Calls the troubleshooting activity's inject method each time a context becomes available. The
 * Context argument is not used, and the activity's flag limits injection to one run.
 */
package com.gardatec.dortavio.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class TroubleShootingContextListener implements OnContextAvailableListener {
    final TroubleShootingActivityBase activity;

    public TroubleShootingContextListener(TroubleShootingActivity troubleShootingActivity) {
        this.activity = troubleShootingActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
