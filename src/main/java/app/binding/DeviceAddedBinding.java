/*
 * Holds typed references to ten child views under a ConstraintLayout root, among them two images,
 * a LinearLayout, a FrameLayout, a plain View and five TextViews. There is no inflate or bind
 * method, so a caller finds the views itself and passes them to the constructor, whose argument
 * order matches the field order.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DeviceAddedBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView buttonClose;

    @NonNull
    public final LinearLayout buttonsLayout;

    @NonNull
    public final ImageView ivDevice;

    @NonNull
    public final View line;

    @NonNull
    public final FrameLayout progressBarLayout;

    @NonNull
    public final TextView tvDeviceAdded;

    @NonNull
    public final TextView tvThisWouldRequireAnswering;

    @NonNull
    public final TextView tvWouldYouLikeRecommendations;

    @NonNull
    public final TextView txtNoQuiz;

    @NonNull
    public final TextView txtYesQuiz;

    public DeviceAddedBinding(@NonNull ConstraintLayout rootView,
                              @NonNull ImageView buttonClose,
                              @NonNull LinearLayout buttonsLayout,
                              @NonNull ImageView ivDevice,
                              @NonNull View line,
                              @NonNull FrameLayout progressBarLayout,
                              @NonNull TextView tvDeviceAdded,
                              @NonNull TextView tvThisWouldRequireAnswering,
                              @NonNull TextView tvWouldYouLikeRecommendations,
                              @NonNull TextView txtNoQuiz,
                              @NonNull TextView txtYesQuiz) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.buttonsLayout = buttonsLayout;
        this.ivDevice = ivDevice;
        this.line = line;
        this.progressBarLayout = progressBarLayout;
        this.tvDeviceAdded = tvDeviceAdded;
        this.tvThisWouldRequireAnswering = tvThisWouldRequireAnswering;
        this.tvWouldYouLikeRecommendations = tvWouldYouLikeRecommendations;
        this.txtNoQuiz = txtNoQuiz;
        this.txtYesQuiz = txtYesQuiz;
    }

    /**
     * Returns the root passed to the constructor, as the ViewBinding contract requires.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
