/*
 * Binds the hotspot-configuration error dialog layout, which has a LinearLayout root and a single
 * required OK button. inflate creates the view tree and passes it to bind. bind returns a holder
 * only if the button is found by id, and otherwise throws with the button's resource name.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.button.MaterialButton;

public final class DialogHotspotConfigurationErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton buttonOk;

    private DialogHotspotConfigurationErrorBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton buttonOk) {
        this.rootView = rootView;
        this.buttonOk = buttonOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHotspotConfigurationErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root carries no container layout params until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHotspotConfigurationErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to derive layout params; attachToRoot stays false so the
        // returned view is the layout root.
        View root = inflater.inflate(R.layout.dialog_hotspot_configuration_error, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHotspotConfigurationErrorBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.buttonOk;
            MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
            if (buttonOk == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout, or a ClassCastException is thrown.
            return new DialogHotspotConfigurationErrorBinding((LinearLayout) rootView, buttonOk);
        }
        // Only one lookup exists, so reaching here always means buttonOk was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
