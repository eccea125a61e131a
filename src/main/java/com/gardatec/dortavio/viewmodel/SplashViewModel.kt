/*
 * Drives the splash screen by turning sign-in state and network state into a navigation decision,
 * then into a stream of loading statuses and navigation states. prepareNavigationFlow yields
 * NoNetwork, MainView or LoginView. viewState maps these to NO_INTERNET, to AUTHORIZING_STARTS
 * followed by the login state, or to the data download chain. That chain waits until the vehicle
 * and camera flow reports DASH_CAMS_FETCH_SUCCESS and then forwards the emergency-info flow. No
 * navigation decision is made until networkState has received a value, and until then viewState
 * holds FETCHING_EMERGENCY_DATA.
 */
package com.gardatec.dortavio.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dortavio.core.common.auth.UserAuth
import dortavio.core.common.auth.UserAuthSession
import app.auth.CredentialsStore
import dortavio.core.common.auth.AuthHandler
import app.awards.NewAwardsHolder
import dortavio.core.common.data.CommonData
import dortavio.core.common.intro.IntroManager
import dortavio.core.common.utils.MapsSubscriptionManager
import dortavio.core.common.utils.RemoteConfigHolder
import dortavio.core.common.utils.RewardsManager
import com.gardatec.dortavio.AppSession
import com.gardatec.dortavio.utility.api.use_case.GetAllVehiclesCamsUseCase
import com.gardatec.dortavio.viewmodel.setting_new.VehicleRegistry
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import com.gardatec.gallery.data.local.FileStorageSource
import dortavio.feature.emergency.domain.usecase.RefreshAllEmergencyInfoUseCase

@HiltViewModel
class SplashViewModel @Inject constructor(
    getAllVehiclesCamsUseCase: GetAllVehiclesCamsUseCase,
    refreshAllEmergencyInfoUseCase: RefreshAllEmergencyInfoUseCase,
    vehicleListHandler: VehicleRegistry,
    private val fileStorageSource: FileStorageSource,
    internal val authHandler: AuthHandler,
    val remoteConfigHolder: RemoteConfigHolder,
    val commonData: CommonData,
    internal val subscriptionsManager: MapsSubscriptionManager,
    internal val rewardsManager: RewardsManager,
    private val introManager: IntroManager,
    internal val newAwardsHolder: NewAwardsHolder,
    private val userAuthSession: UserAuthSession,
): ViewModel() {
    /**
     * A loading step of the splash screen. LoadingStatus and NavigateTo name the kinds of steps
     * and destinations; the view state carries SplashLoadingStatus values and ActionEvent values
     * (NavigateToState, GenericError), so it is typed Any.
     */
    abstract class SplashViewState {
        object LoadingStatus {
            enum class StatusType {
                FETCHING_VEHICLE_DATA,
                DASH_CAMS_FETCH_SUCCESS,
                FETCHING_EMERGENCY_DATA,
                AUTHORIZING_STARTS,
                NO_INTERNET
            }
        }

        object NavigateTo {
            enum class Route { HOME, HOME_OFFLINE, CAROUSEL, SETUP_DASH_CAM }
        }
    }

    /**
     * distinctUntilChanged stops repeated auth updates that give the same answer from restarting
     * the navigation chain below.
     */
    private val authorizedState = userAuthSession.currentAuth.map { status ->
        status is UserAuth.Authenticated
    }.distinctUntilChanged()

    /**
     * Replays the latest value to new collectors, and with DROP_OLDEST a tryEmit never fails; a
     * newer connectivity value simply replaces the older one.
     */
    internal val networkState = MutableSharedFlow<Boolean>(1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        // Runs during construction, before the flow properties declared below are initialized,
        // because Kotlin runs property initializers and init blocks in declaration order.
        CredentialsStore.clear()

        AppSession.getCurrentUser()

        viewModelScope.launch(
            context = Dispatchers.IO + CoroutineErrorHandler(CoroutineExceptionHandler)
        ) {
        }
    }

    /**
     * The cast is unchecked; the element types are tested at runtime in downloadedDataStatus.
     */
    @Suppress("UNCHECKED_CAST")
    private val vehiclesCams: Flow<Any> =
        VehicleListMappedFlow(getAllVehiclesCamsUseCase.fetch(), vehicleListHandler, this) as Flow<Any>

    @Suppress("UNCHECKED_CAST")
    internal val emergencyService: Flow<Any> =
        FilteredStatusFlow(refreshAllEmergencyInfoUseCase(), this) as Flow<Any>

    /**
     * combine emits only after both inputs have emitted at least once, and again on each later
     * change. For example, offline gives NoNetwork whatever the auth state, while online and
     * authorized gives MainView.
     */
    private val prepareNavigationFlow: Flow<NavigateToState> =
        combine(authorizedState, networkState) { isAuthorized, isConnected ->
            return@combine if (!isConnected) {
                NavigateToState.NoNetwork
            } else if (isAuthorized) {
                NavigateToState.MainView
            } else {
                NavigateToState.LoginView
            }
        }

    // Do not emit until both Emergency and Dash Cams emit
    private val downloadedDataStatus: Flow<Any> = vehiclesCams.transformLatest {
        // transformLatest cancels forwarding of emergency data whenever vehiclesCams emits again.
        // Any value other than DASH_CAMS_FETCH_SUCCESS emits nothing.
        if (it is SplashLoadingStatus &&
            it.status == SplashViewState.LoadingStatus.StatusType.DASH_CAMS_FETCH_SUCCESS) {
            return@transformLatest emitAll(emergencyService)
        } else {
            return@transformLatest
        }
    }

    /**
     * transformLatest drops the running branch when the decision changes; going offline during a
     * download stops the forwarding and emits NO_INTERNET. WhileSubscribed keeps the upstream
     * running only while collectors are present.
     */
    val viewState: StateFlow<Any> = prepareNavigationFlow.transformLatest {
        when (it) {
            NavigateToState.LoginView -> {
                // A signed-out user goes on to the carousel, where sign-in starts.
                emit(SplashLoadingStatus(SplashViewState.LoadingStatus.StatusType.AUTHORIZING_STARTS))
                // After the status, the LoginView state itself is emitted so the screen can
                // navigate.
                emit(it)
            }
            NavigateToState.NoNetwork ->
                emit(SplashLoadingStatus(SplashViewState.LoadingStatus.StatusType.NO_INTERNET))
            else ->
                emitAll(downloadedDataStatus)
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = SplashLoadingStatus(SplashViewState.LoadingStatus.StatusType.FETCHING_EMERGENCY_DATA)
    )
}
