/*
 * Collects the watermark view model's viewEffect. A failed driver name read shows an error
 * snackbar. A navigation effect replaces the screen with EditDriverNameFragment and passes the
 * driver name and dash camera in its arguments. Every effect, including any that matches no
 * branch, is then acknowledged through eventHandled.
 */
package com.gardatec.dortavio.view.screens

import android.os.Bundle
import com.gardatec.dortavio.R
import com.gardatec.dortavio.view.screens.fragments.EditDriverNameFragment
import com.gardatec.dortavio.viewmodel.setting_new.DriverNameReadFailed
import com.gardatec.dortavio.viewmodel.setting_new.NavigateToEditDriverName
import kotlinx.coroutines.CoroutineScope
import dortavio.core.ui.view.SnackBarType

class WatermarkStateCollectLambda(private val fragment: WatermarksFragment): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        fragment.viewModel
            .viewEffect
            .collect {
                when (it) {
                    is DriverNameReadFailed -> {
                        fragment.showSnackbarMessage(
                            fragment.getString(R.string.devsettings_watermark_failed_read_driver_name),
                            SnackBarType.ERROR
                        )
                    }
                    is NavigateToEditDriverName -> {

                        // The arguments Bundle is attached to the new fragment before
                        // replaceFragment is called, and the second argument is passed as null.
                        fragment.replaceFragment(EditDriverNameFragment().apply {
                            arguments = Bundle().apply {
                                putString("driver id", it.driverName)
                                // The driver name comes from the effect, while the dash camera is
                                // the view model's current dashCamera at the moment this effect is
                                // handled.
                                putSerializable(
                                    "key_dash_camera",
                                    fragment.viewModel.dashCamera
                                )
                            }
                        }, null)
                    }
                }
                fragment.viewModel.eventHandled()
            }

    }

}
