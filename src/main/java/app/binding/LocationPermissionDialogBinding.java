/*
 * Binds the dialog_need_location_permission layout. inflate builds the views with no parent, finds
 * four TextViews by id in a fixed order and passes them, with the CardView root, to the
 * constructor. The first id that finds no view is named in a NullPointerException, so a built
 * binding has all fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;

public final class LocationPermissionDialogBinding implements ViewBinding {

    @NonNull
    public final TextView buttonAllow;

    @NonNull
    public final TextView buttonDontAllow;

    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;
    /**
     * All four child arguments are TextViews, so a swapped pair still compiles. The order is
     * allow, don't-allow, message, then title.
     */
    public LocationPermissionDialogBinding(@NonNull CardView rootView, @NonNull TextView buttonAllow, @NonNull TextView buttonDontAllow, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.buttonAllow = buttonAllow;
        this.buttonDontAllow = buttonDontAllow;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same object as getRoot, typed as CardView so callers need no cast.
     */
    public final CardView getRootView() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static LocationPermissionDialogBinding inflate(LayoutInflater layoutInflater) {
        // The root is not attached to any parent, so the caller must place it itself.
        View root = layoutInflater.inflate(R.layout.dialog_need_location_permission, null, false);
        // id holds the id being looked up. The exception therefore names the first missing view in
        // lookup order.
        int id = R.id.buttonAllow;
        TextView buttonAllow = (TextView) ViewBindings.findChildViewById(root, R.id.buttonAllow);
        if (buttonAllow != null) {
            id = R.id.buttonDontAllow;
            TextView buttonDontAllow = (TextView) ViewBindings.findChildViewById(root, R.id.buttonDontAllow);
            if (buttonDontAllow != null) {
                id = R.id.tvMessage;
                TextView tvMessage = (TextView) ViewBindings.findChildViewById(root, R.id.tvMessage);
                if (tvMessage != null) {
                    id = R.id.tvTitle;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, R.id.tvTitle);
                    if (tvTitle != null) {
                        // Throws ClassCastException if the layout's root is not a CardView.
                        return new LocationPermissionDialogBinding((CardView) root, buttonAllow, buttonDontAllow, tvMessage, tvTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
