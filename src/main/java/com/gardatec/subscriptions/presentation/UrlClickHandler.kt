/*
 * Reacts to a tapped link from one of three fragments; only the URL "store" does anything, and
 * every other URL is ignored.
 */
package com.gardatec.subscriptions.presentation

import androidx.fragment.app.Fragment
import com.gardatec.subscriptions.presentation.viewmodel.ErrorState
import dortavio.core.ui.base.BaseActivity
import dortavio.feature.onlinestore.SelectStoreFragment

// kind selects the hosting fragment: 0 store-link dialog, 1 notifications, otherwise try-premium
internal class UrlClickHandler(private val fragment: Fragment, private val kind: Int) :
    Function1<String, Unit> {


    override fun invoke(url: String) {
        // kind must match the fragment's real class, or the cast in that branch throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val fragment = fragment as StoreLinkDialogFragment
                if (url == "store") {
                    (fragment.activity as? BaseActivity)?.navigateTo(
                        SelectStoreFragment(),
                        null
                    )
                    // The dialog closes after navigation is requested, and it still closes when
                    // the activity is not a BaseActivity.
                    fragment.dismiss()
                }
            }
            1 -> {
                val fragment = fragment as SubscriptionNotificationsFragment
                if (url == "store") {
                    // Here the store request goes through the view model as an ErrorState event
                    // instead of navigating directly.
                    fragment.viewModel.onEvent(ErrorState.INSTANCE)
                }
            }
            else -> {
                val fragment = fragment as TryPremiumFragment
                if (url == "store") {
                    (fragment.activity as? BaseActivity)?.navigateTo(
                        SelectStoreFragment(),
                        null
                    )
                }
            }
        }
    }
}
