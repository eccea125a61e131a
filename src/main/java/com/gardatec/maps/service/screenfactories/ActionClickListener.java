/*
 * Click listener that binds a favorite place to a navigation screen action chosen by classId. Id 0
 * calls routeToFavoriteDestinationAlt, id 1 calls routeToFavoriteDestination, and any other id
 * calls setDestinationFromFavorite. All three receive the same screen and place that were given at
 * construction.
 */
package com.gardatec.maps.service.screenfactories;

import androidx.car.app.model.OnClickListener;

import com.gardatec.maps.presentation.model.FavoritePlaceDisplayModel;

public final class ActionClickListener implements OnClickListener {
    public final int classId;
    public final FavoritePlaceDisplayModel place;
    public final NavigationMapScreen screen;

    public ActionClickListener(NavigationMapScreen navigationMapScreen, FavoritePlaceDisplayModel favoritePlaceDisplayModel, int i) {
        this.classId = i;
        this.screen = navigationMapScreen;
        this.place = favoritePlaceDisplayModel;
    }

    @Override
    public final void onClick() {
        switch (this.classId) {
            case 0:
                NavigationMapScreen.routeToFavoriteDestinationAlt(this.screen, this.place);
                return;
            case 1:
                NavigationMapScreen.routeToFavoriteDestination(this.screen, this.place);
                return;
            default:
                NavigationMapScreen.setDestinationFromFavorite(this.screen, this.place);
                return;
        }
    }
}
