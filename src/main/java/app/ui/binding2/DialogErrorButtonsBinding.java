/*
 * View binding for the error dialog's single-button row. The static inflate builds the view tree,
 * finds the required button by resource ID, and wraps both in a binding, failing fast if the
 * button is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

public final class DialogErrorButtonsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialButton button;

    public DialogErrorButtonsBinding(LinearLayout rootView, MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @NonNull
    public static DialogErrorButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the root is not added to any container,
        // and the caller must attach it.
        View view = inflater.inflate(LayoutIds.dialog_error_buttons, null, false);
        int id = ResourceIds.button;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (button == null) {
            // The resource name is looked up only on failure, so the exception text names the
            // missing view.
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // The cast assumes the layout's root element is a LinearLayout; any other root would
            // throw ClassCastException.
            return new DialogErrorButtonsBinding((LinearLayout) view, button);
        }
    }

    /**
     * This gives the same object as getRoot, narrowed to LinearLayout.
     */
    @NonNull
    public final LinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
