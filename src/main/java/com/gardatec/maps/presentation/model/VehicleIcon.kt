/*
 * Vehicle marker icon choices, each holding a label, an icon for the map, an icon for settings and
 * a display name.
 */
package com.gardatec.maps.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.mapui.data.Saveable
import app.resources7.DrawableIds
import app.resources7.StringResources

enum class VehicleIcon(
    @StringRes val labelId: Int,
    @DrawableRes val icon: Int,
    @DrawableRes val settingIcon: Int,
    private val serializedName: String
) : Saveable {
    /**
     * Car uses the same settings drawable as VehicleModel.DSCar.
     */
    Car(
        StringResources.app_settings_vehicle_car_icon_title,
        DrawableIds.ic_car_icon,
        DrawableIds.ic_ds_car_settings,
        "Car"
    ),
    Dot(
        StringResources.app_settings_vehicle_dot_icon_title,
        DrawableIds.ic_dot,
        DrawableIds.ic_dot_setting,
        "Dot"
    ),
    Arrow(
        StringResources.app_settings_vehicle_arrow_icon_title,
        DrawableIds.ic_arrow,
        DrawableIds.ic_arrow_setting,
        "Arrow"
    );

    /**
     * Saves the constant name: Car, Dot or Arrow. For every constant this matches
     * getSerializeName, but the two come from separate sources and can drift apart.
     */
    override fun getValueForSave(): String = name

    fun getSerializeName(): String = serializedName
}
