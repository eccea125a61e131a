/*
 * Supplies a list adapter for a FavoritesFragment each time it is invoked. Type 0 builds a
 * FavoritePlaceAdapter and any other type builds a HistoryAdapter, so each call returns a new
 * adapter with new callback objects bound to the same fragment.
 */
package com.gardatec.maps.presentation.fragments;

import com.gardatec.maps.presentation.adapter.FavoritePlaceAdapter;
import com.gardatec.maps.presentation.adapter.HistoryAdapter;

import kotlin.jvm.functions.Function0;

public final class AdapterFactory implements Function0 {
    public final int $actionType;
    public final FavoritesFragment this$0;

    public AdapterFactory(FavoritesFragment favoritesFragment, int actionType) {
        this.$actionType = actionType;
        this.this$0 = favoritesFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.$actionType) {
            case 0:
                // The favorites adapter gets two callbacks with codes 1 and 2, while the history
                // adapter gets a single one with code 3.
                return new FavoritePlaceAdapter(new FavoritesAdapterCallback(this.this$0, 1), new FavoritesAdapterCallback(this.this$0, 2));
            default:
                return new HistoryAdapter(new FavoritesAdapterCallback(this.this$0, 3));
        }
    }
}
