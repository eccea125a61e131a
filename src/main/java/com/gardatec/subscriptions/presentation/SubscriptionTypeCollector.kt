/*
 * Rebuilds the feature carousel of SubscriptionCarouselFragment for each emitted SubscriptionType.
 * It first switches which buttons are visible, then builds the list of CarouselModel pages: five
 * fixed pages, plus a sixth for PREMIUM only. It then sets a new CarouselAdapter on pagerCarousel
 * and attaches a TabLayoutMediator that links the dot tabs to the pages. Every emission replaces
 * the adapter and attaches a new mediator, so the pages and dots always match the latest type.
 */
package com.gardatec.subscriptions.presentation

import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayoutMediator
import com.gardatec.subscriptions.presentation.adapters.CarouselAdapter
import kotlinx.coroutines.flow.FlowCollector
import com.gardatec.subscriptions.presentation.model.CarouselModel
import app.resources8.DrawableRes2
import app.resources8.StringResources
import dortavio.core.common.model.SubscriptionType

internal class SubscriptionTypeCollector(
    private val fragment: SubscriptionCarouselFragment
) : FlowCollector<SubscriptionType> {

    override suspend fun emit(value: SubscriptionType) {
        // PREMIUM and PREMIUM_PURCHASED hide btnBuy and buttonDeviceStore and show btnContinue;
        // any other type does the reverse.
        val isCarouselForBaseSubscription =
            value == SubscriptionType.PREMIUM || value == SubscriptionType.PREMIUM_PURCHASED
        fragment.binding.apply {
            this.btnBuy.isVisible = isCarouselForBaseSubscription.not()
            this.buttonDeviceStore.isVisible = isCarouselForBaseSubscription.not()
            this.btnContinue.isVisible = isCarouselForBaseSubscription

            // Padding is reset to zero on every emission, whatever it was before.
            this.pagerCarousel.setPadding(0, 0, 0, 0)
        }

        val subscriptionCarouselModelList = ArrayList<CarouselModel>()

        // The page order is fixed, and only this first page passes a fourth drawable.
        subscriptionCarouselModelList.add(
            CarouselModel(
                fragment.getString(StringResources.subscription_item_posted_speed_limit),
                fragment.getString(StringResources.subscription_speed_limit_description),
                DrawableRes2.img_subscription_carousel_1,
                DrawableRes2.img_subscription_carousel_speed
            )
        )

        subscriptionCarouselModelList.add(
            CarouselModel(
                fragment.getString(StringResources.subscription_item_turn_by_turn),
                fragment.getString(StringResources.subscription_tbt_description),
                DrawableRes2.img_subscription_carousel_arrows
            )
        )

        subscriptionCarouselModelList.add(
            CarouselModel(
                fragment.getString(StringResources.subscription_carousel_defender_database),
                fragment.getString(StringResources.subscription_defender_db_description),
                DrawableRes2.img_subscription_carousel_3
            )
        )

        subscriptionCarouselModelList.add(
            CarouselModel(
                fragment.getString(StringResources.subscription_item_community_radar),
                fragment.getString(StringResources.subscription_community_radar_description),
                DrawableRes2.img_subscription_carousel_4
            )
        )

        subscriptionCarouselModelList.add(
            CarouselModel(
                fragment.getString(StringResources.subscription_item_community_alerts),
                fragment.getString(StringResources.subscription_community_alerts_description),
                DrawableRes2.img_subscription_carousel_5
            )
        )

        // PREMIUM gives six pages and six dots; PREMIUM_PURCHASED and all other types give five,
        // even though PREMIUM_PURCHASED uses the same button layout as PREMIUM.
        if (value == SubscriptionType.PREMIUM) {
            subscriptionCarouselModelList.add(
                CarouselModel(
                    fragment.getString(StringResources.subscription_item_why_am_seeing_this),
                    fragment.getString(StringResources.subscription_why_am_seeing_this_description),
                    DrawableRes2.img_subscription_carousel_6
                )
            )
        }

        // A new adapter is made each time, so no pages carry over from an earlier emission.
        val carouselAdapter = CarouselAdapter(subscriptionCarouselModelList)
        fragment.binding.pagerCarousel.adapter = carouselAdapter
        // The adapter must already be set before this runs, because TabLayoutMediator.attach
        // throws when the ViewPager2 has no adapter.
        TabLayoutMediator(
            fragment.binding.tabDotsCarousel,
            fragment.binding.pagerCarousel,
            NoOpTabConfigurationStrategy()
        ).attach()
    }
}
