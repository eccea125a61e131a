/*
 * Holds one carousel page's title, description and drawable ids, with an optional second image.
 */
package com.gardatec.subscriptions.presentation.model

import androidx.annotation.DrawableRes

data class CarouselModel(
    val title: String?,
    val description: String?,
    @DrawableRes val imgId: Int,
    @DrawableRes val secondImage: Int? = null,
    val hasTwoImages: Boolean = false
)
