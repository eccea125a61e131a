/*
 * Describes a page: icon, title and subtitle resource ids, its steps, and whether the store link
 * shows.
 */
package com.gardatec.dortavio.view.adapters

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class WhatsNewPage(
    @param:DrawableRes val iconRes: Int,
    @param:StringRes val titleRes: Int,
    @param:StringRes val subtitleRes: Int,
    val steps: List<WhatsNewStep>,
    val showStoreLink: Boolean
)
