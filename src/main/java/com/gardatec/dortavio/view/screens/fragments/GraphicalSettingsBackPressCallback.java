/*
 * Back-press callback that turns the system back action on AppSettingsGraphicalFragment into a
 * CancelButton event handled by that fragment's view model.
 */
package com.gardatec.dortavio.view.screens.fragments;

import androidx.activity.OnBackPressedCallback;

import ui.state.CancelButton;

public final class GraphicalSettingsBackPressCallback extends OnBackPressedCallback {
    final /* synthetic */ AppSettingsGraphicalFragment fragment;

    public GraphicalSettingsBackPressCallback(AppSettingsGraphicalFragment appSettingsGraphicalFragment) {
        // Created enabled, so once it is registered it takes the back press instead of letting it
        // reach earlier callbacks.
        super(true);
        this.fragment = appSettingsGraphicalFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        AppSettingsGraphicalFragment appSettingsGraphicalFragment = this.fragment;
        appSettingsGraphicalFragment.getViewModel().handleEvent(CancelButton.INSTANCE);
    }
}
