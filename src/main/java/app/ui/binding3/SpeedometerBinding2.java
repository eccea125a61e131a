package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a LinearLayout, so its direct children take LinearLayout layout parameters.
 */
public final class SpeedometerBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutCurrentSpeed;

    @NonNull
    public final LinearLayout layoutSpeedLimit;

    @NonNull
    public final TextView lblSpeedLimit;

    @NonNull
    public final TextView tvSpeed;

    @NonNull
    public final TextView tvSpeedLimit;

    @NonNull
    public final TextView tvSpeedUnits;

    /**
     * Stores each argument as given, with no runtime null check.
     */
    public SpeedometerBinding2(@NonNull LinearLayout rootView,
                               @NonNull LinearLayout layoutCurrentSpeed,
                               @NonNull LinearLayout layoutSpeedLimit,
                               @NonNull TextView lblSpeedLimit, @NonNull TextView tvSpeed,
                               @NonNull TextView tvSpeedLimit, @NonNull TextView tvSpeedUnits) {
        this.rootView = rootView;
        this.layoutCurrentSpeed = layoutCurrentSpeed;
        this.layoutSpeedLimit = layoutSpeedLimit;
        this.lblSpeedLimit = lblSpeedLimit;
        this.tvSpeed = tvSpeed;
        this.tvSpeedLimit = tvSpeedLimit;
        this.tvSpeedUnits = tvSpeedUnits;
    }

    /**
     * Returns the same object as getRoot(), typed as LinearLayout. This class is not a View, so
     * this method does not override View.getRootView().
     */
    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
