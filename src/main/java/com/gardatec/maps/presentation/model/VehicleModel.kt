/*
 * Vehicle model choices, each pairing a label and a settings icon with a display name. Unlike
 * VehicleIcon, there is no icon for the map.
 */
package com.gardatec.maps.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.mapui.data.Saveable
import app.resources7.DrawableIds
import app.resources7.StringResources

enum class VehicleModel(
    @StringRes val labelId: Int,
    @DrawableRes val settingIcon: Int,
    private val serializedName: String
) : Saveable {
    DSCar(
        StringResources.app_settings_select_ds_car,
        DrawableIds.ic_ds_car_settings,
        "DS Car"
    ),
    F1(
        StringResources.app_settings_select_f1,
        DrawableIds.ic_race_car_settings,
        "F1"
    ),
    Convertible(
        StringResources.app_settings_select_convertible,
        DrawableIds.ic_convertible_settings,
        "Convertible"
    ),
    /**
     * The display name "Pickup" differs from the constant name PickupTruck, and getValueForSave
     * stores PickupTruck.
     */
    PickupTruck(
        StringResources.app_settings_select_pickup,
        DrawableIds.ic_truck_settings,
        "Pickup"
    ),
    StationWagon(
        StringResources.app_settings_select_station_wagon,
        DrawableIds.ic_station_wagon_settings,
        "Station Wagon"
    );

    /**
     * Stores the constant name, for example StationWagon rather than "Station Wagon". Saved values
     * therefore follow the constant names.
     */
    override fun getValueForSave(): String = name

    /**
     * Returns the readable name, which can contain spaces. It is not the value that gets saved.
     */
    fun getSerializeName(): String = serializedName

}
