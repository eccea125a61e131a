/*
 * Injects MainActivity once through MainActivityEntryPoint. Injection is triggered by the
 * MainContextListener that the constructor registers for when a context becomes available.
 */
package com.gardatec.dortavio.view.screens;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dortavio.core.ui.base.BaseActivity;


public abstract class MainActivityBase extends BaseActivity {
    private boolean injected = false;

    public MainActivityBase() {
        addOnContextAvailableListener(new MainContextListener((MainActivity) this));
    }

    @Override // dortavio.core.ui.base.BaseActivity
    public final void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a second context callback, or a retry after a
            // failure, does nothing.
            this.injected = true;
            MainActivityEntryPoint entryPoint = (MainActivityEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            MainActivity activity = (MainActivity) UnsafeCasts.unsafeCast(this);
            entryPoint.injectMainActivity(activity);
        }
    }
}
