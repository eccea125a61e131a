/*
 * Inflates a progress dialog layout with no parent and, in the same step, binds a ProgressBar and
 * two TextViews under a RelativeLayout root, using IDs from ConnectedDeviceIds. The chained
 * condition resolves the views in order and either builds the binding or throws naming the first
 * missing one.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dialogs2.ConnectedDeviceIds;
import app.dialogs2.LayoutResources;

public final class ProgressDialogBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressLeftText;

    @NonNull
    public final TextView progressRightText;

    public ProgressDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar progressBar,
            @NonNull TextView progressLeftText,
            @NonNull TextView progressRightText)
    {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.progressLeftText = progressLeftText;
        this.progressRightText = progressRightText;
    }

    @NonNull
    public RelativeLayout getRootView()
    {
        return rootView;
    }

    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater)
    {
        // With a null parent, root layout params are not applied and the view is left unattached
        // for the caller to place.
        final View inflatedView = inflater.inflate(LayoutResources.dialog_view_progress,
                null,
                false);

        ProgressBar progressBar;
        // id starts at the progress bar and is reassigned inside the condition before each later
        // lookup.
        int id = ConnectedDeviceIds.progressBar;
        TextView progressLeftText;
        TextView progressRightText;

        // Short-circuit: if progressLeftText is null, id already names it and progressRightText is
        // never looked up.
        if (((progressBar = (ProgressBar) ViewBindings
            .findChildViewById(inflatedView, id)) != null)
            && ((progressLeftText = (TextView) ViewBindings.
            findChildViewById(inflatedView, id = ConnectedDeviceIds.progressLeftText)) != null)
            && ((progressRightText = (TextView) ViewBindings.
            findChildViewById(inflatedView, id = ConnectedDeviceIds.progressRightText)) !=
            null))
        {
            // The cast throws ClassCastException unless the root is a RelativeLayout.
            return new ProgressDialogBinding((RelativeLayout) inflatedView,
                progressBar,
                progressLeftText,
                progressRightText);
        }

        throw new NullPointerException("Missing required view with ID: "
            .concat(inflatedView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }
}
