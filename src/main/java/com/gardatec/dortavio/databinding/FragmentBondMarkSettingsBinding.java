/*
 * Binds the fragment_bond_mark_settings layout: a progress bar, a progress layout, a list and a
 * title text, all under a ConstraintLayout root. inflate builds the tree and passes it to bind.
 * bind resolves the four children by id in a fixed order and returns a binding only when every one
 * is found; otherwise it throws, naming the first one absent.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;

public final class FragmentBondMarkSettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * progressBar and progressbarLayout are found by separate ids and stored as separate fields;
     * the binding does not tie one to the other.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout progressbarLayout;

    @NonNull
    public final RecyclerView recycleViewBondMarkSetting;

    @NonNull
    public final TextView txtViewBondMarkSettingTitle;

    private FragmentBondMarkSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull LinearLayout progressbarLayout,
            @NonNull RecyclerView recycleViewBondMarkSetting,
            @NonNull TextView txtViewBondMarkSettingTitle) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.progressbarLayout = progressbarLayout;
        this.recycleViewBondMarkSetting = recycleViewBondMarkSetting;
        this.txtViewBondMarkSettingTitle = txtViewBondMarkSettingTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBondMarkSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBondMarkSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout root; with true it would return parent, which
        // bind would then try to cast to ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_bond_mark_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBondMarkSettingsBinding bind(@NonNull View rootView) {
        // Tracks the current lookup so the error names the first absent view, e.g.
        // R.id.progressbar_layout when progress_bar was found but the layout was not.
        int id;
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressbar_layout;
            LinearLayout progressbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressbarLayout == null) {
                break missingId;
            }

            id = R.id.recycleViewBondMarkSetting;
            RecyclerView recycleViewBondMarkSetting = ViewBindings.findChildViewById(rootView, id);
            if (recycleViewBondMarkSetting == null) {
                break missingId;
            }

            id = R.id.txtViewBondMarkSettingTitle;
            TextView txtViewBondMarkSettingTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtViewBondMarkSettingTitle == null) {
                break missingId;
            }

            // Casting rootView assumes a ConstraintLayout root; a different root type throws
            // ClassCastException here, after all four lookups have passed.
            return new FragmentBondMarkSettingsBinding((ConstraintLayout) rootView, progressBar,
                    progressbarLayout, recycleViewBondMarkSetting, txtViewBondMarkSettingTitle);
        }
        // getResourceName turns the int id into package:id/entry form for the message, e.g.
        // com.gardatec.dortavio:id/txtViewBondMarkSettingTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
