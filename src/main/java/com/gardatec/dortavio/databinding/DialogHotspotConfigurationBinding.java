/*
 * Binds the hotspot-configuration dialog layout, whose root is a LinearLayout, and exposes a
 * cancel text view and two text views for the status and the title. inflate creates the tree and
 * then hands it to bind. bind resolves the three children by id in a fixed order and either
 * returns a holder with all of them or throws with the name of the first missing id. Callers
 * update the status text through the public final fields after binding.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;

public final class DialogHotspotConfigurationBinding implements ViewBinding {
    /**
     * Root of the bound tree, handed out by getRoot; it is the same view that bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView buttonCancel;

    @NonNull
    public final TextView hotspotConfigurationStatus;

    @NonNull
    public final TextView hotspotConfigurationTitle;

    private DialogHotspotConfigurationBinding(@NonNull LinearLayout rootView,
            @NonNull TextView buttonCancel, @NonNull TextView hotspotConfigurationStatus,
            @NonNull TextView hotspotConfigurationTitle) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.hotspotConfigurationStatus = hotspotConfigurationStatus;
        this.hotspotConfigurationTitle = hotspotConfigurationTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHotspotConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller decides where the root is
        // placed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHotspotConfigurationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying the parent with attachToRoot false gives the root layout params that suit the
        // parent while still returning the root itself for bind.
        View root = inflater.inflate(R.layout.dialog_hotspot_configuration, parent, false);
        // Attaching is done separately through addView, so parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHotspotConfigurationBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in field order, and a null result ends the search at once, so later ids
            // are not checked.
            id = R.id.buttonCancel;
            TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
                break missingId;
            }

            id = R.id.hotspot_configuration_status;
            TextView hotspotConfigurationStatus = ViewBindings.findChildViewById(rootView, id);
            if (hotspotConfigurationStatus == null) {
                break missingId;
            }

            id = R.id.hotspot_configuration_title;
            TextView hotspotConfigurationTitle = ViewBindings.findChildViewById(rootView, id);
            if (hotspotConfigurationTitle == null) {
                break missingId;
            }

            // The root view must be a LinearLayout for this cast to succeed; otherwise it throws
            // ClassCastException.
            return new DialogHotspotConfigurationBinding((LinearLayout) rootView, buttonCancel,
                    hotspotConfigurationStatus, hotspotConfigurationTitle);
        }
        // The resource name of the failed id is put into the exception so the missing view can be
        // found in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
