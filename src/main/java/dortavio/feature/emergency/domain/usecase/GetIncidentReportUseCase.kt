/*
 * Fetches one incident report and, on success, attaches two address lines reverse-geocoded from
 * the first event's sensor coordinates. The flow emits Loading first, then either the enriched
 * Success or the repository's other result unchanged, and each collection runs a new fetch.
 */
package dortavio.feature.emergency.domain.usecase

import android.content.Context
import android.location.Geocoder
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.core.common.base.BaseUseCase
import dortavio.core.common.network.ResultState
import dortavio.feature.emergency.R
import dortavio.feature.emergency.domain.model.SingleIncidentReport
import dortavio.feature.emergency.domain.repository.EmergencyRepository

class GetIncidentReportUseCase @Inject constructor(
    private val repo: EmergencyRepository,
    private val geocoder: Geocoder ,
    @ApplicationContext private val context: Context
): BaseUseCase {

    operator fun invoke(reportId: String): Flow<ResultState<SingleIncidentReport>> = flow {
        emit(ResultState.Loading)
        val response = repo.getIncidentReport(reportId)

        when (response) {
            is ResultState.Success -> {
                // A null report, an empty event list or a missing sensor leaves both coordinates
                // null, so getAddress returns the not-available pair.
                val eventSensor = response.data.incident_report?.event_data?.firstOrNull()?.sensor
                val addresses = getAddress(eventSensor?.latitude, eventSensor?.longitude)
                // If incident_report is null it stays null and the computed addresses are dropped.
                val modifiedReport = response.data.copy(
                    incident_report = response.data.incident_report?.copy(addresses = addresses)
                )
                emit(ResultState.Success(modifiedReport))
            }

            else -> emit(response)
        }
    }

    /**
     * Always yields two strings, a street line and a locality, admin area and postal code line, or
     * not_available twice.
     */
    private suspend fun getAddress(latitude: Double?, longitude: Double?): List<String> = withContext(Dispatchers.IO) {
        if (latitude != null && longitude != null) {
            val list = mutableListOf<String>()

            try {

                val address = geocoder.getFromLocation(latitude, longitude , 2)
                // The street may come from the second of up to two results, while line two always
                // reads the first; missing parts become "n/a".
                val formatNumber = address?.firstOrNull { it.thoroughfare.isNullOrEmpty().not() }?.thoroughfare ?: "n/a"
                // An empty result list makes first() throw, which the catch below turns into the
                // not-available pair.
                val second = "${address?.first()?.locality ?: "n/a"} ${address?.first()?.adminArea ?: "n/a"} ${address?.first()?.postalCode ?: "n/a"}"
                list.add(formatNumber)
                list.add(second)

            } catch (ex: Throwable) {
                list.add(context.getString(R.string.not_available))
                list.add(context.getString(R.string.not_available))
            }

            list
        } else listOf(context.getString(R.string.not_available), context.getString(R.string.not_available))
    }

}
