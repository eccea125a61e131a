/*
 * Renders MyAchievementsFragment's screen state. Each emitted state toggles the error view,
 * progress bar and content, then fills in the name, coin points, driver title and activity badge.
 * The caller's coroutine decides how long this runs.
 */
package dortavio.feature.challenges.fragment

import android.view.View
import kotlinx.coroutines.CoroutineScope
import dortavio.feature.challenges.model.ActivityLevelType

internal class MyAchievementsCollectLambda (private val fragment: MyAchievementsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val binding = fragment.binding
        // collect suspends until the flow ends or the calling coroutine is cancelled, so invoke
        // does not return while the screen is being observed.
        fragment.viewModel.screenState.collect { screenUiState ->
            binding.errorView.visibility = if (screenUiState.isError) View.VISIBLE else View.GONE
            binding.progressBar.visibility =
                if (screenUiState.isLoading) View.VISIBLE else View.GONE
            // Content is hidden whenever loading or error is set; for example, isLoading true with
            // isError false shows only the progress bar.
            binding.appBarLayout.visibility =
                if (screenUiState.isLoading || screenUiState.isError) View.GONE else View.VISIBLE
            binding.viewPager.visibility =
                if (screenUiState.isLoading || screenUiState.isError) View.GONE else View.VISIBLE

            // Datos principales
            binding.tvName.visibility =
                if (screenUiState.name.isNotBlank()) View.VISIBLE else View.GONE
            binding.tvName.text = screenUiState.name

            // Null points use INVISIBLE rather than GONE, keeping the coin view's space in the
            // layout, and a null text clears it.
            binding.tvDsCoins.visibility =
                screenUiState.points?.let { View.VISIBLE } ?: View.INVISIBLE
            binding.tvDsCoins.text = screenUiState.points?.toString()


            val driverType = screenUiState.driverTitle
            binding.tvDriverType.visibility =
                if (driverType.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.tvDriverType.text = driverType

            val activity = screenUiState.activityLevelType

            // The badge shows only for a non-null level other than LOW; for example, a top of 10
            // displays "10%".
            if (activity != null && activity != ActivityLevelType.LOW) {
                binding.topView.visibility = View.VISIBLE
                binding.tvTopValue.text = "${activity.top}%"
            } else {
                binding.topView.visibility = View.GONE
            }
        }
    }
}
