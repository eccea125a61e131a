/*
 * Vehicle colour choices, each pairing a colour resource with a display name. The display name can
 * differ from the constant name, for example CobraRed and "Cobra Red".
 */
package com.gardatec.maps.presentation.model

import androidx.annotation.ColorRes
import app.mapui.data.Saveable
import app.resources7.AppColors

enum class VehicleColor(@ColorRes val colorId: Int, private val serializedName: String) :
    Saveable {
    Blue(AppColors.icon_blue, "Blue"), Red(AppColors.icon_red, "Red"), CobraRed(
        AppColors.icon_cobra_red,
        "Cobra Red"
    ),
    BRGreen(AppColors.icon_br_green, "BRGreen"), Yellow(
        AppColors.icon_yellow,
        "Yellow"
    ),
    White(AppColors.icon_white, "White"), Black(
        AppColors.icon_black,
        "Black"
    ),
    Pink(AppColors.icon_pink, "Pink");

    /**
     * Saves the constant name, for example CobraRed, not "Cobra Red". Renaming a constant changes
     * what gets saved.
     */
    override fun getValueForSave(): String = name

    fun getSerializeName(): String = serializedName

}
