/*
 * Maps the fragment_account_vehicles layout to typed fields: an add button, a loading overlay, a
 * list and a details text. Callers get an instance from an inflate overload, which builds the tree
 * from the layout and delegates to bind. They can also call bind directly on a root they inflated
 * themselves, and the same lookups and checks apply either way.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the account vehicles layout. An instance only comes from bind, so all four children
 * were found.
 */
public final class FragmentAccountVehiclesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnAddVehicle;

    @NonNull
    public final FrameLayout loadingOverlay;

    @NonNull
    public final RecyclerView recycleViewVehicleInfo;

    @NonNull
    public final TextView txtDetails;

    private FragmentAccountVehiclesBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnAddVehicle, @NonNull FrameLayout loadingOverlay,
            @NonNull RecyclerView recycleViewVehicleInfo, @NonNull TextView txtDetails) {
        this.rootView = rootView;
        this.btnAddVehicle = btnAddVehicle;
        this.loadingOverlay = loadingOverlay;
        this.recycleViewVehicleInfo = recycleViewVehicleInfo;
        this.txtDetails = txtDetails;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
        // Form for callers with no container: the root gets no layout params from a parent and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountVehiclesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; attaching here would make inflate return
        // parent, which bind could not cast to ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_account_vehicles, parent, false);
        // With attachToParent true, parent must be non-null, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountVehiclesBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the error reports the view that was missing. Checks run in
        // the order button, overlay, list, details.
        int id;
        missingId: {
            id = R.id.btn_add_vehicle;
            MaterialButton btnAddVehicle = ViewBindings.findChildViewById(rootView, id);
            if (btnAddVehicle == null) {
                break missingId;
            }

            id = R.id.loading_overlay;
            FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
            if (loadingOverlay == null) {
                break missingId;
            }

            id = R.id.recycle_view_vehicle_info;
            RecyclerView recycleViewVehicleInfo = ViewBindings.findChildViewById(rootView, id);
            if (recycleViewVehicleInfo == null) {
                break missingId;
            }

            id = R.id.txt_details;
            TextView txtDetails = ViewBindings.findChildViewById(rootView, id);
            if (txtDetails == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new FragmentAccountVehiclesBinding((ConstraintLayout) rootView, btnAddVehicle,
                    loadingOverlay, recycleViewVehicleInfo, txtDetails);
        }
        // Example: if btn_add_vehicle is found but loading_overlay is not, id still holds
        // R.id.loading_overlay and the message ends in com.gardatec.dortavio:id/loading_overlay.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
