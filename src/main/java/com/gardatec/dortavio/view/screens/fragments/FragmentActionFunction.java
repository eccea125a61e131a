/*
 * Zero-argument function that holds a SettingsHost and runs one of three actions on it, chosen by
 * actionId.
 */
package com.gardatec.dortavio.view.screens.fragments;

import com.gardatec.dortavio.onboarding.presentation.adapter.HotspotAdapter;
import com.gardatec.dortavio.viewmodel.setting_new.DefaultStateObjectB;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentActionFunction implements Function0 {
    public final int actionId;
    public final SettingsHost host;

    public FragmentActionFunction(SettingsHost settingsHost, int i) {
        this.actionId = i;
        this.host = settingsHost;
    }

    @Override
    public final Object invoke() {
        SettingsHost settingsHost = this.host;
        // Id 0 builds a HotspotAdapter whose callback is a HotspotActionFunction with id 1. Id 1
        // starts a permission check and scan. Any other id dispatches DefaultStateObjectB to the
        // host's view model.
        switch (this.actionId) {
            case 0:
                return new HotspotAdapter(new HotspotActionFunction(settingsHost, 1));
            case 1:
                try {
                    // The scan runs only while the host is added. Any exception is printed and
                    // swallowed, so the caller still receives Unit.
                    if (settingsHost.isAdded()) {
                        settingsHost.checkPermissionAndScan();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            default:
                settingsHost.getViewModel().dispatchEvent(DefaultStateObjectB.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
