/*
 * Reacts to app events collected from a flow on behalf of a CheckDataScreen. A permission grant
 * shows the permission screen. A login either opens the map screen or moves the screen to the
 * arrival state. Both screen changes run on the main dispatcher, and null or any other event is
 * ignored.
 */
package com.gardatec.maps.service.screenfactories

import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler

import app.permissions.PermissionGroups

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

import dortavio.core.common.model.MobileAppEvent

class MobileEventCollector(val checkDataScreen: CheckDataScreen) : FlowCollector<MobileAppEvent?> {

    override suspend fun emit(value: MobileAppEvent?) {
        val event = value
        when (event) {
            MobileAppEvent.PERMISSIONS_GRANTED -> {
                withContext(Dispatchers.Main) {
                    ShowPermissionLambda(checkDataScreen).invoke()
                }
            }

            MobileAppEvent.LOGIN -> {
                val vehicleListHandler: VehicleListHandler = checkDataScreen.vehicleListProvider
                // Users with dashcams need the full required permission set; everyone else needs
                // only the general permissions.
                val requiredPermissions = if (vehicleListHandler.hasDashcams()) PermissionGroups.getRequiredPermissions() else PermissionGroups.generalPermissions
                if (PermissionGroups.hasAllPermissions(checkDataScreen.carContext, requiredPermissions)) {
                    withContext(Dispatchers.Main) {
                        ShowMapScreenLambda(checkDataScreen).invoke()
                    }
                } else {
                    // Unlike the other branches, this runs on the collector's current dispatcher
                    // and does not switch to main.
                    checkDataScreen.setState(ArrivalState.INSTANCE)
                }
            }

            else -> Unit
        }
    }
}
