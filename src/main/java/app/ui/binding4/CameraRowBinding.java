package app.ui.binding4;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one camera row; the root and cameraRowLinear are separate ConstraintLayout
 * references.
 */
public final class CameraRowBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cameraRowLinear;

    @NonNull
    public final ImageButton imgbtnEdit;

    @NonNull
    public final ImageView imgviewCamera;

    @NonNull
    public final LinearLayout layoutDetails;

    @NonNull
    public final TextView txtCameraName;

    @NonNull
    public final TextView txtCameraType;

    @NonNull
    public final TextView txtDeviceStatus;

    /**
     * Arguments are stored as passed. The first two are both ConstraintLayout, so swapping
     * rootView and cameraRowLinear still compiles.
     */
    public CameraRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cameraRowLinear,
            @NonNull ImageButton imgbtnEdit,
            @NonNull ImageView imgviewCamera,
            @NonNull LinearLayout layoutDetails,
            @NonNull TextView txtCameraName,
            @NonNull TextView txtCameraType,
            @NonNull TextView txtDeviceStatus)
    {
        this.rootView = rootView;
        this.cameraRowLinear = cameraRowLinear;
        this.imgbtnEdit = imgbtnEdit;
        this.imgviewCamera = imgviewCamera;
        this.layoutDetails = layoutDetails;
        this.txtCameraName = txtCameraName;
        this.txtCameraType = txtCameraType;
        this.txtDeviceStatus = txtDeviceStatus;
    }

    /**
     * Same object as getRoot(), typed as ConstraintLayout.
     */
    @NonNull
    public ConstraintLayout getRootView()
    {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }
}
