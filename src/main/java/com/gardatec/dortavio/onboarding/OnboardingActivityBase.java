/*
 * Base of the onboarding activity that runs Hilt injection once a context is available. The
 * constructor registers a listener that calls inject. inject fetches the generated component as
 * OnboardingActivityEntryPoint.
 */
package com.gardatec.dortavio.onboarding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dortavio.core.ui.base.BaseActivity;

public abstract class OnboardingActivityBase extends BaseActivity {
    private boolean injected = false;

    public OnboardingActivityBase() {
        // Because of this cast, every concrete subclass must be OnboardingActivity; any other
        // subclass fails here with ClassCastException.
        addOnContextAvailableListener(new OnboardingActivityContextListener((OnboardingActivity) this));
    }

    // Runs the injection only once, the first time the context becomes available.
    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            OnboardingActivityEntryPoint entryPoint = (OnboardingActivityEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            OnboardingActivity activity = (OnboardingActivity) UnsafeCasts.unsafeCast(this);
            entryPoint.getClass();
        }
    }
}
