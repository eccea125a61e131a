/*
 * Base car app service that wires Hilt injection into the concrete MainCarAppService. The
 * component manager is created lazily with double-checked locking. onCreate injects the service
 * once through the generated entry point before CarAppService's own onCreate runs, so injected
 * fields are already set when the base lifecycle starts.
 */
package com.gardatec.maps.service;

import androidx.car.app.CarAppService;

import com.gardatec.dortavio.ServiceComponentImpl;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltCarAppService extends CarAppService implements GeneratedComponentManagerHolder {
    private boolean injected = false;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager.
     */
    private volatile ServiceComponentManager componentManager = null;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final void onCreate() {
        // The flag stops a second injection if onCreate runs again.
        if (!this.injected) {
            this.injected = true;
            ServiceEntryPoint entryPoint = (ServiceEntryPoint) generatedComponent();
            // This cast succeeds only when the runtime subclass is MainCarAppService.
            MainCarAppService service = (MainCarAppService) UnsafeCasts.unsafeCast(this);
            ((ServiceComponentImpl) entryPoint).injectMainCarService(service);
        }
        super.onCreate();
    }
}
