package app.settings.store

import android.content.Context

import com.gardatec.maps.domain.repository.IPreferenceHelper

import dortavio.core.common.repository.IUserIconHelper

class VehicleIconResolver(
    private val preferencesHelper: IPreferenceHelper
) : IUserIconHelper {
    /**
     * Resource id of the stored vehicle icon, read afresh on each call.
     */
    fun getIconSize(context: Context): Int =
        preferencesHelper
            .getVehicleIcon()
            .getImageResName(context)

    override fun getVehicleResId(context: Context): Int = getIconSize(context)
}
