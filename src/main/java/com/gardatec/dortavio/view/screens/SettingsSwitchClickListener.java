/*
 * Click handler for the toggle switches on SettingsOptionMoreFragment. The actionId chosen at
 * construction picks one switch in the view binding. On each click, that switch's checked state is
 * read, wrapped in the matching OptionsEvents class and sent to the fragment's view model. A
 * CompoundButton toggles itself before its click listener runs, so isChecked here is the new
 * state. Only the speed-limit switch also updates fragment controls before its event is sent.
 */
package com.gardatec.dortavio.view.screens;

import android.view.View;

import com.gardatec.dortavio.databinding.FragmentSettingsOptionMoreBinding;

import com.gardatec.dortavio.viewmodel.setting_new.SettingsOptionModeViewModel.OptionsEvents;

public final class SettingsSwitchClickListener implements View.OnClickListener {
    /**
     * Values 0 to 13 each pick one switch and one event. Any other value, including 14 or a
     * negative number, reaches the default branch and sends OnAnnounce with the announce switch's
     * state.
     */
    public final int actionId;
    public final SettingsOptionMoreFragment fragment;
    /**
     * Switch states are read from this binding, not from the clicked view passed to onClick, which
     * is ignored.
     */
    public final FragmentSettingsOptionMoreBinding binding;

    public SettingsSwitchClickListener(SettingsOptionMoreFragment settingsOptionMoreFragment, FragmentSettingsOptionMoreBinding alertSettingsBinding, int actionId) {
        this.actionId = actionId;
        this.fragment = settingsOptionMoreFragment;
        this.binding = alertSettingsBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Example: a listener built with actionId 4 reads switchAicWdr; if the user has just
        // turned that switch on, OnAicWdr(true) is sent.
        switch (this.actionId) {
            case 0:
                this.fragment.getViewModel().onEvent(new OptionsEvents.OnEmergency(this.binding.switchEmergency.isChecked()));
                return;
            case 1:
                this.fragment.getViewModel().onEvent(new OptionsEvents.OnDisplayMode(this.binding.switchIradrDisplay.isChecked()));
                return;
            case 2:
                // updateThresholdControls runs first with the same checked value, so the
                // fragment's threshold controls change before the view model handles OnOverSpeed.
                this.fragment.updateThresholdControls(this.binding.switchIradrSpeedLimit.isChecked());
                this.fragment.getViewModel().onEvent(new OptionsEvents.OnOverSpeed(this.binding.switchIradrSpeedLimit.isChecked()));
                return;
            case 3:
                this.fragment.getViewModel().onEvent(new OptionsEvents.OnRealtimeDriveAlerts(this.binding.switchIradrRealtimeDriveAlerts.isChecked()));
                return;
            case 4:
                this.fragment.getViewModel().onEvent(new OptionsEvents.OnAicWdr(this.binding.switchAicWdr.isChecked()));
                return;
            case 5:
                this.fragment.getViewModel().onEvent(new OptionsEvents.OnFavorites(this.binding.switchFavorites.isChecked()));
                return;
            case 6:
                this.fragment.getViewModel().onEvent(new OptionsEvents.OnPrivacyModeAudio(this.binding.switchPrivacyAudio.isChecked()));
                return;
            case 7:
                this.fragment.getViewModel().onEvent(new OptionsEvents.OnPrivacyModeCamera2(this.binding.switchPrivacyCamera2.isChecked()));
                return;
            case 8:
                this.fragment.getViewModel().onEvent(new OptionsEvents.OnPrivacyModeCamera3(this.binding.switchPrivacyCamera3.isChecked()));
                return;
            case 9:
                this.fragment.getViewModel().onEvent(new OptionsEvents.OnIncidents(this.binding.switchInciReport.isChecked()));
                return;
            case 10:
                this.fragment.getViewModel().onEvent(new OptionsEvents.OnMayDay(this.binding.switchMaydayAlert.isChecked()));
                return;
            case 11:
                this.fragment.getViewModel().onEvent(new OptionsEvents.OnTBT(this.binding.switchTbt.isChecked()));
                return;
            case 12:
                this.fragment.getViewModel().onEvent(new OptionsEvents.OnAutoUpload(this.binding.switchAutoUploadLocked.isChecked()));
                return;
            case 13:
                this.fragment.getViewModel().onEvent(new OptionsEvents.OnAlerts360(this.binding.switch360Alerts.isChecked()));
                return;
            default:
                this.fragment.getViewModel().onEvent(new OptionsEvents.OnAnnounce(this.binding.switchIradrAnnounce.isChecked()));
                return;
        }
    }
}
