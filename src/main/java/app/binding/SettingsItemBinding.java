/*
 * Holds typed references to a SwitchCompat and a TextView under a ConstraintLayout root. There is
 * no inflate or bind method, so the caller finds both views and passes them in.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SettingsItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwitchCompat switchItemSettingsCheck;

    @NonNull
    public final TextView tvItemSettingsCheck;
    /**
     * Stores the three views as given; nulls are not rejected at run time.
     */
    public SettingsItemBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchCompat switchItemSettingsCheck, @NonNull TextView tvItemSettingsCheck) {
        this.rootView = rootView;
        this.switchItemSettingsCheck = switchItemSettingsCheck;
        this.tvItemSettingsCheck = tvItemSettingsCheck;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so no cast is needed.
     */
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
