/*
 * Provides one Compose font family that maps four bundled font resources to weights, so text
 * styles choose a face by FontWeight alone.
 */
package com.gardatec.dortavio.onboarding

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.gardatec.dortavio.R

object AppFonts {
    // The bold face serves SemiBold and the heavy face serves Bold.
    private val helveticaFontFamily = FontFamily(
        Font(R.font.helvetica_neue_regular, FontWeight.Normal),
        Font(R.font.helvetica_neue_medium, FontWeight.Medium),
        Font(R.font.helvetica_neue_bold, FontWeight.SemiBold),
        Font(R.font.helvetica_neue_heavy, FontWeight.Bold),
    )

    /**
     * A getter that returns the same private instance on every read.
     */
    val HelveticaFont get() = helveticaFontFamily
}
