/*
 * Renders a static Car App Library message screen. onGetTemplate builds a MessageTemplate whose
 * text comes from a string resource and whose icon is the app logo drawable.
 */
package com.gardatec.maps.service.screenfactories

import android.content.res.Resources
import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.CarIcon
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.Template
import androidx.core.graphics.drawable.IconCompat
import dortavio.feature.maps.R

class LoadingScreen(
    carContext: CarContext,
    private val resources: Resources
) : Screen(carContext) {
    /**
     * Builds a new template on each call. The screen holds no state and never invalidates itself,
     * so every call yields the same message and icon.
     */
    override fun onGetTemplate(): Template =
        MessageTemplate.Builder(
            resources.getString(R.string.please_open_the_drive_smarter_on_the_phone)
        )
            .setIcon(
                CarIcon.Builder(
                    IconCompat.createWithResource(
                        carContext,
                        R.drawable.ic_logo
                    )
                ).build()
            )
            .build()
}
