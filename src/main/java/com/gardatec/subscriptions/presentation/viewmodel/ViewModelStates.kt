package com.gardatec.subscriptions.presentation.viewmodel

/**
 * Holds the base of the states a subscription screen's buttons send to its view model
 * (EmptyState, IdleState, LoadingState, SuccessState, ErrorState).
 */
class ViewModelStates {
    abstract class State
}
