/*
 * Handles each emitted result of favorite records by looking for a home entry, which is the first
 * record whose name contains HOME in any letter case. If one is found, its coordinate becomes a
 * single GeoPoint, and DeviceReadCoroutine is launched with it on the IO dispatcher. If none is
 * found, the map event flow is set to IdleRouteState. Failure and idle results are ignored.
 */
package com.gardatec.maps.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.mapui.geometry.IdleRouteState
import com.gardatec.maps.domain.model.GeoPoint
import com.mapbox.search.record.FavoriteRecord
import event.Failure
import event.IdleState
import event.Result2
import event.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HomeFavoriteCollector(
    private val viewModelScope: CoroutineScope,
    private val viewModel: MapBaseViewModel,
): FlowCollector<Result2<List<FavoriteRecord>>> {
    override suspend fun emit(value: Result2<List<FavoriteRecord>>) {
        when(value){
            is Failure, is IdleState->{}
            is Success -> {
                // For example, records named "Work", "Home" and "My home" give "Home", because
                // only the first match in list order is used.
                value.data.firstOrNull { it.name.contains("HOME", ignoreCase = true) }
                    ?.let { home_point ->
                        val favorite_geo_point = GeoPoint(
                            lat = home_point.coordinate.latitude(),
                            lng = home_point.coordinate.longitude()
                        )
                        // Runs in the view model's own scope, not the collecting coroutine's
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            DeviceReadCoroutine(
                                viewModel = viewModel,
                                routePoints = listOf(favorite_geo_point)
                            )
                        }
                    }?: run{
                    viewModel.mapBaseEventFlow.update { _ -> IdleRouteState }
                }
            }
        }
    }
}
