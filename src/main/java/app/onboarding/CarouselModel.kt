/*
 * One carousel page: optional title and description, a required drawable id, and second-image
 * fields that default to null and false.
 */
package app.onboarding

import androidx.annotation.DrawableRes

internal data class CarouselModel (
    val title: String?,
    val description: String?,
    @DrawableRes val imgId: Int,
    @Suppress("detekt.UnusedPrivateProperty") @DrawableRes val secondImage: Int? = null,
    @Suppress("detekt.UnusedPrivateProperty") val hasTwoImages: Boolean = false
)
