/*
 * Binds the location-permission request dialog, whose root is a CardView, exposing allow and
 * don't-allow text views plus message and title texts. inflate builds the tree and then calls
 * bind. bind resolves all four children by id in order and constructs the holder only when every
 * one exists, throwing with the first missing id otherwise. The allow and don't-allow controls are
 * plain TextViews, so callers attach click handling to them directly.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;

public final class DialogNeedLocationPermissionBinding implements ViewBinding {
    /**
     * CardView root of the layout, returned by getRoot for placing the dialog content.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView buttonAllow;

    @NonNull
    public final TextView buttonDontAllow;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    private DialogNeedLocationPermissionBinding(@NonNull CardView rootView,
            @NonNull TextView buttonAllow, @NonNull TextView buttonDontAllow,
            @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.buttonAllow = buttonAllow;
        this.buttonDontAllow = buttonDontAllow;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNeedLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, leaving layout params to the code that
        // shows the card.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNeedLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false yields parent-appropriate layout params and
        // returns the card itself rather than the parent.
        View root = inflater.inflate(R.layout.dialog_need_location_permission, parent, false);
        // Requires a non-null parent whenever attachToParent is true, because addView is called on
        // it unconditionally in that branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNeedLocationPermissionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The buttons are looked up first, then the message and the title. If buttonDontAllow
            // is absent, tvMessage and tvTitle are never searched.
            id = R.id.buttonAllow;
            TextView buttonAllow = ViewBindings.findChildViewById(rootView, id);
            if (buttonAllow == null) {
                break missingId;
            }

            id = R.id.buttonDontAllow;
            TextView buttonDontAllow = ViewBindings.findChildViewById(rootView, id);
            if (buttonDontAllow == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a CardView; any other type throws
            // ClassCastException.
            return new DialogNeedLocationPermissionBinding((CardView) rootView, buttonAllow,
                    buttonDontAllow, tvMessage, tvTitle);
        }
        // id names the first child not found, which becomes part of the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
