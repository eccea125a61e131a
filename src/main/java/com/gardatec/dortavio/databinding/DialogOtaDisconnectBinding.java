/*
 * Binds the OTA-disconnect dialog layout, which has a LinearLayout root and six required children:
 * a bottom text button, a top MaterialButton, two images and two texts. inflate creates the tree
 * and then runs bind. bind resolves each child by id in a fixed order and builds the holder only
 * when all six are present, throwing with the first missing id otherwise. Callers then set the
 * images and texts and handle the two buttons through the public final fields.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.button.MaterialButton;

public final class DialogOtaDisconnectBinding implements ViewBinding {
    /**
     * Root of the bound tree, exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The bottom button is a TextView while topButton is a MaterialButton, so the two are styled
     * and typed differently.
     */
    @NonNull
    public final TextView bottomButton;

    @NonNull
    public final ImageView imgDeviceType;

    @NonNull
    public final ImageView imgSuccess;

    @NonNull
    public final MaterialButton topButton;

    @NonNull
    public final TextView txtSubtitle;

    @NonNull
    public final TextView txtTitleSteps;

    private DialogOtaDisconnectBinding(@NonNull LinearLayout rootView,
            @NonNull TextView bottomButton, @NonNull ImageView imgDeviceType,
            @NonNull ImageView imgSuccess, @NonNull MaterialButton topButton,
            @NonNull TextView txtSubtitle, @NonNull TextView txtTitleSteps) {
        this.rootView = rootView;
        this.bottomButton = bottomButton;
        this.imgDeviceType = imgDeviceType;
        this.imgSuccess = imgSuccess;
        this.topButton = topButton;
        this.txtSubtitle = txtSubtitle;
        this.txtTitleSteps = txtTitleSteps;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOtaDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller places the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOtaDisconnectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives suitable layout params and still
        // returns the layout root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_ota_disconnect, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOtaDisconnectBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.bottomButton;
            // The local's declared type fixes the cast applied to the generic lookup result. If
            // the view with this id were not a TextView, the assignment would throw
            // ClassCastException.
            TextView bottomButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomButton == null) {
                break missingId;
            }

            id = R.id.img_device_type;
            ImageView imgDeviceType = ViewBindings.findChildViewById(rootView, id);
            if (imgDeviceType == null) {
                break missingId;
            }

            id = R.id.img_success;
            ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
            if (imgSuccess == null) {
                break missingId;
            }

            id = R.id.topButton;
            // A view with id topButton must be a MaterialButton. A plain Button there would fail
            // the cast on assignment rather than return null.
            MaterialButton topButton = ViewBindings.findChildViewById(rootView, id);
            if (topButton == null) {
                break missingId;
            }

            id = R.id.txt_subtitle;
            TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSubtitle == null) {
                break missingId;
            }

            id = R.id.txt_title_steps;
            TextView txtTitleSteps = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleSteps == null) {
                break missingId;
            }

            // The cast needs the root element to be a LinearLayout, or a ClassCastException is
            // thrown.
            return new DialogOtaDisconnectBinding((LinearLayout) rootView, bottomButton,
                    imgDeviceType, imgSuccess, topButton, txtSubtitle, txtTitleSteps);
        }
        // id holds the first failed lookup. For example, if the first three are found but
        // topButton is not, the message names R.id.topButton and the two texts are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
