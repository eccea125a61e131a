/*
 * Runs one of three behaviours on click, chosen by an action number fixed at construction; the
 * three untyped fields mean different things for each action. Action 0 passes a device-data alert
 * to the fragment's handler. Action 1 sends a DontShowForThisVersion event for the offered
 * firmware version and closes the update dialog. Any other value closes a dialog and sends the
 * chosen setting option to the settings view model.
 */
package com.gardatec.dortavio.view.screens.fragments;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.gardatec.dortavio.viewmodel.DashCamViewModel;
import com.gardatec.dortavio.viewmodel.setting_new.OnItemClicked;

import app.settings2.DeviceInfo;
import app.firmware.update.BaseContent;
import app.firmware.update.DontShowForThisVersion;
import app.firmware.update.ShowFwUpdateDetector;
import com.gardatec.dortavio.model.DashCamera;
import app.model.OtaVersion;
import app.util2.SettingOption;

import dortavio.core.bt.model.DortaVioBtDevice;

public final class AccountVehicleActionClickListener implements View.OnClickListener {
    /**
     * A DashCamera for action 0, an OtaVersion for 1, and a SettingOption otherwise.
     */
    public final Object payload;
    /**
     * An AccountVehicleFragment for actions 0 and 1, and an AlertDialog otherwise.
     */
    public final Object host;
    /**
     * The alert type for action 0, the update content for 1, and a SettingsFragment otherwise.
     */
    public final Object subject;
    public final int action;

    /**
     * Nothing here checks the objects against the action, so a mismatch only appears as a
     * ClassCastException when the view is clicked.
     */
    public AccountVehicleActionClickListener(Object host, int action, Object subject, Object payload) {
        this.action = action;
        this.host = host;
        this.subject = subject;
        this.payload = payload;
    }

    /**
     * Sets action to 1 and puts each argument in the slot that case 1 reads.
     */
    public AccountVehicleActionClickListener(BaseContent baseContent, AccountVehicleFragment accountVehicleFragment, OtaVersion otaVersion) {
        this.action = 1;
        this.subject = baseContent;
        this.host = accountVehicleFragment;
        this.payload = otaVersion;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object payload = this.payload;
        Object subject = this.subject;
        Object host = this.host;
        switch (action) {
            case 0:
                AccountVehicleFragment.handleDeviceDataAlert((AccountVehicleFragment) host, (AccountVehicleFragment.DeviceDataAlertType) subject, (DashCamera) payload);
                return;
            case 1:
                BaseContent baseContent = (BaseContent) subject;
                AccountVehicleFragment accountVehicleFragment = (AccountVehicleFragment) host;
                OtaVersion otaVersion = (OtaVersion) payload;
                AccountVehicleCompanion accountVehicleCompanion = AccountVehicleFragment.Companion;
                DashCamera dashCamera = ((ShowFwUpdateDetector) baseContent).getDashCamera();
                DashCamViewModel viewModel = accountVehicleFragment.getDashCamViewModel();
                DortaVioBtDevice dortaVioBtDevice = dashCamera.dsDevice;
                DeviceInfo deviceInfo;
                // If there is no Bluetooth device or it has no device info, the serial number is
                // null and the event is still sent.
                viewModel.onEvent(new DontShowForThisVersion(otaVersion, (dortaVioBtDevice == null || (deviceInfo = dortaVioBtDevice.getDeviceInfo()) == null) ? null : deviceInfo.getSerialNumber()));
                accountVehicleFragment.showUpdateDialog(false);
                return;
            default:
                AppCompatDialog appCompatDialog = (AlertDialog) host;
                SettingsFragment settingsFragment = (SettingsFragment) subject;
                SettingOption settingOption = (SettingOption) payload;
                int stability = SettingsFragment.$stable;
                // The dialog is closed first, so it is already gone while the view model handles
                // the option.
                appCompatDialog.dismiss();
                settingsFragment.getViewModel().onEvent(new OnItemClicked(settingOption));
                return;
        }
    }
}
