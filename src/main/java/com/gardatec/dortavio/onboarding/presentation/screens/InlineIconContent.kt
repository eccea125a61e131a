/*
 * An instance can be called like a composable function; it draws the drawable at iconResId tinted
 * with the light accent colour. The null content description makes screen readers skip it.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.gardatec.dortavio.R

class InlineIconContent(val iconResId: Int) {
    @Composable
    operator fun invoke(text: String) {
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            tint = colorResource(id = R.color.accent_light_default),
        )
    }
}
