/*
 * Wraps the fragment_alert_type_list layout, whose only required child is the RecyclerView
 * rvAlertTypes under a ConstraintLayout root. inflate builds the tree and passes it to bind, which
 * returns a binding or throws if the list is absent.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;

public final class FragmentAlertTypeListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvAlertTypes;

    private FragmentAlertTypeListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvAlertTypes) {
        this.rootView = rootView;
        this.rvAlertTypes = rvAlertTypes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAlertTypeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAlertTypeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the returned view is the layout root that bind casts.
        View root = inflater.inflate(R.layout.fragment_alert_type_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAlertTypeListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rvAlertTypes;
            // The single lookup; even with one view, the labeled block sends a miss to the shared
            // error path below.
            RecyclerView rvAlertTypes = ViewBindings.findChildViewById(rootView, id);
            if (rvAlertTypes == null) {
                break missingId;
            }

            return new FragmentAlertTypeListBinding((ConstraintLayout) rootView, rvAlertTypes);
        }
        // With only one lookup, id is always R.id.rvAlertTypes on this path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
