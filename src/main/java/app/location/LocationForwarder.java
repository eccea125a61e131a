package app.location;

import com.mapbox.common.location.LocationObserver;

import java.util.List;

/**
 * Routes updates by classId: 0 to the primary handler of a CustomLocationProvider. target must be
 * of that type, or the cast throws ClassCastException.
 */
public final class LocationForwarder implements LocationObserver {
    public final int classId;
    public final Object target;

    public LocationForwarder(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void onLocationUpdateReceived(List list) {
        switch (this.classId) {
            case 0:
                CustomLocationProvider provider = (CustomLocationProvider) this.target;
                CustomLocationProvider.onPrimaryLocationUpdate(provider, list);
                break;
        }
    }
}
