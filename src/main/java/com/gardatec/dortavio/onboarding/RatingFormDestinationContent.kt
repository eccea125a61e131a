/*
 * Shows the support form as a navigation destination. A back button appears only if an earlier
 * back-stack entry exists, and the rating flag is false when the intent lacks it.
 */
package com.gardatec.dortavio.onboarding

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.gardatec.dortavio.onboarding.presentation.screens.AppSupportFormScreen

@Composable
fun RatingFormDestinationContent(
    activity: TroubleShootingActivity,
    navController: NavHostController
) {
    run {
        AppSupportFormScreen(
            showBackButton = navController.previousBackStackEntry != null,
            isFromRating = activity.intent.extras?.getBoolean("KEY_RATING_FORM") ?: false,
        )
    }
}
