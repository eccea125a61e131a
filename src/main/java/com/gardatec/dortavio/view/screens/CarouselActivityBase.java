/*
 * Base class for CarouselActivity. The constructor sets the carousel layout and registers
 * InjectOnContextListener for injection. One ActivityComponentManager is built lazily and supplies
 * both the component and the SavedStateHandleHolder. View models are created through Hilt's
 * activity factory, which wraps the default factory. onCreate fetches the holder and fills in
 * creation extras if the holder needs them, and onDestroy clears it.
 */
package com.gardatec.dortavio.view.screens;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.gardatec.dortavio.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CarouselActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Built at most once by componentManager(). It is volatile so the double-checked lock below
     * publishes a fully constructed manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Stays null until onCreate runs, which is why onDestroy null-checks it before clearing.
     */
    private SavedStateHandleHolder savedStateHandleHolder;
    private boolean injected = false;

    public CarouselActivityBase() {
        super(R.layout.activity_carousel);
        // The cast throws ClassCastException at construction for any subclass that is not
        // CarouselActivity.
        addOnContextAvailableListener(new InjectOnContextListener((CarouselActivity) this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = holder;
        // Only an invalid holder receives this activity's default view-model creation extras; a
        // valid holder is left unchanged.
        if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    /**
     * The body runs once per instance. The flag is set first, so a failing cast is not retried on
     * a later call.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The entry point declares no members, so only the type casts remain.
            CarouselEntryPoint entryPoint = (CarouselEntryPoint) generatedComponent();
            CarouselActivity activity = (CarouselActivity) UnsafeCasts.unsafeCast(this);
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        // The first null check skips locking once the manager exists. The second check, inside the
        // lock, stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
