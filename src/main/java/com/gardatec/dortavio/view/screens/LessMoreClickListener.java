/*
 * Click listener that turns a press on the settings option screen into a less or more event for
 * the fragment's view model.
 */
package com.gardatec.dortavio.view.screens;

import android.view.View;

import com.gardatec.dortavio.viewmodel.setting_new.SettingsOptionViewModel;

/**
 * Index 0 sends the less event; any other index, including negative ones, sends the more event.
 */
public final class LessMoreClickListener implements View.OnClickListener {
    public final SettingsOptionFragment host;
    public final int index;

    public LessMoreClickListener(SettingsOptionFragment settingsOptionFragment, int index) {
        this.index = index;
        this.host = settingsOptionFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        SettingsOptionFragment fragment = host;
        switch (i) {
            case 0:
                // Both events are shared singleton instances, so a click allocates nothing.
                // getViewModel() is read at click time, not when the listener is created.
                fragment.getViewModel().onEvent(SettingsOptionViewModel.OptionsEvents.OnLessPressed.INSTANCE);
                return;
            default:
                fragment.getViewModel().onEvent(SettingsOptionViewModel.OptionsEvents.OnMorePressed.INSTANCE);
                return;
        }
    }
}
