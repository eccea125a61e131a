/*
 * Drives the account menu screen: it holds the screen state in a StateFlow and a single pending
 * one-shot event in a second, nullable StateFlow. From construction onward it follows the
 * subscription type from MapsSubscriptionManager and swaps which prepared list of menu entries is
 * shown. Logout runs its steps in order inside one coroutine and raises the loading flag while
 * they run.
 */
package com.gardatec.dortavio.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.maps.domain.utility.MapDataHolder
import com.gardatec.dortavio.R
import app.model.BaseViewItem
import app.model.ProfileADButton
import app.model.ProfileButton
import com.gardatec.dortavio.model.ScreenBlockAction
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.core.common.auth.AuthHandler
import dortavio.core.common.model.SubscriptionType
import dortavio.core.common.utils.MapsSubscriptionManager
import dortavio.feature.authentication.domain.repository.AuthenticationRepository

class AccountProfileViewModel @Inject constructor(
    private val authHandler: AuthHandler,
    private val authenticationRepository: AuthenticationRepository,
    private val customLoggingLocalRepository: CustomLoggingRepository,
    private val mapsSubscriptionManager: MapsSubscriptionManager,
    private val mapDataHolder: MapDataHolder
) : ViewModel() {

    /**
     * Starts from the default state, so items equals allItems until the subscription flow emits
     * its first value.
     */
    private val _viewState = MutableStateFlow(AccountProfileViewState())
    /**
     * A null value means no event is waiting; a new event replaces any unhandled one.
     */
    private val _eventsState = MutableStateFlow<AccountProfileViewEvent?>(null)
    val viewState = _viewState.asStateFlow()
    val viewEventsState: StateFlow<AccountProfileViewEvent?> = _eventsState.asStateFlow()

    /** The pending event without the cleared (null) state, for collectors that act on each one. */
    val eventFlow: Flow<AccountProfileViewEvent> = _eventsState.filterNotNull()

    init {
        // This collection runs for as long as viewModelScope lives, and every emission rebuilds
        // items from the current state.
        viewModelScope.launch {
            mapsSubscriptionManager.subscriptionType.collect { onMapTypeChanged(it) }
        }
    }

    /**
     * A StateFlow hands its current value to each new collector, so clearing it stops a handled
     * event from being delivered again after a collector resubscribes.
     */
    fun eventHandled() {
        _eventsState.update { null }
    }

    /**
     * The filtered lists are worked out once, from allItems, when the state is built; copy()
     * carries them over unchanged. With the six default entries, premiumItems holds four (no ad,
     * no subscriptions) and premiumPurchasedItems holds five.
     */
    data class AccountProfileViewState(
        val isLoading: Boolean = false,
        val allItems: List<BaseViewItem> = listOf(
            ProfileButton(
                imageRes = R.drawable.ic_account_profile,
                labelResId = R.string.account_profile_title,
                action = ScreenBlockAction.CLICK_PROFILE
            ),
            ProfileButton(
                imageRes = R.drawable.ic_account_my_achievements,
                labelResId = R.string.my_achievements_title,
                action = ScreenBlockAction.CLICK_MY_ACHIEVEMENTS
            ),
            ProfileButton(
                imageRes = R.drawable.ic_account_subscriptions,
                labelResId = R.string.account_subscriptions_title,
                action = ScreenBlockAction.CLICK_SUBSCRIPTIONS
            ),
            ProfileButton(
                imageRes = R.drawable.ic_account_mayday_setup,
                labelResId = R.string.account_mayday_setup_title,
                action = ScreenBlockAction.CLICK_MAYDAY_SETUP
            ),
            ProfileButton(
                imageRes = R.drawable.ic_account_first_notice_of_loss,
                labelResId = R.string.account_incident_reporting_title,
                action = ScreenBlockAction.CLICK_FIRST_NOTICE_OF_LOSS
            ),
            ProfileADButton(ScreenBlockAction.CLICK_AD),
        ),
        // Premium users see neither the ad entry nor the subscriptions entry
        val premiumItems: List<BaseViewItem> = allItems.filter {
            /**
             * The cast assumes every entry that is not the ad entry is a ProfileButton; adding any
             * other BaseViewItem type to allItems makes this throw ClassCastException.
             */
            it !is ProfileADButton && (it as ProfileButton).action != ScreenBlockAction.CLICK_SUBSCRIPTIONS
        },
        // Users who purchased premium only lose the ad entry
        val premiumPurchasedItems: List<BaseViewItem> = allItems.filter {
            it !is ProfileADButton
        },
        val items: List<BaseViewItem> = allItems
    )

    sealed class AccountProfileViewEvent {
        data class ShowError(val message: String?) : AccountProfileViewEvent()
        object NavigateToSignIn : AccountProfileViewEvent()
    }

    /**
     * The steps run one after another in a single coroutine, so isLoading stays true from before
     * the logged events are sent until the FCM token has been cleared.
     */
    fun logout() = viewModelScope.launch {
        _viewState.update { it.copy(isLoading = true) }
        customLoggingLocalRepository.sendLoggedEventsToBE()
        authHandler.logoutNormally()
        authenticationRepository.clearFcmToken()
        _viewState.update { it.copy(isLoading = false) }
    }

    /**
     * Only items is replaced, and the three prepared lists are left as they are. For example,
     * PREMIUM shows the four-entry list, while null or any type not listed falls back to all six
     * entries.
     */
    private fun onMapTypeChanged(maps: SubscriptionType?) =
        _viewState.update {
            it.copy(items = when (maps) {
                SubscriptionType.BASIC -> it.allItems
                SubscriptionType.PREMIUM -> it.premiumItems
                SubscriptionType.PREMIUM_PURCHASED -> it.premiumPurchasedItems
                else -> it.allItems
            })
        }

    /**
     * The call runs in viewModelScope, so it is cancelled if the ViewModel is cleared before it
     * finishes.
     */
    fun onMyAchievementsClicked() = viewModelScope.launch {
        mapDataHolder.newAwardsChecked()
    }
}
