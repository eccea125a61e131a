package dortavio.feature.challenges.model

import androidx.annotation.StringRes
import dortavio.feature.challenges.R

/**
 * titleRes names the section and condition describes how the award is received; MILESTONE shares
 * SINGLE's condition string, so editing that text changes both.
 */
enum class AwardType(@StringRes val titleRes: Int, @StringRes val condition: Int) {
    /**
     * Awards that can be earned only once
     */
    SINGLE(
        R.string.my_achievements_single_achievements,
        R.string.my_achievements_receive_single
    ),
    
    /**
     * Awards that are repeated every month
     */
    MONTHLY(
        R.string.my_achievements_challenges,
        R.string.my_achievements_receive_month
    ),
    
    /**
     * Awards repeated by number of points earned
     */
    MILESTONE(
        R.string.my_achievements_milestones,
        R.string.my_achievements_receive_single
    );
    
}
