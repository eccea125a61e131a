/*
 * Renders each SubscriptionsViewModel.ViewState into MySubscriptionFragment. It submits the
 * options list, then sets the subscription type title, a subtitle chosen by subscription type, the
 * state badge text and tint, the visibility of the renew button and the learn-more label, and
 * finally the loading indicator. The when expression over subscriptionType has to cover PREMIUM,
 * BASIC and PREMIUM_PURCHASED. For PREMIUM the subtitle is a SpannableString in which only the
 * monthly price part is struck through and recolored. Every field is written on each emission, so
 * nothing from an earlier state is left on screen.
 */
package com.gardatec.subscriptions.presentation

import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.gardatec.subscriptions.presentation.viewmodel.SubscriptionsViewModel
import extensions.getSubscriptionTypeRes
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.common.model.SubscriptionType
import subscriptionresources.R
import subscriptionresources.StringResources

class SubscriptionStateCollector2(private val fragment: MySubscriptionFragment) :
    FlowCollector<SubscriptionsViewModel.ViewState> {

    override suspend fun emit(value: SubscriptionsViewModel.ViewState) {
        val state = value
        val binding = fragment.binding

        // The list goes to the fragment's shared adapter, which handles the update of the rows.
        fragment.subscriptionOptionsAdapter.submitList(state.subscriptionOptions)

        // The type is mapped to a resource holder whose titleValue supplies the title string.
        val type = getSubscriptionTypeRes(state.subscriptionType)

        binding.txtSubscriptionType.text = fragment.getString(type.titleValue)
        val txtExpirationDate = binding.txtExpirationDate
        txtExpirationDate.text = when (state.subscriptionType) {
            SubscriptionType.PREMIUM -> {
                val priceText = fragment.getString(
                    StringResources.subscriptions_price_per_month_format,
                    state.monthPrice
                )
                // priceText is the prefix of the text, so its length marks where the styled part
                // ends. For example, a 12-character price gives spans over indices 0 to 12, and
                // the separator and free-with-device text stay plain.
                val text = priceText + " | " +
                        fragment.getString(StringResources.subscription_price_free_with_device)

                SpannableString(text).apply {
                    val end = priceText.length
                    // The exclusive-exclusive flags keep the span from growing to take in text
                    // inserted at either edge.
                    setSpan(StrikethroughSpan(), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.black_coral
                            )
                        ),
                        0,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // This label comes from commonresources, not StringResources.
            SubscriptionType.BASIC ->
                fragment.getString(commonresources.R.string.subscription_price_always_free)

            // Only a purchased premium plan shows a renewal line, with the expiration date from
            // the state.
            SubscriptionType.PREMIUM_PURCHASED ->
                fragment.getString(StringResources.subscription_renews, state.expirationDate)
        }

        binding.txtSubscriptionState.text = fragment.getString(state.subscriptionState.titleValue)
        // The badge tint comes from a color resource carried by the subscription state, resolved
        // against the fragment's context.
        binding.txtSubscriptionState.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                fragment.requireContext(),
                state.subscriptionState.buttonColor
            )
        )
        // Renew is shown only for BASIC. Both premium types hide it.
        binding.btnRenew.isVisible = state.subscriptionType == SubscriptionType.BASIC
        binding.txtLearnMore.text =
            if (state.subscriptionType == SubscriptionType.BASIC) {
                fragment.getString(StringResources.subscription_button_learn_about_premium)
            } else {
                fragment.getString(StringResources.learn_more)
            }

        // The loading indicator is set after all the fields are bound.
        fragment.showLoading(state.isLoading)
    }
}
