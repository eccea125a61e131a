/*
 * Inflates a two-button dialog layout with no parent and binds a TextView and a MaterialButton in
 * one step, using IDs from ConnectedDeviceIds. There is no separate bind method.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dialogs2.ConnectedDeviceIds;
import app.dialogs2.LayoutResources;

import com.google.android.material.button.MaterialButton;

public final class TwoButtonsDialogBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bottomButton;

    @NonNull
    public final MaterialButton topButton;

    public TwoButtonsDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView bottomButton,
            @NonNull MaterialButton topButton)
    {
        this.rootView = rootView;
        this.bottomButton = bottomButton;
        this.topButton = topButton;
    }

    /**
     * Same object as getRoot, typed as LinearLayout.
     */
    @NonNull
    public LinearLayout getRootView()
    {
        return rootView;
    }

    @NonNull
    public static TwoButtonsDialogBinding inflate(@NonNull LayoutInflater inflater)
    {
        // With a null parent, the root's layout params are not applied and the view stays
        // unattached.
        final View inflatedView = inflater.inflate(LayoutResources.dialog_view_two_buttons_new,
                null,
                false);

        TextView bottomButton;
        // id begins at the bottom button and is switched to the top button inside the condition
        // before that lookup.
        int id = ConnectedDeviceIds.bottomButton;
        MaterialButton topButton;

        // Short-circuit: if bottomButton is missing, the top button is never looked up and id
        // still names the bottom one.
        if (((bottomButton = (TextView) ViewBindings
                .findChildViewById(inflatedView, id)) != null)
                && ((topButton = (MaterialButton) ViewBindings.
                        findChildViewById(inflatedView, id = ConnectedDeviceIds.topButton)) != null))
        {
            // The cast requires a LinearLayout root.
            return new TwoButtonsDialogBinding((LinearLayout) inflatedView,
                    bottomButton,
                    topButton);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(
                inflatedView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }
}
