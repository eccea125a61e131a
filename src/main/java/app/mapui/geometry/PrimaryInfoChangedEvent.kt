/*
 * Route state for a change in primary guidance, bundling progress, maneuver and lane shields with
 * app-background and Android Auto flags.
 */
package app.mapui.geometry

import com.gardatec.maps.domain.model.ManeuverInfo
import com.gardatec.maps.domain.model.MapRouteProgress.MapBoxRouteProgress

/**
 * BaseRouteState receives progress, maneuver, shields, appInBackground, null and 8;
 * androidAutoRunning is kept only here, and only androidAutoInForeground is public.
 */
data class PrimaryInfoChangedEvent(
    private val progress: MapBoxRouteProgress,
    private val maneuver: ManeuverInfo,
    private val shields: LanesState,
    private val appInBackground: Boolean,
    private val androidAutoRunning: Boolean,
    val androidAutoInForeground: Boolean
) : BaseRouteState(progress, maneuver, shields, null, appInBackground, 8) {
    override fun toString(): String =
        "OnPrimaryInfoChanged(progress=$progress, maneuver=$maneuver, shields=$shields" +
            ", appInBackground=$appInBackground, androidAutoRunning=$androidAutoRunning" +
            ", androidAutoInForeground=$androidAutoInForeground)"
}
