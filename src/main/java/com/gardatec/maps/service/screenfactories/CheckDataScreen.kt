/*
 * Decides what the car display shows while the app's data is being checked, keeping one current
 * state and rebuilding the template whenever setState changes it. Construction starts the check
 * job at once, and the DetailsState default shows a loading pane until setState moves on. Every
 * other state shows an error message with one action: either a parked-only button that opens the
 * phone app and starts collecting mobile app events, or a retry that restarts the check.
 * pushMapScreen hands over to the map screen and stops that event collection.
 */
package com.gardatec.maps.service.screenfactories

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.CarIcon
import androidx.car.app.model.Header
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.Pane
import androidx.car.app.model.PaneTemplate
import androidx.car.app.model.ParkedOnlyOnClickListener
import androidx.car.app.model.Template
import androidx.core.content.ContextCompat
import androidx.lifecycle.coroutineScope
import dortavio.core.common.data.CommonData
import com.gardatec.maps.domain.utility.DsScreenManagerHolder
import com.gardatec.maps.service.util.CarScreenUtils
import com.gardatec.dortavio.auto.AutoSessionController
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.permissions.PermissionGroups
import app.permissions.getRequiredPermissions
import app.state3.MobileAppEvents
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler
import app.resources2.StringIds
import app.usecase.CheckAllDataUseCase

class CheckDataScreen(
    carContext: CarContext,
    private val resources: Resources,
    val checkAllDataUseCase: CheckAllDataUseCase,
    private val mobileAppEventsHolder: MobileAppEvents,
    val vehicleListProvider: VehicleListHandler,
    private val commonData: CommonData
) : Screen(carContext) {

    /**
     * Starting as DetailsState makes the first template the loading pane.
     */
    private var state: ScreenState = DetailsState.INSTANCE
    /**
     * Job returned by CarScreenUtils.launchInLifecycle for the running check, replaced on every
     * retry.
     */
    private var checkAllDataJob: Job? = null
    /**
     * Stays null until the open-phone action is first tapped.
     */
    private var waitForMobileAppStateJob: Job? = null

    init {
        // Runs in the constructor, so the check begins as soon as the factory creates the screen.
        startCheckAllData()
    }

    fun setState(state: ScreenState) {
        // Skipping an equal state avoids an invalidate, which would make the host ask
        // onGetTemplate for a fresh template.
        if (this.state == state) return

        this.state = state
        invalidate()
    }

    override fun onGetTemplate(): Template {
        // The template depends only on the current state, and any state not matched below falls
        // through to the else branch.
        return when (state) {
            is DetailsState -> {
                // A Pane with no rows and loading set shows only a progress indicator under the
                // header.
                PaneTemplate.Builder(Pane.Builder().setLoading(true).build())
                    .setHeader(buildHeader(getStringResource(StringIds.app_name)))
                    .build()
            }
            is SearchState -> {
                MessageTemplate.Builder(getStringResource(StringIds.aa_need_login_text))
                    .setHeader(buildHeader(getStringResource(StringIds.aa_need_login)))
                    .setIcon(CarIcon.ERROR)
                    .addAction(openPhoneAppAction())
                    .build()
            }
            is ArrivalState -> {
                // When dashcams are present the full set from getRequiredPermissions is checked;
                // otherwise only the general group is.
                val requiredPermissions =
                    if (vehicleListProvider.hasDashcams()) {
                        getRequiredPermissions()
                    } else {
                        PermissionGroups.generalPermissions
                    }
                // This is recomputed on every template build, so a permission granted on the phone
                // drops out after the next invalidate.
                val missingPermissions =
                    requiredPermissions.filter {
                        ContextCompat.checkSelfPermission(
                            carContext,
                            it
                        ) != PackageManager.PERMISSION_GRANTED
                    }
                // A permission with no entry in the names map is dropped rather than shown.
                val permissionNames =
                    missingPermissions.mapNotNull { PermissionGroups.getPermissionNames()[it] }

                // distinct collapses permissions that share a name resource, so two missing
                // permissions with one name appear once; joinToString separates the rest with ",
                // ".
                MessageTemplate.Builder(
                    resources.getString(
                        StringIds.aa_need_permissions_text,
                        permissionNames.distinct().joinToString { getStringResource(it) }
                    )
                )
                    .setHeader(buildHeader(getStringResource(StringIds.aa_need_permissions)))
                    .setIcon(CarIcon.ERROR)
                    .addAction(openPhoneAppAction())
                    .build()
            }
            is RoutePreviewState -> {
                MessageTemplate.Builder(getStringResource(StringIds.aa_need_bluetooth_text))
                    .setHeader(buildHeader(getStringResource(StringIds.aa_need_bluetooth)))
                    .setIcon(CarIcon.ERROR)
                    .addAction(openPhoneAppAction())
                    .build()
            }
            is AlertState -> {
                // This case and the else branch offer retry instead of opening the phone app.
                MessageTemplate.Builder(getStringResource(StringIds.aa_no_internet))
                    .setHeader(buildHeader(getStringResource(StringIds.no_network_title)))
                    .setIcon(CarIcon.ERROR)
                    .addAction(retryAction())
                    .build()
            }
            else -> { // IdleState, the generic load error
                MessageTemplate.Builder(getStringResource(StringIds.aa_load_data_error))
                    .setHeader(buildHeader(getStringResource(StringIds.main_something_wrong_title)))
                    .setIcon(CarIcon.ERROR)
                    .addAction(retryAction())
                    .build()
            }
        }
    }

    fun startCheckAllData() {
        // Cancelling first keeps a retry from leaving an older check running next to the new one.
        checkAllDataJob?.cancel()

        // SessionCollector gets this screen so it can call back into it; the returned Job is kept
        // for the next cancel.
        checkAllDataJob =
            CarScreenUtils.launchInLifecycle(this, SessionCollector(this)::invoke)
    }

    private fun launchHostApp() {
        // No need to bring the app to the foreground if the main activity is already running
        if (commonData.isMainActivityRunning) {
            return
        }
        // Any failure to resolve or start the launch activity is only printed, so the click does
        // not crash the screen.
        try {
            carContext.packageManager.getLaunchIntentForPackage(carContext.packageName)
                ?.apply {
                    // NEW_TASK is required when starting an activity from the application context,
                    // and SINGLE_TOP reuses the activity if it is already on top.
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }.let {
                    carContext.applicationContext.startActivity(it)
                }
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    /**
     * Tells the use case, cast to AutoSessionController, that all data is checked, then pushes the
     * screen registered as "MAPBOX_SCREEN" on top of this one.
     */
    fun pushMapScreen() {
        (checkAllDataUseCase as AutoSessionController).onAllDataChecked()

        CarScreenUtils.getScreenManager(carContext).apply {
            push(DsScreenManagerHolder.mainDsScreenManager.getScreenForKey("MAPBOX_SCREEN"))
        }

        // Stops the event collection started by the open-phone action.
        waitForMobileAppStateJob?.cancel()
    }

    private fun buildHeader(title: String): Header {
        return Header.Builder().setTitle(title).build()
    }

    /**
     * ParkedOnlyOnClickListener lets the host run the click only while the car is parked.
     */
    fun openPhoneAppAction(): Action {
        return Action.Builder()
            .setTitle(getStringResource(StringIds.aa_open_phone_app))
            .setOnClickListener(
                ParkedOnlyOnClickListener.create {
                    // The app is brought up first, and then a fresh event collection begins.
                    launchHostApp()
                    restartMobileAppStateObserver()
                }
            )
            .build()
    }

    /**
     * Retry uses a plain listener, so unlike the open-phone action it is not limited to a parked
     * car.
     */
    fun retryAction(): Action {
        return Action.Builder()
            .setTitle(getStringResource(StringIds.main_retry_button_title))
            .setOnClickListener { startCheckAllData() }
            .build()
    }

    private fun getStringResource(@StringRes id: Int): String {
        return resources.getString(id)
    }

    fun restartMobileAppStateObserver() {
        waitForMobileAppStateJob?.cancel()
        // lifecycle.coroutineScope ends collection when the screen is destroyed, and cancelling
        // first means repeated taps leave only one collector.
        waitForMobileAppStateJob = lifecycle.coroutineScope.launch {
            mobileAppEventsHolder.events.collect(
                MobileEventCollector(
                    this@CheckDataScreen
                )
            )
        }
    }
}
