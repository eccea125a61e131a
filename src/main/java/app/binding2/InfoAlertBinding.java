/*
 * Holds typed references to an info alert's views: a close image, a divider line, and a set of
 * title, label and description text views under a ConstraintLayout root. It does no lookups. The
 * constructor takes every view ready-made, the fields expose them directly, and only the root is
 * private.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InfoAlertBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView alertInfo;
    @NonNull
    public final TextView alertTitle;
    /**
     * buttonClose is an ImageView, so the close action is a click listener on an image rather than
     * on a Button.
     */
    @NonNull
    public final ImageView buttonClose;
    @NonNull
    public final TextView cameraInfoTitle;
    @NonNull
    public final TextView favoriteLabel;
    @NonNull
    public final TextView fontCameraDescription;
    @NonNull
    public final TextView infoTitle;
    @NonNull
    public final View line;
    @NonNull
    public final TextView photoLabel;
    @NonNull
    public final TextView rearCameraDescription;
    @NonNull
    public final TextView timelapseLabel;
    @NonNull
    public final TextView title;

    /**
     * Takes twelve children plus the root and stores them in the same order as the field list.
     * Swapping two TextView arguments still compiles but binds the wrong text.
     */
    public InfoAlertBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alertInfo,
            @NonNull TextView alertTitle, @NonNull ImageView buttonClose,
            @NonNull TextView cameraInfoTitle, @NonNull TextView favoriteLabel,
            @NonNull TextView fontCameraDescription, @NonNull TextView infoTitle,
            @NonNull View line, @NonNull TextView photoLabel,
            @NonNull TextView rearCameraDescription, @NonNull TextView timelapseLabel,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.alertInfo = alertInfo;
        this.alertTitle = alertTitle;
        this.buttonClose = buttonClose;
        this.cameraInfoTitle = cameraInfoTitle;
        this.favoriteLabel = favoriteLabel;
        this.fontCameraDescription = fontCameraDescription;
        this.infoTitle = infoTitle;
        this.line = line;
        this.photoLabel = photoLabel;
        this.rearCameraDescription = rearCameraDescription;
        this.timelapseLabel = timelapseLabel;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
