package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SoundModeBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView buttonAlertsOnly;

    @NonNull
    public final TextView buttonAllSounds;

    @NonNull
    public final TextView buttonNoSounds;

    /**
     * All three parameters are TextView, so a swapped order compiles silently; pass them in the
     * declared order.
     */
    public SoundModeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView buttonAlertsOnly,
            @NonNull TextView buttonAllSounds,
            @NonNull TextView buttonNoSounds)
    {
        this.rootView = rootView;
        this.buttonAlertsOnly = buttonAlertsOnly;
        this.buttonAllSounds = buttonAllSounds;
        this.buttonNoSounds = buttonNoSounds;
    }

    /**
     * Same object as getRoot(), typed as LinearLayout.
     */
    @NonNull
    public LinearLayout getRootView()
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
