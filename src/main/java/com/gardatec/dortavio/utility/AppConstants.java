/*
 * Holds shared keys, messages, codes and two parsed detector update URIs as static members, with
 * getters for the private ones. Several private strings and ints are static but not final, so
 * their getters return whatever value the class holds at call time. The URIs are parsed once in
 * the static block when the class loads, and the nested URLS class reads one of them through its
 * getter.
 */
package com.gardatec.dortavio.utility;

import android.net.Uri;

import androidx.annotation.NonNull;

public final class AppConstants {

    /**
     * This is a single shared instance; every member is static, so the instance carries no state
     * of its own.
     */
    public static final AppConstants INSTANCE = new AppConstants();

    @NonNull
    private static String LANGUAGE_SELECTION = "language_selection";

    @NonNull
    private static String LANGUAGE_OPTION_SELECTED = "language_option_selected";


    private static final Uri ESCORT_DETECTOR_UPDATE_VIDEO_URL;
    private static final Uri COBRA_DETECTOR_UPDATE_VIDEO_URL;
    @NonNull
    private static String LANGUAGE_SELECTION_PRE_NAME = "language_selection_pre_name";

    @NonNull
    private static String APP_HEADER = "header";
    @NonNull
    private static String APP_VIEW_TYPE = "view_type";


    @NonNull
    private static String DOWNLOAD_STRATEGY = "DOWNLOAD_STRATEGY";

    @NonNull
    private static String DOWNLOAD_INFO = "DOWNLOAD_INFO";

    /**
     * The getter name says detector while the stored value is "RADAR_SETTING_TYPE"; callers get
     * the value, not the name.
     */
    @NonNull
    private static String DETECTOR_SETTING_TYPE = "RADAR_SETTING_TYPE";
    public static final String INFO_KEY = "INFO_KEY";
    public static final String KEY_TEXT = "key_text";
    /**
     * Both values are negative, so neither can equal CAMERA_1 (1); both are private and reached
     * through getNewCamera and getNewDetector.
     */
    private static int NEW_CAMERA = -1;
    private static int NEW_DETECTOR = -2;
    @NonNull
    private static String OTA_REQUEST_MAIN_ACTIVITY = "OTA_REQUEST_MAIN_ACTIVITY";
    public static final int CAMERA_1 = 1;
    public static final int BT_TURNON = 1001;
    /**
     * These are error texts; ERROR_TIMEOUT and ERROR_SLOW_NETWORK each contain a newline, so they
     * show on two lines wherever they are displayed.
     */
    public static final String ERROR_NO_INTERNET_CONNECTION = "No internet connection";
    public static final String ERROR_TIMEOUT = "Network Timeout!\nPlease check your internet connection.";
    public static final String ERROR_SLOW_NETWORK = "Failed to connect!\nPoor network connection. Please check your internet connection.";
    public static final String ERROR_SERVER_PROBLEM = "Sorry! An internal issue.";
    public static final String KEY_QUIZ_RESULT = "quiz_result";
    public static final String KEY_QUIZ_CLOSE = "quiz_close_key";
    public static final String KEY_CAMERA_TYPE = "camera_type";
    @NonNull
    public static final String KEY_ALERT_GROUP = "alert_group";
    @NonNull
    public static final String REPORT_ID = "REPORT_ID";
    @NonNull
    public static final String KEY_VEHICLE_REG_NUMBER = "reg_number";

    public static final String KEY_ONBOARDING_TYPE = "onboarding_type";
    public static final String KEY_ONBOARDING_SUCCESS_DATA = "onboarding_success_data";
    /**
     * The values differ in case from their names: VIDEO_LIST_NORMAL is lowercase "normal" while
     * VIDEO_LIST_FAVORITES is "Favorites", so string comparisons with them are case-sensitive.
     */
    @NonNull
    public static final String VIDEO_LIST_NORMAL = "normal";
    @NonNull
    public static final String VIDEO_LIST_EVENT = "event";
    @NonNull
    public static final String VIDEO_LIST_PHOTO = "photo";
    @NonNull
    public static final String VIDEO_LIST_FAVORITES = "Favorites";
    /**
     * The VIDEO_VIEW values are uppercase and distinct from the VIDEO_LIST ones, for example
     * "EVENT" versus "event", so equals treats them as different keys.
     */
    @NonNull
    public static final String VIDEO_VIEW_EMERGENCY = "EMERGENCY";

    @NonNull
    public static final String VIDEO_VIEW_EVENT = "EVENT";

    @NonNull
    public static final String VIDEO_VIEW_FAVORITE = "FAVORITE";

    @NonNull
    public static final String VIDEO_VIEW_PHOTO = "PHOTO";

    public static final String KEY_OFFLINE_SNACKBAR = "offline_snackbar";
    public static final String KEY_WHATS_NEW_OPEN_STORE = "whats_new_open_store_key";

    static {
        // This block runs once when the class initializes, before any getter or the URLS class can
        // read the fields, so both URIs are parsed a single time and then shared.
        Uri uri = Uri.parse("https://www.detector-brand-one.example/pages/update-your-device");
        ESCORT_DETECTOR_UPDATE_VIDEO_URL = uri;
        uri = Uri.parse("https://www.detector-brand-two.example/pages/detector-system-updates");
        COBRA_DETECTOR_UPDATE_VIDEO_URL = uri;
    }

    @NonNull
    public static String getLanguageSelectionPreName() {
        return LANGUAGE_SELECTION_PRE_NAME;
    }

    @NonNull
    public static String getAppHeader() {
        return APP_HEADER;
    }

    @NonNull
    public static String getAppViewType() {
        return APP_VIEW_TYPE;
    }

    @NonNull
    public static String getDownloadStrategy() {
        return DOWNLOAD_STRATEGY;
    }

    @NonNull
    public static String getDownloadInfo() {
        return DOWNLOAD_INFO;
    }

    @NonNull
    public static String getDetectorSettingType() {
        return DETECTOR_SETTING_TYPE;
    }

    public static int getNewCamera() {
        return NEW_CAMERA;
    }

    public static int getNewDetector() {
        return NEW_DETECTOR;
    }

    @NonNull
    public static String getOtaRequestMainActivity() {
        return OTA_REQUEST_MAIN_ACTIVITY;
    }

    @NonNull
    public static Uri getEscortDetectorUpdateVideoUrl() {
        return ESCORT_DETECTOR_UPDATE_VIDEO_URL;
    }

    @NonNull
    public static Uri getCobraDetectorUpdateVideoUrl() {
        return COBRA_DETECTOR_UPDATE_VIDEO_URL;
    }

    /**
     * Links opened from the app's screens.
     */
    public static final class URLS {
        /**
         * The detector update video of the brand whose instruction texts carry no brand suffix
         * (firmware_update_detector_instructions_wifi / _no_wifi; the Cobra ones end in _cobra).
         */
        @NonNull
        public static final Uri URL_DETECTOR_INSTRUCTION_VIDEO = getEscortDetectorUpdateVideoUrl();
    }


}
