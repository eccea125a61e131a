package app.ui.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProfileActionBinding implements ViewBinding
{
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView buttonApplyProfile;

    @NonNull
    public final TextView buttonSaveProfile;

    // View binding constructor
    public ProfileActionBinding(@NonNull FrameLayout rootView,
            @NonNull TextView buttonApplyProfile,
            @NonNull TextView buttonSaveProfile)
    {
        // Both buttons are TextView, so swapping apply and save compiles but wires the wrong
        // actions.
        this.rootView = rootView;
        this.buttonApplyProfile = buttonApplyProfile;
        this.buttonSaveProfile = buttonSaveProfile;
    }

    /**
     * Same object as getRoot(), typed as FrameLayout.
     */
    @NonNull
    public FrameLayout getRootView()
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
