/*
 * Base of the troubleshooting activity that runs Hilt injection once a context is available. The
 * constructor registers a listener that calls inject. inject looks up the generated component as
 * TroubleShootingActivityEntryPoint, guarded by a flag so it runs only once.
 */
package com.gardatec.dortavio.onboarding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dortavio.core.ui.base.BaseActivity;

public abstract class TroubleShootingActivityBase extends BaseActivity {
    private boolean injected = false;

    public TroubleShootingActivityBase() {
        // Because of this cast, only TroubleShootingActivity may extend this class; any other
        // subclass fails here with ClassCastException.
        addOnContextAvailableListener(new TroubleShootingContextListener((TroubleShootingActivity) this));
    }

    // Runs the injection only once, the first time the context becomes available.
    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            TroubleShootingActivityEntryPoint entryPoint = (TroubleShootingActivityEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            TroubleShootingActivity activity = (TroubleShootingActivity) UnsafeCasts.unsafeCast(this);
            entryPoint.getClass();
        }
    }
}
