/*
 * Binds a header whose FrameLayout root holds one TextView. bind finds the text by id and wraps
 * both views. There is no inflate method, so callers supply a root they have inflated themselves.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;

public final class SelectVehicleHeader implements ViewBinding {

    /** The root frame layout for the select vehicle header. */
    @NonNull
    private final FrameLayout rootView;

    /** Select vehicle text. */
    @NonNull
    public final TextView tvSelectVehicle;

    public SelectVehicleHeader(
            @NonNull FrameLayout rootView,
            @NonNull TextView tvSelectVehicle) {
        this.rootView = rootView;
        this.tvSelectVehicle = tvSelectVehicle;
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectVehicleHeader bind(@NonNull View rootView) {
        // With only one view to find, a plain if takes the place of the labeled block used for
        // longer lists. A missing view throws NullPointerException with its resource name.
        int id = R.id.tvSelectVehicle;
        TextView tvSelectVehicle = ViewBindings.findChildViewById(rootView, id);
        if (tvSelectVehicle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if rootView is not a FrameLayout.
        return new SelectVehicleHeader((FrameLayout) rootView, tvSelectVehicle);
    }
}
