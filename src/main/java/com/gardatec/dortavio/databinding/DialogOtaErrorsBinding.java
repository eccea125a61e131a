/*
 * Binds the OTA-errors dialog layout, which has a LinearLayout root, two images, one
 * MaterialButton and two texts. inflate creates the tree and passes it to bind. bind resolves the
 * five children by id in order and returns a holder only when all exist, throwing with the first
 * missing id otherwise. The child ids match those in the disconnect dialog apart from the missing
 * bottom button, so code that fills both dialogs can set the same fields on either.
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

public final class DialogOtaErrorsBinding implements ViewBinding {
    /**
     * Root of the bound tree, exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Image view found by id img_device_type; its content is set by the code that shows the
     * dialog.
     */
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

    private DialogOtaErrorsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgDeviceType, @NonNull ImageView imgSuccess,
            @NonNull MaterialButton topButton, @NonNull TextView txtSubtitle,
            @NonNull TextView txtTitleSteps) {
        this.rootView = rootView;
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
    public static DialogOtaErrorsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root has no container layout
        // params yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOtaErrorsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; attachToRoot false keeps the returned view
        // as the layout root.
        View root = inflater.inflate(R.layout.dialog_ota_errors, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOtaErrorsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.img_device_type;
            // Each lookup result is cast to the type of its local. A view with this id that is not
            // an ImageView throws ClassCastException instead of breaking out.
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
            // topButton must be a MaterialButton in this layout, or the assignment fails with
            // ClassCastException.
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

            // The root element must be a LinearLayout for this cast, or it throws
            // ClassCastException.
            return new DialogOtaErrorsBinding((LinearLayout) rootView, imgDeviceType, imgSuccess,
                    topButton, txtSubtitle, txtTitleSteps);
        }
        // id names the first child not found. If only txt_title_steps is absent, all four earlier
        // lookups succeed and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
