/*
 * Exposes a given Lifecycle as a LifecycleOwner, so code that needs an owner can observe that
 * lifecycle without being an owner itself.
 */
package com.gardatec.maps.service.screenfactories;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleOwnerWrapper implements LifecycleOwner {
    private final Lifecycle lifecycle;

    public LifecycleOwnerWrapper(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycle;
    }
}
