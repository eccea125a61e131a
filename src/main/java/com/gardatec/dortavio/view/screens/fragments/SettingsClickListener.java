/*
 * Click handler for HotspotSettingsFragment views, where the action code given at construction
 * chooses between opening the hotspot setup screen and dispatching a clear-settings action.
 */
package com.gardatec.dortavio.view.screens.fragments;

import android.view.View;

import androidx.core.os.BundleKt;

import kotlin.TuplesKt;

import com.gardatec.dortavio.viewmodel.setting_new.ClearSettingsAction;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Fixed per listener; each view that needs a different behaviour gets its own instance with
     * its own code.
     */
    public final /* synthetic */ int action;
    public final /* synthetic */ HotspotSettingsFragment fragment;

    public SettingsClickListener(HotspotSettingsFragment hotspotSettingsFragment, int i) {
        this.action = i;
        this.fragment = hotspotSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        HotspotSettingsFragment hotspotSettingsFragment = this.fragment;
        // Only code 0 opens setup; every other value, such as 1, dispatches ClearSettingsAction.
        switch (i) {
            case 0:
                int i2 = HotspotSettingsFragment.$stable;
                HotspotSetupFragment hotspotSetupFragment = new HotspotSetupFragment();
                // The dash camera state is read at click time and stored under key_dash_camera, so
                // the setup screen receives the value current when the button was tapped.
                hotspotSetupFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("key_dash_camera", hotspotSettingsFragment.getViewModel().getDashCameraState())));
                hotspotSettingsFragment.replaceFragment(hotspotSetupFragment, null);
                break;
            default:
                int i3 = HotspotSettingsFragment.$stable;
                hotspotSettingsFragment.getViewModel().dispatch(ClearSettingsAction.INSTANCE);
                break;
        }
    }
}
