/*
 * Binds the fragment_alexa_settings layout: a setup button, a text view and a SwitchMaterial
 * toggle under a ConstraintLayout root. inflate creates the tree and calls bind. bind looks the
 * three children up by id in the order button, text, switch. It builds the binding only when all
 * three are present and otherwise throws, naming the first one missing.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentAlexaSettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnSetupAlexa;

    @NonNull
    public final TextView itemTxtAppSettingOption;

    @NonNull
    public final SwitchMaterial switchAlexa;

    private FragmentAlexaSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnSetupAlexa, @NonNull TextView itemTxtAppSettingOption,
            @NonNull SwitchMaterial switchAlexa) {
        this.rootView = rootView;
        this.btnSetupAlexa = btnSetupAlexa;
        this.itemTxtAppSettingOption = itemTxtAppSettingOption;
        this.switchAlexa = switchAlexa;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAlexaSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the view with no parent, so the root stays detached and carries no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAlexaSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root, not parent; attaching is
        // done afterwards, only when asked.
        View root = inflater.inflate(R.layout.fragment_alexa_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAlexaSettingsBinding bind(@NonNull View rootView) {
        // Rewritten before each lookup; after a break it is the id that was not found, e.g.
        // R.id.switch_alexa when the button and the text were both present.
        int id;
        missingId: {
            id = R.id.btn_setup_alexa;
            MaterialButton btnSetupAlexa = ViewBindings.findChildViewById(rootView, id);
            if (btnSetupAlexa == null) {
                break missingId;
            }

            id = R.id.item_txt_app_setting_option;
            TextView itemTxtAppSettingOption = ViewBindings.findChildViewById(rootView, id);
            if (itemTxtAppSettingOption == null) {
                break missingId;
            }

            id = R.id.switch_alexa;
            SwitchMaterial switchAlexa = ViewBindings.findChildViewById(rootView, id);
            if (switchAlexa == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a ConstraintLayout
            // gives ClassCastException instead of the missing-view error.
            return new FragmentAlexaSettingsBinding((ConstraintLayout) rootView, btnSetupAlexa,
                    itemTxtAppSettingOption, switchAlexa);
        }
        // getResourceName gives package:id/entry, e.g.
        // com.gardatec.dortavio:id/switch_alexa.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
