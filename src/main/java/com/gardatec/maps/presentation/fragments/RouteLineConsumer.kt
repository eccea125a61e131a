/*
 * Forwards route line results from Mapbox navigation to a fragment's route line view, choosing the
 * render call by an integer operation. Operations 0 to 3 cast the target to MapboxMapFragment, and
 * any other value casts it to RouteChoiceFragment. The first constructor fixes the operation at 1.
 * Each received Expected is cast without a check to the error and value types that the chosen
 * render call takes.
 */
package com.gardatec.maps.presentation.fragments

import com.mapbox.bindgen.Expected
import com.mapbox.maps.Style
import com.mapbox.navigation.ui.base.util.MapboxNavigationConsumer
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineClearValue
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineError
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineUpdateValue
import com.mapbox.navigation.ui.maps.route.line.model.RouteSetValue
import dortavio.core.ui.base.BaseFragment

// Hands route line results to the target fragment's route line view; operation selects the render call.
class RouteLineConsumer : MapboxNavigationConsumer<Expected<*, *>> {

    constructor(style: Style?, target: MapboxMapFragment) {
        this.operation = 1
        this.style = style
        this.target = target
    }

    constructor(target: BaseFragment, style: Style?, operation: Int) {
        this.operation = operation
        this.target = target
        this.style = style
    }

    val operation: Int
    val style: Style?
    val target: BaseFragment

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Expected<*, *>) {
        // A null style makes the !! throw in cases 0, 2 and the default, and in case 3 when the
        // fragment is visible. Case 1 skips drawing instead. Cases 1 and 3 both skip while the
        // fragment is hidden.
        when (operation) {
            0 -> {
                (target as MapboxMapFragment).routeLineView.renderClearRouteLineValue(
                    style!!,
                    value as Expected<RouteLineError, RouteLineClearValue>
                )
            }

            1 -> {
                // The local copy lets the null check smart-cast the nullable property.
                val style = style
                if (style != null && !(target as MapboxMapFragment).isHidden) {
                    target.routeLineView.renderRouteDrawData(style, value as Expected<RouteLineError, RouteSetValue>)
                }
            }

            2 -> {
                (target as MapboxMapFragment).routeLineView.renderRouteDrawData(
                    style!!,
                    value as Expected<RouteLineError, RouteSetValue>
                )
            }

            3 -> {
                if (!(target as MapboxMapFragment).isHidden) {
                    target.routeLineView.renderRouteLineUpdate(
                        style!!,
                        value as Expected<RouteLineError, RouteLineUpdateValue>
                    )
                }
            }

            else -> {
                (target as RouteChoiceFragment).routeLineView.renderClearRouteLineValue(
                    style!!,
                    value as Expected<RouteLineError, RouteLineClearValue>
                )
            }
        }
    }
}
