/*
 * Shared navigation constants: string keys whose values equal their own names, a route-display
 * zoom level, a destination limit, and horizontal marker insets computed once when the class
 * loads.
 */
package app.navigation;

import com.mapbox.android.gestures.Utils;
import com.mapbox.maps.EdgeInsets;

public final class AppConstants {
    public static final String KEY_NAVIGATION_DESTINATIONS_POINTS_WITH_NAMES =
            "KEY_NAVIGATION_DESTINATIONS_POINTS_WITH_NAMES";
    public static final String KEY_ROUTE_INDEX = "KEY_ROUTE_INDEX";
    public static final String KEY_NAVIGATE_FAVORITE = "KEY_NAVIGATE_FAVORITE";
    public static final String KEY_POINT_ON_MAP = "KEY_POINT_ON_MAP";
    public static final String KEY_SEARCH_FAVORITE = "KEY_SEARCH_FAVORITE";
    public static final String KEY_SEARCH_HISTORY = "KEY_SEARCH_HISTORY";
    public static final String KEY_FAVORITE_PLACE = "KEY_FAVORITE_PLACE";
    public static final String KEY_FAVORITE_PLACE_TYPE = "KEY_FAVORITE_PLACE_TYPE";
    public static final String KEY_REQUEST_OPEN_SEARCH_VIEW = "KEY_REQUEST_OPEN_SEARCH_VIEW";
    public static final String KEY_BACK_SHOW = "KEY_BACK_SHOW";
    public static final String KEY_NAVIGATION_START = "KEY_NAVIGATION_START";
    /**
     * Zoom level used when displaying a route.
     */
    public static final double ZOOM_ROUTE_DISPLAY = 12.0;
    public static final String KEY_SEARCH_PLACE = "KEY_SEARCH_PLACE";
    public static final String KEY_ROUTE_EXCLUDES = "KEY_ROUTE_EXCLUDES";
    public static final String KEY_REFRESH_CATEGORIES = "KEY_REFRESH_CATEGORIES";
    public static final String KEY_CATEGORY_RESULT = "KEY_CATEGORY_RESULT";
    public static final String KEY_CATEGORY_PLACE = "KEY_CATEGORY_PLACE";
    public static final AppConstants INSTANCE = new AppConstants();
    /**
     * 20 dp is converted to pixels from the display density, so at density 2.0 the result is 40
     * px. This field must stay above the insets field, because static fields are initialised in
     * the order they are written, and a later declaration would leave the insets at 0.0.
     */
    private static final double MARKERS_PADDING_OFFSET = Utils.dpToPx(20F);
    /**
     * Mapbox EdgeInsets takes top, left, bottom and right, so only the left and right sides get
     * padding.
     */
    private static final EdgeInsets MARKERS_INSETS_OPEN_LONG_CLICK_OPTIONS = new EdgeInsets(
            0.0,
            MARKERS_PADDING_OFFSET,
            0.0,
            MARKERS_PADDING_OFFSET);
    public static final int MAX_DESTINATIONS = 3;

    /**
     * Each call returns the same shared EdgeInsets object; nothing makes a new one.
     */
    public static EdgeInsets getMarkersInsetsOpenLongClickOptions() {
        return MARKERS_INSETS_OPEN_LONG_CLICK_OPTIONS;
    }
}
