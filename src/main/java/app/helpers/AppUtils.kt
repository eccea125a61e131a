/*
 * Stateless helpers: an int-flagged Parcel encoding for optional Bundles, whose write and read
 * calls must pair at the same parcel position; RecyclerView listener binding; a conditional Ktor
 * channel flush; Play Billing pricing helpers that bindPlanLabels combines to fill two TextViews;
 * and checks for TCP results, night mode and RxJava blocking threads.
 */
package app.helpers

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.net.Uri
import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.billing.SubscriptionsState
import app.resources8.StringResources
import app.ui.listener.ClickListener
import app.ui.listener.LongClickListener
import app.ui.listener.TouchListener
import app.ui.listener.ViewHolderListener
import com.android.billingclient.api.ProductDetails
import com.gardatec.gallery.data.tcp.ErrorTCP
import com.gardatec.gallery.data.tcp.TcpClientException
import com.gardatec.subscriptions.presentation.model.GoogleSubscription
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.InternalAPI
import io.reactivex.internal.schedulers.NonBlockingThread
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.io.InternalIoApi
import period.Period
import period.PeriodParser

object AppUtils {
    fun writeOptionalBundle(
        parcel: Parcel,
        bundle: Bundle?,
        flags: Int,
    ) {
        // A leading int marks presence: 1 before the bundle data, 0 alone for null.
        if (bundle != null) {
            parcel.writeInt(1)
            bundle.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    fun readOptionalBundle(parcel: Parcel): Bundle? =
        if (parcel.readInt() != 0) {
            Bundle.CREATOR.createFromParcel(parcel)
        } else {
            null
        }


    fun bindItemListeners(
        listener: ViewHolderListener,
        viewHolder: RecyclerView.ViewHolder,
        view: View,
    ) {
        // The listener's runtime type picks exactly one view listener to set; other
        // ViewHolderListener subtypes set nothing.
        when (listener) {
            is ClickListener -> view.setOnClickListener { listener.onClick(viewHolder) }
            is LongClickListener ->
                view.setOnLongClickListener {
                    listener.onLongClick(viewHolder)
                }

            is TouchListener ->
                view.setOnTouchListener { v, event ->
                    listener.onTouch(viewHolder, v, event)
                }
        }
    }


    // Flushes only when the channel is closed for writing or the pending buffer reaches 1 MiB.
    @OptIn(InternalAPI::class, InternalIoApi::class)
    suspend fun awaitBody(channel: ByteWriteChannel) {
        // A recorded close cause is rethrown before the flush check, so a failed channel fails the
        // caller.
        channel.closedCause?.let { throw it }
        if (!channel.isClosedForWrite && channel.writeBuffer.buffer.size.toInt() < 1024 * 1024) {
            return
        }
        channel.flush()
    }

    fun getFormattedPrice(offer: ProductDetails.SubscriptionOfferDetails): String {
        val phases = offer.pricingPhases.pricingPhaseList
        // With several phases the second is used, e.g. [free trial, monthly] gives the monthly
        // price; one phase uses index 0, none gives "".
        val phaseIndex = if (phases.size > 1) 1 else 0
        return phases.getOrNull(phaseIndex)?.formattedPrice ?: ""
    }

    fun getFirstPhasePrice(offer: ProductDetails.SubscriptionOfferDetails, context: Context): String {
        // The first zero-priced phase supplies the free period's billing period, formatted for
        // display; no such phase, or any exception, yields "".
        return offer.pricingPhases.pricingPhaseList
            .firstOrNull { it.priceAmountMicros == 0L }
            ?.billingPeriod
            ?.let { duration ->
                try {
                    Period.format(PeriodParser.parse(duration), context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            }.orEmpty()
    }

    /**
     * Case-sensitive substring match; a null offer id counts as not a trial.
     */
    fun isTrial(offer: ProductDetails.SubscriptionOfferDetails): Boolean = offer.offerId?.contains("trial") == true


    fun bindPlanLabels(
        state: SubscriptionsState,
        tvMain: TextView,
        tvSecondary: TextView,
        mainTextRes: Int,
    ) {
        val ctx = tvMain.context

        // The first offer whose base plan id contains the MONTH plan id is used; without one, a
        // generic prompt shows and the secondary label hides.
        val monthOffer =
            state.availableOffers.firstOrNull {
                it.offer.basePlanId.contains(GoogleSubscription.MONTH.basePlanId)
            }

        if (monthOffer == null) {
            tvMain.text = ctx.getString(StringResources.subscription_choose_your_plan)
            tvSecondary.isVisible = false
            return
        }

        // A trial pairs the caller's main text with the free-period length and later price;
        // otherwise the main label states the price alone.
        if (isTrial(monthOffer.offer)) {
            tvMain.text = ctx.getString(mainTextRes)
            tvSecondary.isVisible = true
            tvSecondary.text =
                ctx.getString(
                    StringResources.try_premium_content_price,
                    getFirstPhasePrice(monthOffer.offer, ctx),
                    getFormattedPrice(monthOffer.offer)
                )
        } else {
            tvMain.text =
                ctx.getString(
                    StringResources.subscription_buy_for,
                    getFormattedPrice(monthOffer.offer)
                )
            tvSecondary.isVisible = false
        }
    }

    fun throwIfFailed(result: Result<*>, errorTCP: ErrorTCP) {
        // Any failure becomes TcpClientException carrying errorTCP; success returns without
        // throwing.
        if (result.exceptionOrNull() != null) throw TcpClientException(errorTCP)
    }

    // Opens the link in the browser; the context need not be an activity.
    fun goToWebsite(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun isDarkMode(context: Context): Boolean =
        (context.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) ==
                Configuration.UI_MODE_NIGHT_YES


    fun assertNotBlocking() {
        // Throws only when RxJava's fail-on-non-blocking flag is on and the current thread is a
        // NonBlockingThread.
        if (RxJavaPlugins.isFailOnNonBlockingScheduler() && Thread.currentThread() is NonBlockingThread) {
            throw IllegalStateException(
                "Attempt to block on a Scheduler ${Thread.currentThread().name} that doesn't support blocking operators as they may lead to deadlock"
            )
        }
    }
}
