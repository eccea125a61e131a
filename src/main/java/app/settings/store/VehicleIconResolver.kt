package app.settings.store

import android.content.Context

import app.mapui.repository.Seekable

import usericon.UserIconHelper

class VehicleIconResolver(
    private val preferencesHelper: Seekable
) : UserIconHelper {
    /**
     * The cast throws ClassCastException unless the given Seekable is an AppSettingsStore.
     */
    override fun getIconSize(context: Context): Int =
        (preferencesHelper as AppSettingsStore)
            .getVehicleProfile()
            .getIconResId(context)
}
