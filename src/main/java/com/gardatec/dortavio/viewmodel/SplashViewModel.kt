package com.gardatec.dortavio.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthState
import app.auth.AuthStateHolder
import app.auth.CredentialsStore
import app.auth.Logoutable
import app.awards.NewAwardsHolder
import app.state2.AppFlags
import app.intro.IntroManager
import dortavio.core.common.utils.MapsSubscriptionManager
import dortavio.core.common.utils.RemoteConfigHolder
import app.state3.RewardsState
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
import media.MediaSaver
import dortavio.feature.emergency.domain.usecase.JwtAuthFlow
import dortavio.feature.emergency.domain.usecase.TokenUseCase

@HiltViewModel
class SplashViewModel @Inject constructor(
    getAllVehiclesCamsUseCase: GetAllVehiclesCamsUseCase,
    refreshAllEmergencyInfoUseCase: TokenUseCase,
    vehicleListHandler: VehicleRegistry,
    private val fileStorageSource: MediaSaver,
    private val authHandler: Logoutable,
    val remoteConfigHolder: RemoteConfigHolder,
    val commonData: AppFlags,
    private val subscriptionsManager: MapsSubscriptionManager,
    private val rewardsManager: RewardsState,
    private val introManager: IntroManager,
    private val newAwardsHolder: NewAwardsHolder,
    private val userAuthSession: AuthStateHolder,
): ViewModel() {
    /**
     * Mapped to a Boolean and deduplicated, so repeated auth updates with the same status do not
     * restart the navigation pipeline.
     */
    private val authorizedState = userAuthSession.currentAuth.map { status ->
        status == AuthState.Status.AUTHORIZED
    }.distinctUntilChanged()

    /**
     * Keeps only the latest connectivity value for replay. The combine below emits nothing until
     * this flow has emitted at least once.
     */
    internal val networkState = MutableSharedFlow<Boolean>(1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        CredentialsStore.clear()

        AppSession.currentUser

        viewModelScope.launch(
            context = Dispatchers.IO + CoroutineErrorHandler(CoroutineExceptionHandler)
        ) {
        }
    }

    private val vehiclesCams: Flow<SplashViewState> = getAllVehiclesCamsUseCase.execute()
        .mapStateFlow(vehicleListHandler, this)

    private val emergencyService: Flow<SplashViewState> =
        flow(JwtAuthFlow(null, null, refreshAllEmergencyInfoUseCase))
        .mapViewState(this)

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
    private val downloadedDataStatus: Flow<SplashViewState> = vehiclesCams.transformLatest {
        // Only a successful dash cam fetch starts the emergency stream, and every other status is
        // dropped. A new vehicle status cancels any emergency collection still running.
        if (it is SplashLoadingStatus &&
            it.status == `SplashViewModel$SplashViewState$LoadingStatus$StatusType`.DASH_CAMS_FETCH_SUCCESS) {
            return@transformLatest emitAll(emergencyService)
        } else {
            return@transformLatest
        }
    }

    /**
     * A new navigation decision cancels the previous branch, including an in-flight data download.
     * FETCHING_EMERGENCY_DATA is shown until the first emission. WhileSubscribed() with no timeout
     * stops the upstream as soon as the last collector leaves.
     */
    val viewState: StateFlow<SplashViewState> = prepareNavigationFlow.transformLatest {
        when (it) {
            NavigateToState.LoginView ->
                emit(SplashLoadingStatus(`SplashViewModel$SplashViewState$LoadingStatus$StatusType`.AUTHORIZING_STARTS))
            NavigateToState.NoNetwork ->
                emit(SplashLoadingStatus(`SplashViewModel$SplashViewState$LoadingStatus$StatusType`.NO_INTERNET))
            else ->
                emitAll(downloadedDataStatus)
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = SplashLoadingStatus(`SplashViewModel$SplashViewState$LoadingStatus$StatusType`.FETCHING_EMERGENCY_DATA)
    )
}
