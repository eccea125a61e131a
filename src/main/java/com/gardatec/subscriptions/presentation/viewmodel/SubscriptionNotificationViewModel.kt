/*
 * Drives a subscription notification screen. It reads NotificationDetails from saved state,
 * exposes its id and type as ViewState, and turns incoming events into NavigateTo effects on a
 * separate flow. The screen collects viewEffect, acts on it and then calls clearViewEffect. When
 * the ViewModel is cleared, it deletes the stored notification by id and reports that
 * notification's intro as shown.
 */
package com.gardatec.subscriptions.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import dortavio.core.common.ApplicationScope
import dortavio.core.common.intro.IntroManager
import dortavio.core.common.intro.IntroScreen
import com.gardatec.subscriptions.domain.model.NotificationDetails

import com.gardatec.domain.BillingManager
import com.gardatec.subscriptions.domain.model.NotificationType

import com.gardatec.subscriptions.domain.repository.SubscriptionsNotificationsRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch


@HiltViewModel
class SubscriptionNotificationViewModel @Inject constructor(
    private val subscriptionsNotificationsRepository: SubscriptionsNotificationsRepository,
    savedStateHandle: SavedStateHandle,
    private val applicationScope: ApplicationScope,
    val subscriptionManager: BillingManager,
    private val introManager: IntroManager,
) : ViewModel() {


    /**
     * Effects live in a StateFlow, which skips a value equal to the current one. NavigateTo is a
     * data class, so the same route is delivered again only after clearViewEffect resets the flow
     * to null.
     */
    private val _viewEffect = MutableStateFlow<ViewEffect?>(null)
    val viewEffect: StateFlow<ViewEffect?> = _viewEffect.asStateFlow()

    /**
     * The defaults of id 0 and NONE stay when no notification was saved, and NONE makes EmptyState
     * do nothing.
     */
    private val _viewState: MutableStateFlow<ViewState> = MutableStateFlow(
        ViewState(
            notificationID = 0, notificationType = NotificationType.NONE
        )
    )
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    private val notification: NotificationDetails? =
        savedStateHandle["cancellation_type"]

    init {
        notification?.let {
            _viewState.value = ViewState(notificationID = it.id, notificationType = it.notificationType)
        }

    }

    fun clearViewEffect() {
        _viewEffect.value = null
    }

    fun onEvent(event: ViewModelStates.State) {
        when (event) {
            is EmptyState -> {
                // For EmptyState the route follows the notification type. For example,
                // PAYMENT_ERROR gives NavigateTo(MY_SUBSCRIPTION), and SUBSCRIPTION_RENEW gives
                // CLOSE.
                when (_viewState.value.notificationType) {
                    NotificationType.NONE -> {}
                    NotificationType.SUBSCRIPTION_CANCELLED -> {
                        _viewEffect.value = NavigateTo(Route.RENEW_SUBSCRIPTION)
                    }

                    NotificationType.PAYMENT_ERROR -> {
                        _viewEffect.value = NavigateTo(Route.MY_SUBSCRIPTION)
                    }

                    NotificationType.DEVICE_ONBOARDED -> {
                        _viewEffect.value = NavigateTo(Route.TRY_PREMIUM)
                    }

                    NotificationType.SUBSCRIPTION_RENEW -> {
                        _viewEffect.value = NavigateTo(Route.CLOSE)
                    }
                }
            }

            is SuccessState, is IdleState -> _viewEffect.value = NavigateTo(Route.CLOSE)

            is ErrorState -> _viewEffect.value = NavigateTo(Route.DEVICE_STORE)

            is LoadingState -> _viewEffect.value = NavigateTo(Route.RENEW_SUBSCRIPTION)
        }
    }

    enum class Route {
        DEVICE_STORE, MY_SUBSCRIPTION, RENEW_SUBSCRIPTION, TRY_PREMIUM, CLOSE,
    }

    override fun onCleared() {
        super.onCleared()
        // This runs on applicationScope with Dispatchers.IO because viewModelScope is already
        // cancelled when onCleared runs. The id comes from the current state, so it is 0 if no
        // notification was loaded.
        applicationScope.launch(Dispatchers.IO) {
            subscriptionsNotificationsRepository.deleteSubscriptionNotification(_viewState.value.notificationID)
        }
        // Only a saved notification is reported to the intro manager.
        notification?.let {
            introManager.introShown(IntroScreen.SubscriptionNotification(it))

        }
    }

}
