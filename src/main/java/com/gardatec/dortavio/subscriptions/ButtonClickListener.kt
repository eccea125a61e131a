/*
 * Maps a numeric action code to what a SubscriptionIntroDialog button does, using the dialog's
 * shared introManager and host activity. The dialog creates one listener per button with codes 0,
 * 1 and 2.
 */
package com.gardatec.dortavio.subscriptions

import android.view.View
import dortavio.core.common.intro.IntroScreen.GamificationIntro
import com.gardatec.dortavio.view.screens.fragments.AccountProfileFragment
import dortavio.core.ui.base.BaseActivity

/**
 * Click handler for the subscription intro buttons: actions 0 and 1 close the dialog,
 * any other action opens the account screen before closing it.
 */
class ButtonClickListener(
    private val owner: SubscriptionIntroDialog,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> owner.dismiss()
            1 -> owner.dismiss()
            else -> {
                // Postpones GamificationIntro through the dialog's IntroManager before the account
                // screen is opened.
                owner.introManager.postponeType(GamificationIntro::class)
                val fragment = AccountProfileFragment()
                (owner.requireActivity() as? BaseActivity)?.let { baseActivity ->
                    val container = baseActivity.getFragmentContainerId()
                    // Adds the fragment on top and puts it on the back stack, so Back returns to
                    // the previous screen. Navigation is skipped when the activity is not a
                    // BaseActivity, because no container id is available then.
                    owner.requireActivity().supportFragmentManager.beginTransaction()
                        .add(container, fragment)
                        .addToBackStack(null)
                        .commit()
                }
                // Dismissal runs even when navigation was skipped.
                owner.dismiss()
            }
        }
    }
}
