/*
 * Lets one listener class serve two fragment result requests for a SettingsProfilesFragment: the
 * stored kind picks which static handler on the fragment gets the request key and result bundle.
 */
package com.gardatec.dortavio.view.screens.fragments;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

public final class FragmentResultRelay implements FragmentResultListener {
    public final int kind;
    public final SettingsProfilesFragment fragment;

    public FragmentResultRelay(SettingsProfilesFragment settingsProfilesFragment, int i) {
        this.kind = i;
        this.fragment = settingsProfilesFragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        int i = this.kind;
        SettingsProfilesFragment settingsProfilesFragment = this.fragment;
        // Kind 0 means a deletion result; 1 or any other value is handled as an update.
        switch (i) {
            case 0:
                SettingsProfilesFragment.onProfileDeleted(settingsProfilesFragment, str, bundle);
                return;
            default:
                SettingsProfilesFragment.onProfileUpdated(settingsProfilesFragment, str, bundle);
                return;
        }
    }
}
