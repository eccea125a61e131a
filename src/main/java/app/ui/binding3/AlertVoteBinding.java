package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Alert vote card: the alert image, name and time, plus a true button and a false button, each
 * with an icon and a label.
 */
public final class AlertVoteBinding implements ViewBinding {
    @NonNull
    public final LinearLayout buttonFalse;
    @NonNull
    public final LinearLayout buttonTrue;
    @NonNull
    public final ImageView imgFalse;
    @NonNull
    public final ImageView imgTrue;
    @NonNull
    public final ImageView ivAlertImage;
    @NonNull
    public final ImageView ivAlertVerified;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvAlertName;
    @NonNull
    public final TextView tvAlertTime;
    @NonNull
    public final TextView txtVoteFalse;
    @NonNull
    public final TextView txtVoteTrue;

    /**
     * Arguments after the root are in alphabetical order. The two LinearLayouts, four ImageViews
     * and four TextViews share types, so swapping the true and false arguments compiles but binds
     * the wrong views.
     */
    public AlertVoteBinding(ConstraintLayout constraintLayout, LinearLayout buttonFalse, LinearLayout buttonTrue, ImageView imgFalse, ImageView imgTrue, ImageView ivAlertImage, ImageView ivAlertVerified, TextView tvAlertName, TextView tvAlertTime, TextView txtVoteFalse, TextView txtVoteTrue) {
        this.rootView = constraintLayout;
        this.buttonFalse = buttonFalse;
        this.buttonTrue = buttonTrue;
        this.imgFalse = imgFalse;
        this.imgTrue = imgTrue;
        this.ivAlertImage = ivAlertImage;
        this.ivAlertVerified = ivAlertVerified;
        this.tvAlertName = tvAlertName;
        this.tvAlertTime = tvAlertTime;
        this.txtVoteFalse = txtVoteFalse;
        this.txtVoteTrue = txtVoteTrue;
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
