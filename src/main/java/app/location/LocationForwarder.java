package app.location;

import com.mapbox.common.location.LocationObserver;
import com.mapbox.search.base.location.LocationEngineAdapter;

import java.util.List;

/**
 * Routes updates by classId: 0 to the primary handler and 1 to the secondary handler of a
 * CustomLocationProvider, anything else to a LocationEngineAdapter. target must be of that type,
 * or the cast throws ClassCastException.
 */
public final class LocationForwarder implements LocationObserver {
    public final int classId;
    public final Object target;

    public LocationForwarder(Object obj, int i) {
        this.classId = i;
        target = obj;
    }

    @Override
    public final void onLocationUpdateReceived(List list) {
        switch (this.classId) {
            case 0:
                CustomLocationProvider provider = (CustomLocationProvider) this.target;
                CustomLocationProvider.onPrimaryLocationUpdate(provider, list);
                break;
            case 1:
                CustomLocationProvider secondaryProvider = (CustomLocationProvider) this.target;
                CustomLocationProvider.onSecondaryLocationUpdate(secondaryProvider, list);
                break;
            default:
                LocationEngineAdapter adapter = (LocationEngineAdapter) this.target;
                LocationEngineAdapter.b(adapter, list);
                break;
        }
    }
}
