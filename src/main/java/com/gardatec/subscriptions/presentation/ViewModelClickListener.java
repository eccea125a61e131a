/*
 * Click handler that forwards a fixed state object to the view model of a
 * SubscriptionNotificationsFragment through onEvent. The mode picks the state: 0 sends EmptyState,
 * 1 sends IdleState, and any other value sends LoadingState.
 */
package com.gardatec.subscriptions.presentation;

import android.view.View;

import com.gardatec.subscriptions.presentation.viewmodel.EmptyState;
import com.gardatec.subscriptions.presentation.viewmodel.IdleState;
import com.gardatec.subscriptions.presentation.viewmodel.LoadingState;

/**
 *  SubscriptionNotifications Fragment
 */

public final class ViewModelClickListener implements View.OnClickListener {

    public final SubscriptionNotificationsFragment fragment;
    public final int mode;

    public ViewModelClickListener(SubscriptionNotificationsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // The view model is fetched on every click rather than stored, so each event goes
                // to whatever getViewModel returns at click time.
                fragment.getViewModel().onEvent(EmptyState.INSTANCE);
                break;
            case 1:
                fragment.getViewModel().onEvent(IdleState.INSTANCE);
                break;
            default:
                fragment.getViewModel().onEvent(LoadingState.INSTANCE);
        }
    }
}
