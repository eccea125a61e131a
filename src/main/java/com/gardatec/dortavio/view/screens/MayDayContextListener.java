/*
 * Context-available callback registered by BaseMayDayActivity. It calls that activity's inject(),
 * which ignores every call after the first.
 */
package com.gardatec.dortavio.view.screens;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MayDayContextListener implements OnContextAvailableListener {
    final BaseMayDayActivity activity;

    public MayDayContextListener(MayDayTimerActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
