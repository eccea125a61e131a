/*
 * Injects a MayDayTimerActivity exactly once. The constructor registers a MayDayContextListener,
 * and that listener calls inject() when a context becomes available. The injected flag turns any
 * later call into a no-op.
 */
package com.gardatec.dortavio.view.screens;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dortavio.core.ui.base.BaseActivity;


public abstract class BaseMayDayActivity extends BaseActivity {
    private boolean injected = false;

    public BaseMayDayActivity() {
        // The cast throws ClassCastException at construction for any subclass that is not a
        // MayDayTimerActivity.
        addOnContextAvailableListener(new MayDayContextListener((MayDayTimerActivity) this));
    }

    @Override // dortavio.core.ui.base.BaseActivity
    public final void inject() {
        if (!this.injected) {
            // The flag is set before the entry point is used, so an injection that throws is not
            // retried.
            this.injected = true;
            MayDayTimerActivityEntryPoint entryPoint = (MayDayTimerActivityEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            MayDayTimerActivity activity = (MayDayTimerActivity) UnsafeCasts.unsafeCast(this);
            entryPoint.injectMayDayTimerActivity(activity);
        }
    }
}
