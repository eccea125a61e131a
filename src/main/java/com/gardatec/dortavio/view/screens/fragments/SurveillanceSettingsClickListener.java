/*
 * Click listener for the parking surveillance settings screen. The action code chosen at
 * construction decides which control is read and which event goes to the fragment's view model.
 * The binding is read at click time, so each event carries the control's value at the moment of
 * the click.
 */
package com.gardatec.dortavio.view.screens.fragments;

import android.view.View;

import app.binding.ParkingSettingsBinding;

import com.gardatec.dortavio.viewmodel.surveillance.AutoShutOffChangedEvent;
import com.gardatec.dortavio.viewmodel.surveillance.AutoShutOffTimeDecreasedEvent;
import com.gardatec.dortavio.viewmodel.surveillance.AutoShutOffTimeIncreasedEvent;
import com.gardatec.dortavio.viewmodel.surveillance.CabinCameraChangedEvent;
import com.gardatec.dortavio.viewmodel.surveillance.CameraChangedEvent;
import com.gardatec.dortavio.viewmodel.surveillance.FrontCameraChangedEvent;
import com.gardatec.dortavio.viewmodel.surveillance.HotspotChangedEvent;
import com.gardatec.dortavio.viewmodel.surveillance.ParkingNotificationChangedEvent;
import com.gardatec.dortavio.viewmodel.surveillance.RearCameraChangedEvent;
import com.gardatec.dortavio.viewmodel.surveillance.RemoteViewingChangedEvent;
import com.gardatec.dortavio.viewmodel.surveillance.SecondCameraChangedEvent;
import com.gardatec.dortavio.viewmodel.surveillance.ThirdCameraChangedEvent;

/**
 * Codes 0–2 and 5–10 each send one switch's checked state as its own event. Codes 3 and 4 send the
 * shut-off hours text. Every other code sends the parking notification switch.
 */
public final class SurveillanceSettingsClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Holds the views themselves rather than their values, which is why clicks see the current
     * state.
     */
    public final ParkingSettingsBinding binding;
    public final SurveillanceSettingsFragment fragment;

    public SurveillanceSettingsClickListener(SurveillanceSettingsFragment surveillanceSettingsFragment, ParkingSettingsBinding parkingSettingsBinding, int action) {
        this.action = action;
        this.fragment = surveillanceSettingsFragment;
        this.binding = parkingSettingsBinding;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ParkingSettingsBinding parkingSettingsBinding = this.binding;
        SurveillanceSettingsFragment surveillanceSettingsFragment = this.fragment;
        // The switch maps each code to exactly one event type, so one instance serves one control.
        switch (i) {
            case 0: {
                surveillanceSettingsFragment.getViewModel().onEvent(new CameraChangedEvent(parkingSettingsBinding.switchCameraStatus.isChecked()));
                return;
            }
            case 1: {
                surveillanceSettingsFragment.getViewModel().onEvent(new RemoteViewingChangedEvent(parkingSettingsBinding.switchRemoteViewing.isChecked()));
                return;
            }
            case 2: {
                surveillanceSettingsFragment.getViewModel().onEvent(new HotspotChangedEvent(parkingSettingsBinding.switchHotspot.isChecked()));
                return;
            }
            // Sends the hour value currently shown, not a new value. For text "4" it sends
            // AutoShutOffTimeDecreasedEvent(4), and the view model computes the change.
            // Integer.parseInt throws NumberFormatException for empty or non-integer text such as
            // "" or "1.5".
            case 3: {
                surveillanceSettingsFragment.getViewModel().onEvent(new AutoShutOffTimeDecreasedEvent(Integer.parseInt(parkingSettingsBinding.txtShutOffHrs.getText().toString())));
                return;
            }
            // Same parsing as the decrease case: text "4" gives AutoShutOffTimeIncreasedEvent(4),
            // and non-integer text throws.
            case 4: {
                surveillanceSettingsFragment.getViewModel().onEvent(new AutoShutOffTimeIncreasedEvent(Integer.parseInt(parkingSettingsBinding.txtShutOffHrs.getText().toString())));
                return;
            }
            case 5: {
                surveillanceSettingsFragment.getViewModel().onEvent(new CabinCameraChangedEvent(parkingSettingsBinding.switchCabinCameraStatus.isChecked()));
                return;
            }
            case 6: {
                surveillanceSettingsFragment.getViewModel().onEvent(new SecondCameraChangedEvent(parkingSettingsBinding.switchSecondCameraStatus.isChecked()));
                return;
            }
            case 7: {
                surveillanceSettingsFragment.getViewModel().onEvent(new RearCameraChangedEvent(parkingSettingsBinding.switchRearCameraStatus.isChecked()));
                return;
            }
            case 8: {
                surveillanceSettingsFragment.getViewModel().onEvent(new FrontCameraChangedEvent(parkingSettingsBinding.switchFrontCameraStatus.isChecked()));
                return;
            }
            case 9: {
                surveillanceSettingsFragment.getViewModel().onEvent(new ThirdCameraChangedEvent(parkingSettingsBinding.switchThirdCameraStatus.isChecked()));
                return;
            }
            case 10: {
                surveillanceSettingsFragment.getViewModel().onEvent(new AutoShutOffChangedEvent(parkingSettingsBinding.switchAutoShutoffStatus.isChecked()));
                return;
            }
            // Code 11, and any code not listed above, sends the parking notification switch state.
            default: {
                surveillanceSettingsFragment.getViewModel().onEvent(new ParkingNotificationChangedEvent(parkingSettingsBinding.switchParkingNotification.isChecked()));
                return;
            }
        }
    }
}
