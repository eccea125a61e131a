/*
 * Shows the achievements screen, which has a tabbed pager of achievement pages and an avatar area.
 * The avatar area can open EditUserIconFragment, but only when the avatar icon reward is allowed.
 * An error view's button asks the view model to retry. onViewCreated wires these parts, then
 * starts state collection tied to the view's lifecycle.
 */
package dortavio.feature.challenges.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import dortavio.core.common.utils.RewardsManager
import dortavio.core.common.utils.RewardContent
import dortavio.core.vbdelegate.viewBinding as viewBindings
import dortavio.feature.challenges.R
import dortavio.feature.challenges.adapter.AchievementsPagerAdapter
import dortavio.feature.challenges.databinding.FragmentMyAchievementsBinding
import dortavio.feature.challenges.viewmodel.MyAchievementsViewModel

@AndroidEntryPoint
class MyAchievementsFragment : Hilt_MyAchievementsFragment(
    R.layout.fragment_my_achievements
) {
    @Inject
    lateinit var rewardsManager: RewardsManager

    internal val binding by viewBindings(FragmentMyAchievementsBinding::bind)
    internal val viewModel: MyAchievementsViewModel by viewModels()

    override fun getTitle(): String {
        return getString(R.string.my_achievements_title)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The pager gets its adapter before setupTabs runs, because TabLayoutMediator.attach needs
        // a ViewPager2 that already has an adapter.
        setupPager()
        setupTabs()
        setupAvatarEntry()

        // The three resources give the error's title, text and button label. The lambda forwards
        // to viewModel.retry().
        binding.errorView.showError(
            R.string.my_achievements_error_title,
            R.string.my_achievements_error_text,
            R.string.my_achievements_error_button
        ) {
            viewModel.retry()
        }

        // The screen and icon states are collected while the view is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launch { LifecycleStartedLambda(this@MyAchievementsFragment)(this) }
    }

    private fun setupAvatarEntry() {
        // This is checked once each time the view is created. Both the edit badge's visibility and
        // the click listener follow this single value.
        val hasAvatarReward = rewardsManager.contentAllowed(RewardContent.AvatarIcons)
        binding.ivAvatarEdit.isVisible = hasAvatarReward

        // Without the reward no listener is set, so tapping the icon layout does nothing.
        if (hasAvatarReward) {
            binding.userIconLayout.setOnClickListener {
                // The dialog goes on childFragmentManager, so this fragment owns it. The tag is
                // null, so it cannot be found by tag later.
                EditUserIconFragment().show(childFragmentManager, null)
            }
        }
    }

    private fun setupPager() {
        // The adapter takes the child fragment manager and this fragment's lifecycle, so the page
        // fragments live as children of this screen.
        binding.viewPager.adapter = AchievementsPagerAdapter(
            childFragmentManager,
            lifecycle
        )
    }

    private fun setupTabs() {
        binding.apply {
            // CarouselTabTitleStrategy, given this fragment, supplies each tab's title. attach()
            // keeps the tabs in step with the pager's pages.
            TabLayoutMediator(
                tabLayout,
                viewPager,
                CarouselTabTitleStrategy(this@MyAchievementsFragment)
            ).attach()
        }
    }
}
