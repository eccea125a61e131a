/*
 * Click handler that serves two separate cases chosen by the type code, reading its three Object
 * fields differently in each. Code 0 opens the search view from a FavoritesFragment with a bundle
 * for a predefined place. Any other code applies a chosen AudioMode through the MapViewFragment's
 * view model and then dismisses the PopupWindow that offered it.
 */
package com.gardatec.maps.presentation.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.gardatec.maps.data.model.AudioMode;
import com.gardatec.maps.domain.utility.AudioModeManager;
import com.gardatec.maps.presentation.utils.MapBoxConst;

import com.gardatec.maps.presentation.model.FavoritePlaceDisplayModel;

public final class FavoriteClickListener implements View.OnClickListener {
    public final int $actionType;
    public final Object $this_registerViewHolderClicks;
    public final Object $selectedFavorite;
    public final Object $manageFavoriteDTO;

    /**
     * Arguments are stored unchecked and are cast only inside onClick, so objects of the wrong
     * type for the given code throw ClassCastException at click time.
     */
    public FavoriteClickListener(Object first, int actionType, Object second, Object third) {
        this.$actionType = actionType;
        this.$this_registerViewHolderClicks = first;
        this.$selectedFavorite = second;
        this.$manageFavoriteDTO = third;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$actionType) {
            case 0:
                MapBoxConst.FavoritePredefinedPlaces favoritePredefinedPlaces = (MapBoxConst.FavoritePredefinedPlaces) this.$this_registerViewHolderClicks;
                FavoritePlaceDisplayModel receiver = (FavoritePlaceDisplayModel) this.$selectedFavorite;
                FavoritesFragment favoritesFragment = (FavoritesFragment) this.$manageFavoriteDTO;
                Bundle bundle = new Bundle();
                // The bundle key comes from the predefined place, so each place type writes under
                // its own key. A null display model puts null under that key instead of a favorite
                // record.
                bundle.putParcelable(favoritePredefinedPlaces.getBundleKey(), receiver != null ? receiver.getFavoriteRecord() : null);
                favoritesFragment.requestOpenSearchView(bundle);
                return;
            default:
                MapViewFragment mapViewFragment = (MapViewFragment) this.$this_registerViewHolderClicks;
                AudioMode audioMode = (AudioMode) this.$selectedFavorite;
                PopupWindow popupWindow = (PopupWindow) this.$manageFavoriteDTO;
                // The new mode is handed to the view model's audio mode holder before the popup is
                // closed.
                AudioModeManager.setAudioMode(mapViewFragment.getViewModel().getAudioMode(), audioMode, 2);
                popupWindow.dismiss();
                return;
        }
    }
}
