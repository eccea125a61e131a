package dortavio.feature.challenges.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import rewards.RewardsManager
import dortavio.core.common.utils.RewardContent
import dortavio.core.vbdelegate.viewBinding as viewBindings
import dortavio.feature.challenges.R
import dortavio.feature.challenges.adapter.AchievementsPagerAdapter
import dortavio.feature.challenges.databinding.FragmentMyAchievementsBinding
import dortavio.feature.challenges.viewmodel.ChallengesDashboardViewModel
import dortavio.feature.challenges.viewmodel.MyDashboardState

@AndroidEntryPoint
class MyAchievementsFragment : HiltBaseFragmentB(
    R.layout.fragment_my_achievements
) {
    @Inject
    lateinit var rewardsManager: RewardsManager

    private val binding by viewBindings(FragmentMyAchievementsBinding::bind)
    private val viewModel: ChallengesDashboardViewModel by viewModels()

    override fun getTitle(): String {
        return getString(R.string.my_achievements_title)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The pager adapter must be set before setupTabs runs, because TabLayoutMediator.attach()
        // throws if the ViewPager2 has no adapter yet.
        setupPager()
        setupTabs()
        setupAvatarEntry()

        binding.errorView.setup(
            R.string.my_achievements_error_title,
            R.string.my_achievements_error_text,
            R.string.my_achievements_error_button
        ) {
            viewModel.retry()
        }

        // The state is read when the user taps, not when the listener is set. An Empty state opens
        // MementorActivity, and every other state opens My Journey.
        binding.tvDriverType.setOnClickListener {
            val states = viewModel.myDashboardState.value
            if (states is MyDashboardState.Empty) {
                startActivity(Intent(requireActivity(), MementorActivity::class.java))
            } else {
                findNavController().navigate(AchievementsFragmentDirections.actionGlobalDrawerMyJourney())
            }
        }

        // Collection is tied to the view lifecycle, so it pauses below STARTED, resumes on restart
        // and ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.myDashboardState.collectLatest { state ->
                    binding.apply {
                        // The progress indicator is hidden for every state, including Error.
                        progress.visibility = View.GONE
                        when (state) {
                            is MyDashboardState.NoInternet -> {
                                errorView.visibility = View.GONE
                                rlSuccess.visibility = View.VISIBLE
                            }

                            is MyDashboardState.Error -> {
                                errorView.visibility = View.VISIBLE
                                rlSuccess.visibility = View.GONE
                            }

                            else -> {
                                errorView.visibility = View.GONE
                                rlSuccess.visibility = View.VISIBLE
                                // On this path the reward points text is always set with "0".
                                tvRewardPoint.text = getString(
                                    R.string.my_achievements_reward_points,
                                    "0"
                                )
                                // This stays null for any state except Empty, so ivDriverType
                                // keeps whatever image it already had.
                                var driverImage: Int? = null

                                if (state is MyDashboardState.Empty) {
                                    // A driverImage of 0 means no image. In that case the mementor
                                    // icon is shown and tvDriverType is hidden.
                                    driverImage = if (state.driverImage != 0) {
                                        tvDriverType.visibility = View.VISIBLE
                                        state.driverImage
                                    } else {
                                        tvDriverType.visibility = View.GONE
                                        R.drawable.mementor_dark_icon
                                    }
                                }

                                driverImage?.let {
                                    ivDriverType.setImageResource(it)
                                }

                                // Every Empty emission triggers a fetch, including the replay
                                // after each restart of the collector.
                                if (state is MyDashboardState.Empty)
                                    viewModel.fetchMementorTitle()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The reward is checked once per view creation, so a reward gained later shows only after the
     * view is recreated.
     */
    private fun setupAvatarEntry() {
        val hasAvatarReward = rewardsManager.hasReward(RewardContent.AvatarIcons)
        binding.ivAvatarEdit.isVisible = hasAvatarReward

        // Without the avatar reward no click listener is set, so tapping the icon area does
        // nothing.
        if (hasAvatarReward) {
            binding.userIconLayout.setOnClickListener {
                findNavController().navigate(AchievementsFragmentDirections.actionNavigationChallengesToEditAvatarIconFragment())
            }
        }
    }

    private fun setupPager() {
        binding.viewPager.adapter = AchievementsPagerAdapter(
            childFragmentManager,
            lifecycle
        )
    }

    private fun setupTabs() {
        binding.apply {
            // Tab titles come from CarouselTabTitleStrategy and follow the adapter's page order.
            TabLayoutMediator(
                tabLayout,
                viewPager,
                CarouselTabTitleStrategy(this@MyAchievementsFragment)
            ).attach()
        }
    }
}
