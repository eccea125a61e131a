/*
 * Wraps one deferred submission of a MayDay incident, authorised with the captured JWT token.
 */
package dortavio.feature.emergency.data.repository

import app.auth.Authenticated
import app.mayday.MayDayIncident
import app.request.MayDayIncidentRequest
import java.util.Locale

internal class SubmitMayDayIncidentLambda(
    private val repository: EmergencyRepositoryImpl,
    private val data: Authenticated,
    private val mayDayIncident: MayDayIncident,
) : suspend () -> Any? {
    /**
     * Coordinates are formatted to four decimals with Locale.US, so the separator is always a dot
     * whatever the device locale; for example, 12.34567 becomes "12.3457". The time offset is sent
     * as text.
     */
    override suspend fun invoke(): Any? =
        repository.getEmergencyAdminApi().submitMayDayIncident(
            data.jwtToken,
            MayDayIncidentRequest(
                latitude = String.format(Locale.US, "%.4f", mayDayIncident.latitude),
                longitude = String.format(Locale.US, "%.4f", mayDayIncident.longitude),
                timeStamp = mayDayIncident.time,
                timeZone = mayDayIncident.timeOffset.toString(),
                dayLight = mayDayIncident.isDayLight,
            ),
        )
}
