/*
 * Injection hook for LanguageSelectorActivity. The constructor registers a
 * LanguageSelectorContextListener that calls inject() once a context is available, and inject()
 * does its work only on the first call.
 */
package com.gardatec.dortavio.view.screens;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dortavio.core.ui.base.BaseActivity;

public abstract class LanguageSelectorActivityBase extends BaseActivity {
    private boolean injected = false;

    public LanguageSelectorActivityBase() {
        // Constructing any subclass other than LanguageSelectorActivity fails here with
        // ClassCastException.
        addOnContextAvailableListener(new LanguageSelectorContextListener((LanguageSelectorActivity) this));
    }

    @Override // dortavio.core.ui.base.BaseActivity
    public final void inject() {
        if (!this.injected) {
            // Set before the casts, so a cast that throws is not attempted again.
            this.injected = true;
            // The entry point declares no members, so only the type casts remain.
            LanguageSelectorEntryPoint entryPoint = (LanguageSelectorEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            LanguageSelectorActivity activity = (LanguageSelectorActivity) UnsafeCasts.unsafeCast(this);
        }
    }
}
