/*
 * Holds the account screen's list of buttons and swaps it by subscription type. On creation it
 * launches AccountLoader in viewModelScope and builds five profile buttons plus an ad button,
 * together with the same list minus the ad. Both lists go into a state flow, and
 * permutePremiumFeatures later picks which one is shown and ends loading. Companion functions hand
 * the private dependencies and the mutable view state to code outside the class. eventHandled
 * clears the event flow once the screen has acted on an event.
 */
package com.gardatec.dortavio.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dortavio.core.common.auth.AuthHandler
import app.model.BaseViewItem
import app.model.ProfileAdButton
import app.model.ProfileButton
import dortavio.core.common.utils.MapsSubscriptionManager
import authentication.AuthRepository
import com.gardatec.maps.domain.utility.MapDataHolder
import com.gardatec.dortavio.R
import com.gardatec.dortavio.model.ScreenBlockAction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository
import dortavio.core.common.model.SubscriptionType

@HiltViewModel
class AccountViewModel @Inject constructor(
    private val authHandler: AuthHandler,
    private val authenticationRepository: AuthRepository,
    private val customLoggingLocalRepository: CustomLoggingRepository,
    internal val mapsSubscriptionManager: MapsSubscriptionManager,
    private val mapDataHolder: MapDataHolder,
) : ViewModel() {
    /**
     * The two mutable flows and their read-only views have no initializers and are assigned in
     * init, so each must be set there before the constructor ends.
     */
    private val _viewState: MutableStateFlow<AccountViewState>
    /**
     * A null value means no event is waiting to be handled.
     */
    private val _eventsState: MutableStateFlow<AccountViewEvents?>
    val viewState: StateFlow<AccountViewState>
    val viewEventsState: StateFlow<AccountViewEvents?>

    init {
        // The loader runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch(block = AccountLoader(this))
        val allItems = listOf<BaseViewItem>(
            ProfileButton(
                iconRes = R.drawable.ic_account_profile,
                textRes = R.string.account_profile_title,
                action = ScreenBlockAction.CLICK_PROFILE
            ),
            ProfileButton(
                iconRes = R.drawable.ic_account_my_achievements,
                textRes = R.string.my_achievements_title,
                action = ScreenBlockAction.CLICK_MY_ACHIEVEMENTS
            ),
            ProfileButton(
                iconRes = R.drawable.ic_account_subscriptions,
                textRes = R.string.account_subscriptions_title,
                action = ScreenBlockAction.CLICK_SUBSCRIPTIONS
            ),
            ProfileButton(
                iconRes = R.drawable.ic_account_mayday_setup,
                textRes = R.string.account_mayday_setup_title,
                action = ScreenBlockAction.CLICK_MAYDAY_SETUP
            ),
            ProfileButton(
                iconRes = R.drawable.ic_account_first_notice_of_loss,
                textRes = R.string.account_incident_reporting_title,
                action = ScreenBlockAction.CLICK_FIRST_NOTICE_OF_LOSS
            ),
            ProfileAdButton(action = ScreenBlockAction.CLICK_AD)
        )

        // Premium items are all items except the ad button
        val premiumItems = allItems.filterNot { it is ProfileAdButton }
        // The initial state carries both the full list and the ad-free list, so later updates can
        // switch between them with copy instead of rebuilding the buttons.
        _viewState = MutableStateFlow(AccountViewState(false, allItems, premiumItems, allItems))
        _eventsState = MutableStateFlow(null)
        viewState = _viewState.asStateFlow()
        viewEventsState = _eventsState.asStateFlow()
    }

    /**
     * Resetting to null matters because a StateFlow keeps its last value and would hand the old
     * event again to any new collector.
     */
    fun eventHandled() {
        _eventsState.value = null
    }

    companion object {
        @JvmStatic
        fun authHandlerOf(viewModel: AccountViewModel): AuthHandler =
            viewModel.authHandler

        @JvmStatic
        fun authenticationRepositoryOf(viewModel: AccountViewModel): AuthRepository =
            viewModel.authenticationRepository

        @JvmStatic
        fun customLoggingRepositoryOf(viewModel: AccountViewModel): CustomLoggingRepository =
            viewModel.customLoggingLocalRepository

        @JvmStatic
        fun mapDataHolderOf(viewModel: AccountViewModel): MapDataHolder =
            viewModel.mapDataHolder

        @JvmStatic
        fun mapsSubscriptionManagerOf(viewModel: AccountViewModel): MapsSubscriptionManager =
            viewModel.mapsSubscriptionManager

        /**
         * Gives outside code write access to the state that viewState exposes read-only.
         */
        @JvmStatic
        fun mutableViewState(viewModel: AccountViewModel): MutableStateFlow<AccountViewState> =
            viewModel._viewState

        // Shows the item list that fits the subscription type and ends loading
        @JvmStatic
        fun permutePremiumFeatures(
            viewModel: AccountViewModel,
            subscriptionType: SubscriptionType?
        ) {
            // update retries its lambda if another writer changes the state first, so the chosen
            // list always comes from the latest state.
            viewModel._viewState.update { state ->
                val items: List<BaseViewItem> = when (subscriptionType) {
                    // PREMIUM and ELITE get the five buttons without the ad, while BASIC, null and
                    // any other type get all six. For example, ELITE ends with isLoading false and
                    // five items.
                    SubscriptionType.PREMIUM -> state.premiumItems
                    SubscriptionType.BASIC -> state.allItems
                    SubscriptionType.ELITE -> state.premiumItems

                    else -> state.allItems
                }

                state.copy(items = items, isLoading = false)
            }
        }
    }
}
