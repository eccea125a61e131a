/*
 * No-argument function that asks a MapViewFragment to request the permissions held in a stored
 * list, converting the list to a String array first.
 */
package com.gardatec.maps.presentation.fragments;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StringArrayDispatcher implements Function0<Unit> {
    public final MapViewFragment $this_collectUiEvent;
    public final ArrayList $this_run;

    public StringArrayDispatcher(MapViewFragment mapViewFragment, ArrayList arrayList) {
        this.$this_collectUiEvent = mapViewFragment;
        this.$this_run = arrayList;
    }

    @Override
    public final Unit invoke() {
        MapViewFragment fragment = this.$this_collectUiEvent;
        // Nothing happens when the fragment is not added, so a call made after removal is dropped.
        if (fragment.isAdded()) {
            fragment.requestPermissions((String[]) this.$this_run.toArray(new String[0]));
        }
        return Unit.INSTANCE;
    }
}
