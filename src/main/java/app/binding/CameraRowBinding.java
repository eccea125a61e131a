package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds direct references to the views of one camera row, so callers skip repeated lookups. Every
 * field is final and set once in the constructor.
 */
public final class CameraRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton btnOTAUpdate;
    @NonNull
    public final ImageView buttonMore;
    /**
     * A second ConstraintLayout, separate from the root. Nothing here ties it to rootView, so do
     * not treat the two as the same view.
     */
    @NonNull
    public final ConstraintLayout cameraRowLinear;
    @NonNull
    public final LinearLayout deviceStatusLayout;
    @NonNull
    public final ImageView imgviewCamera;
    @NonNull
    public final LinearLayout layoutDetails;
    @NonNull
    public final TextView txtCameraName;
    @NonNull
    public final TextView txtCameraStatus;
    @NonNull
    public final TextView txtDeviceStatus;

    /**
     * The androidx NonNull annotations are checked by lint only. A null argument is stored without
     * error and fails later, at first use.
     */
    public CameraRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnOTAUpdate,
            @NonNull ImageView buttonMore,
            @NonNull ConstraintLayout cameraRowLinear,
            @NonNull LinearLayout deviceStatusLayout,
            @NonNull ImageView imgviewCamera,
            @NonNull LinearLayout layoutDetails,
            @NonNull TextView txtCameraName,
            @NonNull TextView txtCameraStatus,
            @NonNull TextView txtDeviceStatus) {
        this.rootView = rootView;
        this.btnOTAUpdate = btnOTAUpdate;
        this.buttonMore = buttonMore;
        this.cameraRowLinear = cameraRowLinear;
        this.deviceStatusLayout = deviceStatusLayout;
        this.imgviewCamera = imgviewCamera;
        this.layoutDetails = layoutDetails;
        this.txtCameraName = txtCameraName;
        this.txtCameraStatus = txtCameraStatus;
        this.txtDeviceStatus = txtDeviceStatus;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so constraint-specific calls
     * need no cast.
     */
    public final ConstraintLayout getTypedRoot() {
        return rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

}
