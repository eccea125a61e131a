/*
 * Shows a subscription notification screen whose image, texts and buttons depend on the
 * NotificationType in the view model's state, and turns taps into view-model events. onViewCreated
 * starts three collectors tied to the view lifecycle. The first renders each state, the second
 * performs navigation for each effect and then clears it, and the third relabels the try-free
 * button from the store's subscription state. The screen title is read from _titleResId, which
 * only the renew state changes before asking for a title refresh.
 */
package com.gardatec.subscriptions.presentation

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.gardatec.subscriptions.domain.model.NotificationType
import com.gardatec.subscriptions.presentation.viewmodel.EmptyState
import com.gardatec.subscriptions.presentation.viewmodel.ErrorState
import com.gardatec.subscriptions.presentation.viewmodel.IdleState
import com.gardatec.subscriptions.presentation.viewmodel.LoadingState
import com.gardatec.subscriptions.presentation.viewmodel.NavigateTo
import com.gardatec.subscriptions.presentation.viewmodel.SubscriptionNotificationViewModel
import com.gardatec.subscriptions.presentation.viewmodel.SubscriptionNotificationViewModel.Route
import com.gardatec.subscriptions.presentation.viewmodel.ViewEffect
import com.gardatec.subscriptions.presentation.viewmodel.ViewState
import dagger.hilt.android.AndroidEntryPoint
import dortavio.core.ui.base.BaseActivity
import dortavio.feature.onlinestore.SelectStoreFragment
import kotlinx.coroutines.launch
import app.helpers.AppUtils
import app.resources8.DrawableRes2
import resources.LayoutRes
import app.resources8.StringResources
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.subscriptions.databinding.FragmentSubscriptionNotificationsBinding

@AndroidEntryPoint
class SubscriptionNotificationsFragment :
    HiltComponentFragmentAlpha(LayoutRes.fragment_subscription_notifications) {
    /**
     * The string is resolved from _titleResId on every call, so it follows later changes to that
     * field.
     */
    override fun getTitle(): String = getString(_titleResId)

    /**
     * Starts as the suspension title; only the SUBSCRIPTION_RENEW branch of render replaces it,
     * and nothing resets it afterwards.
     */
    private var _titleResId: Int = StringResources.subscription_suspension
    private val binding by viewBinding(FragmentSubscriptionNotificationsBinding::bind)
    val viewModel: SubscriptionNotificationViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each collector runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and launched afresh on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                state.render()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewEffect.collect { effectListener(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The try-free button's labels follow the store's plans.
            viewModel.subscriptionManager.state.collect {
                AppUtils.bindPlanLabels(it, binding.buttonBuyMainText, binding.buttonBuySecondaryText, StringResources.subscription_try_free_premium)
            }
        }
        // The view model receives these state singletons as events, so changing which singleton a
        // button sends changes what that tap does.
        with(binding) {
            topButton.setOnClickListener {
                viewModel.onEvent(EmptyState.INSTANCE)
            }
            bottomButton.setOnClickListener {
                viewModel.onEvent(IdleState.INSTANCE)
            }
            buttonTryFree.setOnClickListener {
                viewModel.onEvent(LoadingState.INSTANCE)
            }
            textViewFooter.setOnLinkClickListener(listener = {
                // Only the store link is acted on.
                if (it == "store") viewModel.onEvent(ErrorState.INSTANCE)
            })
        }
    }

    /**
     * Only NavigateTo effects are acted on; a null or any other effect is ignored and not cleared.
     */
    private fun effectListener(effect: ViewEffect?) {
        (effect as? NavigateTo)?.let {
            when (it.route) {
                Route.DEVICE_STORE -> (activity as? BaseActivity)?.navigateTo(SelectStoreFragment(), null)
                // navigateBack runs before navigateTo, so the account screen is opened after
                // leaving this screen.
                Route.MY_SUBSCRIPTION -> {
                    (activity as? BaseActivity)?.apply {
                        navigateBack()
                        navigateTo(SubscriptionsAccountFragment(), null)
                    }
                }

                Route.RENEW_SUBSCRIPTION -> {
                    (activity as? BaseActivity)?.navigateTo(ChooseYourPlanFragment(), null)
                }

                Route.TRY_PREMIUM -> {
                    (activity as? BaseActivity)?.navigateTo(TryPremiumFragment(), null)
                }

                Route.CLOSE -> {
                    // Goes through the activity's back press rather than BaseActivity, so it
                    // applies to any host activity.
                    activity?.onBackPressed()
                }
            }
            // Every NavigateTo is acknowledged, even when the activity is not a BaseActivity.
            viewModel.clearViewEffect()
        }
    }

    /**
     * Applies one state in two passes. First it sets visibilities from notificationType, then it
     * fills texts and images per type. The second pass may override the first, as
     * SUBSCRIPTION_RENEW hides the footer and the bottom button.
     */
    private fun ViewState.render() {
        with(binding) {
            // For NONE the screen asks to go back, but render still sets visibilities, and the
            // NONE branch below changes nothing.
            if (notificationType == NotificationType.NONE)
                activity?.onBackPressed()

            // The image is shown only for the two types whose branches set an image resource.
            with(imgTop) {
                visibility =
                    if (notificationType == NotificationType.DEVICE_ONBOARDED || notificationType == NotificationType.SUBSCRIPTION_RENEW) VISIBLE else GONE
            }

            // The footer shows for every type except PAYMENT_ERROR, and the SUBSCRIPTION_RENEW
            // branch hides it again.
            with(textViewFooter) {
                visibility = if (notificationType != NotificationType.PAYMENT_ERROR) VISIBLE else GONE
            }

            // Example: DEVICE_ONBOARDED shows try-free and hides the top button, while every other
            // type does the reverse.
            with(buttonTryFree){
                visibility =  if (notificationType == NotificationType.DEVICE_ONBOARDED) VISIBLE else GONE
            }
            with(topButton){
                visibility = if (notificationType == NotificationType.DEVICE_ONBOARDED) GONE else VISIBLE
            }
            // Reset to visible on each render, because the renew branch hides it and a later state
            // of another type must show it again.
            bottomButton.visibility = VISIBLE

            // Every enum entry has a branch here, so an added NotificationType entry needs one as
            // well.
            when(this@render.notificationType){
                NotificationType.NONE -> {}
                // The top button text is left unset here because that button is hidden for this
                // type.
                NotificationType.DEVICE_ONBOARDED -> {
                    imgTop.setImageResource(DrawableRes2.ic_subscriptions_device_deleted)
                    textViewTitle.text = getString(StringResources.subscription_some_functions_unavailable)
                    textViewDescription.text = getString(StringResources.subscription_someone_onboarded_your_device)
                    textViewFooter.text = getString(StringResources.subscription_onboarded_notification_footer)
                    bottomButton.text = getString(StringResources.subscription_continue_with_basic)
                }
                NotificationType.PAYMENT_ERROR -> {
                    textViewTitle.text = getString(StringResources.subscription_not_available)
                    textViewDescription.text = getString(StringResources.subscription_check_payment)
                    topButton.text = getString(StringResources.subscription_go_to_my_subscription)
                    bottomButton.text = getString(StringResources.button_close)
                }
                NotificationType.SUBSCRIPTION_CANCELLED -> {
                    textViewTitle.text = getString(StringResources.subscription_not_available)
                    textViewDescription.text = getString(StringResources.subscription_notification_cancelled)
                    textViewFooter.text = getString(StringResources.subscription_notification_cancelled_footer)
                    bottomButton.text = getString(StringResources.subscription_continue_with_basic)
                    topButton.text = getString(StringResources.subscription_button_renew)
                }
                NotificationType.SUBSCRIPTION_RENEW -> {
                    // The title field changes before updateTitle so that the refresh picks up the
                    // welcome title.
                    _titleResId = StringResources.subscription_title_welcome_to_premium
                    updateTitle()
                    imgTop.setImageResource(DrawableRes2.ic_subscriprion_congratulation)
                    textViewTitle.text = getString(StringResources.subscription_welcome_to_ds)
                    textViewDescription.text = getString(StringResources.subscription_congrats)

                    topButton.text = getString(StringResources.subscription_go_home)
                    textViewFooter.visibility = View.GONE
                    bottomButton.visibility = View.GONE
                }
            }

            }

    }
}
