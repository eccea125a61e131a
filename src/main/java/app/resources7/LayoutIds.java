package app.resources7;

import com.gardatec.dortavio.R;

public abstract class LayoutIds {
    public static final int fragment_mapbox_categories = R.layout.fragment_mapbox_categories;
    public static final int fragment_mapbox_favorites = R.layout.fragment_mapbox_favorites;
    public static final int item_search_mapbox = R.layout.item_search_mapbox;
    public static final int layout_mapbox_favorite_details_adddress = R.layout.layout_mapbox_favorite_details_adddress;
    public static final int layout_mapbox_search = R.layout.layout_mapbox_search;
}
