/*
 * Kotlin one-argument callback that turns edited text from a SaveDeviceProfileFragment field into
 * a view model event. The kind value chooses which field it reports.
 */
package com.gardatec.dortavio.view.screens.fragments;

import android.text.Editable;

import com.gardatec.dortavio.viewmodel.NameChangedEvent;
import com.gardatec.dortavio.viewmodel.ProfileDescriptionChanged;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextChangeListener implements Function1 {
    public final int kind;

    public final SaveDeviceProfileFragment owner;

    public TextChangeListener(SaveDeviceProfileFragment saveDeviceProfileFragment, int kind) {
        this.kind = kind;
        this.owner = saveDeviceProfileFragment;
    }

    @Override
    public final Object invoke(Object text) {
        SaveDeviceProfileFragment saveDeviceProfileFragment = this.owner;
        // The cast fails for any argument that is not an Editable.
        Editable editable = (Editable) text;
        // Kind 0 reports the profile name, and any other kind reports the description.
        // String.valueOf turns a null Editable into the text "null".
        switch (this.kind) {
            case 0:
                saveDeviceProfileFragment.getViewModel().onEvent(new NameChangedEvent(String.valueOf(editable)));
                // Unit.INSTANCE is the Kotlin no-result value the Function1 caller expects.
                return Unit.INSTANCE;
            default:
                saveDeviceProfileFragment.getViewModel().onEvent(new ProfileDescriptionChanged(String.valueOf(editable)));
                return Unit.INSTANCE;
        }
    }
}
