package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the text views of one profile card. The root is a MaterialCardView.
 */
public final class ProfileCardBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvProfileDate;

    @NonNull
    public final TextView tvProfileDescription;

    @NonNull
    public final TextView tvProfileName;

    /**
     * All four children are TextViews, passed in name order. A swap still compiles.
     */
    public ProfileCardBinding(@NonNull MaterialCardView rootView,
                               @NonNull TextView tvDeviceName,
                               @NonNull TextView tvProfileDate,
                               @NonNull TextView tvProfileDescription,
                               @NonNull TextView tvProfileName) {
        this.rootView = rootView;
        this.tvDeviceName = tvDeviceName;
        this.tvProfileDate = tvProfileDate;
        this.tvProfileDescription = tvProfileDescription;
        this.tvProfileName = tvProfileName;
    }

    /**
     * Returns the same object as getRoot, typed as MaterialCardView.
     */
    public MaterialCardView getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
