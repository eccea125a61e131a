package com.gardatec.dortavio.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.gardatec.dortavio.onboarding.presentation.screens.AppSupportFormScreen

class RatingFormDestinationContent(
    private val activity: TroubleShootingActivity,
    private val navController: NavHostController
): @Composable AnimatedContentScope.(entry: NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Nothing is read from the back-stack entry; the screen gets two flags only.
        AppSupportFormScreen(
            showPrevious = navController.previousBackStackEntry != null,
            isRating = activity.intent.extras?.getBoolean("KEY_RATING_FORM") ?: false,
        )
    }
}
