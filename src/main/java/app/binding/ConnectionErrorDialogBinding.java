/*
 * Binds the dialog_connection_error layout to typed fields. inflate builds the view tree, looks up
 * a button, two text views and an image by id, and hands them with the root to the constructor. If
 * a lookup finds nothing, inflate throws a NullPointerException naming that id, so a built
 * instance has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.button.MaterialButton;

public final class ConnectionErrorDialogBinding implements ViewBinding {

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
    /**
     * Parameters come in a different order from the fields, with icon first and btnOk last.
     * Callers must keep this order: description and title are both TextViews, so swapping them
     * still compiles.
     */
    public ConnectionErrorDialogBinding(@NonNull ImageView icon, @NonNull TextView description, @NonNull TextView title, @NonNull ConstraintLayout rootView, @NonNull MaterialButton btnOk) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.description = description;
        this.icon = icon;
        this.title = title;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static ConnectionErrorDialogBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and no attach, so the root stands alone until the caller places
        // it.
        View root = layoutInflater.inflate(R.layout.dialog_connection_error, null, false);
        // id holds the id of the view being looked up, so the exception below names the first view
        // that is missing.
        int id = R.id.btn_ok;
        MaterialButton btnOk = (MaterialButton) ViewBindings.findChildViewById(root, R.id.btn_ok);
        if (btnOk != null) {
            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(root, R.id.description);
            if (description != null) {
                // icon and title are looked up with ids from androidx.media.R, not the app's R, so
                // the layout's views must carry those ids for these lookups to succeed.
                id = androidx.media.R.id.icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(root, androidx.media.R.id.icon);
                if (icon != null) {
                    id = androidx.media.R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(root, androidx.media.R.id.title);
                    if (title != null) {
                        // The cast throws ClassCastException if the layout's root is not a
                        // ConstraintLayout.
                        return new ConnectionErrorDialogBinding(icon, description, title, (ConstraintLayout) root, btnOk);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
