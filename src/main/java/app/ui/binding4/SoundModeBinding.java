/*
 * Binds a popup layout with three TextView options under a LinearLayout root, taking the layout
 * from a separate R class and the view IDs from ResourceIds. inflate builds the view and hands it
 * to bind, which resolves the options in a fixed order and throws with the resource name of the
 * first missing one.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources7.ResourceIds;
import dortavio.feature.maps.R;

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
     * Stores views as given; only bind checks that they exist.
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

    /**
     * Only the three-argument inflate exists; pass a null parent and false to get a detached view.
     */
    @NonNull
    public static SoundModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // The parent supplies layout params only; when attachToParent is true, addView below needs
        // it non-null.
        View root = inflater.inflate(R.layout.popup_window_audio_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the audio mode popup; the root must be a LinearLayout holding the three options.
     */
    @NonNull
    public static SoundModeBinding bind(@NonNull View rootView)
    {
        // Tracks the ID under lookup, so after a break the message names the one that was missing.
        int id;
        missingId: {
            id = ResourceIds.buttonAlertsOnly;
            TextView buttonAlertsOnly = ViewBindings.findChildViewById(rootView, id);
            if (buttonAlertsOnly == null) {
                break missingId;
            }

            // Reached only when buttonAlertsOnly was found; if this lookup fails, buttonNoSounds
            // is never searched.
            id = ResourceIds.buttonAllSounds;
            TextView buttonAllSounds = ViewBindings.findChildViewById(rootView, id);
            if (buttonAllSounds == null) {
                break missingId;
            }

            id = ResourceIds.buttonNoSounds;
            TextView buttonNoSounds = ViewBindings.findChildViewById(rootView, id);
            if (buttonNoSounds == null) {
                break missingId;
            }

            return new SoundModeBinding((LinearLayout) rootView, buttonAlertsOnly, buttonAllSounds,
                    buttonNoSounds);
        }
        // getResourceName resolves the ID to its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
