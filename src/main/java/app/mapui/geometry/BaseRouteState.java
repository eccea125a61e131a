/*
 * Immutable base for route UI states. It keeps route progress, maneuver info, shield info, the
 * available routes and a background flag. The constructor takes every value plus a bit mask, and
 * each set bit overrides one argument with its default before the fields are assigned. Subclasses
 * pass that mask through, so a single call can build a state made entirely of defaults. Getters
 * expose the routes, the maneuver info and the progress.
 */
package app.mapui.geometry;

import java.util.List;

import kotlin.collections.CollectionsKt;
import com.gardatec.maps.data.model.MapRoute;
import com.gardatec.maps.domain.model.ManeuverInfo;
import com.gardatec.maps.domain.model.MapRouteProgress;

/**
 * Route state with optional progress, maneuver and shield info and the available routes.
 */
public abstract class BaseRouteState {
    private final MapRouteProgress routeProgress;
    private final ManeuverInfo maneuverInfo;
    private final LanesState shieldInfo;
    private final List<MapRoute> availableRoutes;
    private final boolean isAppInBackground;

    // Each set bit in flags replaces the matching argument with its default value.
    public BaseRouteState(MapRouteProgress routeProgress, ManeuverInfo maneuverInfo, LanesState shieldInfo, List<MapRoute> availableRoutes, boolean isAppInBackground, int flags) {
        // The bits are 1 for progress, 2 for maneuver, 4 for shield info and 8 for routes, each
        // giving null or an empty list, and 16 forces the background flag to false. For example,
        // flags 5 (1+4) keeps the given maneuver info and routes but nulls progress and shield
        // info, while flags 0 keeps every argument as passed.
        List availableRoutesValue = (flags & 8) != 0 ? CollectionsKt.emptyList() : availableRoutes;
        MapRouteProgress routeProgressValue = (flags & 1) != 0 ? null : routeProgress;
        ManeuverInfo maneuverInfoValue = (flags & 2) != 0 ? null : maneuverInfo;
        LanesState shieldInfoValue = (flags & 4) != 0 ? null : shieldInfo;
        boolean isAppInBackgroundValue = (flags & 16) != 0 ? false : isAppInBackground;
        this.routeProgress = routeProgressValue;
        this.maneuverInfo = maneuverInfoValue;
        this.shieldInfo = shieldInfoValue;
        this.availableRoutes = availableRoutesValue;
        this.isAppInBackground = isAppInBackgroundValue;
    }

    public final List<MapRoute> getAvailableRoutes() {
        return this.availableRoutes;
    }

    public final ManeuverInfo getManeuverInfo() {
        return this.maneuverInfo;
    }

    public final MapRouteProgress getRouteProgress() {
        return this.routeProgress;
    }
}
