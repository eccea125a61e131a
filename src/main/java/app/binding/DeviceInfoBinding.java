/*
 * Holds the views of a device information panel: label and value text views for device, firmware
 * and serial number, a CardView with an inner ConstraintLayout, and a FrameLayout for a progress
 * bar. Everything arrives through the constructor and is kept in final fields, and getRoot returns
 * the outer ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DeviceInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    /**
     * This public field is separate from the private rootView, and getRoot returns rootView, not
     * this field.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView lblDevice;

    @NonNull
    public final TextView lblFirmware;

    @NonNull
    public final TextView lblSerial;

    @NonNull
    public final FrameLayout progrssBarLayout;

    @NonNull
    public final TextView txtDeviceName;

    @NonNull
    public final TextView txtFirmwareVersion;

    @NonNull
    public final TextView txtSerialNumber;

    /**
     * Stores all ten arguments unchanged, with no lookup and no null check.
     */
    public DeviceInfoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
            @NonNull ConstraintLayout constraintLayout, @NonNull TextView lblDevice,
            @NonNull TextView lblFirmware, @NonNull TextView lblSerial,
            @NonNull FrameLayout progrssBarLayout, @NonNull TextView txtDeviceName,
            @NonNull TextView txtFirmwareVersion, @NonNull TextView txtSerialNumber) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.constraintLayout = constraintLayout;
        this.lblDevice = lblDevice;
        this.lblFirmware = lblFirmware;
        this.lblSerial = lblSerial;
        this.progrssBarLayout = progrssBarLayout;
        this.txtDeviceName = txtDeviceName;
        this.txtFirmwareVersion = txtFirmwareVersion;
        this.txtSerialNumber = txtSerialNumber;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
