/*
 * Works out which ClusterLoadingState the car cluster shows and mirrors the latest one in a
 * StateFlow. prepareState takes one of two paths. With the main activity running and a user logged
 * in, it returns one mode from permission and Bluetooth checks. Otherwise it clears credentials,
 * logs out and follows a live chain: authorization leads to FadeMode or to the vehicle-cams fetch,
 * and that fetch hands over to the emergency-info load. Direct setters write the same state, and a
 * prepareState flow that is still collected overwrites it on its next emission.
 */
package com.gardatec.dortavio.auto

import android.bluetooth.BluetoothAdapter
import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import dortavio.core.common.auth.UserAuth
import dortavio.core.common.auth.UserAuthSession
import app.auth.CredentialsStore
import app.awards.NewAwardsHolder
import dortavio.core.common.intro.IntroManager
import app.map.ClusterLoadingState
import app.map.FadeMode
import app.map.NoneMode
import app.map.ShuffleMode
import app.map.SingleMode
import app.map.SlideMode
import app.permissions.PermissionGroups
import dortavio.core.common.data.CommonData
import dortavio.core.common.auth.AuthHandler
import dortavio.core.common.utils.MapsSubscriptionManager
import dortavio.core.common.utils.RewardsManager
import app.usecase.CheckAllDataUseCase
import com.gardatec.dortavio.utility.api.use_case.GetAllVehiclesCamsUseCase
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.*
import dortavio.core.bt.BtManager
import dortavio.feature.emergency.domain.usecase.RefreshAllEmergencyInfoUseCase
import event.IdleState

class AutoSessionController(
    internal val context: Context,
    internal val commonData: CommonData,
    private val authHandler: AuthHandler,
    private val getAllVehiclesCamsUseCase: GetAllVehiclesCamsUseCase,
    internal val vehicleListHandler: VehicleListHandler,
    private val refreshAllEmergencyInfoUseCase: RefreshAllEmergencyInfoUseCase,
    internal val newAwardsHolder: NewAwardsHolder,
    internal val rewardsManager: RewardsManager,
    internal val introManager: IntroManager,
    internal val subscriptionsManager: MapsSubscriptionManager,
    private val userAuthSession: UserAuthSession,
    private val btManager: BtManager
) : CheckAllDataUseCase {


    /**
     * Starts at NoneMode and is written both by the set* methods and by collected prepareState
     * flows, so whichever writes last wins.
     */
    private val _state = MutableStateFlow<ClusterLoadingState>( NoneMode)

    val state: StateFlow<ClusterLoadingState> = _state.asStateFlow()

    /**
     * Without distinctUntilChanged, a repeated Authenticated value would restart transformLatest
     * in navigationState and cancel and rerun the data download.
     */
    private val authorizedState: Flow<Boolean> = userAuthSession.currentAuth
        .map { it is UserAuth.Authenticated }
        .distinctUntilChanged()

    /**
     * onStart supplies the current flag so combine in prepareState can emit before any broadcast;
     * states like STATE_TURNING_ON count as off.
     */
    private val bluetoothState: Flow<Boolean> = btManager
        .observeBluetoothState()
        .map { adapterState -> adapterState == BluetoothAdapter.STATE_ON }
        .onStart { emit(btManager.isEnable) }
        .distinctUntilChanged()

    /**
     * Any result other than IdleState counts as SlideMode, meaning go on to the emergency info.
     */
    private val vehiclesCams: Flow<ClusterLoadingState> = getAllVehiclesCamsUseCase.fetch()
        .map { apiResult ->
            if (apiResult is IdleState) NoneMode else SlideMode
        }

    // Emergency info results mapped to a loading state by EmergencyInfoLoadingCollector
    private val emergencyService: Flow<ClusterLoadingState> = refreshAllEmergencyInfoUseCase()
        .let { emergencyInfo ->
            flow { emergencyInfo.collect(EmergencyInfoLoadingCollector(this, this@AutoSessionController)) }
        }

    /**
     * combine emits only after both sources have emitted once; the callbackFlow sends the
     * Bluetooth flag once and awaitClose keeps it open, but its value is ignored, so the output
     * equals isAuthorized.
     */
    private val prepareNavigationFlow: Flow<Boolean> = combine(
        authorizedState,
        callbackFlow {
            trySend(btManager.isEnable)
            awaitClose()
        }
    ) { isAuthorized, isBtEnabled ->
        // Ready only once a user is authorized; Bluetooth is weighed below, where dashcams need it
        isAuthorized
    }

    private val navigationState: Flow<ClusterLoadingState> = prepareNavigationFlow
        .transformLatest { readyToProceed ->
            if (!readyToProceed) {
                emit(FadeMode)
            } else {
                // downloadedDataStatus is declared below but read only when this lambda runs at
                // collection, after construction; a later false cancels it.
                emitAll(downloadedDataStatus)
            }
        }

    /**
     * A new cams result cancels an emergency-info load still in progress.
     */
    private val downloadedDataStatus: Flow<ClusterLoadingState> = vehiclesCams
        .transformLatest { camsState ->
            if (camsState is SlideMode) {
                emitAll(emergencyService)
            } else {
                emit(camsState)
            }
        }

    fun setNoneMode() { _state.value = NoneMode }

    fun setSlideMode() {_state.value = SlideMode}

    /** A logout drops the car session's progress: the cluster starts over from NoneMode. */
    fun clearSession() = setNoneMode()

    /**
     * Each call re-evaluates the branch, so the logged-out path clears credentials and logs out
     * again; state updates only while the returned flow is collected.
     */
    fun prepareState(scope: LifecycleCoroutineScope): Flow<ClusterLoadingState> {

        val state: Flow<ClusterLoadingState> = if (commonData.isMainActivityRunning && userAuthSession.isLoggedIn()) {

            val requiredPermissions = if (vehicleListHandler.hasDashcams()) {
                PermissionGroups.requiredPermissions
            } else {
                PermissionGroups.generalPermissions
            }

            // Permissions come before Bluetooth, so a dashcam user missing a permission with
            // Bluetooth off gets ShuffleMode, not SingleMode.
            if (!PermissionGroups.hasAllPermissions(context, requiredPermissions)) {
                flowOf(ShuffleMode)
            } else if (vehicleListHandler.hasDashcams() && !btManager.isEnable) {
                flowOf(SingleMode)
            } else {
                flowOf(SlideMode)
            }

        } else {
            // Not running or not authenticated: drop the stored session and follow the live state

            CredentialsStore.clear()


            authHandler.logoutNormally()

            // stateIn shares one upstream, starts it with the first subscriber, stops it when the
            // last leaves and holds NoneMode until the first combined value.
            combine(
                navigationState,
                bluetoothState
            ) {
                    // hasDashcams is read on every emission, so a change takes effect at the next
                    // navigation or Bluetooth update.
                    navState,
                    bluetoothEnabled ->
                if (vehicleListHandler.hasDashcams() && !bluetoothEnabled) SingleMode else navState
            }.stateIn(
                scope,
                SharingStarted.WhileSubscribed(),
                NoneMode
            )
        }

        return state.onEach { mode ->
            _state.value = mode
        }
    }

    /**
     * The phone app is exiting for good (MainActivity.onDestroy outside background mode): the car
     * side goes back to the starting mode, NoneMode.
     */
    fun stopSession() = setNoneMode()

    /** The phone side has checked all data: the mode moves on to the map (SlideMode). */
    fun onAllDataChecked() = setSlideMode()

    /** A new car session starts from the starting mode, NoneMode; its data check moves it on. */
    fun start() = setNoneMode()

    fun sessionFlow(scope: LifecycleCoroutineScope): Flow<ClusterLoadingState> = prepareState(scope)
}
