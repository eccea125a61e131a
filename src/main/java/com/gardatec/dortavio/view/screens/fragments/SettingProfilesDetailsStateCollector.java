/*
 * Renders each ProfileDetailViewState emitted by a flow onto SettingProfilesDetailsFragment,
 * driving its loading indicator, title and profile adapter.
 */
package com.gardatec.dortavio.view.screens.fragments;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.settings.display.SettingProfile;
import com.gardatec.dortavio.viewmodel.ProfileDetailViewState;

public final class SettingProfilesDetailsStateCollector implements FlowCollector {
    final SettingProfilesDetailsFragment fragment;

    public SettingProfilesDetailsStateCollector(SettingProfilesDetailsFragment settingProfilesDetailsFragment) {
        this.fragment = settingProfilesDetailsFragment;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        ProfileDetailViewState viewState = (ProfileDetailViewState) o;
        // Loading is applied on every emission, before the profile check, so the indicator updates
        // even when no profile is present.
        this.fragment.showLoading(viewState.isLoading());
        SettingProfile profile = viewState.getProfile();
        // A null profile leaves the previous title and adapter contents as they were. A non-null
        // profile sets the title from its name and then hands the profile to the adapter.
        if (profile != null) {
            SettingProfilesDetailsFragment settingProfilesDetailsFragment = this.fragment;
            settingProfilesDetailsFragment.applyTitle(profile.getName());
            settingProfilesDetailsFragment.getAdapter().updateProfile(profile);
        }
        return Unit.INSTANCE;
    }
}
