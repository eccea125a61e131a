/*
 * Puts a Success result's data, cast unchecked to a list of PointWithName, into
 * routeDetailsFlowOf's destination points; any other result changes nothing.
 */
package com.gardatec.maps.presentation.viewmodel

import com.gardatec.maps.presentation.model.PointWithName
import event.Result2
import event.Success
import kotlinx.coroutines.flow.update

private suspend inline fun MapBoxRouteChoiceViewModel.collectRouteResult(result: Result2<*>) {
    if (result is Success<*>) {
        routeDetailsFlowOf.update { details ->
            details.copy(destinationPoints = result.data as List<PointWithName>)
        }
    }
}
