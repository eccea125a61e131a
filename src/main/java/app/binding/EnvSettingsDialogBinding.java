/*
 * Holds the views of a settings dialog under a ConstraintLayout root: a title, a RecyclerView, and
 * an OK and a cancel button. All are passed in and stored. getRoot returns the root as a View, and
 * getTypedRoot returns it as a ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class EnvSettingsDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * cancelButton is a plain Button while okButton is a MaterialButton, so MaterialButton-only
     * methods are available on okButton alone.
     */
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final MaterialButton okButton;
    @NonNull
    public final RecyclerView recycleViewEnvSetting;
    @NonNull
    public final TextView title;

    public EnvSettingsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
            @NonNull MaterialButton okButton,
            @NonNull RecyclerView recycleViewEnvSetting,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.recycleViewEnvSetting = recycleViewEnvSetting;
        this.title = title;
    }

    public final ConstraintLayout getTypedRoot() {
        return rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

}
