/*
 * Maps an integer action code to a route-choice click: codes 0 and 1 both send ClearRoutes, 2 runs
 * the owner's back handling, 3 shows the avoid-routes panel and 4 starts navigation.
 */
package com.gardatec.maps.presentation.fragments

import android.view.View
import mapevent.ClearRoutes
import mapevent.ReverseRoute
import mapevent.StartNavigation

class RouteChoiceClickListener(val owner : RouteChoiceFragment, val action : Int) : View.OnClickListener{
    override fun onClick(view : View?){
        when(action){
            0 -> owner.getRouteChoiceViewModel().sendEvent(ClearRoutes)
            1 -> owner.getRouteChoiceViewModel().sendEvent(ClearRoutes)
            2 -> owner.handleBackPress()
            3 -> owner.getBinding11().routeChoice.layoutAvoidRoutes.root.visibility = View.VISIBLE
            // Any code outside 0 to 4 falls through to ReverseRoute.
            4 -> owner.getRouteChoiceViewModel().sendEvent(StartNavigation)
            else -> owner.getRouteChoiceViewModel().sendEvent(ReverseRoute)
        }
    }
}
