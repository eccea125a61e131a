package app.mapui.geometry;

import java.util.List;

import com.gardatec.maps.data.model.MapRoute;
import com.gardatec.maps.domain.model.ManeuverInfo;
import com.gardatec.maps.domain.model.MapRouteProgress;

/**
 * State indicating an empty route state.
 */
public final class EmptyRouteState extends BaseRouteState {
    /**
     * Flags 31 is 1+2+4+8+16, so every argument is overridden: the three infos become null, the
     * routes become an empty list rather than null, and the background flag becomes false.
     */
    public static final EmptyRouteState INSTANCE = new EmptyRouteState(null, null, null, null, false, 31);

    public EmptyRouteState(MapRouteProgress routeProgress, ManeuverInfo maneuverInfo, LanesState shieldInfo, List<MapRoute> availableRoutes, boolean isAppInBackground, int flags) {
        super(routeProgress, maneuverInfo, shieldInfo, availableRoutes, isAppInBackground, flags);
    }
}
