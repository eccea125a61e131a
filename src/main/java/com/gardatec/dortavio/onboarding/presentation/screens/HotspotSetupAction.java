/*
 * Zero-argument action for the hotspot setup fragment, with its behavior chosen by the type set at
 * construction. 0 sends OnSuccess to the view model, and 1 asks the fragment to rescan Wi-Fi. Any
 * other value returns a new HotspotAdapter whose result handler is HotspotSetupResultHandler
 * selector 1 on the same fragment; this branch returns the adapter, not Unit.
 */
package com.gardatec.dortavio.onboarding.presentation.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.setup.events.OnSuccess;

import com.gardatec.dortavio.onboarding.presentation.adapter.HotspotAdapter;

public final class HotspotSetupAction implements Function0 {
    public final int type;
    public final OnboardingHotspotSetupFragment fragment;

    public HotspotSetupAction(OnboardingHotspotSetupFragment onboardingHotspotSetupFragment, int i) {
        this.type = i;
        this.fragment = onboardingHotspotSetupFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        switch (i) {
            case 0: {
                int stable = OnboardingHotspotSetupFragment.$stable;
                this.fragment.getViewModel().onEvent(OnSuccess.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                int stable = OnboardingHotspotSetupFragment.$stable;
                try {
                    // The isAdded check skips the scan while the fragment is detached. Any
                    // exception from the scan is printed and swallowed, so this branch always
                    // returns Unit.
                    if (this.fragment.isAdded()) {
                        this.fragment.requestWifiScan();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            }
            default: {
                int stable = OnboardingHotspotSetupFragment.$stable;
                return new HotspotAdapter(new HotspotSetupResultHandler(this.fragment, 1));
            }
        }
    }
}
