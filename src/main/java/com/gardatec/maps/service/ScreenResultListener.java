/*
 * Routes a screen result to a handler chosen by classId. Id 0 passes the result to
 * MapCarSession.handleSelectedPoint with the owner as the session. Any other id calls
 * onDataUpdated on the owner as an AbstractMapScreen.
 */
package com.gardatec.maps.service;

import androidx.car.app.OnScreenResultListener;
import androidx.lifecycle.LifecycleOwner;

import com.gardatec.maps.service.screenfactories.base.AbstractMapScreen;

public final class ScreenResultListener implements OnScreenResultListener {
    public final int classId;
    public final LifecycleOwner owner;

    public ScreenResultListener(LifecycleOwner lifecycleOwner, int i) {
        this.classId = i;
        this.owner = lifecycleOwner;
    }

    @Override
    public final void onScreenResult(Object obj) {
        // The owner must be of the type its id expects, or the cast throws ClassCastException.
        switch (this.classId) {
            case 0:
                MapCarSession.handleSelectedPoint((MapCarSession) this.owner, obj);
                return;
            default:
                ((AbstractMapScreen) this.owner).onDataUpdated(obj);
                return;
        }
    }
}
