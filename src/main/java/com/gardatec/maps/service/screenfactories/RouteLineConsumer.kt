/*
 * Routes a route-line Expected result to a handler chosen by kind. Kinds 0 and 1 forward to the
 * owner's handlers. Kinds 2 and 3 render route draw data on the owner's routeLineView, and any
 * other kind renders a route line update. The secondary constructor fixes kind at 2. The casts are
 * unchecked, so each kind holds only when the caller passes the matching error and value types.
 */
package com.gardatec.maps.service.screenfactories

import com.mapbox.bindgen.Expected
import com.mapbox.maps.Style
import com.mapbox.navigation.ui.base.util.MapboxNavigationConsumer
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineError
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineUpdateValue
import com.mapbox.navigation.ui.maps.route.line.model.RouteSetValue

@Suppress("UNCHECKED_CAST")
class RouteLineConsumer(
    private val owner: NavigationMapScreen,
    /**
     * The map style used by the MapboxRouteLineApi & MapboxRouteLineView.
     */
    val style: Style?,
    // Selects which route line result this consumer handles
    private val kind: Int,
) : MapboxNavigationConsumer<Expected<*, *>> {
    /**
     * Kind 2 is the only rendering kind that tolerates a null style.
     */
    constructor(style: Style?, owner: NavigationMapScreen) : this(owner, style, 2)

    override fun accept(value: Expected<*, *>) {
        val expected = value
        when (kind) {
            0 -> owner.handleRouteLineResult(style, expected)
            1 -> owner.handleRouteLineValue(style, expected)
            // With a null style this kind does nothing, while kind 3 and the else branch throw a
            // NullPointerException at style!!.
            2 ->
                if (style != null) {
                    owner.routeLineView?.renderRouteDrawData(
                        style,
                        expected as Expected<RouteLineError, RouteSetValue>,
                    )
                }
            3 ->
                owner.routeLineView?.renderRouteDrawData(
                    style!!,
                    expected as Expected<RouteLineError, RouteSetValue>,
                )
            else ->
                owner.routeLineView?.renderRouteLineUpdate(
                    style!!,
                    expected as Expected<RouteLineError, RouteLineUpdateValue>,
                )
        }
    }
}
