/*
 * Holds typed references to the views of the connection-error dialog layout: an OK button, a
 * description text, an icon and a title. A caller either inflates the layout through one of the
 * inflate methods or passes an already inflated tree to bind. bind looks up each child by id and
 * builds the holder only when all four are found. Otherwise it throws, naming the first id it
 * could not find. After construction every field is final, so the references stay fixed for the
 * life of the holder.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.button.MaterialButton;

public final class DialogConnectionErrorBinding implements ViewBinding {
    /**
     * Root of the bound tree; getRoot returns it so callers can set it as the dialog's content
     * view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnOk;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    private DialogConnectionErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnOk, @NonNull TextView description, @NonNull ImageView icon,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.description = description;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConnectionErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container until whoever shows
        // it supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attachToRoot is false. The inflater can then build layout
        // params from the parent's type while still returning the inflated root itself, not the
        // parent, and bind needs that root.
        View root = inflater.inflate(R.layout.dialog_connection_error, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConnectionErrorBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btn_ok;
            MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast needs the layout's root element to be a ConstraintLayout; a root of any
            // other type throws ClassCastException here.
            return new DialogConnectionErrorBinding((ConstraintLayout) rootView, btnOk,
                    description, icon, title);
        }
        // id still holds the lookup that failed. For example, if btnOk and description were found
        // but icon was not, the message names R.id.icon and title is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
