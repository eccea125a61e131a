package com.gardatec.maps

/**
 * Map related constants
 */
object MapConstants {

    /**Mapbox map camera pitch maximum value*/
    const val TILTMAX = 25.0f

    /**Mapbox map camera pitch for North up mode*/
    const val TILTMAX_NORTHUP = 0.0f

    /**Maximum time duration before showing overspeed alert*/
    const val MAX_SPEED_LIMIT_INTERVAL = 30 * 1000L

    /**Speed the vehicle makes in stationary condition*/
    const val MIN_SPEED_FOR_SPEED_LIMIT = 8

    /**
     * Min distance where to fetch the speed limit of current location
     * */
    const val SPEED_LIMIT_LOAD_DISTANCE = 200


    /**Constant used for rotating the map camera by multiplying to the speed of the vehicle*/
    const val MPH4ROTATION = 1.5

    /**Min width of the mapbox map screen to show the estimated time of arrival*/
    const val AUTO_MIN_WIDTH_FOR_ETA = 600

    /**Time duration between the phone sound for overspeeding*/
    const val OVERSPEED_SOUND_REPLAY = 7 * 1000L

    /**Name of the sound file for speed alert*/
    const val OVERSPEED_SOUND_FILE = "over_speed_limit"

    /**Notification alert id*/
    const val NOTIFICATION_ID_ALERT = 111

    /**Background notification alert id*/
    const val NOTIFICATION_ID_BACKGROUND_ALERT = 112

    /**Background maneuver notification alert id*/
    const val NOTIFICATION_ID_BACKGROUND_MANEUVER = 113

    /**Constant used to convert km/h units to miles per hour*/
    const val KM2MI = 0.621371192

    /**Earth's circumference value in terms of miles*/
    const val EARTH_CIRCUMFERENCE_MI = 24901.461

    /**Earth's circumference in kilometers*/
    const val EARTHCIRCKM = 40075.017

    /**Earth's radius in kilometers*/
    const val EARTHRADIUSKM = 6371.0

    /**Overlapped layers are handled through z-index when they are added to the map*/
    const val ZINDEX_3 = 3f

    /** once the speed is changed from zero to non-zero keep the reference for
     * [SPEED_RESET_TIME] ms and if previous speed is still found,
     * set the previous speed as 0 and mark speed as confirmed */
    const val SPEED_RESET_TIME = 4000L

    /** map, speed values are sent periodically maintain the refresh rate to read GPS */
    const val DELAY_REFRESH_SPEED_LIMIT = 3000L

    /** used by the mapbox library to bind the car and overlay icon
     * determines the height of the mapview that the icon can go down
     * currently 0.3 => Bottom has 70% of the screen.
     * */
    const val CAR_REL_CTR = 0.3

    const val CAR_REL_BOTTOM_POWER = 2.0

    const val CAR_REL_BOTTOM_PER = 1000.0

    /** Animation interval of marker when showing live images*/
    const val INTERVAL_MARKER_ANIMATION = 50

    /** Map automatic camera animation duration*/
    const val INTERVAL_AUTO_CAMERA_ANIMATION_DURATION = 1_000L

    /** Timeout during which the location is fetched for map navigation/camera */
    const val INTERVAL_MAP_LOCATION_UPDATES_MAPBOX = 500L

    /** Mapbox map icon animation interval */
    const val INTERVAL_MAPBOX_ANIMATION_MARKER = 500L

    /** Map location update interval*/
    const val INTERVAL_MAP_LOCATION_UPDATES = 3_000L

    /** Sharedpreference key for loading the traffic layer settings*/
    const val PREF_KEY_TRAFFIC_ENABLED = "key_traffic_enabled"

    /**
     * Mapbox style layer ids must be unique within a style, so these values must stay distinct
     * from each other and from any other layer in the same style. Adding a layer whose id already
     * exists fails.
     */
    const val ANNOTATION_LAYER_ID_PLACES = "annotation-layer-id-places"
    const val ANNOTATION_LAYER_ID_PARKING = "annotation-layer-id-parking"
    const val ANNOTATION_LAYER_ID_DEFENDER = "annotation-layer-id-defender"
    const val ANNOTATION_LAYER_ID_SCOUT = "annotation-layer-id-scout"
    const val ANNOTATION_LAYER_ID_LIVE = "annotation-layer-id-live"
    const val ANNOTATION_LAYER_ID_OTHER = "annotation-layer-id-other"

}
