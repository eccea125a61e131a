package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one camera row. The outer root is a LinearLayout, while cameraRowLinear is a
 * ConstraintLayout despite its name.
 */
public final class CameraRowItem implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /** Main container for the camera row item. */
    @NonNull
    public final ConstraintLayout cameraRowLinear;

    /** Camera image. */
    @NonNull
    public final ImageView imgviewCamera;

    /** Device update layout. */
    @NonNull
    public final LinearLayout layoutUpdateDevice;

    /** Name of the camera device. */
    @NonNull
    public final TextView txtCameraName;

    /** Camera type text. */
    @NonNull
    public final TextView txtCameraType;

    /** Device status text. */
    @NonNull
    public final TextView txtDeviceStatus;

    /**
     * Stores the given views without null or ownership checks. The four TextView and LinearLayout
     * parameters are positional, so their order matters.
     */
    public CameraRowItem(
            @NonNull LinearLayout rootView,
            @NonNull ConstraintLayout cameraRowLinear,
            @NonNull ImageView imgviewCamera,
            @NonNull LinearLayout layoutUpdateDevice,
            @NonNull TextView txtCameraName,
            @NonNull TextView txtCameraType,
            @NonNull TextView txtDeviceStatus) {
        this.rootView = rootView;
        this.cameraRowLinear = cameraRowLinear;
        this.imgviewCamera = imgviewCamera;
        this.layoutUpdateDevice = layoutUpdateDevice;
        this.txtCameraName = txtCameraName;
        this.txtCameraType = txtCameraType;
        this.txtDeviceStatus = txtDeviceStatus;
    }

    /**
     * Returns the root typed as LinearLayout, so callers need no cast.
     */
    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * Returns the same instance as getRootView.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
