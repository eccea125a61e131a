/*
 * Binds the OTA-progress dialog layout, which has a LinearLayout root and ten required children.
 * These are a cancel text view, two LinearLayout sections, a ProgressBar and six texts for
 * caution, details, files, percentage, subtitle and step title. inflate creates the tree and calls
 * bind. bind resolves the children by id in a fixed order and constructs the holder only when
 * every one is found, throwing with the first missing id otherwise. Callers drive progress updates
 * by writing to progressBar and the text fields, and can show or hide the caution and file
 * sections as whole containers.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;

public final class DialogOtaProgressBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    /**
     * The caution section is bound as a LinearLayout container, so its visibility can be toggled
     * as a unit apart from txtCautionTitle inside it.
     */
    @NonNull
    public final LinearLayout layoutCaution;

    /**
     * Container for the file-progress rows, bound so it can be shown or hidden as a whole;
     * txtFiles is looked up separately by its own id.
     */
    @NonNull
    public final LinearLayout layoutProgressFiles;

    /**
     * ProgressBar found by id progressBar; its progress is set by the caller, as nothing here sets
     * it.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView txtCautionTitle;

    @NonNull
    public final TextView txtDetails;

    @NonNull
    public final TextView txtFiles;

    @NonNull
    public final TextView txtPercentage;

    @NonNull
    public final TextView txtSubtitle;

    @NonNull
    public final TextView txtTitleSteps;

    private DialogOtaProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
            @NonNull LinearLayout layoutCaution, @NonNull LinearLayout layoutProgressFiles,
            @NonNull ProgressBar progressBar, @NonNull TextView txtCautionTitle,
            @NonNull TextView txtDetails, @NonNull TextView txtFiles, @NonNull TextView txtPercentage,
            @NonNull TextView txtSubtitle, @NonNull TextView txtTitleSteps) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.layoutCaution = layoutCaution;
        this.layoutProgressFiles = layoutProgressFiles;
        this.progressBar = progressBar;
        this.txtCautionTitle = txtCautionTitle;
        this.txtDetails = txtDetails;
        this.txtFiles = txtFiles;
        this.txtPercentage = txtPercentage;
        this.txtSubtitle = txtSubtitle;
        this.txtTitleSteps = txtTitleSteps;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOtaProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller decides the root's
        // placement.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOtaProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent with attachToRoot false yields layout params fitting the parent, while
        // the inflater still returns the layout root for bind.
        View root = inflater.inflate(R.layout.dialog_ota_progress, parent, false);
        // parent must be non-null whenever attachToParent is true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOtaProgressBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btnCancel;
            // Lookups proceed in field order over all ten ids, and the first null stops the
            // search, so at most one missing id is reported per call.
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.layout_caution;
            // The id layout_caution must belong to a LinearLayout; a different ViewGroup subclass
            // would throw ClassCastException on this assignment.
            LinearLayout layoutCaution = ViewBindings.findChildViewById(rootView, id);
            if (layoutCaution == null) {
                break missingId;
            }

            id = R.id.layout_progress_files;
            LinearLayout layoutProgressFiles = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgressFiles == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // The id progressBar must refer to a ProgressBar or a subclass of it, or the
            // assignment throws ClassCastException.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.txt_caution_title;
            TextView txtCautionTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtCautionTitle == null) {
                break missingId;
            }

            id = R.id.txt_details;
            TextView txtDetails = ViewBindings.findChildViewById(rootView, id);
            if (txtDetails == null) {
                break missingId;
            }

            id = R.id.txt_files;
            TextView txtFiles = ViewBindings.findChildViewById(rootView, id);
            if (txtFiles == null) {
                break missingId;
            }

            id = R.id.txt_percentage;
            TextView txtPercentage = ViewBindings.findChildViewById(rootView, id);
            if (txtPercentage == null) {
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

            // The root element must be a LinearLayout for this cast to succeed, or it throws
            // ClassCastException.
            return new DialogOtaProgressBinding((LinearLayout) rootView, btnCancel, layoutCaution,
                    layoutProgressFiles, progressBar, txtCautionTitle, txtDetails, txtFiles,
                    txtPercentage, txtSubtitle, txtTitleSteps);
        }
        // id still holds the failed lookup. For example, if the first six children are found but
        // txt_files is not, the message names R.id.txt_files and the last three ids are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
