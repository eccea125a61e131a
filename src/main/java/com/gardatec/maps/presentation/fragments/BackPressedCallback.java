/*
 * Back-press callback that is enabled from construction by super(true) and hands every back press
 * to the RouteChoiceFragment's own handling.
 */
package com.gardatec.maps.presentation.fragments;

import androidx.activity.OnBackPressedCallback;

public final class BackPressedCallback extends OnBackPressedCallback {
    final RouteChoiceFragment channel;

    public BackPressedCallback(RouteChoiceFragment channel) {
        super(true);
        this.channel = channel;
    }

    @Override
    public final void handleOnBackPressed() {
        this.channel.handleBackPress();
    }
}
