package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for item_list_vehicle_camera_vertical, the device row shown inside the troubleshooting
 * flow. The row's children are looked up by CameraDeviceViewHolder itself.
 */
public final class VerticalCameraRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private VerticalCameraRowBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Same object as getRoot(), typed as ConstraintLayout.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VerticalCameraRowBinding bind(@NonNull View rootView) {
        // A root that is not a ConstraintLayout fails here with ClassCastException.
        return new VerticalCameraRowBinding((ConstraintLayout) rootView);
    }
}
