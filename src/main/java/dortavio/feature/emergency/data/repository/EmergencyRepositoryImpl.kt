package dortavio.feature.emergency.data.repository

import android.net.Uri
import app.emergency.request.SeenScreenRequest
import event.Result2
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import dortavio.core.common.auth.AuthHandler
import dortavio.core.common.auth.UserAuth
import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.base.BaseRepository
import dortavio.core.common.base.FailureType
import dortavio.core.common.network.ResultState
import dortavio.feature.emergency.data.local.dao.EmergencyDao
import dortavio.feature.emergency.data.local.services.PhoneBookDataSource
import dortavio.feature.emergency.data.mappers.toDomain
import dortavio.feature.emergency.data.mappers.toDomainModel
import dortavio.feature.emergency.data.mappers.toEntity
import dortavio.feature.emergency.data.mappers.toRequest
import dortavio.feature.emergency.data.remote.EmergencyApi
import dortavio.feature.emergency.domain.model.EmergencyAllInfo
import dortavio.feature.emergency.domain.model.EmergencyContact
import dortavio.feature.emergency.domain.model.EmergencyInsurance
import dortavio.feature.emergency.domain.model.EmergencyMyInfo
import dortavio.feature.emergency.domain.model.IncidentReport
import dortavio.feature.emergency.domain.model.IncidentReportDetails
import dortavio.feature.emergency.domain.model.MayDayIncident
import dortavio.feature.emergency.domain.model.SeenScreen
import dortavio.feature.emergency.domain.model.SingleIncidentReport
import dortavio.feature.emergency.domain.repository.EmergencyRepository

/**
 * Every remote call goes to the admin API; the base API is held but not called. Remote calls go
 * through safeApiCall of BaseRepository, which is given authHandler. Calls that
 * return ResultState report a missing session as Failure(Unauthorized); the update calls throw
 * instead, and their use cases turn the exception into a result.
 */
class EmergencyRepositoryImpl @Inject constructor(
    private val userAuthSession: UserAuthSession,
    @Named("super_admin_api") private val emergencyAdminApi: EmergencyApi,
    @Named("base_api") private val emergencyBaseApi: EmergencyApi,
    private val emergencyDao: EmergencyDao,
    private val phoneBookDataSource: PhoneBookDataSource,
    authHandler: AuthHandler
) : BaseRepository(authHandler), EmergencyRepository {

    private fun session(): UserAuth.Authenticated? =
        userAuthSession.currentAuth.value as? UserAuth.Authenticated

    private fun requireSession(): UserAuth.Authenticated = session() ?: throw FailureType.Unauthorized

    override suspend fun updateMyEmergencyInfo(emergencyMyInfo: EmergencyMyInfo) {
        val auth = requireSession()
        safeApiCall {
            emergencyAdminApi.saveEmerMyInfo(auth.jwtToken, auth.accessToken, emergencyMyInfo.toRequest())
        }.getOrThrow()
        // The local row is written only after the remote save succeeded, keyed by the session's
        // userId.
        emergencyDao.saveMyInfo(emergencyMyInfo.toEntity(auth.userId))
    }

    override suspend fun updateEmergencyContact(contact: EmergencyContact) {
        val auth = requireSession()
        safeApiCall {
            emergencyAdminApi.addEmergencyContact(auth.jwtToken, contact.toRequest(auth.userId))
        }.getOrThrow()
        emergencyDao.saveEmergencyContact(contact.toEntity(auth.userId))
    }

    override suspend fun updateEmergencyInsurance(insurance: EmergencyInsurance) {
        val auth = requireSession()
        safeApiCall {
            emergencyAdminApi.updateEmergencyInsurance(auth.jwtToken, insurance.toRequest())
        }.getOrThrow()
        emergencyDao.saveInsurance(insurance.toEntity(auth.userId))
    }

    /**
     * Every section is stored keyed by the userId in the response, not by the session. The value
     * returned is mapped from the same response that was stored.
     */
    override suspend fun refreshEmergencyInfo(): EmergencyAllInfo {
        val auth = requireSession()
        val response = safeApiCall {
            emergencyAdminApi.fetchFullEmergencyInformation(auth.jwtToken)
        }.getOrThrow() ?: throw FailureType.Unknown
        val allInfo = response.toDomainModel()
        emergencyDao.updateEmergencyInfo(allInfo.toEntity(response.userId, response.detailVersion))
        return allInfo
    }

    /**
     * Reads only the local DAO. It emits null when no data is stored and changes only after a
     * refresh or save writes to the DAO.
     */
    override fun fetchAllEmergencyInfo(): Flow<EmergencyAllInfo?> =
        emergencyDao.fetchEmergencyService().map { it?.toDomain() }

    /**
     * The phone book gives name, phone and email. No auth or network is involved.
     */
    override suspend fun getContactInfoFromPhoneBook(uri: Uri): EmergencyContact? {
        val (name, phone, email) = phoneBookDataSource.getContactInfo(uri)
        if (name.isEmpty() && phone.isEmpty() && email.isEmpty()) return null
        return EmergencyContact(
            firstName = name,
            lastName = "",
            email = email,
            mobileNumber = phone,
            countryCode = "",
            isEmailEnabled = false,
            isSMSEnabled = true
        )
    }

    override suspend fun sendMayDayIncident(mayDayIncident: MayDayIncident): ResultState<Unit> {
        val auth = session() ?: return ResultState.Failure(FailureType.Unauthorized)
        return safeApiCall { emergencyAdminApi.sendMayDayIncident(auth.jwtToken, mayDayIncident.toRequest()) }
            .fold(onSuccess = { ResultState.Success(Unit) }, onFailure = { ResultState.Failure(it) })
    }

    override suspend fun sendIncidentReport(report: IncidentReport): ResultState<Unit> {
        val auth = session() ?: return ResultState.Failure(FailureType.Unauthorized)
        return safeApiCall { emergencyAdminApi.confirmSendIncidentReport(auth.jwtToken, report.toRequest()) }
            .fold(onSuccess = { ResultState.Success(Unit) }, onFailure = { ResultState.Failure(it) })
    }

    /**
     * A successful call with no body gives an empty list.
     */
    override suspend fun fetchAllIncidentsReports(): ResultState<List<IncidentReportDetails>> {
        val auth = session() ?: return ResultState.Failure(FailureType.Unauthorized)
        return safeApiCall { emergencyAdminApi.fetchIncidentList(auth.jwtToken, auth.userId) }
            .fold(
                onSuccess = { response -> ResultState.Success(response?.toDomain()?.incident_reports ?: emptyList()) },
                onFailure = { ResultState.Failure(it) }
            )
    }

    /**
     * A null body is a Failure here, unlike fetchAllIncidentsReports, which returns an empty list.
     */
    override suspend fun getIncidentReport(reportId: String): ResultState<SingleIncidentReport> {
        val auth = session() ?: return ResultState.Failure(FailureType.Unauthorized)
        return safeApiCall { emergencyAdminApi.getIncidentReport(auth.jwtToken, auth.userId, reportId) }
            .fold(
                onSuccess = { response ->
                    response?.let { ResultState.Success(it.toDomain()) } ?: ResultState.Failure(FailureType.Unknown)
                },
                onFailure = { ResultState.Failure(it) }
            )
    }

    override suspend fun deleteIncidentReport(reportId: String): ResultState<Unit> {
        val auth = session() ?: return ResultState.Failure(FailureType.Unauthorized)
        return safeApiCall { emergencyAdminApi.deleteIncidentReport(auth.jwtToken, reportId) }
            .fold(onSuccess = { ResultState.Success(Unit) }, onFailure = { ResultState.Failure(it) })
    }

    /**
     * The stored emergency information is cleared only after the account was deleted.
     */
    override suspend fun deleteAccount(): ResultState<Unit> {
        val auth = session() ?: return ResultState.Failure(FailureType.Unauthorized)
        return safeApiCall { emergencyAdminApi.deleteAccount(auth.jwtToken) }
            .fold(
                onSuccess = {
                    emergencyDao.deleteEmergencyInfo()
                    ResultState.Success(Unit)
                },
                onFailure = { ResultState.Failure(it) }
            )
    }

    override suspend fun markScreenSeen(screen: SeenScreen): Result2<Unit> {
        val auth = session() ?: return Result2.Failure(FailureType.Unauthorized)
        return safeApiCall { emergencyAdminApi.recordSeenScreen(auth.jwtToken, SeenScreenRequest(screen.screenName)) }
            .fold(onSuccess = { Result2.Success(Unit) }, onFailure = { Result2.Failure(it) })
    }
}
