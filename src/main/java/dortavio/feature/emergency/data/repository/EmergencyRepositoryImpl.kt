package dortavio.feature.emergency.data.repository

import android.net.Uri
import sos.SosApi
import app.auth.AuthStateHolder
import app.auth.Authenticated
import app.auth.Logoutable
import emergency.FullEmergencyInfo
import app.contacts.PhoneBookDataSource
import domain.EmergencyRepository
import event.Failure
import event.Result2
import event.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import emergency.mapper.DtoMappers
import mapping.toContactEntity
import mapping.toEmergencyAllInfo
import mapping.toInsuranceEntity
import mapping.toMyInfoEntity
import app.mayday.EmergencyAllInfo
import app.mayday.EmergencyContact
import app.mayday.EmergencyInsurance
import app.mayday.EmergencyMyInfo
import mayday.FirstNotice
import mayday.IncidentReport
import app.mayday.IncidentReportDetails
import app.mayday.MayDayIncident
import app.mayday.SingleIncidentReport
import dortavio.core.common.base.NotAuthenticatedException
import dortavio.core.common.base.SafeApiCaller
import dortavio.core.common.base.UnknownErrorException
import dortavio.feature.emergency.data.local.dao.EmergencyLocalDao
import dortavio.feature.emergency.data.local.model.EmergencyServiceEntity
import dortavio.feature.emergency.data.local.model.UserSubscriptionsEntity
import dortavio.feature.emergency.domain.model.SeenScreen

/**
 * Remote calls go through safeApiCall from SafeApiCaller, which is given authHandler. Methods
 * returning Result2 report a missing session as Failure(NotAuthenticatedException). The save
 * methods return Unit and do nothing without a session.
 */
class EmergencyRepositoryImpl(
    private val userAuthSession: AuthStateHolder,
    private val emergencyAdminApi: SosApi,
    private val emergencyBaseApi: SosApi,
    private val emergencyDao: EmergencyLocalDao,
    private val phoneBookDataSource: PhoneBookDataSource,
    authHandler: Logoutable
) : SafeApiCaller(authHandler), EmergencyRepository {

    override suspend fun syncAllData(): Result2<Unit> {
        if (!userAuthSession.isAuthenticated) return Failure(NotAuthenticatedException)
        // The cast relies on isAuthenticated meaning currentAuth is Authenticated. If it is not,
        // the cast throws ClassCastException.
        val userId = (userAuthSession.currentAuth as Authenticated).jwtToken

        // Only success or failure is reported. Unlike syncUserData, the returned profile is not
        // written to the DAO here.
        return safeApiCall { emergencyAdminApi.getMyInfos(jwtToken = userId) }
            .fold(onSuccess = { Success(Unit) }, onFailure = { Failure(it) })
    }

    override suspend fun deleteContact(contactId: String): Result2<Unit> {
        if (!userAuthSession.isAuthenticated) return Failure(NotAuthenticatedException)
        val authToken = (userAuthSession.currentAuth as Authenticated)

        return safeApiCall { emergencyAdminApi.deleteMayDayEmergencyContacts(authToken.jwtToken, contactId) }
            .fold(onSuccess = { Success(Unit) }, onFailure = { Failure(it) })
    }

    /**
     * Reads only the local DAO. It emits null when no data is stored and changes only after a sync
     * or save writes to the DAO.
     */
    override fun observeContacts(): Flow<EmergencyAllInfo?> {
        return emergencyDao.observeEmergencyData().map { it?.let(::toEmergencyAllInfo) }
    }

    override suspend fun getServices(): Result2<List<IncidentReportDetails>> {
        if (!userAuthSession.isAuthenticated) return Failure(NotAuthenticatedException)
        val authToken = (userAuthSession.currentAuth as Authenticated)

        return safeApiCall {
            emergencyAdminApi.getMayDayReports(authToken.jwtToken)
        }.fold(
            onSuccess = { response ->
                Success(response?.let { DtoMappers.mapDtoToIncidentList(it).incidentReports } ?: emptyList())
            },
            onFailure = { Failure(it) }
        )
    }

    override fun getPhoneBookContact(uri: Uri): EmergencyContact {
        // Fills fields from the Triple in first, third, second order. The two empty strings and
        // the false/true flags are the same for every phone-book contact. No auth or network is
        // involved.
        val details = phoneBookDataSource.queryContact(uri)
        return EmergencyContact(
            details.first,
            "",
            details.third,
            details.second,
            "",
            false,
            true
        )
    }

    override suspend fun getMyInfo(reportId: String): Result2<SingleIncidentReport> {
        if (!userAuthSession.isAuthenticated) return Failure(NotAuthenticatedException)
        val authToken = (userAuthSession.currentAuth as Authenticated)

        return safeApiCall { emergencyAdminApi.getIncidentById(authToken.jwtToken, reportId) }
            .fold(
                onSuccess = { service ->
                    if (service != null) {
                        // The first notice and the incident report are each optional. A missing
                        // one becomes null inside a successful result.
                        val notice = service.firstNotice?.let {
                            FirstNotice(
                                policyNumber = it.policyNumber,
                                insuranceCarrier = it.insuranceCarrier,
                                insuranceMobile = it.insuranceMobile,
                                insuranceEmail = it.insuranceEmail
                            )
                        }

                        val details = service.incidentReport?.let {
                            DtoMappers.mapRecord(it)
                        }

                        Success(SingleIncidentReport(notice, details))
                    } else {
                        // A null body is a Failure here, unlike getServices, which returns an
                        // empty list.
                        Failure(UnknownErrorException)
                    }
                },
                onFailure = { Failure(it) }
            )
    }

    override suspend fun syncUserData(jwtToken: String): EmergencyAllInfo? {
        // No auth check here: the caller supplies the token. Any failed call or null body returns
        // null and leaves the DAO untouched.
        val remoteDto = safeApiCall { emergencyAdminApi.getMyInfos(jwtToken = jwtToken) }.getOrNull() ?: return null

        val allInfo = DtoMappers.mapProfile(remoteDto)
        val currentUserId = remoteDto.userId
        val currentVersion = remoteDto.detailVersion

        // Every entity is keyed by the userId in the response, not by the session.
        val infoEntity = allInfo.myInfo?.let { toMyInfoEntity(it, currentUserId) }
        val contactEntity = allInfo.contact?.let { toContactEntity(it, currentUserId) }
        val insuranceEntity = allInfo.insurance?.let { toInsuranceEntity(it, currentUserId) }

        val subEntity = allInfo.subscriptions?.let { subs ->
            UserSubscriptionsEntity(
                userId = currentUserId,
                liveRadarStatus = subs.liveRadar.status,
                liveRadarPlan = subs.liveRadar.plan,
                liveRadarExpiry = subs.liveRadar.expiry,
                escortStatus = subs.escort.status,
                mapBoxStatus = subs.mapBox.status,
                mapBoxExpiry = subs.mapBox.expiry,
                deviceSubExpiry = subs.deviceSubscription.expiry,
                deviceSubPlan = subs.deviceSubscription.plan,
                playStoreExpiry = subs.inAppPurchaseSubscription.expiry,
                playStorePlan = subs.inAppPurchaseSubscription.plan
            )
        }

        val masterEntity = EmergencyServiceEntity(
            userId = currentUserId,
            version = currentVersion
        )

        val fullPackage = FullEmergencyInfo(
            masterRecord = masterEntity,
            myInfo = infoEntity,
            contact = contactEntity,
            insurance = insuranceEntity,
            subscriptions = subEntity
        )

        // All sections go to the DAO in one syncWith call. A section missing from the response is
        // passed as a null entity rather than left out.
        emergencyDao.syncWith(fullPackage)

        // Maps the same DTO again, so the value returned matches what was just stored.
        return DtoMappers.mapProfile(remoteDto)
    }

    override suspend fun refreshUserData(): EmergencyAllInfo? {
        // Returns null when signed out, the same as a failed sync, so callers cannot tell the two
        // apart.
        val token = if (userAuthSession.isAuthenticated) {
            (userAuthSession.currentAuth as Authenticated).jwtToken
        } else {
            return null
        }

        return syncUserData(jwtToken = token)
    }

    override suspend fun saveSubscription(incidentReport: IncidentReport): Result2<Unit> {
        if (!userAuthSession.isAuthenticated) return Failure(NotAuthenticatedException)
        val authToken = (userAuthSession.currentAuth as Authenticated)
        return safeApiCall { emergencyAdminApi.submitMayDayReport(authToken.jwtToken, incidentReport) }
            .fold(onSuccess = { Success(Unit) }, onFailure = { Failure(it) })
    }

    override suspend fun saveSeenScreenData(incident: MayDayIncident): Result2<Unit> {
        if (!userAuthSession.isAuthenticated) return Failure(NotAuthenticatedException)
        val authToken = (userAuthSession.currentAuth as Authenticated)
        return safeApiCall { emergencyAdminApi.submitMayDayIncident(authToken.jwtToken, incident) }
            .fold(onSuccess = { Success(Unit) }, onFailure = { Failure(it) })
    }

    override suspend fun saveContact(contact: EmergencyContact) {
        // Returns without a call or any signal when signed out.
        if (!userAuthSession.isAuthenticated) return
        val authToken = (userAuthSession.currentAuth as Authenticated)

        val response = safeApiCall {
            emergencyAdminApi.saveEmergencyContact(authToken.jwtToken, contact)
        }
        // The local row is written only when the remote call raised no exception, so a failed save
        // leaves the cache as it was. The failure is not reported to the caller.
        if (response.exceptionOrNull() == null) {
            // The row is keyed by the session's userId.
            val entity = toContactEntity(dto = contact, userId = authToken.userId)
            emergencyDao.insertContact(entity)
        }
    }

    override suspend fun saveInsurance(insurance: EmergencyInsurance) {
        if (!userAuthSession.isAuthenticated) return
        val authToken = (userAuthSession.currentAuth as Authenticated)

        val response = safeApiCall {
            emergencyAdminApi.saveInsurance(authToken.jwtToken, insurance)
        }
        if (response.exceptionOrNull() == null) {
            val entity = toInsuranceEntity(dto = insurance, userId = authToken.userId)
            emergencyDao.insertInsurance(entity)
        }
    }

    override suspend fun saveMyInfo(myInfo: EmergencyMyInfo) {
        if (!userAuthSession.isAuthenticated) return
        val authToken = (userAuthSession.currentAuth as Authenticated)

        val response = safeApiCall {
            emergencyAdminApi.saveMyInfo(authToken.jwtToken, myInfo)
        }
        if (response.exceptionOrNull() == null) {
            val entity = toMyInfoEntity(dto = myInfo, userId = authToken.userId)
            emergencyDao.insertMyInfo(entity)
        }
    }

    override suspend fun markScreenSeen(screen: SeenScreen): Result2<Unit> {
        if (!userAuthSession.isAuthenticated) return Failure(NotAuthenticatedException)
        val authToken = (userAuthSession.currentAuth as Authenticated)

        return safeApiCall {
            emergencyAdminApi.markIncidentSeen(jwtToken = authToken.jwtToken, seenScreen = screen)
        }.fold(onSuccess = { Success(Unit) }, onFailure = { Failure(it) })
    }
}
