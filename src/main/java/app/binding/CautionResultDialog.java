/*
 * Gives typed access to a caution/result dialog's views under a root LinearLayout: an OK text
 * button with its loading ProgressBar, two images, a caution section and four texts. Callers build
 * it from views they have found themselves. getRoot and getRootView both return that root and
 * differ only in declared type.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CautionResultDialog implements ViewBinding {

    /** The root layout of this dialog. */
    @NonNull
    private final LinearLayout rootView;

    /** OK button. */
    @NonNull
    public final TextView btnOK;

    /** ImageView displaying an icon representing the device type. */
    @NonNull
    public final ImageView imgDeviceType;

    /** Success image. */
    @NonNull
    public final ImageView imgSuccess;

    /** Caution section layout. */
    @NonNull
    public final LinearLayout layoutCaution;

    /** Loading indicator for the OK button. */
    @NonNull
    public final ProgressBar okProgressLoading;

    /** Main caution title text. */
    @NonNull
    public final TextView txtCautionTitle;

    /** Details text. */
    @NonNull
    public final TextView txtDetails;

    /** Subtitle text. */
    @NonNull
    public final TextView txtSubtitle;

    /** Steps title text. */
    @NonNull
    public final TextView txtTitleSteps;

    /**
     * Each argument goes to the field of the same name. Argument order must match the parameters,
     * because swapping the two ImageViews or any of the TextViews still compiles but binds fields
     * to the wrong views.
     */
    public CautionResultDialog(
            @NonNull LinearLayout rootView,
            @NonNull TextView btnOK,
            @NonNull ImageView imgDeviceType,
            @NonNull ImageView imgSuccess,
            @NonNull LinearLayout layoutCaution,
            @NonNull ProgressBar okProgressLoading,
            @NonNull TextView txtCautionTitle,
            @NonNull TextView txtDetails,
            @NonNull TextView txtSubtitle,
            @NonNull TextView txtTitleSteps) {
        this.rootView = rootView;
        this.btnOK = btnOK;
        this.imgDeviceType = imgDeviceType;
        this.imgSuccess = imgSuccess;
        this.layoutCaution = layoutCaution;
        this.okProgressLoading = okProgressLoading;
        this.txtCautionTitle = txtCautionTitle;
        this.txtDetails = txtDetails;
        this.txtSubtitle = txtSubtitle;
        this.txtTitleSteps = txtTitleSteps;
    }

    /**
     * Returns the root typed as LinearLayout, the same object that getRoot returns as a View.
     */
    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
