/*
 * Hilt base for SplashActivity. It lazily creates one ActivityComponentManager per activity, lets
 * inject run its injection through SplashActivityEntryPoint only once, and routes default view
 * model creation through Hilt's factory. The constructor registers a context-available listener,
 * so setup can begin before onCreate. onCreate then takes the component manager's
 * SavedStateHandleHolder, and onDestroy clears it. Because the constructor casts this to
 * SplashActivity, constructing any object that is not a SplashActivity throws ClassCastException.
 */
package com.gardatec.dortavio.view.screens;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SplashActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile together with the lock below gives double-checked locking: once the manager exists,
     * reads skip the lock, and only early callers synchronize to create it.
     */
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    /**
     * The flag is set before the injector call, so any later call to inject does nothing; it is
     * never reset.
     */
    private boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SplashActivityEntryPoint) generatedComponent()).injectSplashActivity((SplashActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the factory that AppCompatActivity provides, passing it in as the delegate, so
        // view models are created through Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public SplashActivityBase() {
        // The activity is handed to SplashActivityContextListener, which is registered to run once
        // the activity's context becomes available.
        addOnContextAvailableListener(new SplashActivityContextListener((SplashActivity) this));
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        SavedStateHandleHolder componentManager2 = componentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = componentManager2;
        // Extras are set only when the holder reports itself invalid; otherwise the holder's
        // existing state is kept.
        if (componentManager2.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override // androidx.appcompat.app.AppCompatActivity, android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // The null check covers onDestroy running without a completed onCreate, when the field was
        // never set.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
