/*
 * Turns a system back press into a PermissionEventSecond sent to AppSettingsFragment's view model,
 * as long as the callback is enabled.
 */
package com.gardatec.dortavio.view.screens.fragments;

import androidx.activity.OnBackPressedCallback;

import com.gardatec.dortavio.view.screens.fragments.PermissionEvent.PermissionEventSecond;

public final class BackPressCallback extends OnBackPressedCallback {
    final AppSettingsFragment fragment;

    public BackPressCallback(AppSettingsFragment fragment) {
        // Starts enabled, so back presses are taken as soon as the callback is registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        if (this.isEnabled()) {
            fragment.getViewModel().onEvent(PermissionEventSecond.INSTANCE);
        }
    }
}
