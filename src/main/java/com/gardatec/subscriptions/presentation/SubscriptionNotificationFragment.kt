/*
 * Shows one of several subscription notices, and its content follows the view model's state. While
 * the view is at least STARTED, three flows are collected: view state redraws the screen, one-shot
 * effects drive navigation, and subscription-manager state fills the buy button text. Button and
 * footer-link taps go to the view model as events. The view model answers with NavigateTo effects,
 * which become back-stack changes and are then acknowledged through onEffectHandled. The screen
 * title is read from _titleResId, which the renew notice replaces before it calls updateTitle.
 */
package com.gardatec.subscriptions.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.gardatec.domain.model.SubscriptionsState
import com.gardatec.subscriptions.domain.model.NotificationType
import com.gardatec.subscriptions.presentation.utils.setBuyButtonText
import com.gardatec.subscriptions.presentation.viewmodel.SubscriptionNotificationViewModel
import com.gardatec.subscriptions.presentation.viewmodel.NavigateTo
import com.gardatec.subscriptions.presentation.viewmodel.ViewEffect
import com.gardatec.subscriptions.presentation.viewmodel.SubscriptionNotificationViewModel.Route
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dortavio.core.ui.base.BaseActivity
import dortavio.core.vbdelegate.viewBindingFragment
import dortavio.feature.onlinestore.SelectStoreFragment
import dortavio.feature.subscriptions.R
import dortavio.feature.subscriptions.databinding.FragmentSubscriptionNotificationsBinding

@AndroidEntryPoint
class SubscriptionNotificationFragment : Hilt_SubscriptionNotificationFragment(
    R.layout.fragment_subscription_notifications,
) {
    /**
     * The binding comes from the inflated layout through the viewBindingFragment delegate, so it
     * is used only from onViewCreated onward and in listeners set up there.
     */
    private val binding: FragmentSubscriptionNotificationsBinding by viewBindingFragment(
        FragmentSubscriptionNotificationsBinding::bind,
    )
    private val viewModel: SubscriptionNotificationViewModel by viewModels()

    /**
     * The resource id is read on each call, so the title is the suspension string until the renew
     * state reassigns _titleResId and calls updateTitle.
     */
    override fun getTitle() = getString(_titleResId)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels all three collectors when the view drops below STARTED and
            // launches them again when it returns, so the binding is not touched while the view is
            // stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This collector names Main explicitly; the two below inherit the dispatcher of
                // lifecycleScope, which is also the main thread.
                launch(Dispatchers.Main) {
                    viewModel.viewState.collect { stateListener(state = it) }
                }
                launch { viewModel.viewEffect.collect { effectListener(effect = it) } }
                launch { viewModel.subscriptionManager.state.collect { subscriptionStateListener(it) } }
            }
        }

        binding.topButton.setOnClickListener {
            viewModel.onEvent(SubscriptionNotificationViewModel.Events.TopButtonPressed)
        }
        binding.bottomButton.setOnClickListener {
            viewModel.onEvent(SubscriptionNotificationViewModel.Events.BottomButtonPressed)
        }
        binding.buttonTryFree.setOnClickListener {
            viewModel.onEvent(SubscriptionNotificationViewModel.Events.BuyPressed)
        }

        // Only the link target "store" maps to an event; any other URL from the footer is ignored.
        binding.textViewFooter.setOnLinkClickListener { url ->
            if(url == "store") viewModel.onEvent(SubscriptionNotificationViewModel.Events.OpenStore)
        }
    }

    private fun stateListener(state: SubscriptionNotificationViewModel.ViewState) {
        // The method keeps going after this back press, so for NONE the visibility rules below
        // still run and the when falls to else.
        if (state.notificationType == NotificationType.NONE) activity?.onBackPressed()

        // Visibility works as a table. DEVICE_ONBOARDED shows the image, footer, try-free button
        // and bottom button, and hides the top button. PAYMENT_ERROR hides the image, footer and
        // try-free button, and shows both top and bottom buttons.
        binding.imgTop.isVisible = state.notificationType == NotificationType.DEVICE_ONBOARDED || state.notificationType == NotificationType.SUBSCRIPTION_RENEW
        binding.textViewFooter.isVisible = state.notificationType != NotificationType.PAYMENT_ERROR
        binding.buttonTryFree.isVisible = state.notificationType == NotificationType.DEVICE_ONBOARDED
        binding.topButton.isVisible = state.notificationType != NotificationType.DEVICE_ONBOARDED
        binding.bottomButton.isVisible = true

        when (state.notificationType) {
            NotificationType.DEVICE_ONBOARDED -> {
                binding.imgTop.setImageResource(R.drawable.ic_subscriptions_device_deleted)
                binding.textViewTitle.text = getString(R.string.subscription_some_functions_unavailable)
                binding.textViewDescription.text = getString(R.string.subscription_someone_onboarded_your_device)
                binding.textViewFooter.text = getString(R.string.subscription_onboarded_notification_footer)
                binding.bottomButton.text = getString(R.string.subscription_continue_with_basic)
            }
            NotificationType.PAYMENT_ERROR -> {
                binding.textViewTitle.text = getString(R.string.subscription_not_available)
                binding.textViewDescription.text = getString(R.string.subscription_check_payment)
                binding.topButton.text = getString(R.string.subscription_go_to_my_subscription)
                binding.bottomButton.text = getString(R.string.aa_warning_button_close)
            }
            NotificationType.SUBSCRIPTION_CANCELLED -> {
                binding.textViewTitle.text = getString(R.string.subscription_not_available)
                binding.textViewDescription.text = getString(R.string.subscription_notification_cancelled)
                binding.textViewFooter.text = getString(R.string.subscription_notification_cancelled_footer)
                binding.bottomButton.text = getString(R.string.subscription_continue_with_basic)
                binding.topButton.text = getString(R.string.subscription_button_renew)
            }

            // This branch overrides the footer and bottom-button visibility set above, leaving the
            // image and the top button. The new title id stays in the field for later getTitle
            // calls.
            NotificationType.SUBSCRIPTION_RENEW -> {
                _titleResId = R.string.subscription_title_welcome_to_premium
                updateTitle()
                binding.imgTop.setImageResource(R.drawable.ic_subscriprion_congratulation)
                binding.textViewTitle.text = getString(R.string.subscription_welcome_to_ds)
                binding.textViewDescription.text = getString(R.string.subscription_congrats)
                binding.topButton.text = getString(R.string.subscription_go_home)
                binding.textViewFooter.isVisible = false
                binding.bottomButton.isVisible = false
            }

            else -> Unit
        }
    }

    /**
     * Effects that are not NavigateTo are skipped and never acknowledged. Every NavigateTo, even
     * one matching no route, reaches onEffectHandled.
     */
    private fun effectListener(effect: ViewEffect) {
        (effect as? NavigateTo)?.let {
            when (it.route) {
                // If the host activity is not a BaseActivity, nothing is navigated, yet the effect
                // is still marked handled.
                Route.DEVICE_STORE -> (activity as? BaseActivity)?.addFragmentToBackStack(SelectStoreFragment())
                Route.MY_SUBSCRIPTION -> {
                    (activity as? BaseActivity)?.apply {
                        // The order matters here: the stack is cleared first, then the account
                        // screen is added.
                        clearBackStack()
                        addFragmentToBackStack(SubscriptionsAccountFragment())
                    }
                }

                Route.RENEW_SUBSCRIPTION -> {
                    (activity as? BaseActivity)?.addFragmentToBackStack(ChooseYourPlanFragment())
                }

                Route.TRY_PREMIUM -> {
                    (activity as? BaseActivity)?.addFragmentToBackStack(TryPremiumFragment())
                }

                Route.CLOSE -> {
                    activity?.onBackPressed()
                }

                else -> Unit
            }
            viewModel.onEffectHandled()
        }
    }

    private fun subscriptionStateListener(state: SubscriptionsState) {
        // This passes both text views of the buy button and the try-free string resource; how they
        // are filled depends on the incoming state.
        state.setBuyButtonText(binding.buttonBuyMainText, binding.buttonBuySecondaryText, R.string.subscription_try_free_premium)
    }

    /**
     * This is the starting title. Only the SUBSCRIPTION_RENEW branch of stateListener changes it.
     */
    private var _titleResId = R.string.subscription_suspension
}
