/*
 * Gives the drawable resource id for the current vehicle marker, taken from the injected
 * preference helper's UserMarker.
 */
package com.gardatec.dortavio.appSettings.data.local

import android.content.Context

import com.gardatec.maps.domain.repository.IPreferenceHelper

import javax.inject.Inject

import dortavio.core.common.repository.IUserIconHelper

class UserIconHelper @Inject constructor(private  val preferencesHelper: IPreferenceHelper) :
    IUserIconHelper {
    override fun getVehicleResId(context: Context): Int {
        return preferencesHelper.getVehicleIcon().getImageResName(context)
    }
}
