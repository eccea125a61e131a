/*
 * Handles a tap on a plan's subscribe button. With no existing purchases, it starts the purchase
 * flow for the chosen offer. Otherwise it shows a one-button dialog with a title and message
 * instead of buying. The dialog's button then gets an ActionClickListener that holds the shown
 * dialog.
 */
package com.gardatec.subscriptions.presentation

import android.view.View
import app.billing.ProductOffer
import app.billing.SubscriptionsState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dortavio.core.ui.databinding.DialogViewOneButtonBinding
import app.resources8.StringResources
import resources.StyleRes

class SubscribeButtonClickListener(
    val subscriptionProvider: SubscriptionsState,
    val fragment: ChooseYourPlanFragment,
    val subscription: ProductOffer
) : View.OnClickListener {

    /**
     * The purchase flow is reached only when myPurchases is empty; any existing purchase leads to
     * the dialog branch.
     */
    override fun onClick(view: View?) = if (subscriptionProvider.myPurchases.isEmpty()) {
        fragment.subscriptionsManager.launchPurchaseFlow(fragment.requireActivity(), subscription)
    } else {
        val dialogBinding = DialogViewOneButtonBinding.inflate(fragment.layoutInflater)
        dialogBinding.button.text = fragment.getString(StringResources.button_close)
        val confirmDialog = MaterialAlertDialogBuilder(fragment.requireContext(), StyleRes.AlertDialogTheme_CenterTitleText)
            .setTitle(StringResources.subscription_not_premium_check_title)
            .setMessage(StringResources.subscription_not_premium_check_text)
            .setView(dialogBinding.root)
            .show()

        // The listener is attached after show() because it needs the dialog instance that show()
        // returns.
        dialogBinding.button.setOnClickListener(ActionClickListener(confirmDialog, 2))
    }
}
