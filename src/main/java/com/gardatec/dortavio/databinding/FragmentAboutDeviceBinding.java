/*
 * Holds typed references to the views of the fragment_about_device layout: a card plus label and
 * value text views for device, firmware and serial. Both inflate overloads build the view tree
 * from that layout and pass its root to bind. bind looks each child up by id in a fixed order and
 * either returns a binding holding all seven or throws on the first one that is absent. Callers
 * then read the public fields and use getRoot as the fragment's view.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;

/**
 * The constructor is private, so an instance only comes out of bind, after every child has passed
 * its null check.
 */
public final class FragmentAboutDeviceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView lblDevice;

    @NonNull
    public final TextView lblFirmware;

    @NonNull
    public final TextView lblSerial;

    @NonNull
    public final TextView txtDeviceName;

    @NonNull
    public final TextView txtFirmwareVersion;

    @NonNull
    public final TextView txtSerialNumber;

    private FragmentAboutDeviceBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardView, @NonNull TextView lblDevice, @NonNull TextView lblFirmware,
            @NonNull TextView lblSerial, @NonNull TextView txtDeviceName,
            @NonNull TextView txtFirmwareVersion, @NonNull TextView txtSerialNumber) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.lblDevice = lblDevice;
        this.lblFirmware = lblFirmware;
        this.lblSerial = lblSerial;
        this.txtDeviceName = txtDeviceName;
        this.txtFirmwareVersion = txtFirmwareVersion;
        this.txtSerialNumber = txtSerialNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAboutDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAboutDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root; with true it would
        // return parent, which bind would then try to cast to ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_about_device, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAboutDeviceBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break it names the absent view, e.g.
        // R.id.lbl_firmware when cardView and lbl_device were found but the firmware label was
        // not.
        int id;
        missingId: {
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.lbl_device;
            TextView lblDevice = ViewBindings.findChildViewById(rootView, id);
            if (lblDevice == null) {
                break missingId;
            }

            id = R.id.lbl_firmware;
            TextView lblFirmware = ViewBindings.findChildViewById(rootView, id);
            if (lblFirmware == null) {
                break missingId;
            }

            id = R.id.lbl_serial;
            TextView lblSerial = ViewBindings.findChildViewById(rootView, id);
            if (lblSerial == null) {
                break missingId;
            }

            id = R.id.txt_device_name;
            TextView txtDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (txtDeviceName == null) {
                break missingId;
            }

            id = R.id.txt_firmware_version;
            TextView txtFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
            if (txtFirmwareVersion == null) {
                break missingId;
            }

            id = R.id.txt_serial_number;
            TextView txtSerialNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtSerialNumber == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here
            // with ClassCastException instead of the missing-view error.
            return new FragmentAboutDeviceBinding((ConstraintLayout) rootView, cardView, lblDevice,
                    lblFirmware, lblSerial, txtDeviceName, txtFirmwareVersion, txtSerialNumber);
        }
        // The resource name has the form package:id/entry, e.g.
        // com.gardatec.dortavio:id/cardView.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first absent view is reported, since the block is left at the first break and
        // later lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
