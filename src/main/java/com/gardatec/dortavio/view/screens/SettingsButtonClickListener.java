/*
 * Click handler shared by the more/less buttons of SettingsOptionMoreFragment. On each click, the
 * actionId given at construction chooses which OptionsEvents singleton is sent to the fragment's
 * view model.
 */
package com.gardatec.dortavio.view.screens;

import android.view.View;

import com.gardatec.dortavio.viewmodel.setting_new.SettingsOptionModeViewModel.OptionsEvents;

public final class SettingsButtonClickListener implements View.OnClickListener {
    /**
     * Meaning by value: 0 sends OnExposureMore, 1 and 4 send OnLess, 2 and 3 send OnMore, and any
     * other value sends OnExposureLess.
     */
    public final int actionId;
    public final SettingsOptionMoreFragment fragment;

    public SettingsButtonClickListener(SettingsOptionMoreFragment settingsOptionMoreFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = settingsOptionMoreFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.actionId) {
            case 0:
                // The view model is fetched from the fragment on every click rather than stored,
                // so the event goes to whatever getViewModel returns at click time.
                this.fragment.getViewModel().onEvent(OptionsEvents.OnExposureMore.INSTANCE);
                return;
            case 1:
                this.fragment.getViewModel().onEvent(OptionsEvents.OnLess.INSTANCE);
                return;
            case 2:
                this.fragment.getViewModel().onEvent(OptionsEvents.OnMore.INSTANCE);
                return;
            case 3:
                this.fragment.getViewModel().onEvent(OptionsEvents.OnMore.INSTANCE);
                return;
            case 4:
                this.fragment.getViewModel().onEvent(OptionsEvents.OnLess.INSTANCE);
                return;
            default:
                this.fragment.getViewModel().onEvent(OptionsEvents.OnExposureLess.INSTANCE);
                return;
        }
    }
}
