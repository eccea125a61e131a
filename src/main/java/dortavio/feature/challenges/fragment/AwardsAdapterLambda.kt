/*
 * Runs one awards-screen action chosen by type: type 0 refreshes data and shows the progress bar,
 * and any other type builds the awards list adapter.
 */
package dortavio.feature.challenges.fragment

import dortavio.feature.challenges.adapter.AwardImageType
import dortavio.feature.challenges.adapter.AwardsAdapter
import dortavio.feature.challenges.model.AwardsScreenType

internal class AwardsAdapterLambda(private val fragment: AwardsFragment, val type: Int) : () -> Any {
    override fun invoke(): Any {
        when(type) {
            0 -> {
                fragment.viewModel.refresh()
                fragment.binding.progressBar.visibility = android.view.View.VISIBLE
                return Unit
            }
            else -> {
                // Only the ALL screen type gets all-awards images, bold titles and visible text,
                // and every other screen type gets the my-awards style.
                val awardImageType = if (fragment.viewModel.screenType == AwardsScreenType.ALL) {
                    AwardImageType.ALL_AWARDS_SCREEN
                } else {
                    AwardImageType.MY_AWARDS_SCREEN
                }
                val boldTitle = fragment.viewModel.screenType == AwardsScreenType.ALL
                val showText = fragment.viewModel.screenType == AwardsScreenType.ALL
                // Item clicks go to FragmentCallbackLambda type 1, which opens award details over
                // this fragment.
                return AwardsAdapter(awardImageType, showText, boldTitle, { FragmentCallbackLambda(fragment, 1)(it) })
            }
        }
    }
}
