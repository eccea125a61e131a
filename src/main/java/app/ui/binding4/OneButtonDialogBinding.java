/*
 * Inflates a one-button dialog layout with no parent and binds its MaterialButton in the same
 * step, so there is no separate bind method.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dialogs2.ConnectedDeviceIds;
import app.dialogs2.LayoutResources;

import com.google.android.material.button.MaterialButton;

public final class OneButtonDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton button;

    public OneButtonDialogBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @NonNull
    public LinearLayout getRootView() {
        // Same object as getRoot, typed as LinearLayout.
        return rootView;
    }

    @NonNull
    public static OneButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root's layout params are not applied and nothing is
        // attached, which leaves placement to the caller.
        View root = inflater.inflate(
                LayoutResources.dialog_view_one_button,
                null,
                false
        );
        // The ID comes from ConnectedDeviceIds rather than the generated resource class.
        int id = ConnectedDeviceIds.button;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(root, id);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cast requires a LinearLayout root.
        return new OneButtonDialogBinding((LinearLayout) root, button);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
