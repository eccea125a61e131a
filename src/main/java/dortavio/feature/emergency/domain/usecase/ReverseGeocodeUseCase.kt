/*
 * Loads one incident report and attaches two address lines reverse-geocoded from its first event's
 * sensor coordinates. The flow emits Loading, then either the repository's non-success result
 * unchanged or a Success holding a copy of the report with those addresses. Missing coordinates or
 * any geocoder failure give the not_available string in both lines.
 */
package dortavio.feature.emergency.domain.usecase

import android.content.Context
import android.location.Geocoder
import dortavio.core.common.network.ResultState
import dortavio.core.common.network.ResultState.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import dortavio.feature.emergency.domain.model.SingleIncidentReport
import dortavio.feature.emergency.domain.repository.EmergencyRepository
import app.resources9.StringResources
import dortavio.core.common.base.ApiCallExecutor

class ReverseGeocodeUseCase(
    private val repo: EmergencyRepository,
    private val geocoder: Geocoder,
    private val context: Context,
) : ApiCallExecutor {

    internal fun reportLocationFlow(reportId: String) = flow {

        emit(ResultState.Loading)

        val myInformationResponse = repo.getIncidentReport(reportId)

        // Errors and other non-success states pass through as they are, and the flow ends without
        // geocoding.
        if (myInformationResponse !is Success<SingleIncidentReport>) {
            emit(myInformationResponse)
            return@flow
        }

        val autoExpandedReport = myInformationResponse.data
        // Only the first event's sensor is used; a null anywhere along this chain leaves both
        // coordinates null.
        val sensor = autoExpandedReport.incident_report?.event_data?.firstOrNull()?.sensor

        val lat  = sensor?.latitude
        val long = sensor?.longitude

        // getFromLocation blocks, so it runs on the IO dispatcher; it asks for at most two
        // results.
        val addresses = withContext(Dispatchers.IO) {
            if (lat != null && long != null) {
                val list = mutableListOf<String>()

                try {
                    @Suppress("DEPRECATION")
                    val fromLocation = geocoder.getFromLocation(lat, long, 2)

                    // Street from the first result that has one; the rest from the first result
                    val thoroughfare = fromLocation
                        ?.firstOrNull { !it.thoroughfare.isNullOrEmpty() }
                        ?.thoroughfare ?: "n/a"
                    // first() throws on an empty result list, and the catch below turns that into
                    // the fallback pair before anything is added.
                    val locality = fromLocation?.first()?.locality ?: "n/a"
                    val adminArea = fromLocation?.first()?.adminArea ?: "n/a"
                    val postalCode = fromLocation?.first()?.postalCode ?: "n/a"

                    list += thoroughfare
                    list += "$locality $adminArea $postalCode"
                } catch (_: Throwable) {
                    list += context.getString(StringResources.not_available)
                    list += context.getString(StringResources.not_available)
                }

                list
            } else {
                listOf(
                    context.getString(StringResources.not_available),
                    context.getString(StringResources.not_available),
                )
            }
        }

        emit(
            Success(
                autoExpandedReport.copy(
                    incident_report = autoExpandedReport.incident_report?.copy(addresses = addresses)
                )
            )
        )
    }
}
