/*
 * Binds each emitted reward to the fragment's views: title, description, an icon and a large image
 * loaded through Glide, and an action button. The button's label and click handler follow the
 * reward's action.
 */
package dortavio.feature.challenges.fragment

import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.FlowCollector
import com.gardatec.dortavio.view.screens.ClickDispatcher
import dortavio.core.common.model.Reward
import dortavio.core.common.utils.RewardAction
import dortavio.core.common.utils.RewardContent
import dortavio.feature.challenges.R

class RewardStateCollector(private val fragment: NewRewardFragment) : FlowCollector<Reward?> {

    override suspend fun emit(reward: Reward?) : Unit = with(fragment.binding) {
        // A null emission leaves the previously shown reward on screen.
        reward ?: return
        tvRewardName.setText(reward.title)
        tvRewardDescription.setText(reward.description)
        Glide.with(ivRewardImage)
            .load(reward.iconUrl)
            .into(ivRewardImage)
        Glide
            .with(ivRewardImageBig)
            .load(reward.imageUrl)
            .into(ivRewardImageBig)

        val rewardContent = RewardContent.entries
            .firstOrNull { it.id == reward.id }
        // A reward whose id matches no RewardContent entry falls back to OPEN_APP_SETTINGS.
        val rewardAction = rewardContent?.action ?: RewardAction.OPEN_APP_SETTINGS
        buttonAction.setText(
            fragment.getString(
                when (rewardAction) {
                    RewardAction.OPEN_MY_ACHIEVEMENTS -> R.string.reward_go_to_my_achievments
                    RewardAction.OPEN_APP_SETTINGS -> R.string.reward_go_to_settings
                }
            )
        )
        // The listener is replaced on every emission, so a click always runs the latest reward's
        // action.
        buttonAction.setOnClickListener(ClickDispatcher(fragment, rewardAction, 22))
    }

}
