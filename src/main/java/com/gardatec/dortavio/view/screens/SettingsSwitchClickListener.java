package com.gardatec.dortavio.view.screens;

import android.view.View;

import app.binding.AlertSettingsBinding;

import com.gardatec.dortavio.viewmodel.setting_new.AicWdrToggled;
import com.gardatec.dortavio.viewmodel.setting_new.Alerts360Toggled;
import com.gardatec.dortavio.viewmodel.setting_new.AnnounceToggled;
import com.gardatec.dortavio.viewmodel.setting_new.AutoUploadToggled;
import com.gardatec.dortavio.viewmodel.setting_new.DisplayModeToggled;
import com.gardatec.dortavio.viewmodel.setting_new.EmergencyToggled;
import com.gardatec.dortavio.viewmodel.setting_new.FavoritesToggled;
import com.gardatec.dortavio.viewmodel.setting_new.IncidentsToggled;
import com.gardatec.dortavio.viewmodel.setting_new.MayDayToggleEvent;
import com.gardatec.dortavio.viewmodel.setting_new.OnRealtimeDriveAlertsEvent;
import com.gardatec.dortavio.viewmodel.setting_new.OnTbtEvent;
import com.gardatec.dortavio.viewmodel.setting_new.OverSpeedToggleEvent;
import com.gardatec.dortavio.viewmodel.setting_new.PrivacyModeAudioToggleEvent;
import com.gardatec.dortavio.viewmodel.setting_new.PrivacyModeCamera2ToggleEvent;
import com.gardatec.dortavio.viewmodel.setting_new.PrivacyModeCamera3ToggleEvent;

/**
 * Shared click listener for the alert settings switches. actionId selects the switch, and each
 * case sends that switch's checked state to the view model.
 */
public final class SettingsSwitchClickListener implements View.OnClickListener {
    public final int actionId;
    public final SettingsOptionMoreFragment fragment;
    public final AlertSettingsBinding binding;

    public SettingsSwitchClickListener(SettingsOptionMoreFragment settingsOptionMoreFragment, AlertSettingsBinding alertSettingsBinding, int i) {
        // actionId must match a case in onClick, and the binding must contain the switch that case
        // reads.
        this.actionId = i;
        this.fragment = settingsOptionMoreFragment;
        this.binding = alertSettingsBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.actionId) {
            case 0:
                int i = SettingsOptionMoreFragment.$stable;
                this.fragment.getViewModel().onEvent(new EmergencyToggled(this.binding.switchEmergency.isChecked()));
                return;
            case 1:
                int i2 = SettingsOptionMoreFragment.$stable;
                this.fragment.getViewModel().onEvent(new DisplayModeToggled(this.binding.switchIradrDisplay.isChecked()));
                return;
            case 2:
                int i3 = SettingsOptionMoreFragment.$stable;
                // The fragment is updated first, then the view model; both get the same checked
                // value.
                this.fragment.updateSpeedLimitSwitch(this.binding.switchIradrSpeedLimit.isChecked());
                this.fragment.getViewModel().onEvent(new OverSpeedToggleEvent(this.binding.switchIradrSpeedLimit.isChecked()));
                return;
            case 3:
                int i4 = SettingsOptionMoreFragment.$stable;
                this.fragment.getViewModel().onEvent(new OnRealtimeDriveAlertsEvent(this.binding.switchIradrRealtimeDriveAlerts.isChecked()));
                return;
            case 4:
                int i5 = SettingsOptionMoreFragment.$stable;
                this.fragment.getViewModel().onEvent(new AicWdrToggled(this.binding.switchAicWdr.isChecked()));
                return;
            case 5:
                int i6 = SettingsOptionMoreFragment.$stable;
                this.fragment.getViewModel().onEvent(new FavoritesToggled(this.binding.switchFavorites.isChecked()));
                return;
            case 6:
                int i7 = SettingsOptionMoreFragment.$stable;
                this.fragment.getViewModel().onEvent(new PrivacyModeAudioToggleEvent(this.binding.switchPrivacyAudio.isChecked()));
                return;
            case 7:
                int i8 = SettingsOptionMoreFragment.$stable;
                this.fragment.getViewModel().onEvent(new PrivacyModeCamera2ToggleEvent(this.binding.switchPrivacyCamera2.isChecked()));
                return;
            case 8:
                int i9 = SettingsOptionMoreFragment.$stable;
                this.fragment.getViewModel().onEvent(new PrivacyModeCamera3ToggleEvent(this.binding.switchPrivacyCamera3.isChecked()));
                return;
            case 9:
                int i10 = SettingsOptionMoreFragment.$stable;
                this.fragment.getViewModel().onEvent(new IncidentsToggled(this.binding.switchInciReport.isChecked()));
                return;
            case 10:
                int i11 = SettingsOptionMoreFragment.$stable;
                this.fragment.getViewModel().onEvent(new MayDayToggleEvent(this.binding.switchMaydayAlert.isChecked()));
                return;
            case 11:
                int i12 = SettingsOptionMoreFragment.$stable;
                this.fragment.getViewModel().onEvent(new OnTbtEvent(this.binding.switchTbt.isChecked()));
                return;
            case 12:
                int i13 = SettingsOptionMoreFragment.$stable;
                this.fragment.getViewModel().onEvent(new AutoUploadToggled(this.binding.switchAutoUploadLocked.isChecked()));
                return;
            case 13:
                int i14 = SettingsOptionMoreFragment.$stable;
                this.fragment.getViewModel().onEvent(new Alerts360Toggled(this.binding.switch360Alerts.isChecked()));
                return;
            // Any actionId outside 0 to 13 lands here, so an unexpected id sends AnnounceToggled
            // from switchIradrAnnounce.
            default:
                int i15 = SettingsOptionMoreFragment.$stable;
                this.fragment.getViewModel().onEvent(new AnnounceToggled(this.binding.switchIradrAnnounce.isChecked()));
                return;
        }
    }
}
