/*
 * Click handler whose single target object is cast according to the type code. Code 0 dismisses an
 * AddScoutAlertFragment, 1 invokes a Function0, 2 asks a FavoritesFragment to open search, and any
 * other code dismisses an AlertDialog.
 */
package com.gardatec.maps.presentation.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int $actionType;
    /**
     * Stored as a plain Object, so the creator must pass the type that matches the code, or the
     * cast in onClick throws ClassCastException.
     */
    public final Object $channel;

    public DialogDismissClickListener(Object channel, int actionType) {
        this.$actionType = actionType;
        this.$channel = channel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$actionType) {
            case 0:
                ((AddScoutAlertFragment) this.$channel).dismiss();
                return;
            case 1:
                ((Function0) this.$channel).invoke();
                return;
            case 2:
                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_SEARCH_FAVORITE", null);
                ((FavoritesFragment) this.$channel).requestOpenSearchView(bundle);
                return;
            default:
                ((AlertDialog) this.$channel).dismiss();
                return;
        }
    }
}
