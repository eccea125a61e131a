/*
 * Holds a Bluetooth permission screen's root ConstraintLayout with its images, texts and scan
 * button as fields, so views that were already found can be passed around as one object. getRoot
 * returns the container for display.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class BluetoothPermissionPage implements ViewBinding {

    /**
     * Kept private so outside code reaches the root only through getRoot, typed as a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** Bluetooth toggle image. */
    @NonNull
    public final ImageView bluetoothToggleImage;

    /** Scan button. */
    @NonNull
    public final MaterialButton buttonScan;

    /** Turn-on-device image. */
    @NonNull
    public final ImageView ivTurnOnDevice;

    /** Bluetooth check text. */
    @NonNull
    public final TextView tvCheckBle;

    /** Power-on-dash-cam text. */
    @NonNull
    public final TextView tvPowerOnYourDashCam;

    /**
     * Assigns each argument to its field once; the fields are final, so changed views need a new
     * binding.
     */
    public BluetoothPermissionPage(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView bluetoothToggleImage,
            @NonNull MaterialButton buttonScan,
            @NonNull ImageView ivTurnOnDevice,
            @NonNull TextView tvCheckBle,
            @NonNull TextView tvPowerOnYourDashCam) {
        this.rootView = rootView;
        this.bluetoothToggleImage = bluetoothToggleImage;
        this.buttonScan = buttonScan;
        this.ivTurnOnDevice = ivTurnOnDevice;
        this.tvCheckBle = tvCheckBle;
        this.tvPowerOnYourDashCam = tvPowerOnYourDashCam;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
