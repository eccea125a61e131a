/*
 * Base activity that lazily builds a Hilt activity component and injects once a context becomes
 * available. The constructor registers a listener whose callback runs inject, which reads the
 * component. onCreate then takes a saved-state holder from the same component manager, and
 * onDestroy clears that holder.
 */
package dortavio.core.ui.base;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseActivity2 extends AppCompatActivity implements GeneratedComponentManagerHolder {

    private final Object componentManagerLock;
    private volatile ActivityComponentManager componentManager;
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public BaseActivity2() {
        componentManagerLock = new Object();
        injected = false;
        // The cast requires every concrete subclass to be a BaseActivity; otherwise construction
        // fails with a ClassCastException.
        addOnContextAvailableListener(new ContextInjectListener((BaseActivity) this));
    }


    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models are created through Hilt's activity
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag makes every call after the first do nothing.
        if (!this.injected) {
            this.injected = true;
            ActivityEntryPoint entryPoint = (ActivityEntryPoint) this.generatedComponent();
            BaseActivity activity = (BaseActivity) UnsafeCasts.unsafeCast(this);
            // Only a null check on the entry point remains; it has nothing to inject.
            entryPoint.getClass();
        }
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Extras are supplied only when the holder reports itself invalid.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against a holder that onCreate never assigned.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }


    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: once the volatile field is set, the outer check skips the lock,
        // and the inner check stops two threads from each building a manager.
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
