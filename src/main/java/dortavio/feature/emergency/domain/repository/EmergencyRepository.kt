/*
 * Declares the data operations the emergency feature relies on: saving and reading personal,
 * contact and insurance info, reading a phone-book contact, sending and managing incident reports,
 * deleting the account and marking screens as seen.
 */
package dortavio.feature.emergency.domain.repository

import android.net.Uri
import event.Result2
import kotlinx.coroutines.flow.Flow
import dortavio.core.common.network.ResultState
import dortavio.feature.emergency.domain.model.EmergencyAllInfo
import dortavio.feature.emergency.domain.model.EmergencyContact
import dortavio.feature.emergency.domain.model.EmergencyInsurance
import dortavio.feature.emergency.domain.model.EmergencyMyInfo
import dortavio.feature.emergency.domain.model.IncidentReport
import dortavio.feature.emergency.domain.model.IncidentReportDetails
import dortavio.feature.emergency.domain.model.MayDayIncident
import dortavio.feature.emergency.domain.model.SeenScreen
import dortavio.feature.emergency.domain.model.SingleIncidentReport

interface EmergencyRepository {

    /**
     * The update calls return Unit, so a caller learns of a failure only through an exception.
     */
    suspend fun updateMyEmergencyInfo(emergencyMyInfo: EmergencyMyInfo)

    suspend fun updateEmergencyContact(contact: EmergencyContact)

    suspend fun updateEmergencyInsurance(insurance: EmergencyInsurance)

    suspend fun refreshEmergencyInfo(): EmergencyAllInfo

    /**
     * Unlike the one-shot refresh, this stream does not suspend and may emit null, so collectors
     * must handle missing info.
     */
    fun fetchAllEmergencyInfo(): Flow<EmergencyAllInfo?>

    suspend fun getContactInfoFromPhoneBook(uri: Uri): EmergencyContact?

    suspend fun sendMayDayIncident(mayDayIncident: MayDayIncident): ResultState<Unit>

    /**
     * Report and account calls hand back their outcome as a ResultState, which the delete use
     * cases emit unchanged.
     */
    suspend fun sendIncidentReport(report: IncidentReport): ResultState<Unit>

    suspend fun fetchAllIncidentsReports(): ResultState<List<IncidentReportDetails>>

    suspend fun getIncidentReport(reportId: String): ResultState<SingleIncidentReport>

    suspend fun deleteIncidentReport(reportId: String): ResultState<Unit>

    suspend fun deleteAccount(): ResultState<Unit>

    /**
     * Returns Result2 rather than ResultState, so callers unwrap a different result type here.
     */
    suspend fun markScreenSeen(screen: SeenScreen): Result2<Unit>

}
