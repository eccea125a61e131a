/*
 * Shows the try-premium screen. Two buttons and a footer link open other fragments through the
 * hosting BaseActivity. While the view is at least started, each SubscriptionsState from the
 * billing manager goes to subscriptionStateListener, which passes it to setBuyButtonText to set
 * the buy-button texts. When the fragment is destroyed, it tells both the billing manager and the
 * intro manager that this screen was shown.
 */
package com.gardatec.subscriptions.presentation

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import app.billing.SubscriptionsState
import com.gardatec.domain.BillingManager
import com.gardatec.subscriptions.presentation.utils.setBuyButtonText

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import dortavio.core.common.intro.IntroManager
import dortavio.core.common.intro.IntroScreen
import dortavio.core.ui.base.BaseActivity
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.onlinestore.SelectStoreFragment
import dortavio.feature.subscriptions.R
import dortavio.feature.subscriptions.databinding.FragmentTryPremiumBinding

@AndroidEntryPoint
class TryPremiumFragment :
    HiltComponentFragmentBeta(R.layout.fragment_try_premium) {

    val binding: FragmentTryPremiumBinding by viewBinding(FragmentTryPremiumBinding::bind)

    @Inject
    lateinit var introManager: IntroManager

    @Inject
    lateinit var subscriptionManager: BillingManager

    override fun getTitle(): String {
        return getString(R.string.drive_smarter_premium)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The safe cast means navigation is silently skipped if the host activity is not a
            // BaseActivity.
            buttonLearnMore.setOnClickListener {
                (activity as? BaseActivity)?.navigateTo(SubscriptionCarouselFragment(), null)
            }
            buttonTryFree.setOnClickListener {
                (activity as? BaseActivity)?.navigateTo(ChooseYourPlanFragment(), null)
            }

            // Only the "store" link key is handled; any other key does nothing.
            textViewFooter.setOnLinkClickListener { key ->
                when (key) {
                    "store" -> {
                        (activity as? BaseActivity)?.navigateTo(SelectStoreFragment(), null)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // repeatOnLifecycle cancels collection when the view drops below STARTED and
                // restarts it on the next start, so the buy button is only updated while the
                // screen is started.
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        subscriptionManager.state.collect {
                            subscriptionStateListener(it)
                        }
                    }
                }
            }
        }
    }

    internal fun subscriptionStateListener(state: SubscriptionsState) {
        binding.run {
            setBuyButtonText(
                state,
                buttonBuyMainText,
                buttonBuySecondaryText,
                R.string.try_premium_content_try_it_free
            )
        }
    }

    /**
     * This runs in onDestroy, not onDestroyView, so both shown flags are recorded once per
     * fragment instance rather than once each time the view is recreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        subscriptionManager.tryPremiumShown()
        introManager.introShown(IntroScreen.TryPremium)
    }

}
