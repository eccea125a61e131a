/*
 * Maps 1,801 field names to int values and holds nothing else: no methods, no instance state and
 * no text. Of the fields, 1,774 are initialized where they are declared and are therefore
 * compile-time constants; the other 27 are blank finals that the static initializer at the end
 * assigns exactly once. Taken in declaration order, the values rise from 2132017153 to 2132019374,
 * usually by one per field, with runs of numbers that no field in the class holds. Callers simply
 * read the fields, and the JVM runs the static initializer before any of the 27 blank finals can
 * be read.
 */
package app.resources6;

/**
 * Declared abstract although it has no abstract methods, so an expression such as new
 * StringResources() does not compile; since every member is static, an instance would have nothing
 * to carry anyway. The implicit default constructor still exists, so a subclass could be declared,
 * and the static fields would then also be reachable through the subclass's name, because static
 * members are inherited by name. Every field is public, static and final, so any code can read
 * them but none can reassign them.
 */
public abstract class StringResources {
    /**
     * Despite the upper-case name, this is an int in the same numbering as every other field in
     * the class, not a key or any other text; the class stores no strings at all. At 2132017153 it
     * is the smallest value here. From this field through account_subscriptions_title, 67
     * declarations take the 67 consecutive values 2132017153 to 2132017219, so within that stretch
     * a field's value is this one plus its position after it in the list.
     */
    public static final int MAPBOX_API_KEY = 2132017153;
    /**
     * The aa_ fields occupy 2132017154 to 2132017169, which is sixteen declarations on sixteen
     * consecutive numbers, so no number is skipped inside the group. Their names run in UTF-16
     * code-unit order; for example, aa_need_bluetooth comes before aa_need_bluetooth_text because
     * a name that is a prefix of another sorts first, and the values follow that same order.
     */
    public static final int aa_auto_upload_warning_description = 2132017154;
    public static final int aa_auto_upload_warning_title = 2132017155;
    public static final int aa_fallback_route_title = 2132017156;
    public static final int aa_gallery_enter_warning_description = 2132017157;
    public static final int aa_gallery_enter_warning_title = 2132017158;
    public static final int aa_load_data_error = 2132017159;
    public static final int aa_need_bluetooth = 2132017160;
    public static final int aa_need_bluetooth_text = 2132017161;
    public static final int aa_need_login = 2132017162;
    public static final int aa_need_login_text = 2132017163;
    public static final int aa_need_permissions = 2132017164;
    public static final int aa_need_permissions_text = 2132017165;
    public static final int aa_no_internet = 2132017166;
    public static final int aa_open_phone_app = 2132017167;
    public static final int aa_ota_warning_description = 2132017168;
    public static final int aa_ota_warning_title = 2132017169;
    /**
     * The abc_ fields are 27 consecutive declarations on 2132017170 to 2132017196. Like most
     * fields in the class, each is a constant variable, so javac copies the literal into every
     * class that reads it; a class compiled against an older number keeps using that number until
     * it is recompiled itself.
     */
    public static final int abc_action_bar_home_description = 2132017170;
    public static final int abc_action_bar_up_description = 2132017171;
    public static final int abc_action_menu_overflow_description = 2132017172;
    public static final int abc_action_mode_done = 2132017173;
    public static final int abc_activity_chooser_view_see_all = 2132017174;
    public static final int abc_activitychooserview_choose_application = 2132017175;
    public static final int abc_capital_off = 2132017176;
    public static final int abc_capital_on = 2132017177;
    public static final int abc_menu_alt_shortcut_label = 2132017178;
    public static final int abc_menu_ctrl_shortcut_label = 2132017179;
    public static final int abc_menu_delete_shortcut_label = 2132017180;
    public static final int abc_menu_enter_shortcut_label = 2132017181;
    public static final int abc_menu_function_shortcut_label = 2132017182;
    public static final int abc_menu_meta_shortcut_label = 2132017183;
    public static final int abc_menu_shift_shortcut_label = 2132017184;
    public static final int abc_menu_space_shortcut_label = 2132017185;
    public static final int abc_menu_sym_shortcut_label = 2132017186;
    public static final int abc_prepend_shortcut_label = 2132017187;
    public static final int abc_search_hint = 2132017188;
    public static final int abc_searchview_description_clear = 2132017189;
    public static final int abc_searchview_description_query = 2132017190;
    public static final int abc_searchview_description_search = 2132017191;
    public static final int abc_searchview_description_submit = 2132017192;
    public static final int abc_searchview_description_voice = 2132017193;
    public static final int abc_shareactionprovider_share_with = 2132017194;
    public static final int abc_shareactionprovider_share_with_application = 2132017195;
    public static final int abc_toolbar_collapse_description = 2132017196;
    /**
     * From about through account_subscriptions_title, the unbroken run that began at the first
     * field continues and ends at 2132017219. The next number, 2132017220, is held by a blank
     * final declared just below rather than by an initialized field.
     */
    public static final int about = 2132017197;
    public static final int about_app = 2132017198;
    public static final int about_help_auto_power_settings = 2132017199;
    public static final int about_help_display_color_setting = 2132017200;
    public static final int about_software_licenses = 2132017201;
    public static final int account_changes_saved_success_alert_message = 2132017202;
    public static final int account_country_code_title = 2132017203;
    public static final int account_delete_success_alert_title = 2132017204;
    public static final int account_emergency_contact_title = 2132017205;
    public static final int account_incident_reporting_title = 2132017206;
    public static final int account_insurance_carrier_title = 2132017207;
    public static final int account_insurance_email_title = 2132017208;
    public static final int account_invalid_mobile_title = 2132017209;
    public static final int account_logout_button_title = 2132017210;
    public static final int account_logout_confirm_alert_desc = 2132017211;
    public static final int account_mayday_add_from_contacts_title = 2132017212;
    public static final int account_mayday_desc = 2132017213;
    public static final int account_mayday_name_title = 2132017214;
    public static final int account_mayday_setup_title = 2132017215;
    public static final int account_phone_number_title = 2132017216;
    public static final int account_policy_number_title = 2132017217;
    public static final int account_profile_title = 2132017218;
    public static final int account_subscriptions_title = 2132017219;
    /**
     * First of the 27 blank finals. It has no initializer, so it is not a constant variable: javac
     * does not copy its value into callers, and every read is a field access at run time. The
     * first such access makes the JVM initialize the class and run the static block, which stores
     * 2132017220 here. Because it is not a constant expression, it cannot be used as a switch case
     * label or as an annotation element value, while the initialized fields can. Java's
     * definite-assignment rules require the static block to assign it exactly once, so removing
     * that assignment or adding a second one fails to compile.
     */
    public static final int activity_level_avg;
    /**
     * Holds 2132017221, one above the 2132017220 that the static block gives activity_level_avg,
     * so the values keep rising across the mix of blank and initialized fields. Code that reads
     * only initialized fields like this one never triggers class initialization, because their
     * values are already compiled into the reading class.
     */
    public static final int activity_level_empty = 2132017221;
    /**
     * A blank final like activity_level_avg: the static block assigns it 2132017222, and
     * activity_level_low and activity_level_very_high below get 2132017223 and 2132017224. To
     * change any of these numbers, edit the static block; adding an initializer on this line as
     * well would be a second assignment to a final field and javac would reject it.
     */
    public static final int activity_level_high;
    public static final int activity_level_low;
    public static final int activity_level_very_high;
    /**
     * No field in the class holds 2132017225: activity_level_very_high ends at 2132017224 and this
     * field starts at 2132017226. This is the first of many places where neighbouring declarations
     * skip numbers. Each value is its own literal, so adding or removing a field never renumbers
     * the others, and nothing in the class depends on the skipped numbers.
     */
    public static final int add_detector = 2132017226;
    public static final int alert_btn_download = 2132017227;
    public static final int alert_btn_got_it = 2132017228;
    public static final int alert_btn_not_now = 2132017229;
    public static final int alert_camera_error = 2132017230;
    public static final int alert_description_factory_reset_in_progress = 2132017231;
    public static final int alert_description_video_ready_for_automatic = 2132017232;
    public static final int alert_descrition_please_confirm_that = 2132017233;
    /**
     * The number 2132017234 is skipped before this field and 2132017236 after it, so the alert_
     * fields do not form one contiguous range. Code that steps from one alert_ value to the next
     * by adding one would reach numbers that no field holds.
     */
    public static final int alert_firmware_update_description = 2132017235;
    public static final int alert_msg_ble_description_required_all_permissions = 2132017237;
    public static final int alert_msg_ble_title_required_all_permissions = 2132017238;
    public static final int alert_msg_downloading = 2132017239;
    public static final int alert_msg_progress_loading_settings = 2132017240;
    public static final int alert_msg_title_confirm = 2132017241;
    /**
     * Two numbers, 2132017242 and 2132017243, lie between alert_msg_title_confirm at 2132017241
     * and this field at 2132017244; after them the alert_ fields continue one apart up to
     * 2132017249.
     */
    public static final int alert_permission_description_not_granted = 2132017244;
    public static final int alert_permission_title_not_granted = 2132017245;
    public static final int alert_radar = 2132017246;
    public static final int alert_title_confirm_language = 2132017247;
    public static final int alert_title_factory_reset_completed = 2132017248;
    public static final int alert_title_video_ready_automatic = 2132017249;
    /**
     * Four numbers are skipped here: alert_title_video_ready_automatic holds 2132017249 and this
     * field holds 2132017254, so no field has 2132017250 through 2132017253.
     */
    public static final int alexa_screen = 2132017254;
    public static final int alexa_settings_enable_amazon = 2132017255;
    public static final int amazon_alexa = 2132017256;
    public static final int analytics_user_message = 2132017257;
    /**
     * The number 2132017258 is skipped between analytics_user_message at 2132017257 and this field
     * at 2132017259, and app_name continues the run at 2132017260.
     */
    public static final int app_logout_title = 2132017259;
    public static final int app_name = 2132017260;
    public static final int app_needs_location_allow = 2132017261;
    public static final int app_needs_location_dont_allow = 2132017262;
    public static final int app_needs_location_message = 2132017263;
    public static final int app_needs_location_message_are_you_sure = 2132017264;
    public static final int app_needs_location_title = 2132017265;
    /**
     * The app_settings_ fields form one unbroken block of 59 declarations on 2132017266 to
     * 2132017324. As a check that the block has no skip, the last value minus the first is 58,
     * which is the field count minus one.
     */
    public static final int app_settings_about_app_title = 2132017266;
    public static final int app_settings_accidents_title = 2132017267;
    public static final int app_settings_air_patrol_title = 2132017268;
    public static final int app_settings_alert_audio_details = 2132017269;
    public static final int app_settings_alert_audio_title = 2132017270;
    public static final int app_settings_alert_types_details = 2132017271;
    public static final int app_settings_alert_types_title = 2132017272;
    public static final int app_settings_average_speed_zones_title = 2132017273;
    public static final int app_settings_background_activities_title = 2132017274;
    public static final int app_settings_band_settings_details = 2132017275;
    public static final int app_settings_close_without_saving_usermarker_question = 2132017276;
    public static final int app_settings_community_alerts_title = 2132017277;
    public static final int app_settings_community_radar_title = 2132017278;
    public static final int app_settings_day_night_mode_details = 2132017279;
    public static final int app_settings_day_night_mode_title = 2132017280;
    public static final int app_settings_defender_alerts_title = 2132017281;
    /**
     * The six numbered desc fields run from 2132017282 to 2132017287 in suffix order, so desc1
     * plus five equals desc6. This holds only because the six literals happen to be consecutive;
     * nothing in the code enforces it.
     */
    public static final int app_settings_delete_account_desc1 = 2132017282;
    public static final int app_settings_delete_account_desc2 = 2132017283;
    public static final int app_settings_delete_account_desc3 = 2132017284;
    public static final int app_settings_delete_account_desc4 = 2132017285;
    public static final int app_settings_delete_account_desc5 = 2132017286;
    public static final int app_settings_delete_account_desc6 = 2132017287;
    public static final int app_settings_delete_account_title = 2132017288;
    public static final int app_settings_detours_title = 2132017289;
    public static final int app_settings_language_button_apply = 2132017290;
    public static final int app_settings_language_button_restart_app = 2132017291;
    public static final int app_settings_language_info_restart_message = 2132017292;
    public static final int app_settings_language_title = 2132017293;
    public static final int app_settings_leave_button = 2132017294;
    public static final int app_settings_mobile_cameras_title = 2132017295;
    public static final int app_settings_moving_police_title = 2132017296;
    public static final int app_settings_over_speed_limit_alert = 2132017297;
    public static final int app_settings_recommendations_title = 2132017298;
    public static final int app_settings_red_light_cameras_title = 2132017299;
    public static final int app_settings_red_light_speed_cameras_title = 2132017300;
    public static final int app_settings_restore_default_settings_title = 2132017301;
    public static final int app_settings_restore_defaults_message = 2132017302;
    public static final int app_settings_road_hazards_title = 2132017303;
    public static final int app_settings_select_car_color2_title = 2132017304;
    public static final int app_settings_select_car_color3_title = 2132017305;
    public static final int app_settings_select_car_model_title = 2132017306;
    public static final int app_settings_select_convertible = 2132017307;
    public static final int app_settings_select_ds_car = 2132017308;
    public static final int app_settings_select_f1 = 2132017309;
    public static final int app_settings_select_pickup = 2132017310;
    public static final int app_settings_select_preferred_icon_title = 2132017311;
    public static final int app_settings_select_station_wagon = 2132017312;
    public static final int app_settings_settings_profiles_empty = 2132017313;
    public static final int app_settings_settings_profiles_title = 2132017314;
    public static final int app_settings_speed_cameras_title = 2132017315;
    public static final int app_settings_speed_limit_title = 2132017316;
    public static final int app_settings_stationary_police_title = 2132017317;
    public static final int app_settings_traffic_jams_title = 2132017318;
    public static final int app_settings_user_assistance = 2132017319;
    public static final int app_settings_vehicle_arrow_icon_title = 2132017320;
    public static final int app_settings_vehicle_car_icon_title = 2132017321;
    public static final int app_settings_vehicle_dot_icon_title = 2132017322;
    public static final int app_settings_vehicle_icon_title = 2132017323;
    public static final int app_settings_work_zones_title = 2132017324;
    public static final int app_update_button = 2132017325;
    public static final int app_update_text = 2132017326;
    public static final int app_update_title = 2132017327;
    public static final int appbar_scrolling_view_behavior = 2132017328;
    /**
     * The fields arrow_0 to arrow_5 take 2132017329 to 2132017334 in suffix order, so arrow_0 + 4
     * is 2132017333, the value of arrow_4. The auto_power_, color_ and meter_ series below behave
     * the same way, but a series whose suffixes reach 10 does not, as the pilot_ fields show.
     */
    public static final int arrow_0 = 2132017329;
    public static final int arrow_1 = 2132017330;
    public static final int arrow_2 = 2132017331;
    public static final int arrow_3 = 2132017332;
    public static final int arrow_4 = 2132017333;
    public static final int arrow_5 = 2132017334;
    public static final int audible_alerts_option = 2132017335;
    public static final int audio_mode = 2132017336;
    public static final int audio_mode_alerts_only = 2132017337;
    public static final int audio_mode_all_sounds = 2132017338;
    public static final int audio_mode_no_sounds = 2132017339;
    public static final int audio_tones_loud = 2132017340;
    public static final int audio_tones_mild = 2132017341;
    public static final int audio_tones_standard = 2132017342;
    public static final int audio_tones_standard_plus = 2132017343;
    public static final int auth_contact_support_button_title = 2132017344;
    public static final int auto = 2132017345;
    /**
     * Two numbers, 2132017346 and 2132017347, are skipped between auto at 2132017345 and this
     * field at 2132017348.
     */
    public static final int auto_logout_desc = 2132017348;
    /**
     * With its capital M, auto_mute_Medium holds 2132017349, below auto_mute_high at 2132017350.
     * In code-unit order 'M' (77) comes before 'h' (104), and the values follow that order, not
     * the order of the levels the words suggest. Java names are case-sensitive, so a reference to
     * auto_mute_medium would not compile.
     */
    public static final int auto_mute_Medium = 2132017349;
    public static final int auto_mute_high = 2132017350;
    public static final int auto_mute_low = 2132017351;
    public static final int auto_mute_off = 2132017352;
    public static final int auto_mute_on = 2132017353;
    /**
     * The number 2132017354 is skipped. The auto_power_ series then takes 2132017355 to
     * 2132017360, six fields on six consecutive numbers, so auto_power_0 + 3 equals 2132017358,
     * the value of auto_power_3.
     */
    public static final int auto_power_0 = 2132017355;
    public static final int auto_power_1 = 2132017356;
    public static final int auto_power_2 = 2132017357;
    public static final int auto_power_3 = 2132017358;
    public static final int auto_power_4 = 2132017359;
    public static final int auto_power_5 = 2132017360;
    /**
     * Three numbers, 2132017361 to 2132017363, are skipped after auto_power_5, and 2132017368 is
     * skipped after auto_update_off. The four auto_update_ fields sit on 2132017364 to 2132017367
     * with skips on both sides.
     */
    public static final int auto_update_all = 2132017364;
    public static final int auto_update_defender = 2132017365;
    public static final int auto_update_firmware = 2132017366;
    public static final int auto_update_off = 2132017367;
    /**
     * Holds 2132017369. The two blank finals after it get 2132017370 and 2132017371 from the
     * static block, which keeps the numbers unbroken up to avoid_highways at 2132017372.
     */
    public static final int avatar = 2132017369;
    /**
     * A blank final, as is avatar_select_bg on the next line. Their numbers appear only in the
     * static block, so a search for a value such as 2132017370 finds it there and not on this
     * line.
     */
    public static final int avatar_select;
    public static final int avatar_select_bg;
    public static final int avoid_highways = 2132017372;
    public static final int avoid_tolls = 2132017373;
    public static final int awards_check = 2132017374;
    public static final int back = 2132017375;
    public static final int background = 2132017376;
    public static final int band = 2132017377;
    public static final int billing_error = 2132017378;
    public static final int blankdirection = 2132017379;
    public static final int bluetooth = 2132017380;
    public static final int bluetooth_settings = 2132017381;
    public static final int bottom_sheet_behavior = 2132017382;
    public static final int bottomsheet_action_collapse = 2132017383;
    public static final int bottomsheet_action_expand = 2132017384;
    public static final int bottomsheet_action_expand_halfway = 2132017385;
    public static final int bottomsheet_drag_handle_content_description = 2132017386;
    public static final int brightness_auto = 2132017387;
    public static final int brightness_dark = 2132017388;
    public static final int brightness_last = 2132017389;
    public static final int brightness_maximum = 2132017390;
    public static final int brightness_medium = 2132017391;
    public static final int brightness_minimum = 2132017392;
    /**
     * Two numbers, 2132017393 and 2132017394, are skipped between brightness_minimum at 2132017392
     * and this field at 2132017395.
     */
    public static final int button_close = 2132017395;
    public static final int button_next = 2132017396;
    public static final int button_radar_lock_out = 2132017397;
    public static final int button_radar_police_spotted = 2132017398;
    public static final int button_radar_unlock = 2132017399;
    public static final int button_start_playing = 2132017400;
    /**
     * The call_notification_ fields hold 2132017401 to 2132017407, which is seven declarations in
     * a row with no skip, continuing straight on from the button_ fields before them.
     */
    public static final int call_notification_answer_action = 2132017401;
    public static final int call_notification_answer_video_action = 2132017402;
    public static final int call_notification_decline_action = 2132017403;
    public static final int call_notification_hang_up_action = 2132017404;
    public static final int call_notification_incoming_text = 2132017405;
    public static final int call_notification_ongoing_text = 2132017406;
    public static final int call_notification_screening_text = 2132017407;
    /**
     * The widest skip so far: call_notification_screening_text holds 2132017407 and this field
     * holds 2132017445, so 445 − 407 − 1 = 37 numbers, 2132017408 through 2132017444, belong to no
     * field in the class.
     */
    public static final int caution_area = 2132017445;
    public static final int ccp_search_title = 2132017446;
    public static final int challenges_customize_report_text_1 = 2132017447;
    public static final int challenges_customize_report_title = 2132017448;
    public static final int challenges_discover_impact_text_1 = 2132017449;
    public static final int challenges_discover_impact_text_2 = 2132017450;
    public static final int challenges_discover_impact_title = 2132017451;
    public static final int challenges_how_else_subtitle_1 = 2132017452;
    public static final int challenges_how_else_text = 2132017453;
    public static final int challenges_how_else_title = 2132017454;
    public static final int challenges_how_to_earn_subtitle_1 = 2132017455;
    public static final int challenges_how_to_earn_subtitle_2 = 2132017456;
    public static final int challenges_how_to_earn_text_1 = 2132017457;
    public static final int challenges_how_to_earn_text_2 = 2132017458;
    public static final int challenges_how_to_earn_text_3 = 2132017459;
    public static final int challenges_how_to_earn_title = 2132017460;
    /**
     * The only blank final among the challenges_ fields. The static block gives it 2132017461,
     * between challenges_how_to_earn_title at 2132017460 and challenges_how_to_track_text_1 at
     * 2132017462, so the twenty challenges_ fields stay contiguous from 2132017447 to 2132017466.
     */
    public static final int challenges_how_to_track_subtitle_1;
    public static final int challenges_how_to_track_text_1 = 2132017462;
    public static final int challenges_how_to_track_title = 2132017463;
    public static final int challenges_new_award = 2132017464;
    public static final int challenges_welcome_text = 2132017465;
    public static final int challenges_welcome_title = 2132017466;
    /**
     * The character_counter_, checking, clear_ and related fields continue one apart from
     * 2132017467 to 2132017473; after them, two numbers are skipped before the color_ series.
     */
    public static final int character_counter_content_description = 2132017467;
    public static final int character_counter_overflowed_content_description = 2132017468;
    public static final int character_counter_pattern = 2132017469;
    public static final int checking = 2132017470;
    public static final int checking_for_updates = 2132017471;
    public static final int clear_search_button_content_description = 2132017472;
    public static final int clear_text_end_icon_content_description = 2132017473;
    /**
     * The numbers 2132017474 and 2132017475 are skipped. The fields color_0 through color_7 then
     * take eight consecutive values, so color_0 + 7 is 2132017483, the value of color_7.
     */
    public static final int color_0 = 2132017476;
    public static final int color_1 = 2132017477;
    public static final int color_2 = 2132017478;
    public static final int color_3 = 2132017479;
    public static final int color_4 = 2132017480;
    public static final int color_5 = 2132017481;
    public static final int color_6 = 2132017482;
    public static final int color_7 = 2132017483;
    /**
     * Two numbers, 2132017484 and 2132017485, are skipped after color_7; the three fields from
     * here hold 2132017486 to 2132017488.
     */
    public static final int combo_name_device = 2132017486;
    public static final int common_go_to_settings = 2132017487;
    public static final int common_go_to_store = 2132017488;
    /**
     * Nineteen numbers, 2132017489 to 2132017507, lie between common_go_to_store and this field,
     * and none of them is held by any field in the class.
     */
    public static final int cop_spotted = 2132017508;
    public static final int copy = 2132017509;
    /**
     * The number 2132017510 is skipped between copy at 2132017509 and this field at 2132017511.
     */
    public static final int copyright = 2132017511;
    public static final int create_vehicle_title = 2132017512;
    public static final int dark_mode_full = 2132017513;
    public static final int dark_mode_standard = 2132017514;
    public static final int dashboard_intro_header = 2132017515;
    public static final int dashboard_intro_switch = 2132017516;
    public static final int dashboard_intro_text = 2132017517;
    public static final int dashboard_intro_title = 2132017518;
    public static final int dashcam_name_device = 2132017519;
    /**
     * Eleven numbers, 2132017520 to 2132017530, lie between dashcam_name_device at 2132017519 and
     * this field at 2132017531.
     */
    public static final int define_fastadapter = 2132017531;
    public static final int define_materialdrawer = 2132017532;
    public static final int delete_account_failed_error = 2132017533;
    public static final int delete_device_vehicle_lose_prmeium_info = 2132017534;
    public static final int dest_title = 2132017535;
    /**
     * Only two detail_mode_ fields exist, at 2132017536 and 2132017537, so detail_mode_0 + 1 is
     * the last value in the series; adding two would reach device_already_registered.
     */
    public static final int detail_mode_0 = 2132017536;
    public static final int detail_mode_1 = 2132017537;
    public static final int device_already_registered = 2132017538;
    public static final int device_in_paired_devices_or_available_devices = 2132017539;
    /**
     * The device_profile_ fields are 21 consecutive values from 2132017540 to 2132017560. Here
     * device_profile_save_a sorts before device_profile_save_as because a name that is a prefix of
     * another comes first, and the values follow that order.
     */
    public static final int device_profile_apply = 2132017540;
    public static final int device_profile_description = 2132017541;
    public static final int device_profile_name = 2132017542;
    public static final int device_profile_save_a = 2132017543;
    public static final int device_profile_save_as = 2132017544;
    public static final int device_profile_save_error = 2132017545;
    public static final int device_profile_save_success = 2132017546;
    public static final int device_profile_update_confirm = 2132017547;
    public static final int device_profile_update_conflicts_message = 2132017548;
    public static final int device_profile_update_conflicts_title = 2132017549;
    public static final int device_profile_update_device_not_latest_fw = 2132017550;
    public static final int device_profile_update_fail_message = 2132017551;
    public static final int device_profile_update_fail_title = 2132017552;
    public static final int device_profile_update_fw_text = 2132017553;
    public static final int device_profile_update_fw_title = 2132017554;
    public static final int device_profile_update_message = 2132017555;
    public static final int device_profile_update_select_device = 2132017556;
    public static final int device_profile_update_select_device_empty = 2132017557;
    public static final int device_profile_update_select_profile = 2132017558;
    public static final int device_profile_update_success = 2132017559;
    public static final int device_profile_update_title = 2132017560;
    /**
     * The eight device_transfer_ fields take 2132017561 to 2132017568 and carry on directly from
     * the device_profile_ block, with no number skipped between them.
     */
    public static final int device_transfer_dialog_text_1 = 2132017561;
    public static final int device_transfer_dialog_text_2 = 2132017562;
    public static final int device_transfer_dialog_title = 2132017563;
    public static final int device_transfer_error = 2132017564;
    public static final int device_transfer_select_vehicle = 2132017565;
    public static final int device_transfer_title = 2132017566;
    public static final int device_transfer_up_to_3 = 2132017567;
    public static final int device_transfer_was_transferred = 2132017568;
    public static final int device_type_label = 2132017569;
    /**
     * The devices_ group has 27 fields on 2132017570 to 2132017596 with no number skipped;
     * device_type_label, just before it at 2132017569, sorts ahead of it because '_' (95) comes
     * before 's' (115).
     */
    public static final int devices_add_device_title = 2132017570;
    public static final int devices_add_vehicle_success_title = 2132017571;
    public static final int devices_add_vehicle_title = 2132017572;
    public static final int devices_connected_status_title = 2132017573;
    public static final int devices_delete_device_desc = 2132017574;
    public static final int devices_delete_device_title = 2132017575;
    public static final int devices_delete_device_vehicle_desc = 2132017576;
    public static final int devices_delete_vehicle_desc = 2132017577;
    public static final int devices_delete_vehicle_description = 2132017578;
    public static final int devices_delete_vehicle_title = 2132017579;
    public static final int devices_device_delete_success_title = 2132017580;
    public static final int devices_device_disconnected_title = 2132017581;
    public static final int devices_device_found = 2132017582;
    public static final int devices_edit_vehicle_button_title = 2132017583;
    public static final int devices_edit_vehicle_success_title = 2132017584;
    public static final int devices_edit_vehicle_title = 2132017585;
    public static final int devices_empty_devices_title = 2132017586;
    public static final int devices_firmware_update_button_title = 2132017587;
    public static final int devices_out_of_range_status_title = 2132017588;
    public static final int devices_tap_to_attempt_connection = 2132017589;
    public static final int devices_tap_to_setup_title = 2132017590;
    public static final int devices_vehicle_color_title = 2132017591;
    public static final int devices_vehicle_delete_success_title = 2132017592;
    public static final int devices_vehicle_make_title = 2132017593;
    public static final int devices_vehicle_model_title = 2132017594;
    public static final int devices_vehicle_nickname_title = 2132017595;
    public static final int devices_vehicle_year_title = 2132017596;
    /**
     * The devsetting_ fields, without the s, come before devsettings_ for the same reason: '_'
     * (95) is below 's' (115) in code-unit order. Their values 2132017597 and 2132017598 lead
     * straight into the devsettings_ block.
     */
    public static final int devsetting_hide_message_title = 2132017597;
    public static final int devsetting_services_in_development_title = 2132017598;
    /**
     * The devsettings_ block has 179 declarations on the 179 consecutive values 2132017599 to
     * 2132017777, with no number skipped. A field added in the middle would need a number outside
     * this range, because every number inside it is already taken.
     */
    public static final int devsettings_360_alerts = 2132017599;
    public static final int devsettings_about_device_name_title = 2132017600;
    public static final int devsettings_about_device_title = 2132017601;
    public static final int devsettings_about_firmware_title = 2132017602;
    public static final int devsettings_about_serial_title = 2132017603;
    public static final int devsettings_about_the_device_title = 2132017604;
    public static final int devsettings_adas_header_title = 2132017605;
    public static final int devsettings_advanced_image_capture_desc = 2132017606;
    public static final int devsettings_advanced_image_capture_item_title = 2132017607;
    public static final int devsettings_alert_lamp_item_title = 2132017608;
    public static final int devsettings_alert_ring_item_title = 2132017609;
    public static final int devsettings_alert_threshold_title = 2132017610;
    public static final int devsettings_alerts_section_title = 2132017611;
    public static final int devsettings_alexa_desc = 2132017612;
    public static final int devsettings_announce_title = 2132017613;
    public static final int devsettings_arrow_mode_desc = 2132017614;
    public static final int devsettings_arrow_mode_item_title = 2132017615;
    public static final int devsettings_audio_tones_desc = 2132017616;
    public static final int devsettings_audio_tones_item_title = 2132017617;
    public static final int devsettings_auto_power_item_title = 2132017618;
    public static final int devsettings_auto_shutoff_header_title = 2132017619;
    public static final int devsettings_auto_update_item_title = 2132017620;
    public static final int devsettings_auto_upload_locked_videos_title = 2132017621;
    public static final int devsettings_auto_volume_item_title = 2132017622;
    public static final int devsettings_autolearn_desc = 2132017623;
    public static final int devsettings_autolearn_item_title = 2132017624;
    public static final int devsettings_automute_desc = 2132017625;
    public static final int devsettings_automute_item_title = 2132017626;
    public static final int devsettings_autoupload_videos_header_title = 2132017627;
    public static final int devsettings_band_settings_item_title = 2132017628;
    public static final int devsettings_brightness_item_title = 2132017629;
    public static final int devsettings_button_beep_item_title = 2132017630;
    public static final int devsettings_cruise_alert_desc = 2132017631;
    public static final int devsettings_cruise_alert_item_title = 2132017632;
    public static final int devsettings_customize_title = 2132017633;
    public static final int devsettings_dark_mode_item_title = 2132017634;
    public static final int devsettings_date_time_desc = 2132017635;
    public static final int devsettings_date_time_item_title = 2132017636;
    public static final int devsettings_date_title = 2132017637;
    public static final int devsettings_daylight_saving_time_title = 2132017638;
    public static final int devsettings_delete_device_item_title = 2132017639;
    public static final int devsettings_delete_video_reminder_header_title = 2132017640;
    public static final int devsettings_detail_desc = 2132017641;
    public static final int devsettings_detail_item_title = 2132017642;
    public static final int devsettings_detector_section_title = 2132017643;
    public static final int devsettings_device_nickname_title = 2132017644;
    public static final int devsettings_display_auto_off_title = 2132017645;
    public static final int devsettings_display_color_item_title = 2132017646;
    public static final int devsettings_display_mode_item_title = 2132017647;
    public static final int devsettings_display_orientation_item_title = 2132017648;
    public static final int devsettings_display_refresh_rate_item_title = 2132017649;
    public static final int devsettings_drive_smarter_services_item_title = 2132017650;
    public static final int devsettings_driver_assistance_desc = 2132017651;
    public static final int devsettings_driver_assistance_item_title = 2132017652;
    public static final int devsettings_driver_id_title = 2132017653;
    public static final int devsettings_drivesmarter_services_desc = 2132017654;
    public static final int devsettings_exposure_title = 2132017655;
    public static final int devsettings_firmware_update_desc = 2132017656;
    public static final int devsettings_firmware_update_item_title = 2132017657;
    public static final int devsettings_format_card_reminder_header_title = 2132017658;
    public static final int devsettings_format_sd_card_failed_desc = 2132017659;
    public static final int devsettings_format_sd_card_success_desc = 2132017660;
    public static final int devsettings_forward_collision_title = 2132017661;
    public static final int devsettings_general_section_title = 2132017662;
    public static final int devsettings_gps_cs_item_title = 2132017663;
    public static final int devsettings_gps_filter_desc = 2132017664;
    public static final int devsettings_gps_filter_item_title = 2132017665;
    public static final int devsettings_gsensor_desc = 2132017666;
    public static final int devsettings_gsensor_item_title = 2132017667;
    public static final int devsettings_headsup_navigation_title = 2132017668;
    public static final int devsettings_hotspot_authorized_title = 2132017669;
    public static final int devsettings_hotspot_configuration_error = 2132017670;
    public static final int devsettings_hotspot_configuration_error_suggestion_header = 2132017671;
    /**
     * The hotspot configuration-error fields run text_start, text_suggestion1, text_suggestion2
     * and text_suggestion3 on 2132017672 to 2132017675, in the same order as their suffixes.
     */
    public static final int devsettings_hotspot_configuration_error_text_start = 2132017672;
    public static final int devsettings_hotspot_configuration_error_text_suggestion1 = 2132017673;
    public static final int devsettings_hotspot_configuration_error_text_suggestion2 = 2132017674;
    public static final int devsettings_hotspot_configuration_error_text_suggestion3 = 2132017675;
    public static final int devsettings_hotspot_connected_title = 2132017676;
    public static final int devsettings_hotspot_desc = 2132017677;
    public static final int devsettings_hotspot_details_title = 2132017678;
    public static final int devsettings_hotspot_disconect_confirm_button_title = 2132017679;
    public static final int devsettings_hotspot_drivesmarter_connection_title = 2132017680;
    public static final int devsettings_hotspot_is_not_configured_text = 2132017681;
    public static final int devsettings_hotspot_is_not_configured_title = 2132017682;
    public static final int devsettings_hotspot_item_status_deletion = 2132017683;
    public static final int devsettings_hotspot_item_title = 2132017684;
    public static final int devsettings_hotspot_item_title_deletion = 2132017685;
    public static final int devsettings_hotspot_not_authorized_title = 2132017686;
    public static final int devsettings_hotspot_not_connected_title = 2132017687;
    public static final int devsettings_hotspot_server_connection_title = 2132017688;
    public static final int devsettings_hotspot_stationmode_connection_title = 2132017689;
    public static final int devsettings_hotspot_wifi_connection_title = 2132017690;
    public static final int devsettings_hours_title = 2132017691;
    public static final int devsettings_interface_mode_item_title = 2132017692;
    public static final int devsettings_interface_section_title = 2132017693;
    public static final int devsettings_interior_night_vision_header_title = 2132017694;
    public static final int devsettings_k_low_band_enable_item_title = 2132017695;
    public static final int devsettings_k_notch_filter_item_title = 2132017696;
    public static final int devsettings_lane_departure_title = 2132017697;
    public static final int devsettings_language_desc = 2132017698;
    public static final int devsettings_language_item_title = 2132017699;
    public static final int devsettings_lock_clip_sensitivity_title = 2132017700;
    public static final int devsettings_lock_clip_settings = 2132017701;
    public static final int devsettings_lock_clip_settings_title = 2132017702;
    public static final int devsettings_loop_clip_length_desc = 2132017703;
    public static final int devsettings_loop_clip_length_item_title = 2132017704;
    public static final int devsettings_low_voltage_item_title = 2132017705;
    public static final int devsettings_marker_settings_item_title = 2132017706;
    public static final int devsettings_meter_mode_desc = 2132017707;
    public static final int devsettings_meter_mode_item_title = 2132017708;
    public static final int devsettings_motion_detection_header_title = 2132017709;
    public static final int devsettings_over_speed_alert_desc = 2132017710;
    public static final int devsettings_over_speed_alert_item_title = 2132017711;
    public static final int devsettings_over_speed_limit_alert_desc = 2132017712;
    public static final int devsettings_over_speed_limit_alert_item_title = 2132017713;
    public static final int devsettings_parking_mode_notification = 2132017714;
    public static final int devsettings_parking_mode_title = 2132017715;
    public static final int devsettings_pilot_mode_desc = 2132017716;
    public static final int devsettings_pilot_mode_item_title = 2132017717;
    public static final int devsettings_privacy_mode_autio_item_title = 2132017718;
    public static final int devsettings_privacy_mode_camera2_item_title = 2132017719;
    public static final int devsettings_privacy_mode_camera3_title = 2132017720;
    public static final int devsettings_privacy_mode_item_title = 2132017721;
    public static final int devsettings_quiet_drive_item_title = 2132017722;
    public static final int devsettings_real_time_drive_alerts_title = 2132017723;
    public static final int devsettings_realtime_driver_alerts_desc = 2132017724;
    public static final int devsettings_realtime_driver_alerts_item_title = 2132017725;
    public static final int devsettings_recording_section_title = 2132017726;
    public static final int devsettings_reminders_desc = 2132017727;
    public static final int devsettings_reminders_item_title = 2132017728;
    public static final int devsettings_remote_viewing = 2132017729;
    public static final int devsettings_restore_defaults_alert_button_title = 2132017730;
    public static final int devsettings_restore_defaults_alert_desc = 2132017731;
    public static final int devsettings_restore_defaults_alert_title = 2132017732;
    public static final int devsettings_restore_factory_defaults_item_title = 2132017733;
    public static final int devsettings_screen_saver_desc = 2132017734;
    public static final int devsettings_screen_saver_item_title = 2132017735;
    public static final int devsettings_sd_card_desc = 2132017736;
    public static final int devsettings_sd_card_format_button_title = 2132017737;
    public static final int devsettings_sd_card_item_title = 2132017738;
    public static final int devsettings_sd_status_title = 2132017739;
    public static final int devsettings_search_settings_title = 2132017740;
    public static final int devsettings_sensitivity_desc = 2132017741;
    public static final int devsettings_sensitivity_item_title = 2132017742;
    public static final int devsettings_set_automatically_title = 2132017743;
    public static final int devsettings_settings_not_found_description = 2132017744;
    public static final int devsettings_setup_alexa_button_title = 2132017745;
    public static final int devsettings_setup_hotspot_button_title = 2132017746;
    public static final int devsettings_setup_hotspot_button_title_change_hotspot = 2132017747;
    public static final int devsettings_shifts_desc = 2132017748;
    public static final int devsettings_shifts_item_title = 2132017749;
    public static final int devsettings_smart_power_item_title = 2132017750;
    public static final int devsettings_speed_alert_title = 2132017751;
    public static final int devsettings_speed_title = 2132017752;
    public static final int devsettings_surveillance_desc = 2132017753;
    public static final int devsettings_surveillance_item_title = 2132017754;
    public static final int devsettings_time_title = 2132017755;
    public static final int devsettings_time_zone_title = 2132017756;
    public static final int devsettings_timelapse_item_title = 2132017757;
    public static final int devsettings_title = 2132017758;
    public static final int devsettings_troubleshooting_section_title = 2132017759;
    public static final int devsettings_units_desc = 2132017760;
    public static final int devsettings_user_assistance_title = 2132017761;
    public static final int devsettings_user_mode_desc = 2132017762;
    public static final int devsettings_user_mode_item_title = 2132017763;
    public static final int devsettings_vehicle_voltage_display_item_title = 2132017764;
    public static final int devsettings_video_resolution_desc = 2132017765;
    public static final int devsettings_video_resolution_item_title = 2132017766;
    public static final int devsettings_voice_command_item_title = 2132017767;
    public static final int devsettings_voice_desc = 2132017768;
    public static final int devsettings_voice_item_title = 2132017769;
    public static final int devsettings_volume_desc = 2132017770;
    public static final int devsettings_volume_item_title = 2132017771;
    public static final int devsettings_volume_level = 2132017772;
    public static final int devsettings_watermark_desc = 2132017773;
    public static final int devsettings_watermark_failed_read_driver_name = 2132017774;
    public static final int devsettings_watermark_item_title = 2132017775;
    public static final int devsettings_watermark_options_header_title = 2132017776;
    public static final int devsettings_wdr_title = 2132017777;
    public static final int disable_auto_lock_title = 2132017778;
    public static final int dismiss_button_content_description = 2132017779;
    public static final int do_you_see_device_in_bluetooth_list = 2132017780;
    /**
     * Six numbers, 2132017781 to 2132017786, lie between do_you_see_device_in_bluetooth_list at
     * 2132017780 and this field at 2132017787.
     */
    public static final int download_complete = 2132017787;
    /**
     * Six more numbers, 2132017788 to 2132017793, lie between download_complete and this field;
     * from here the drive_smarter_ fields hold 2132017794 to 2132017796.
     */
    public static final int drive_smarter_alerts = 2132017794;
    public static final int drive_smarter_navigation = 2132017795;
    public static final int drive_smarter_premium = 2132017796;
    /**
     * The number 2132017797 is skipped before this field, which starts a run that continues one
     * apart through the emergency_ and error_ fields.
     */
    public static final int east = 2132017798;
    public static final int email_already_verified = 2132017799;
    public static final int email_esuccessfully_resend = 2132017800;
    public static final int emer_setup_vm_add_emergency_contact = 2132017801;
    public static final int emer_setup_vm_add_emergency_contact_data = 2132017802;
    public static final int emer_setup_vm_add_insurance_details = 2132017803;
    public static final int emer_setup_vm_add_insurance_details_data = 2132017804;
    public static final int emer_setup_vm_add_my_information = 2132017805;
    public static final int emer_setup_vm_add_my_information_data = 2132017806;
    public static final int emer_setup_vm_allergies = 2132017807;
    public static final int emer_setup_vm_blood_type = 2132017808;
    public static final int emer_setup_vm_medication = 2132017809;
    public static final int emer_setup_vm_policy_number = 2132017810;
    public static final int emer_setup_vm_sms = 2132017811;
    public static final int emergency_incident_reports = 2132017812;
    public static final int emergency_incident_reports_failed = 2132017813;
    public static final int emergency_incident_reports_loading = 2132017814;
    public static final int emergency_reports_no_report = 2132017815;
    public static final int emergency_services_edit_first_notice_of_loss = 2132017816;
    public static final int emergency_services_mobile_number_required = 2132017817;
    public static final int emergency_services_save_1st_notice = 2132017818;
    public static final int emergency_services_save_contacts = 2132017819;
    public static final int emergency_services_toast_successfully = 2132017820;
    public static final int emergency_video_event_triggered = 2132017821;
    public static final int empty_string = 2132017822;
    public static final int enable_disable_0 = 2132017823;
    public static final int enable_disable_1 = 2132017824;
    public static final int enable_disable_alerts_for_individual_bands = 2132017825;
    public static final int enable_disable_alerts_for_other_threats = 2132017826;
    /**
     * From err_detectors_live_view to error_tcp_unsupported_session_id, 22 fields hold 2132017827
     * to 2132017848 with no skip. The run starts with err_ because "err_" sorts before "erro".
     */
    public static final int err_detectors_live_view = 2132017827;
    public static final int error_a11y_label = 2132017828;
    public static final int error_bluetooth_connection_failed = 2132017829;
    public static final int error_bluetooth_disabled = 2132017830;
    public static final int error_bluetooth_failed_to_read_notified_wifi_mode = 2132017831;
    public static final int error_bluetooth_failed_to_read_wifi_mode = 2132017832;
    public static final int error_bluetooth_not_connected = 2132017833;
    public static final int error_bluetooth_snapshot_failed = 2132017834;
    public static final int error_bluetooth_something_went_wrong = 2132017835;
    public static final int error_bluetooth_unreadable = 2132017836;
    public static final int error_bluetooth_wifi_mode_switching_failed = 2132017837;
    public static final int error_icon_content_description = 2132017838;
    public static final int error_message_can_not_connect_device = 2132017839;
    public static final int error_scanning_ble_devices = 2132017840;
    public static final int error_tcp_camera_not_responding = 2132017841;
    public static final int error_tcp_failed_to_delete_file = 2132017842;
    public static final int error_tcp_failed_to_download_file = 2132017843;
    public static final int error_tcp_failed_to_read_file_list = 2132017844;
    public static final int error_tcp_failed_to_upload_file = 2132017845;
    public static final int error_tcp_file_list_empty = 2132017846;
    public static final int error_tcp_file_verify_failed = 2132017847;
    public static final int error_tcp_unsupported_session_id = 2132017848;
    public static final int escort_live_and_iradar_users_may_use_their_existing_login_information = 2132017849;
    public static final int exit = 2132017850;
    public static final int exit_or_background = 2132017851;
    /**
     * A 52-number skip: exit_or_background holds 2132017851 and this field holds 2132017904, so
     * 2132017852 through 2132017903 belong to no field in the class.
     */
    public static final int expand_button_title = 2132017904;
    public static final int exposed_dropdown_menu_content_description = 2132017905;
    public static final int fab_transformation_scrim_behavior = 2132017906;
    public static final int fab_transformation_sheet_behavior = 2132017907;
    public static final int failed_to_connect = 2132017908;
    public static final int failed_to_delete_device = 2132017909;
    public static final int failed_to_delete_vehicle = 2132017910;
    public static final int failed_to_load_categories = 2132017911;
    public static final int failed_to_save_nickname = 2132017912;
    public static final int failed_to_save_vehicle = 2132017913;
    /**
     * Three numbers, 2132017914 to 2132017916, are skipped between failed_to_save_vehicle and this
     * field.
     */
    public static final int faq_text = 2132017917;
    public static final int faq_title = 2132017918;
    public static final int fastadapter_lib_version = 2132017919;
    /**
     * The number 2132017920 is skipped between fastadapter_lib_version at 2132017919 and this
     * field at 2132017921.
     */
    public static final int feedback_is_not_available_for_older_alerts = 2132017921;
    public static final int feet = 2132017922;
    public static final int file = 2132017923;
    public static final int file_cannot_download = 2132017924;
    public static final int file_not_found = 2132017925;
    /**
     * Two numbers, 2132017926 and 2132017927, are skipped before this field at 2132017928, and
     * 2132017929 is skipped right after it.
     */
    public static final int find_route_error = 2132017928;
    /**
     * The firmware_update_ fields are 29 consecutive values from 2132017930 to 2132017958, and the
     * numbering continues unbroken through firstname, the fnol_ fields and form_title up to the
     * gallery_ fields.
     */
    public static final int firmware_update_alert_button1_title = 2132017930;
    public static final int firmware_update_alert_button2_title = 2132017931;
    public static final int firmware_update_alert_title = 2132017932;
    public static final int firmware_update_btn_dont_show_for_this_version = 2132017933;
    public static final int firmware_update_btn_learn_how_to_update = 2132017934;
    public static final int firmware_update_caution_title = 2132017935;
    public static final int firmware_update_connect_error_desc = 2132017936;
    public static final int firmware_update_detector_instructions_no_wifi = 2132017937;
    public static final int firmware_update_detector_instructions_no_wifi_cobra = 2132017938;
    public static final int firmware_update_detector_instructions_wifi = 2132017939;
    public static final int firmware_update_detector_instructions_wifi_cobra = 2132017940;
    public static final int firmware_update_error = 2132017941;
    public static final int firmware_update_error_something_went_wrong = 2132017942;
    public static final int firmware_update_failure_desc = 2132017943;
    public static final int firmware_update_files_title = 2132017944;
    public static final int firmware_update_how_to_update_detector = 2132017945;
    public static final int firmware_update_missing_device_data_error = 2132017946;
    public static final int firmware_update_no_need_alert_desc = 2132017947;
    public static final int firmware_update_step1_desc = 2132017948;
    public static final int firmware_update_step1_title = 2132017949;
    public static final int firmware_update_step2_desc = 2132017950;
    /**
     * The step2 fields run desc, info_title and title, and step3 repeats that order, so within
     * each step the values rise in that sequence: 2132017950, 2132017951, 2132017952 for step2.
     */
    public static final int firmware_update_step2_info_title = 2132017951;
    public static final int firmware_update_step2_title = 2132017952;
    public static final int firmware_update_step3_desc = 2132017953;
    public static final int firmware_update_step3_info_title = 2132017954;
    public static final int firmware_update_step3_title = 2132017955;
    public static final int firmware_update_success_desc = 2132017956;
    public static final int firmware_update_version_title = 2132017957;
    public static final int firmware_update_watch_the_video = 2132017958;
    public static final int firstname = 2132017959;
    public static final int fnol_confirm_send_button_title = 2132017960;
    public static final int fnol_email_address_title = 2132017961;
    public static final int fnol_incident_report_title = 2132017962;
    public static final int fnol_map = 2132017963;
    public static final int fnol_new_incident_report_message = 2132017964;
    public static final int fnol_not_available = 2132017965;
    public static final int fnol_send_proceed = 2132017966;
    public static final int fnol_send_success_alert_title = 2132017967;
    public static final int fnol_video = 2132017968;
    public static final int fnol_video_event_triggered = 2132017969;
    public static final int fnol_wifi = 2132017970;
    public static final int fnol_wifi_text = 2132017971;
    public static final int foreground_main = 2132017972;
    public static final int foreground_subtitle = 2132017973;
    public static final int form_title = 2132017974;
    public static final int gallery_access_heartbeat_failed_desc = 2132017975;
    public static final int gallery_access_wifi_failed_desc = 2132017976;
    public static final int gallery_all_section_title = 2132017977;
    public static final int gallery_cant_connect_error_title = 2132017978;
    public static final int gallery_cant_connect_wifi_error_title = 2132017979;
    public static final int gallery_chose_device_text1 = 2132017980;
    public static final int gallery_chose_device_text2 = 2132017981;
    public static final int gallery_closed_error_title = 2132017982;
    /**
     * Three numbers, 2132017983 to 2132017985, are skipped between gallery_closed_error_title and
     * this field.
     */
    public static final int gallery_dashcam_not_ready_error_title = 2132017986;
    public static final int gallery_delete_button_title = 2132017987;
    public static final int gallery_delete_photo_alert_desc = 2132017988;
    public static final int gallery_delete_photo_alert_title = 2132017989;
    public static final int gallery_delete_video_alert_title = 2132017990;
    public static final int gallery_delete_video_failure_alert_desc = 2132017991;
    public static final int gallery_delete_video_success_alert_title = 2132017992;
    public static final int gallery_favorite_button_title = 2132017993;
    /**
     * The number 2132017994 is skipped between gallery_favorite_button_title and this field at
     * 2132017995.
     */
    public static final int gallery_generic_error = 2132017995;
    public static final int gallery_havent_dashcam_error_button_title = 2132017996;
    public static final int gallery_havent_dashcam_error_desc = 2132017997;
    public static final int gallery_legend_accident_title = 2132017998;
    public static final int gallery_legend_alerts_title = 2132017999;
    public static final int gallery_legend_camera_information_title = 2132018000;
    public static final int gallery_legend_favorited_video_title = 2132018001;
    public static final int gallery_legend_front_camera_title = 2132018002;
    public static final int gallery_legend_photo_title = 2132018003;
    public static final int gallery_legend_rear_camera_title = 2132018004;
    public static final int gallery_legend_timelapse_video_title = 2132018005;
    public static final int gallery_legend_title = 2132018006;
    public static final int gallery_liveview_buffering_status_title = 2132018007;
    public static final int gallery_liveview_section_title = 2132018008;
    public static final int gallery_location_data_unavailable_alert_title = 2132018009;
    /**
     * The number 2132018010 is skipped. gallery_location_data_unavailable_alert_title holds
     * 2132018009 and this field holds 2132018011.
     */
    public static final int gallery_not_connected_error_button_title = 2132018011;
    public static final int gallery_not_connected_error_desc = 2132018012;
    public static final int gallery_not_connected_error_title = 2132018013;
    /**
     * The number 2132018014 is skipped between gallery_not_connected_error_title at 2132018013 and
     * this field at 2132018015.
     */
    public static final int gallery_save_button_title = 2132018015;
    public static final int gallery_save_video_alert_notrim_desc = 2132018016;
    public static final int gallery_save_video_alert_trim_desc = 2132018017;
    public static final int gallery_saved_section_title = 2132018018;
    public static final int gallery_select_display_mode = 2132018019;
    public static final int gallery_share_alert_notrim_button_title = 2132018020;
    public static final int gallery_share_alert_trim_button_title = 2132018021;
    public static final int gallery_share_button_title = 2132018022;
    public static final int gallery_snapshot_button_title = 2132018023;
    public static final int gallery_status_read_filelist_title = 2132018024;
    public static final int gallery_upload_button_title = 2132018025;
    public static final int gallery_upload_video_alert_notrim_desc = 2132018026;
    public static final int gallery_upload_video_alert_trim_desc = 2132018027;
    public static final int gallery_wait_title = 2132018028;
    /**
     * The number 2132018029 is skipped; the three gamification_ fields take 2132018030 to
     * 2132018032.
     */
    public static final int gamification_maintenance = 2132018030;
    public static final int gamification_maintenance_text = 2132018031;
    public static final int gamification_maintenance_title = 2132018032;
    /**
     * The number 2132018033 is skipped before this field at 2132018034, and the run from here
     * continues to go_to_settings_connections_bluetooth at 2132018038.
     */
    public static final int generic_network_error = 2132018034;
    public static final int ghz = 2132018035;
    public static final int go_to = 2132018036;
    public static final int go_to_anoother_phone = 2132018037;
    public static final int go_to_settings_connections_bluetooth = 2132018038;
    /**
     * Four numbers, 2132018039 to 2132018042, are skipped before gps at 2132018043. The two
     * gps_coord_ fields follow at 2132018044 and 2132018045.
     */
    public static final int gps = 2132018043;
    public static final int gps_coord_0 = 2132018044;
    public static final int gps_coord_1 = 2132018045;
    public static final int hide_bottom_view_on_scroll_behavior = 2132018046;
    public static final int home_screen = 2132018047;
    public static final int home_screen_dashboard = 2132018048;
    public static final int home_screen_map = 2132018049;
    public static final int hotspot_connection_status_authorizing = 2132018050;
    public static final int hotspot_connection_status_connected = 2132018051;
    public static final int hotspot_connection_status_connecting = 2132018052;
    public static final int hotspot_delete_confirmation_title = 2132018053;
    public static final int how_else_do_i_get_awards = 2132018054;
    public static final int ic_edit_content_description = 2132018055;
    public static final int ic_setting = 2132018056;
    public static final int icon_content_description = 2132018057;
    /**
     * Two numbers, 2132018058 and 2132018059, are skipped before this field at 2132018060, and
     * 2132018061 is skipped right after it.
     */
    public static final int image_view_content_desc = 2132018060;
    public static final int incident_connecting_to_ap = 2132018062;
    public static final int incident_preparing_upload = 2132018063;
    public static final int incident_report = 2132018064;
    public static final int incident_report_g_sensor = 2132018065;
    public static final int incident_report_single_address_title = 2132018066;
    public static final int incident_report_single_insurance_information = 2132018067;
    public static final int incident_report_single_send_to_email = 2132018068;
    public static final int incident_report_single_send_to_my_insurance = 2132018069;
    public static final int incident_report_speed_direction = 2132018070;
    public static final int incident_report_video_download = 2132018071;
    public static final int incident_report_videos = 2132018072;
    /**
     * Five numbers, 2132018073 to 2132018077, are skipped. The three interface_mode_ fields then
     * take 2132018078 to 2132018080 in suffix order.
     */
    public static final int interface_mode_0 = 2132018078;
    public static final int interface_mode_1 = 2132018079;
    public static final int interface_mode_2 = 2132018080;
    public static final int it_is_in_available_devices = 2132018081;
    public static final int it_is_in_paired_devices = 2132018082;
    public static final int it_might_take_up_to_1_min = 2132018083;
    public static final int item_view_role_description = 2132018084;
    /**
     * The key_ fields, both key_enable_ and key_live_enable_, are 40 declarations on the
     * consecutive values 2132018085 to 2132018124.
     */
    public static final int key_enable_accidents = 2132018085;
    public static final int key_enable_air_patrol_zones = 2132018086;
    public static final int key_enable_alert_audio_auto = 2132018087;
    public static final int key_enable_audio_alerts = 2132018088;
    public static final int key_enable_average_speed_zones = 2132018089;
    public static final int key_enable_car = 2132018090;
    public static final int key_enable_cop_moving = 2132018091;
    public static final int key_enable_cop_stationary = 2132018092;
    public static final int key_enable_day = 2132018093;
    public static final int key_enable_detours = 2132018094;
    public static final int key_enable_disable_auto_lock = 2132018095;
    public static final int key_enable_dot = 2132018096;
    public static final int key_enable_hov_lane_camera = 2132018097;
    public static final int key_enable_location_tracking = 2132018098;
    public static final int key_enable_mobile_cameras = 2132018099;
    public static final int key_enable_night = 2132018100;
    public static final int key_enable_red_light_cameras = 2132018101;
    public static final int key_enable_red_light_speed_cameras = 2132018102;
    public static final int key_enable_road_hazards = 2132018103;
    public static final int key_enable_speed_cameras = 2132018104;
    public static final int key_enable_speed_cameras_defender = 2132018105;
    public static final int key_enable_speed_trap = 2132018106;
    public static final int key_enable_traffic_jams = 2132018107;
    public static final int key_enable_visual_notifications = 2132018108;
    public static final int key_enable_work_zones = 2132018109;
    public static final int key_live_enable_dahua = 2132018110;
    public static final int key_live_enable_gatso = 2132018111;
    public static final int key_live_enable_gatso_rt4 = 2132018112;
    /**
     * Within key_live_enable_, the suffixes k, ka, ka_pop and ku hold 2132018113 to 2132018116:
     * the shorter name k comes first, and ka comes before ku because 'a' precedes 'u'.
     */
    public static final int key_live_enable_k = 2132018113;
    public static final int key_live_enable_ka = 2132018114;
    public static final int key_live_enable_ka_pop = 2132018115;
    public static final int key_live_enable_ku = 2132018116;
    public static final int key_live_enable_laser = 2132018117;
    public static final int key_live_enable_mesta_210c = 2132018118;
    public static final int key_live_enable_mesta_fusion = 2132018119;
    public static final int key_live_enable_multa_cd = 2132018120;
    public static final int key_live_enable_multa_ct = 2132018121;
    public static final int key_live_enable_strelka = 2132018122;
    public static final int key_live_enable_x = 2132018123;
    public static final int key_preference_speed_limits = 2132018124;
    public static final int known_allergies = 2132018125;
    public static final int kph = 2132018126;
    /**
     * The four language_ fields take 2132018127 to 2132018130, so language_0 + 3 is the value of
     * language_3.
     */
    public static final int language_0 = 2132018127;
    public static final int language_1 = 2132018128;
    public static final int language_2 = 2132018129;
    public static final int language_3 = 2132018130;
    public static final int lastname = 2132018131;
    public static final int learn_more = 2132018132;
    /**
     * Eleven numbers, 2132018133 to 2132018143, are skipped before this field. The
     * library_fastadapter_ group then takes exactly eleven values, 2132018144 to 2132018154.
     */
    public static final int library_fastadapter_author = 2132018144;
    public static final int library_fastadapter_authorWebsite = 2132018145;
    public static final int library_fastadapter_isOpenSource = 2132018146;
    public static final int library_fastadapter_libraryDescription = 2132018147;
    public static final int library_fastadapter_libraryName = 2132018148;
    public static final int library_fastadapter_libraryVersion = 2132018149;
    public static final int library_fastadapter_libraryWebsite = 2132018150;
    public static final int library_fastadapter_licenseId = 2132018151;
    public static final int library_fastadapter_owner = 2132018152;
    public static final int library_fastadapter_repositoryLink = 2132018153;
    public static final int library_fastadapter_year = 2132018154;
    /**
     * This group repeats the previous group's eleven suffixes in the same order on 2132018155 to
     * 2132018165. Each field therefore equals its counterpart above plus 11; for example, the
     * _year field is 2132018154 + 11 = 2132018165.
     */
    public static final int library_materialdrawer_author = 2132018155;
    public static final int library_materialdrawer_authorWebsite = 2132018156;
    public static final int library_materialdrawer_isOpenSource = 2132018157;
    public static final int library_materialdrawer_libraryDescription = 2132018158;
    public static final int library_materialdrawer_libraryName = 2132018159;
    public static final int library_materialdrawer_libraryVersion = 2132018160;
    public static final int library_materialdrawer_libraryWebsite = 2132018161;
    public static final int library_materialdrawer_licenseId = 2132018162;
    public static final int library_materialdrawer_owner = 2132018163;
    public static final int library_materialdrawer_repositoryLink = 2132018164;
    public static final int library_materialdrawer_year = 2132018165;
    public static final int license_agreement_confirmation_title = 2132018166;
    public static final int license_agreement_desc = 2132018167;
    public static final int license_agreement_details = 2132018168;
    public static final int license_agreement_separator = 2132018169;
    public static final int license_agreement_title = 2132018170;
    /**
     * Twenty-one numbers, 2132018171 to 2132018191, are skipped between license_agreement_title
     * and this field at 2132018192.
     */
    public static final int loading = 2132018192;
    public static final int location_tracking = 2132018193;
    public static final int locationnotgranted = 2132018194;
    public static final int login_activate_account_desc = 2132018195;
    public static final int login_activate_account_title = 2132018196;
    public static final int login_forgot_password_button_title = 2132018197;
    public static final int login_resend_email_button_title = 2132018198;
    public static final int login_wrong_password_error_title = 2132018199;
    public static final int lorem_ipsum_dolor = 2132018200;
    public static final int m = 2132018201;
    /**
     * The m3_ fields are seventeen consecutive values from 2132018202 to 2132018218, ending the
     * run that began at loading.
     */
    public static final int m3_exceed_max_badge_text_suffix = 2132018202;
    public static final int m3_loading_indicator_content_description = 2132018203;
    public static final int m3_ref_typeface_brand_medium = 2132018204;
    public static final int m3_ref_typeface_brand_regular = 2132018205;
    public static final int m3_ref_typeface_plain_medium = 2132018206;
    public static final int m3_ref_typeface_plain_regular = 2132018207;
    public static final int m3_sys_motion_easing_emphasized = 2132018208;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2132018209;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2132018210;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2132018211;
    public static final int m3_sys_motion_easing_legacy = 2132018212;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2132018213;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2132018214;
    public static final int m3_sys_motion_easing_linear = 2132018215;
    public static final int m3_sys_motion_easing_standard = 2132018216;
    public static final int m3_sys_motion_easing_standard_accelerate = 2132018217;
    public static final int m3_sys_motion_easing_standard_decelerate = 2132018218;
    /**
     * The widest skip in the class: m3_sys_motion_easing_standard_decelerate holds 2132018218 and
     * this field holds 2132018285, so the 66 numbers from 2132018219 to 2132018284 belong to no
     * field.
     */
    public static final int main_cancel_button_title = 2132018285;
    public static final int main_clip_saved = 2132018286;
    public static final int main_continue_button_title = 2132018287;
    public static final int main_country_title = 2132018288;
    public static final int main_delete_button_title = 2132018289;
    public static final int main_email_title = 2132018290;
    public static final int main_email_validation_error_title = 2132018291;
    public static final int main_error_title = 2132018292;
    public static final int main_failed_to_check_updates = 2132018293;
    public static final int main_info_title = 2132018294;
    public static final int main_license_agreement_title = 2132018295;
    public static final int main_login_title = 2132018296;
    public static final int main_menu_title_subscription_basic = 2132018297;
    public static final int main_menu_title_subscription_premium = 2132018298;
    public static final int main_network_error = 2132018299;
    public static final int main_no_title = 2132018300;
    public static final int main_ok_button_title = 2132018301;
    public static final int main_password_title = 2132018302;
    public static final int main_password_validation_error_title = 2132018303;
    public static final int main_passwords_not_match_error_title = 2132018304;
    public static final int main_privacy_policy_title = 2132018305;
    public static final int main_register_title = 2132018306;
    public static final int main_required_field_title = 2132018307;
    public static final int main_retry_allow_access = 2132018308;
    public static final int main_retry_button_title = 2132018309;
    public static final int main_save_button_title = 2132018310;
    public static final int main_snapshot_taken = 2132018311;
    public static final int main_something_wrong_title = 2132018312;
    public static final int main_submit_button_title = 2132018313;
    public static final int main_success_title = 2132018314;
    public static final int main_terms_and_conditions_title = 2132018315;
    public static final int main_the_most_recent = 2132018316;
    public static final int main_title_placeholder = 2132018317;
    public static final int main_yes_title = 2132018318;
    public static final int map_alert_mute_title = 2132018319;
    public static final int map_alert_unmute_title = 2132018320;
    /**
     * The number 2132018321 is skipped between map_alert_unmute_title at 2132018320 and this field
     * at 2132018322.
     */
    public static final int map_speed_limit = 2132018322;
    /**
     * The fields from here to the marker field are spread out: inside their range of 2132018323 to
     * 2132018437, several runs of numbers have no field, as the next comments list.
     */
    public static final int mapbox_add_favorite_button = 2132018323;
    public static final int mapbox_attributionErrorNoBrowser = 2132018324;
    public static final int mapbox_attributionGeofencingConsentedNegative = 2132018325;
    public static final int mapbox_attributionGeofencingConsentedPositive = 2132018326;
    public static final int mapbox_attributionGeofencingMessage = 2132018327;
    public static final int mapbox_attributionGeofencingRevokedNegative = 2132018328;
    public static final int mapbox_attributionGeofencingRevokedPositive = 2132018329;
    public static final int mapbox_attributionGeofencingTitle = 2132018330;
    public static final int mapbox_attributionTelemetryMessage = 2132018331;
    public static final int mapbox_attributionTelemetryNegative = 2132018332;
    public static final int mapbox_attributionTelemetryNeutral = 2132018333;
    public static final int mapbox_attributionTelemetryPositive = 2132018334;
    public static final int mapbox_attributionTelemetryTitle = 2132018335;
    public static final int mapbox_attributionsDialogTitle = 2132018336;
    /**
     * Three numbers, 2132018337 to 2132018339, are skipped before this field at 2132018340.
     */
    public static final int mapbox_compassContentDescription = 2132018340;
    /**
     * Two numbers, 2132018341 and 2132018342, are skipped before this field at 2132018343.
     */
    public static final int mapbox_failed_save_favorite_place = 2132018343;
    public static final int mapbox_favorite_place_home = 2132018344;
    public static final int mapbox_favorite_place_work = 2132018345;
    /**
     * The number 2132018346 is skipped before this field at 2132018347.
     */
    public static final int mapbox_geofencing_consent = 2132018347;
    public static final int mapbox_history_search_title = 2132018348;
    /**
     * The number 2132018349 is skipped here, and 2132018351 is skipped before the next field at
     * 2132018352.
     */
    public static final int mapbox_navigate_button = 2132018350;
    public static final int mapbox_privacy_policy = 2132018352;
    /**
     * The number 2132018353 is skipped before this field at 2132018354, and 2132018355 and
     * 2132018356 are skipped after it.
     */
    public static final int mapbox_remove_from_favorites_button_text = 2132018354;
    public static final int mapbox_route_see_without_navigation = 2132018357;
    public static final int mapbox_route_set_my_location = 2132018358;
    public static final int mapbox_route_start_point = 2132018359;
    public static final int mapbox_route_warning_title = 2132018360;
    public static final int mapbox_routes_error_no_routes_found = 2132018361;
    public static final int mapbox_search_categories = 2132018362;
    public static final int mapbox_search_favorites = 2132018363;
    /**
     * A 55-number skip: the previous field holds 2132018363 and this field holds 2132018419, so
     * 2132018364 through 2132018418 belong to no field in the class.
     */
    public static final int mapbox_search_where_would_you_like_to_go = 2132018419;
    public static final int mapbox_search_you_haven_t_searched_any_addresses_yet = 2132018420;
    /**
     * The number 2132018421 is skipped between the field at 2132018420 and this one at 2132018422.
     */
    public static final int mapbox_telemetryImproveMap = 2132018422;
    public static final int mapbox_telemetryLink = 2132018423;
    public static final int mapbox_telemetrySettings = 2132018424;
    public static final int mapbox_title_don_t_drive_and_type = 2132018425;
    /**
     * Nine numbers, 2132018426 to 2132018434, are skipped before this field at 2132018435.
     */
    public static final int mapbox_update_favorites_button_text = 2132018435;
    public static final int mapbox_warning_attribution_disabled = 2132018436;
    public static final int mapbox_warning_logo_disabled = 2132018437;
    public static final int marker = 2132018438;
    /**
     * From material_clock_display_divider to materialdrawer_lib_version, 26 fields hold 2132018439
     * to 2132018464 with no skip; materialdrawer_ comes after material_ because '_' is below 'd'.
     */
    public static final int material_clock_display_divider = 2132018439;
    public static final int material_clock_toggle_content_description = 2132018440;
    public static final int material_drawer_close = 2132018441;
    public static final int material_drawer_open = 2132018442;
    public static final int material_drawer_profile_content_description = 2132018443;
    public static final int material_hour_24h_suffix = 2132018444;
    public static final int material_hour_selection = 2132018445;
    public static final int material_hour_suffix = 2132018446;
    public static final int material_minute_selection = 2132018447;
    public static final int material_minute_suffix = 2132018448;
    public static final int material_motion_easing_accelerated = 2132018449;
    public static final int material_motion_easing_decelerated = 2132018450;
    public static final int material_motion_easing_emphasized = 2132018451;
    public static final int material_motion_easing_linear = 2132018452;
    public static final int material_motion_easing_standard = 2132018453;
    public static final int material_slider_range_end = 2132018454;
    public static final int material_slider_range_start = 2132018455;
    public static final int material_slider_value = 2132018456;
    public static final int material_timepicker_am = 2132018457;
    public static final int material_timepicker_clock_mode_description = 2132018458;
    public static final int material_timepicker_hour = 2132018459;
    public static final int material_timepicker_minute = 2132018460;
    public static final int material_timepicker_pm = 2132018461;
    public static final int material_timepicker_select_time = 2132018462;
    public static final int material_timepicker_text_input_mode_description = 2132018463;
    public static final int materialdrawer_lib_version = 2132018464;
    /**
     * Two numbers, 2132018465 and 2132018466, are skipped before this field. From here the numbers
     * run unbroken to nav_ at 2132018588.
     */
    public static final int maxcam_connection_error_description = 2132018467;
    public static final int maxcam_connection_error_title = 2132018468;
    public static final int mayday_desc1 = 2132018469;
    public static final int mayday_desc2 = 2132018470;
    public static final int mayday_send_button_title = 2132018471;
    public static final int mayday_sending_title = 2132018472;
    public static final int mayday_timer_emergency_contact = 2132018473;
    public static final int mayday_title = 2132018474;
    public static final int medications = 2132018475;
    public static final int message_device_connected = 2132018476;
    public static final int message_device_disconnected = 2132018477;
    /**
     * The nine meter_ fields take 2132018478 to 2132018486, so meter_0 + 8 is 2132018486, the
     * value of meter_8.
     */
    public static final int meter_0 = 2132018478;
    public static final int meter_1 = 2132018479;
    public static final int meter_2 = 2132018480;
    public static final int meter_3 = 2132018481;
    public static final int meter_4 = 2132018482;
    public static final int meter_5 = 2132018483;
    public static final int meter_6 = 2132018484;
    public static final int meter_7 = 2132018485;
    public static final int meter_8 = 2132018486;
    public static final int mobile_number = 2132018487;
    public static final int mph = 2132018488;
    /**
     * The mtrl_ fields are 66 declarations on 2132018489 to 2132018554 with no skip, which matches
     * 554 − 489 + 1 = 66.
     */
    public static final int mtrl_badge_numberless_content_description = 2132018489;
    public static final int mtrl_button_collapsed_content_description = 2132018490;
    public static final int mtrl_button_expanded_content_description = 2132018491;
    public static final int mtrl_checkbox_button_icon_path_checked = 2132018492;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2132018493;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2132018494;
    public static final int mtrl_checkbox_button_icon_path_name = 2132018495;
    public static final int mtrl_checkbox_button_path_checked = 2132018496;
    public static final int mtrl_checkbox_button_path_group_name = 2132018497;
    public static final int mtrl_checkbox_button_path_name = 2132018498;
    public static final int mtrl_checkbox_button_path_unchecked = 2132018499;
    public static final int mtrl_checkbox_state_description_checked = 2132018500;
    public static final int mtrl_checkbox_state_description_indeterminate = 2132018501;
    public static final int mtrl_checkbox_state_description_unchecked = 2132018502;
    public static final int mtrl_chip_close_icon_content_description = 2132018503;
    public static final int mtrl_exceed_max_badge_number_content_description = 2132018504;
    public static final int mtrl_exceed_max_badge_number_suffix = 2132018505;
    public static final int mtrl_picker_a11y_next_month = 2132018506;
    public static final int mtrl_picker_a11y_prev_month = 2132018507;
    public static final int mtrl_picker_announce_current_range_selection = 2132018508;
    public static final int mtrl_picker_announce_current_selection = 2132018509;
    public static final int mtrl_picker_announce_current_selection_none = 2132018510;
    public static final int mtrl_picker_cancel = 2132018511;
    public static final int mtrl_picker_confirm = 2132018512;
    public static final int mtrl_picker_date_header_selected = 2132018513;
    public static final int mtrl_picker_date_header_title = 2132018514;
    public static final int mtrl_picker_date_header_unselected = 2132018515;
    public static final int mtrl_picker_day_of_week_column_header = 2132018516;
    public static final int mtrl_picker_end_date_description = 2132018517;
    public static final int mtrl_picker_invalid_format = 2132018518;
    public static final int mtrl_picker_invalid_format_example = 2132018519;
    public static final int mtrl_picker_invalid_format_use = 2132018520;
    public static final int mtrl_picker_invalid_range = 2132018521;
    public static final int mtrl_picker_navigate_to_current_year_description = 2132018522;
    public static final int mtrl_picker_navigate_to_year_description = 2132018523;
    public static final int mtrl_picker_out_of_range = 2132018524;
    public static final int mtrl_picker_range_header_only_end_selected = 2132018525;
    public static final int mtrl_picker_range_header_only_start_selected = 2132018526;
    public static final int mtrl_picker_range_header_selected = 2132018527;
    public static final int mtrl_picker_range_header_title = 2132018528;
    public static final int mtrl_picker_range_header_unselected = 2132018529;
    public static final int mtrl_picker_save = 2132018530;
    public static final int mtrl_picker_start_date_description = 2132018531;
    public static final int mtrl_picker_text_input_date_hint = 2132018532;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2132018533;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2132018534;
    public static final int mtrl_picker_text_input_day_abbr = 2132018535;
    public static final int mtrl_picker_text_input_month_abbr = 2132018536;
    public static final int mtrl_picker_text_input_year_abbr = 2132018537;
    public static final int mtrl_picker_today_description = 2132018538;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132018539;
    public static final int mtrl_picker_toggle_to_day_selection = 2132018540;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2132018541;
    public static final int mtrl_picker_toggle_to_year_selection = 2132018542;
    public static final int mtrl_picker_toggled_to_day_selection = 2132018543;
    public static final int mtrl_picker_toggled_to_year_selection = 2132018544;
    public static final int mtrl_switch_thumb_group_name = 2132018545;
    public static final int mtrl_switch_thumb_path_checked = 2132018546;
    public static final int mtrl_switch_thumb_path_morphing = 2132018547;
    public static final int mtrl_switch_thumb_path_name = 2132018548;
    public static final int mtrl_switch_thumb_path_pressed = 2132018549;
    public static final int mtrl_switch_thumb_path_unchecked = 2132018550;
    public static final int mtrl_switch_track_decoration_path = 2132018551;
    public static final int mtrl_switch_track_path = 2132018552;
    public static final int mtrl_timepicker_cancel = 2132018553;
    public static final int mtrl_timepicker_confirm = 2132018554;
    public static final int mute = 2132018555;
    /**
     * The my_achievements_ group has 25 names on the 25 consecutive values 2132018556 to
     * 2132018580. Only eight of them have initializers here; the other seventeen are blank finals,
     * so most of this group's numbers appear only in the static block.
     */
    public static final int my_achievements_add_widget = 2132018556;
    public static final int my_achievements_award_details = 2132018557;
    public static final int my_achievements_award_my_empty = 2132018558;
    /**
     * The blank finals my_achievements_awards, _challenges and _dashboard get 2132018559,
     * 2132018560 and 2132018561 from the static block. They fill the space between
     * my_achievements_award_my_empty at 2132018558 and my_achievements_edit_dashboard at
     * 2132018562.
     */
    public static final int my_achievements_awards;
    public static final int my_achievements_challenges;
    public static final int my_achievements_dashboard;
    public static final int my_achievements_edit_dashboard = 2132018562;
    public static final int my_achievements_edit_dashboard_exit = 2132018563;
    /**
     * Four blank finals in a row; the static block gives them 2132018564 to 2132018567, between
     * the two edit_dashboard fields and my_achievements_how_to_text at 2132018568.
     */
    public static final int my_achievements_error_button;
    public static final int my_achievements_error_text;
    public static final int my_achievements_error_title;
    public static final int my_achievements_how_to;
    public static final int my_achievements_how_to_text = 2132018568;
    /**
     * A blank final set to 2132018569, which sits between how_to_text at 2132018568 and
     * my_achievements_loading at 2132018570.
     */
    public static final int my_achievements_insights;
    public static final int my_achievements_loading = 2132018570;
    /**
     * Seven blank finals follow, from milestones to see_all. The static block assigns them
     * 2132018571 to 2132018577 in declaration order, ending just below
     * my_achievements_select_widget at 2132018578.
     */
    public static final int my_achievements_milestones;
    public static final int my_achievements_month_edition;
    public static final int my_achievements_my_activity;
    public static final int my_achievements_my_awards;
    public static final int my_achievements_receive_month;
    public static final int my_achievements_receive_single;
    public static final int my_achievements_see_all;
    public static final int my_achievements_select_widget = 2132018578;
    /**
     * The last two blank finals of the group get 2132018579 and 2132018580. Reading any one of the
     * group's blank finals triggers class initialization, which assigns all 27 blank finals in the
     * class at once.
     */
    public static final int my_achievements_single_achievements;
    public static final int my_achievements_title;
    public static final int my_device_is_in_available_devices_list = 2132018581;
    public static final int my_information = 2132018582;
    public static final int nav_app_bar_navigate_up_description = 2132018583;
    public static final int nav_app_bar_open_drawer_description = 2132018584;
    public static final int nav_rail_collapsed_a11y_label = 2132018585;
    public static final int nav_rail_expanded_a11y_label = 2132018586;
    public static final int navigation_drawer_close = 2132018587;
    public static final int navigation_drawer_open = 2132018588;
    /**
     * The number 2132018589 is skipped before this field, and 2132018591 is skipped after it.
     */
    public static final int network_timeout = 2132018590;
    public static final int next_to = 2132018592;
    public static final int nickname_saved_successfully = 2132018593;
    public static final int no_ = 2132018594;
    public static final int no_internet = 2132018595;
    public static final int no_internet_connection = 2132018596;
    public static final int no_items = 2132018597;
    public static final int no_locations_are_found_try_searching_again_with_new_parameters = 2132018598;
    public static final int no_network_message = 2132018599;
    public static final int no_network_title = 2132018600;
    public static final int no_result_found = 2132018601;
    public static final int no_subscription_message = 2132018602;
    public static final int no_subscription_title = 2132018603;
    public static final int north = 2132018604;
    public static final int northeast = 2132018605;
    public static final int northwest = 2132018606;
    public static final int not_available = 2132018607;
    /**
     * The number 2132018608 is skipped between not_available at 2132018607 and this field at
     * 2132018609.
     */
    public static final int not_set = 2132018609;
    public static final int noti_channel_id = 2132018610;
    public static final int notification_dismiss = 2132018611;
    public static final int notification_message = 2132018612;
    public static final int notification_motion_detection = 2132018613;
    public static final int notification_title_geofence = 2132018614;
    public static final int notification_title_geofence_event = 2132018615;
    public static final int notification_title_parking = 2132018616;
    public static final int notification_view = 2132018617;
    public static final int notifications_alerts_section_title = 2132018618;
    public static final int notifications_all_section_title = 2132018619;
    public static final int notifications_delete_dialog_title = 2132018620;
    public static final int notifications_delete_success_message = 2132018621;
    public static final int notifications_empty_title = 2132018622;
    public static final int notifications_incidents_section_title = 2132018623;
    public static final int notifications_network_error_title = 2132018624;
    public static final int notifications_not_sent_title = 2132018625;
    public static final int notifications_radar_based_alert_title = 2132018626;
    public static final int notifications_security_section_title = 2132018627;
    public static final int notifications_sent_title = 2132018628;
    public static final int notifications_shared_alert_title = 2132018629;
    public static final int notifications_today_title = 2132018630;
    public static final int notifications_verified_title = 2132018631;
    public static final int off = 2132018632;
    public static final int off_toggle = 2132018633;
    public static final int ohnboarding_quiz_onboarding = 2132018634;
    public static final int on = 2132018635;
    public static final int on_toggle = 2132018636;
    /**
     * From here, 59 onboarding_ fields hold 2132018637 to 2132018695 with no skip.
     */
    public static final int onboarding__title_placeholder = 2132018637;
    public static final int onboarding_add_devices_title = 2132018638;
    public static final int onboarding_alexa_button1_title = 2132018639;
    public static final int onboarding_alexa_button2_title = 2132018640;
    public static final int onboarding_alexa_desc = 2132018641;
    public static final int onboarding_alexa_support_title = 2132018642;
    public static final int onboarding_alexa_things_desc1 = 2132018643;
    public static final int onboarding_alexa_things_desc2 = 2132018644;
    public static final int onboarding_alexa_things_desc3 = 2132018645;
    public static final int onboarding_alexa_things_desc4 = 2132018646;
    public static final int onboarding_alexa_things_title = 2132018647;
    public static final int onboarding_alexa_title = 2132018648;
    public static final int onboarding_check_bt_connection_title = 2132018649;
    public static final int onboarding_congrats_title_placeholder = 2132018650;
    public static final int onboarding_device_found_title = 2132018651;
    public static final int onboarding_device_not_in_list_title = 2132018652;
    public static final int onboarding_fill_in_app_support_form = 2132018653;
    public static final int onboarding_hotspot_ask_button1_title = 2132018654;
    public static final int onboarding_hotspot_ask_button2_title = 2132018655;
    public static final int onboarding_hotspot_ask_title = 2132018656;
    public static final int onboarding_hotspot_connect_button1_title = 2132018657;
    public static final int onboarding_hotspot_connect_button2_title = 2132018658;
    public static final int onboarding_hotspot_password_min_length = 2132018659;
    public static final int onboarding_hotspot_setup_title = 2132018660;
    public static final int onboarding_how_reboot_device_title = 2132018661;
    public static final int onboarding_no_devices_found_title = 2132018662;
    public static final int onboarding_no_recommendations_available = 2132018663;
    public static final int onboarding_no_recommendations_text = 2132018664;
    public static final int onboarding_not_possible = 2132018665;
    public static final int onboarding_onboard_another_device = 2132018666;
    public static final int onboarding_ooops_something_went_wrong_with_your_device = 2132018667;
    public static final int onboarding_ooops_something_went_wrong_with_your_device_description = 2132018668;
    public static final int onboarding_quiz_open_device_store = 2132018669;
    public static final int onboarding_quiz_select_premium_plan_ = 2132018670;
    public static final int onboarding_reboot_device_action_desc = 2132018671;
    public static final int onboarding_reboot_device_action_title = 2132018672;
    public static final int onboarding_reboot_device_desc = 2132018673;
    public static final int onboarding_reboot_device_title = 2132018674;
    public static final int onboarding_retake_a_quiz = 2132018675;
    public static final int onboarding_scan_devices_title = 2132018676;
    public static final int onboarding_scanning_status_title = 2132018677;
    public static final int onboarding_search_again_title = 2132018678;
    public static final int onboarding_search_time_desc = 2132018679;
    public static final int onboarding_search_time_title = 2132018680;
    public static final int onboarding_skip_button_title = 2132018681;
    public static final int onboarding_start_button_title = 2132018682;
    public static final int onboarding_start_search_desc = 2132018683;
    public static final int onboarding_start_search_title = 2132018684;
    public static final int onboarding_success_desc1 = 2132018685;
    public static final int onboarding_success_desc2 = 2132018686;
    public static final int onboarding_success_timesync = 2132018687;
    public static final int onboarding_success_title = 2132018688;
    public static final int onboarding_take_a_quiz = 2132018689;
    public static final int onboarding_this_would_require_answering_a_short_quiz = 2132018690;
    public static final int onboarding_troubleshooting_title = 2132018691;
    public static final int onboarding_vehicle_default_name = 2132018692;
    public static final int onboarding_welcome = 2132018693;
    public static final int onboarding_would_you_like_to_receive_personalized_recommendations_for_app = 2132018694;
    public static final int onboarding_would_you_like_to_receive_personalized_recommendations_for_device = 2132018695;
    public static final int open_connections_menu = 2132018696;
    /**
     * The number 2132018697 is skipped between open_connections_menu at 2132018696 and this field
     * at 2132018698.
     */
    public static final int or = 2132018698;
    public static final int ota_device_connection_lost = 2132018699;
    public static final int ota_update_check_for_updates = 2132018700;
    public static final int ota_update_device = 2132018701;
    public static final int ota_update_failed_message = 2132018702;
    public static final int ota_update_failed_title = 2132018703;
    public static final int ota_update_firmware_version = 2132018704;
    public static final int ota_update_success_title = 2132018705;
    /**
     * The eight overspeed_ fields take 2132018706 to 2132018713 in suffix order, so overspeed_0 +
     * 7 is the value of overspeed_7.
     */
    public static final int overspeed_0 = 2132018706;
    public static final int overspeed_1 = 2132018707;
    public static final int overspeed_2 = 2132018708;
    public static final int overspeed_3 = 2132018709;
    public static final int overspeed_4 = 2132018710;
    public static final int overspeed_5 = 2132018711;
    public static final int overspeed_6 = 2132018712;
    public static final int overspeed_7 = 2132018713;
    /**
     * Here text order and numeric order differ: over_5 sorts after over_25 because '5' (53) is
     * above '2' (50), so overspeed_entry_over_5 holds 2132018719, which is larger than over_25 at
     * 2132018718 and over_10 at 2132018715. Code that assumes these rise with the threshold in the
     * name would misorder them.
     */
    public static final int overspeed_entry_off = 2132018714;
    public static final int overspeed_entry_over_10 = 2132018715;
    public static final int overspeed_entry_over_15 = 2132018716;
    public static final int overspeed_entry_over_20 = 2132018717;
    public static final int overspeed_entry_over_25 = 2132018718;
    public static final int overspeed_entry_over_5 = 2132018719;
    public static final int overspeed_entry_over_7 = 2132018720;
    public static final int overspeed_entry_speed_limit = 2132018721;
    public static final int password_recovery_check_email_title = 2132018722;
    public static final int password_recovery_desc = 2132018723;
    public static final int password_recovery_login_button_title = 2132018724;
    public static final int password_recovery_title = 2132018725;
    public static final int password_reset_error = 2132018726;
    public static final int password_toggle_content_description = 2132018727;
    public static final int path_password_eye = 2132018728;
    public static final int path_password_eye_mask_strike_through = 2132018729;
    public static final int path_password_eye_mask_visible = 2132018730;
    public static final int path_password_strike_through = 2132018731;
    public static final int permission_location = 2132018732;
    public static final int permission_nearby_devices = 2132018733;
    public static final int permission_notifications = 2132018734;
    public static final int permission_storage = 2132018735;
    public static final int phone_model = 2132018736;
    public static final int phone_os = 2132018737;
    /**
     * The pilot_ series shows where suffix arithmetic breaks: pilot_10 sorts between pilot_1 and
     * pilot_2, so it holds 2132018740. pilot_0 + 10 = 2132018748 is the value of pilot_9, not of
     * pilot_10. Only suffixes 0 and 1 equal pilot_0 plus the suffix.
     */
    public static final int pilot_0 = 2132018738;
    public static final int pilot_1 = 2132018739;
    public static final int pilot_10 = 2132018740;
    public static final int pilot_2 = 2132018741;
    public static final int pilot_3 = 2132018742;
    public static final int pilot_4 = 2132018743;
    public static final int pilot_5 = 2132018744;
    public static final int pilot_6 = 2132018745;
    public static final int pilot_7 = 2132018746;
    public static final int pilot_8 = 2132018747;
    public static final int pilot_9 = 2132018748;
    public static final int pip_action_open = 2132018749;
    public static final int please_check_your_internet_connection = 2132018750;
    /**
     * The number 2132018751 is skipped between please_check_your_internet_connection at 2132018750
     * and this field at 2132018752.
     */
    public static final int preference_auto = 2132018752;
    /**
     * The band fields follow code-unit order, not band order. KA_BAND_NARROW_10 holds 2132018756,
     * between NARROW_1 and NARROW_2. KU at 2132018766 comes before K_BAND at 2132018767 because
     * 'U' (85) is below '_' (95). The lower-case dahua comes last at 2132018785 because lower-case
     * letters follow upper-case ones.
     */
    public static final int preference_band_enumerate_GATSO = 2132018753;
    public static final int preference_band_enumerate_KA_BAND = 2132018754;
    public static final int preference_band_enumerate_KA_BAND_NARROW_1 = 2132018755;
    public static final int preference_band_enumerate_KA_BAND_NARROW_10 = 2132018756;
    public static final int preference_band_enumerate_KA_BAND_NARROW_2 = 2132018757;
    public static final int preference_band_enumerate_KA_BAND_NARROW_3 = 2132018758;
    public static final int preference_band_enumerate_KA_BAND_NARROW_4 = 2132018759;
    public static final int preference_band_enumerate_KA_BAND_NARROW_5 = 2132018760;
    public static final int preference_band_enumerate_KA_BAND_NARROW_6 = 2132018761;
    public static final int preference_band_enumerate_KA_BAND_NARROW_7 = 2132018762;
    public static final int preference_band_enumerate_KA_BAND_NARROW_8 = 2132018763;
    public static final int preference_band_enumerate_KA_BAND_NARROW_9 = 2132018764;
    public static final int preference_band_enumerate_KA_BAND_SUPERWIDE = 2132018765;
    public static final int preference_band_enumerate_KU = 2132018766;
    public static final int preference_band_enumerate_K_BAND = 2132018767;
    public static final int preference_band_enumerate_K_BAND_NARROW_1 = 2132018768;
    public static final int preference_band_enumerate_K_BAND_NARROW_2 = 2132018769;
    public static final int preference_band_enumerate_K_BAND_NARROW_3 = 2132018770;
    public static final int preference_band_enumerate_K_BAND_NARROW_4 = 2132018771;
    public static final int preference_band_enumerate_K_PULSE = 2132018772;
    public static final int preference_band_enumerate_LASER = 2132018773;
    public static final int preference_band_enumerate_Mesta_210c = 2132018774;
    public static final int preference_band_enumerate_Mesta_fusion = 2132018775;
    public static final int preference_band_enumerate_MultaRadar_CD = 2132018776;
    public static final int preference_band_enumerate_MultaRadar_CT = 2132018777;
    public static final int preference_band_enumerate_POP = 2132018778;
    public static final int preference_band_enumerate_RDR = 2132018779;
    public static final int preference_band_enumerate_SHIFTER_MODE = 2132018780;
    public static final int preference_band_enumerate_STRELKA = 2132018781;
    public static final int preference_band_enumerate_SWS = 2132018782;
    public static final int preference_band_enumerate_TSR = 2132018783;
    public static final int preference_band_enumerate_X_BAND = 2132018784;
    public static final int preference_band_enumerate_dahua = 2132018785;
    public static final int preference_copied = 2132018786;
    public static final int preference_frequency = 2132018787;
    /**
     * The fourteen marker fields take 2132018788 to 2132018801. AVERAGE_SPEED_CAMERA comes before
     * AVG_SPEED_CAMERAS because 'E' precedes 'G' at the third letter.
     */
    public static final int preference_marker_enumerate_ACCIDENT_BLACKSPOT = 2132018788;
    public static final int preference_marker_enumerate_AIR_PATROL = 2132018789;
    public static final int preference_marker_enumerate_AVERAGE_SPEED_CAMERA = 2132018790;
    public static final int preference_marker_enumerate_AVG_SPEED_CAMERAS = 2132018791;
    public static final int preference_marker_enumerate_CAMERA = 2132018792;
    public static final int preference_marker_enumerate_HOV_LANE_CAMERAS = 2132018793;
    public static final int preference_marker_enumerate_OTHER = 2132018794;
    public static final int preference_marker_enumerate_RAILWAY_CAMERA = 2132018795;
    public static final int preference_marker_enumerate_RED_LIGHT_CAMERA = 2132018796;
    public static final int preference_marker_enumerate_RED_LIGHT_SPEED_CAMERA = 2132018797;
    public static final int preference_marker_enumerate_SCHOOL_ZONE = 2132018798;
    public static final int preference_marker_enumerate_SPEED_CAMERA = 2132018799;
    public static final int preference_marker_enumerate_SPEED_TRAP = 2132018800;
    public static final int preference_marker_enumerate_STRELKA = 2132018801;
    public static final int preference_radar_bluetooth_enable = 2132018802;
    public static final int preference_radar_wifi_enable = 2132018803;
    public static final int preference_scanningbar = 2132018804;
    public static final int preference_setting_HEADSET_VOLUME = 2132018805;
    public static final int preference_setting_POWER_ON_SEQUENCE = 2132018806;
    public static final int preference_setting_SPEAKER_VOLUME = 2132018807;
    public static final int preference_setting_UNITS = 2132018808;
    public static final int preference_setting_VEHICLE_SPEED = 2132018809;
    public static final int profile_drive_smarter_v = 2132018810;
    /**
     * The number 2132018811 is skipped between profile_drive_smarter_v and this field at
     * 2132018812.
     */
    public static final int psl_intro_body = 2132018812;
    public static final int psl_intro_bullet_coverage = 2132018813;
    public static final int psl_intro_bullet_gaps = 2132018814;
    public static final int psl_intro_bullet_outdated = 2132018815;
    public static final int psl_intro_feedback = 2132018816;
    public static final int psl_intro_means_title = 2132018817;
    public static final int psl_intro_title = 2132018818;
    public static final int quit = 2132018819;
    public static final int quiz_close_discard = 2132018820;
    public static final int quiz_confirm_close = 2132018821;
    public static final int quiz_continue = 2132018822;
    public static final int quiz_finish = 2132018823;
    public static final int quiz_onboarded_recently = 2132018824;
    public static final int quiz_onboarding = 2132018825;
    public static final int quiz_question_number = 2132018826;
    public static final int radar_option_k_filter = 2132018827;
    public static final int radar_option_k_notch = 2132018828;
    public static final int radar_option_k_notch_2 = 2132018829;
    public static final int radar_option_ka_notch = 2132018830;
    public static final int radar_option_wifi_filter = 2132018831;
    public static final int radar_option_x_filter = 2132018832;
    /**
     * Two numbers, 2132018833 and 2132018834, are skipped between radar_option_x_filter and this
     * field.
     */
    public static final int rating_alert_button1_title = 2132018835;
    public static final int rating_alert_button2_title = 2132018836;
    public static final int rating_alert_desc = 2132018837;
    public static final int rating_alert_title = 2132018838;
    public static final int registration_confirm_password_title = 2132018839;
    public static final int registration_create_account_title = 2132018840;
    public static final int registration_create_password_title = 2132018841;
    public static final int registration_email_title = 2132018842;
    public static final int registration_name_title = 2132018843;
    public static final int remote_available = 2132018844;
    public static final int remote_check_status = 2132018845;
    public static final int remote_continue_text = 2132018846;
    public static final int remote_continue_title = 2132018847;
    public static final int remote_end_session = 2132018848;
    public static final int remote_event_motion_detection_description = 2132018849;
    public static final int remote_event_parking_mode_description = 2132018850;
    public static final int remote_info = 2132018851;
    public static final int remote_live_view = 2132018852;
    public static final int remote_not_available = 2132018853;
    public static final int remote_security_update_firmware_note = 2132018854;
    public static final int remote_start_live_view = 2132018855;
    public static final int reset_password_failed_error = 2132018856;
    public static final int reward = 2132018857;
    public static final int reward_congratulations = 2132018858;
    /**
     * Two blank finals, which the static block sets to 2132018859 and 2132018860. They sit between
     * reward_congratulations at 2132018858 and reward_new at 2132018861, so the reward fields stay
     * contiguous.
     */
    public static final int reward_go_to_my_achievments;
    public static final int reward_go_to_settings;
    public static final int reward_new = 2132018861;
    public static final int save_changes = 2132018862;
    /**
     * Twelve numbers, 2132018863 to 2132018874, are skipped between save_changes and this field.
     * The plain screen_saver field then precedes screen_saver_0 because it is a prefix of that
     * name.
     */
    public static final int screen_saver = 2132018875;
    public static final int screen_saver_0 = 2132018876;
    public static final int screen_saver_1 = 2132018877;
    public static final int screen_saver_2 = 2132018878;
    public static final int screen_saver_3 = 2132018879;
    /**
     * The number 2132018880 is skipped. From here to settings_wifi, 208 fields, one of them a
     * blank final, hold every number from 2132018881 to 2132019088.
     */
    public static final int search_again_dot = 2132018881;
    public static final int search_again_step = 2132018882;
    public static final int search_hint_text = 2132018883;
    public static final int search_menu_title = 2132018884;
    public static final int searchbar_scrolling_view_behavior = 2132018885;
    public static final int searchview_clear_text_content_description = 2132018886;
    public static final int searchview_navigation_content_description = 2132018887;
    public static final int select_a_timezone = 2132018888;
    public static final int select_country = 2132018889;
    public static final int selected = 2132018890;
    public static final int sensitivity_auto = 2132018891;
    public static final int sensitivity_autolok = 2132018892;
    public static final int sensitivity_autonox = 2132018893;
    public static final int sensitivity_city = 2132018894;
    public static final int sensitivity_citylox = 2132018895;
    public static final int sensitivity_citynox = 2132018896;
    public static final int sensitivity_extreme = 2132018897;
    public static final int sensitivity_high = 2132018898;
    public static final int sensitivity_highway = 2132018899;
    public static final int sensitivity_low = 2132018900;
    public static final int sensitivity_medium = 2132018901;
    /**
     * From server_error_message to services_vehicle_updated, 48 fields take the consecutive values
     * 2132018902 to 2132018949, counting the blank final services_something_went_wrong inside the
     * run.
     */
    public static final int server_error_message = 2132018902;
    public static final int server_error_title = 2132018903;
    public static final int services_already_paired = 2132018904;
    public static final int services_api_response_failed = 2132018905;
    public static final int services_auth_failed = 2132018906;
    public static final int services_cam_does_not_exists = 2132018907;
    public static final int services_default_role = 2132018908;
    public static final int services_delete_success = 2132018909;
    public static final int services_duplicate_record = 2132018910;
    public static final int services_email_sent = 2132018911;
    public static final int services_fail = 2132018912;
    public static final int services_found_reports = 2132018913;
    public static final int services_incorrect_email_password = 2132018914;
    public static final int services_invalid_authorization_token = 2132018915;
    public static final int services_invalid_email = 2132018916;
    public static final int services_invalid_mobile = 2132018917;
    public static final int services_invalid_old_password = 2132018918;
    public static final int services_invalid_or_expired_token = 2132018919;
    public static final int services_invalid_record = 2132018920;
    public static final int services_invalid_serial_no = 2132018921;
    public static final int services_invalid_shop_id = 2132018922;
    public static final int services_invalid_username_password = 2132018923;
    public static final int services_missing_mandatory_attribute = 2132018924;
    public static final int services_model_not_found_for_serial_no = 2132018925;
    public static final int services_no_reports = 2132018926;
    public static final int services_not_found = 2132018927;
    public static final int services_not_owned = 2132018928;
    public static final int services_not_paired = 2132018929;
    public static final int services_owner_fail = 2132018930;
    public static final int services_pair_error = 2132018931;
    public static final int services_permission_denied = 2132018932;
    public static final int services_permission_in_use = 2132018933;
    public static final int services_radar_not_found = 2132018934;
    public static final int services_record_not_found = 2132018935;
    public static final int services_role_in_use = 2132018936;
    /**
     * A blank final that the static block sets to 2132018937. Because it is read at run time, its
     * value is not copied into callers, but it still cannot be used where Java requires a constant
     * expression.
     */
    public static final int services_something_went_wrong;
    public static final int services_subscription_not_found = 2132018938;
    public static final int services_success_added = 2132018939;
    public static final int services_unknown_error = 2132018940;
    public static final int services_update_note_and_expiration = 2132018941;
    public static final int services_user_does_not_exist = 2132018942;
    public static final int services_user_has_serial_number = 2132018943;
    public static final int services_user_is_not_confirmed = 2132018944;
    public static final int services_user_not_found_for_email = 2132018945;
    public static final int services_vehicle_does_not_exists = 2132018946;
    public static final int services_vehicle_registered = 2132018947;
    public static final int services_vehicle_successfully_deleted = 2132018948;
    public static final int services_vehicle_updated = 2132018949;
    public static final int session_expired = 2132018950;
    public static final int settings = 2132018951;
    /**
     * The over-speed settings repeat the text-order pattern: settings_5_over holds 2132018956, the
     * highest of the five, because "5" sorts after "25".
     */
    public static final int settings_10_over = 2132018952;
    public static final int settings_15_over = 2132018953;
    public static final int settings_20_over = 2132018954;
    public static final int settings_25_over = 2132018955;
    public static final int settings_5_over = 2132018956;
    public static final int settings_alexa = 2132018957;
    public static final int settings_alexa_currently = 2132018958;
    public static final int settings_announce_display_over_speed = 2132018959;
    public static final int settings_app_language_english = 2132018960;
    public static final int settings_app_language_french = 2132018961;
    public static final int settings_app_language_german = 2132018962;
    public static final int settings_app_language_spanish = 2132018963;
    public static final int settings_audio = 2132018964;
    public static final int settings_audio_is_currently = 2132018965;
    public static final int settings_audio_recording = 2132018966;
    public static final int settings_auto_backup_incident_reporting_mayday = 2132018967;
    public static final int settings_bluetooth_is_currently = 2132018968;
    public static final int settings_button_beep_is_currently = 2132018969;
    public static final int settings_camera_no_device_added = 2132018970;
    public static final int settings_camera_not_connected = 2132018971;
    public static final int settings_camera_settings_loaded = 2132018972;
    public static final int settings_capacity_format = 2132018973;
    public static final int settings_check_for_camera = 2132018974;
    public static final int settings_control_screen_timeout = 2132018975;
    public static final int settings_currently_set_to = 2132018976;
    public static final int settings_date_speed_location = 2132018977;
    public static final int settings_display_cabin = 2132018978;
    public static final int settings_display_front = 2132018979;
    public static final int settings_display_off = 2132018980;
    public static final int settings_display_pip_cf = 2132018981;
    public static final int settings_display_pip_cr = 2132018982;
    public static final int settings_display_pip_fc = 2132018983;
    public static final int settings_display_pip_fr = 2132018984;
    public static final int settings_display_pip_fs = 2132018985;
    public static final int settings_display_pip_fst = 2132018986;
    public static final int settings_display_pip_ft = 2132018987;
    public static final int settings_display_pip_rc = 2132018988;
    public static final int settings_display_pip_rf = 2132018989;
    public static final int settings_display_pip_sf = 2132018990;
    public static final int settings_display_pip_st = 2132018991;
    public static final int settings_display_pip_tf = 2132018992;
    public static final int settings_display_pip_ts = 2132018993;
    public static final int settings_display_rear = 2132018994;
    public static final int settings_display_second = 2132018995;
    public static final int settings_display_speed_time = 2132018996;
    public static final int settings_display_third = 2132018997;
    public static final int settings_emergency = 2132018998;
    public static final int settings_f_sensor_level_1 = 2132018999;
    public static final int settings_f_sensor_level_2 = 2132019000;
    public static final int settings_f_sensor_level_3 = 2132019001;
    public static final int settings_f_sensor_level_4 = 2132019002;
    public static final int settings_f_sensor_level_5 = 2132019003;
    public static final int settings_factory_data_reset = 2132019004;
    public static final int settings_favorites = 2132019005;
    public static final int settings_forward_collision = 2132019006;
    public static final int settings_gps = 2132019007;
    public static final int settings_gps_is_currently = 2132019008;
    public static final int settings_high = 2132019009;
    public static final int settings_language_deutsch = 2132019010;
    public static final int settings_language_dutch = 2132019011;
    public static final int settings_language_english = 2132019012;
    /**
     * An identifier with a non-ASCII letter, which Java allows. The source must be compiled with a
     * character encoding that keeps the letter intact, or this name and every reference to it
     * would no longer match.
     */
    public static final int settings_language_español = 2132019013;
    public static final int settings_language_français = 2132019014;
    public static final int settings_language_n_a = 2132019015;
    public static final int settings_language_portuguese = 2132019016;
    public static final int settings_language_russian = 2132019017;
    public static final int settings_language_set_to = 2132019018;
    /**
     * These two identifiers consist of CJK characters, which Java accepts as identifier letters.
     * They hold 2132019019 and 2132019020, after settings_language_set_to at 2132019018, which
     * agrees with the code-unit order, because these characters have higher code units than any
     * ASCII letter.
     */
    public static final int settings_language_简体中文 = 2132019019;
    public static final int settings_language_繁體中文 = 2132019020;
    public static final int settings_low = 2132019021;
    public static final int settings_mayday_alerts = 2132019022;
    public static final int settings_medium = 2132019023;
    /**
     * settings_minute_10 holds 2132019025, between settings_minute_1 at 2132019024 and
     * settings_minute_2 at 2132019026. No suffixes from 6 to 9 exist, so settings_minute_1 + k
     * matches a suffix only for k = 0.
     */
    public static final int settings_minute_1 = 2132019024;
    public static final int settings_minute_10 = 2132019025;
    public static final int settings_minute_2 = 2132019026;
    public static final int settings_minute_3 = 2132019027;
    public static final int settings_minute_4 = 2132019028;
    public static final int settings_minute_5 = 2132019029;
    public static final int settings_multi_camera = 2132019030;
    public static final int settings_profile_delete_dialog_message = 2132019031;
    public static final int settings_profile_delete_dialog_title = 2132019032;
    public static final int settings_profile_delete_error = 2132019033;
    public static final int settings_profile_details_profile_description = 2132019034;
    public static final int settings_profile_details_profile_name = 2132019035;
    public static final int settings_profile_details_title = 2132019036;
    public static final int settings_profile_edit_error_empty_name = 2132019037;
    public static final int settings_profile_edit_error_unknown = 2132019038;
    public static final int settings_profile_edit_title = 2132019039;
    public static final int settings_profiles_load_error = 2132019040;
    public static final int settings_refresh_rate_50hz = 2132019041;
    public static final int settings_refresh_rate_60hz = 2132019042;
    public static final int settings_reminder_enable_disable = 2132019043;
    /**
     * The twenty settings_resolution_ fields take 2132019044 to 2132019063. For example,
     * 1440p30fps_1080p30fps at 2132019048 precedes 1440p_30fps at 2132019050 because '3' (51) is
     * below '_' (95).
     */
    public static final int settings_resolution_1080p30 = 2132019044;
    public static final int settings_resolution_1080p30_1080p30 = 2132019045;
    public static final int settings_resolution_1080p30_720p30 = 2132019046;
    public static final int settings_resolution_1080p30fps_1080p30fps1080p30fps = 2132019047;
    public static final int settings_resolution_1440p30fps_1080p30fps = 2132019048;
    public static final int settings_resolution_1440p30fps_1080p30fps1080p30fps = 2132019049;
    public static final int settings_resolution_1440p_30fps = 2132019050;
    public static final int settings_resolution_1440p_60fps = 2132019051;
    public static final int settings_resolution_1600p30 = 2132019052;
    public static final int settings_resolution_1600p30fps_1080p30fps = 2132019053;
    public static final int settings_resolution_2160p25_1080p25 = 2132019054;
    public static final int settings_resolution_2160p25fps_1080p25fps_1080p25fps = 2132019055;
    public static final int settings_resolution_2160p30 = 2132019056;
    public static final int settings_resolution_2160p30_720p30 = 2132019057;
    public static final int settings_resolution_2160p30fps_1080p30fps = 2132019058;
    public static final int settings_resolution_480p30 = 2132019059;
    public static final int settings_resolution_720p30 = 2132019060;
    public static final int settings_resolution_720p30_720p30 = 2132019061;
    public static final int settings_resolution_720p30fps_720p30fps_720p30fps = 2132019062;
    public static final int settings_resolution_720p60_720p30 = 2132019063;
    /**
     * The settings_sdcard_ fields run 15_days, 30_days, 60_days and then bad, sem_ok and usage, on
     * 2132019064 to 2132019069, because digits sort before letters.
     */
    public static final int settings_sdcard_15_days = 2132019064;
    public static final int settings_sdcard_30_days = 2132019065;
    public static final int settings_sdcard_60_days = 2132019066;
    public static final int settings_sdcard_bad = 2132019067;
    public static final int settings_sdcard_sem_ok = 2132019068;
    public static final int settings_sdcard_usage = 2132019069;
    public static final int settings_speed_kmh = 2132019070;
    public static final int settings_speed_limit = 2132019071;
    public static final int settings_speed_mph = 2132019072;
    public static final int settings_speed_units = 2132019073;
    public static final int settings_surveillance_auto_motion = 2132019074;
    public static final int settings_surveillance_auto_power = 2132019075;
    public static final int settings_time_toast_please_pick = 2132019076;
    public static final int settings_time_zone_am = 2132019077;
    public static final int settings_time_zone_daylight_savings = 2132019078;
    public static final int settings_time_zone_pm = 2132019079;
    public static final int settings_trip_clip_recording = 2132019080;
    public static final int settings_units_set_to = 2132019081;
    public static final int settings_user_about = 2132019082;
    public static final int settings_voice_are_currently = 2132019083;
    public static final int settings_volume_currently = 2132019084;
    public static final int settings_watermarks = 2132019085;
    public static final int settings_watermarks_mph = 2132019086;
    public static final int settings_wdr_interior_night = 2132019087;
    public static final int settings_wifi = 2132019088;
    /**
     * The number 2132019089 is skipped between settings_wifi and this field at 2132019090.
     */
    public static final int shop_cobra_url = 2132019090;
    public static final int shop_escort_url = 2132019091;
    public static final int shop_select_the_brand = 2132019092;
    public static final int shortcut_home = 2132019093;
    public static final int shortcut_long_home = 2132019094;
    public static final int shortcut_long_navigate = 2132019095;
    public static final int shortcut_long_share = 2132019096;
    public static final int shortcut_navigate = 2132019097;
    public static final int shortcut_share = 2132019098;
    public static final int side_sheet_accessibility_pane_title = 2132019099;
    public static final int side_sheet_behavior = 2132019100;
    public static final int sidemenu_account_title = 2132019101;
    public static final int sidemenu_appsettings_title = 2132019102;
    public static final int sidemenu_appsupport_title = 2132019103;
    public static final int sidemenu_devices_title = 2132019104;
    public static final int sidemenu_gallery_title = 2132019105;
    public static final int sidemenu_notification_title = 2132019106;
    public static final int sidemenu_remote_security = 2132019107;
    public static final int sidemenu_select_store_title = 2132019108;
    public static final int sidemenu_shop_title = 2132019109;
    public static final int sidemenu_version_title = 2132019110;
    /**
     * Three numbers, 2132019111 to 2132019113, are skipped between sidemenu_version_title and this
     * field.
     */
    public static final int skip_setup = 2132019114;
    /**
     * The nine dortavio_ fields take the consecutive values 2132019115 to 2132019123, directly
     * after skip_setup at 2132019114.
     */
    public static final int dortavio_camera_malfunctioning = 2132019115;
    public static final int dortavio_can_t_connect = 2132019116;
    public static final int dortavio_dash_cam_info = 2132019117;
    public static final int dortavio_failed_load = 2132019118;
    public static final int dortavio_loading_camera = 2132019119;
    public static final int dortavio_ota_update = 2132019120;
    public static final int dortavio_proceed = 2132019121;
    public static final int dortavio_restart_required = 2132019122;
    public static final int dortavio_unable_load_camera = 2132019123;
    /**
     * The number 2132019124 is skipped before this field, and 2132019126 is skipped after it.
     */
    public static final int sorry_an_internal_issue = 2132019125;
    public static final int south = 2132019127;
    public static final int southeast = 2132019128;
    public static final int southwest = 2132019129;
    /**
     * Two numbers, 2132019130 and 2132019131, are skipped between southwest and this field at
     * 2132019132.
     */
    public static final int splash_status_loading_vehicles = 2132019132;
    public static final int splash_status_sync_emergency_data = 2132019133;
    public static final int splash_toast_loading_offline_data = 2132019134;
    public static final int start_navigation = 2132019135;
    /**
     * Three numbers, 2132019136 to 2132019138, are skipped before this field, and 2132019140 is
     * skipped after it.
     */
    public static final int status_bar_notification_info_overflow = 2132019139;
    /**
     * From here through surveillance_third_camera, 94 fields hold the unbroken range 2132019141 to
     * 2132019234. This range covers the subscription_, subscriptions_, support_form_ and
     * surveillance_ fields.
     */
    public static final int subscription_button_customer_support = 2132019141;
    public static final int subscription_button_learn_about_premium = 2132019142;
    public static final int subscription_button_renew = 2132019143;
    public static final int subscription_buy_for = 2132019144;
    public static final int subscription_carousel_defender_database = 2132019145;
    public static final int subscription_check_payment = 2132019146;
    public static final int subscription_choose_your_plan = 2132019147;
    public static final int subscription_community_alerts_description = 2132019148;
    public static final int subscription_community_radar_description = 2132019149;
    public static final int subscription_congrats = 2132019150;
    public static final int subscription_continue_with_basic = 2132019151;
    public static final int subscription_defender_db_description = 2132019152;
    public static final int subscription_expired = 2132019153;
    public static final int subscription_expired_message = 2132019154;
    public static final int subscription_free_trial_start = 2132019155;
    public static final int subscription_go_home = 2132019156;
    public static final int subscription_go_to_basic_maps = 2132019157;
    public static final int subscription_go_to_my_subscription = 2132019158;
    public static final int subscription_item_basic_navigation = 2132019159;
    public static final int subscription_item_community_alerts = 2132019160;
    public static final int subscription_item_community_radar = 2132019161;
    public static final int subscription_item_defender_database = 2132019162;
    public static final int subscription_item_posted_speed_limit = 2132019163;
    public static final int subscription_item_turn_by_turn = 2132019164;
    public static final int subscription_item_voice_search = 2132019165;
    public static final int subscription_item_why_am_seeing_this = 2132019166;
    public static final int subscription_navigation_not_available = 2132019167;
    public static final int subscription_navigation_not_available_text = 2132019168;
    public static final int subscription_navigation_not_available_title = 2132019169;
    public static final int subscription_not_available = 2132019170;
    public static final int subscription_not_premium_check_text = 2132019171;
    public static final int subscription_not_premium_check_title = 2132019172;
    public static final int subscription_notification_cancelled = 2132019173;
    public static final int subscription_notification_cancelled_footer = 2132019174;
    public static final int subscription_onboarded_notification_footer = 2132019175;
    public static final int subscription_one_month = 2132019176;
    public static final int subscription_one_year = 2132019177;
    public static final int subscription_period_month = 2132019178;
    public static final int subscription_period_year = 2132019179;
    public static final int subscription_price_always_free = 2132019180;
    public static final int subscription_price_free = 2132019181;
    public static final int subscription_price_free_with_device = 2132019182;
    public static final int subscription_price_value = 2132019183;
    public static final int subscription_renews = 2132019184;
    public static final int subscription_select_premium_plan = 2132019185;
    public static final int subscription_some_functions_unavailable = 2132019186;
    public static final int subscription_someone_onboarded_your_device = 2132019187;
    public static final int subscription_speed_limit_description = 2132019188;
    public static final int subscription_start_free_trial = 2132019189;
    public static final int subscription_state_active = 2132019190;
    public static final int subscription_suspension = 2132019191;
    public static final int subscription_tbt_description = 2132019192;
    public static final int subscription_title_basic = 2132019193;
    public static final int subscription_title_premium = 2132019194;
    public static final int subscription_title_welcome_to_premium = 2132019195;
    public static final int subscription_try_free_premium = 2132019196;
    public static final int subscription_welcome_drive_smarter_community = 2132019197;
    public static final int subscription_welcome_to_ds = 2132019198;
    public static final int subscription_welcome_trial_description = 2132019199;
    public static final int subscription_why_am_seeing_this_description = 2132019200;
    public static final int subscription_with = 2132019201;
    public static final int subscriptions_about_title = 2132019202;
    public static final int subscriptions_dash_camera = 2132019203;
    public static final int subscriptions_do_you_have_a_device = 2132019204;
    public static final int subscriptions_go_to_device_store = 2132019205;
    public static final int subscriptions_intro_btn_go_to_account = 2132019206;
    public static final int subscriptions_intro_details = 2132019207;
    public static final int subscriptions_intro_details_2 = 2132019208;
    public static final int subscriptions_intro_title = 2132019209;
    public static final int subscriptions_no_i_don_t_have_a_device = 2132019210;
    public static final int subscriptions_no_skip = 2132019211;
    public static final int subscriptions_or = 2132019212;
    public static final int subscriptions_price_per_month_format = 2132019213;
    public static final int subscriptions_radar_detector = 2132019214;
    public static final int subscriptions_toolbar_title = 2132019215;
    public static final int subscriptions_yes_i_have_a_device = 2132019216;
    public static final int subscriptions_yes_i_want_to_take_a_quiz = 2132019217;
    public static final int summary_collapsed_preference_list = 2132019218;
    public static final int support_form_app_version_title = 2132019219;
    public static final int support_form_describe_issue_desc = 2132019220;
    public static final int support_form_describe_issue_title = 2132019221;
    public static final int support_form_device_firmware_title = 2132019222;
    public static final int support_form_device_model_placeholder = 2132019223;
    public static final int support_form_device_model_title = 2132019224;
    public static final int support_form_name_placeholder = 2132019225;
    public static final int support_form_other_title = 2132019226;
    public static final int support_form_title = 2132019227;
    public static final int support_response_submitted = 2132019228;
    public static final int surveillance_cabin_camera = 2132019229;
    public static final int surveillance_camera = 2132019230;
    public static final int surveillance_front_camera = 2132019231;
    public static final int surveillance_rear_camera = 2132019232;
    public static final int surveillance_second_camera = 2132019233;
    public static final int surveillance_third_camera = 2132019234;
    /**
     * Two numbers, 2132019235 and 2132019236, are skipped before tap2. tap2 and tap3 then sit one
     * apart at 2132019237 and 2132019238.
     */
    public static final int tap2 = 2132019237;
    public static final int tap3 = 2132019238;
    public static final int tcp_connection_error = 2132019239;
    /**
     * The number 2132019240 is skipped between tcp_connection_error and this field at 2132019241.
     */
    public static final int testing_choose_env = 2132019241;
    public static final int text_hotspot_problems = 2132019242;
    public static final int thank_you = 2132019243;
    public static final int the_device_name = 2132019244;
    public static final int to_many_attempts_on_activation_email = 2132019245;
    public static final int toast_something_went_wrong = 2132019246;
    /**
     * Three numbers, 2132019247 to 2132019249, are skipped before the three traffic_mode_ fields
     * at 2132019250 to 2132019252.
     */
    public static final int traffic_mode_auto = 2132019250;
    public static final int traffic_mode_day = 2132019251;
    public static final int traffic_mode_night = 2132019252;
    /**
     * Three numbers, 2132019253 to 2132019255, are skipped before the troubleshoot_ fields, which
     * then run unbroken to try_premium_ and tutorial_live_alert at 2132019275.
     */
    public static final int troubleshoot_all_good_title = 2132019256;
    public static final int troubleshoot_bt_connection_title = 2132019257;
    public static final int troubleshoot_connect_to_other_title = 2132019258;
    public static final int troubleshoot_selection3_title = 2132019259;
    public static final int troubleshoot_selection4_title = 2132019260;
    public static final int troubleshoot_selection5_title = 2132019261;
    public static final int troubleshoot_selection6_title = 2132019262;
    public static final int troubleshoot_try_reboot_bt_desc = 2132019263;
    public static final int troubleshoot_try_reboot_device_title = 2132019264;
    public static final int troubleshoot_unpair_device_desc3 = 2132019265;
    public static final int troubleshoot_unpair_device_title = 2132019266;
    public static final int try_premium_content_head = 2132019267;
    public static final int try_premium_content_list_alerts = 2132019268;
    public static final int try_premium_content_list_psl = 2132019269;
    public static final int try_premium_content_list_tbt = 2132019270;
    public static final int try_premium_content_price = 2132019271;
    public static final int try_premium_content_tail = 2132019272;
    public static final int try_premium_content_try_it_free = 2132019273;
    public static final int try_premium_title = 2132019274;
    public static final int tutorial_live_alert = 2132019275;
    /**
     * Four numbers, 2132019276 to 2132019279, are skipped between tutorial_live_alert and this
     * field.
     */
    public static final int unable_to_create_account_please_check_your_email = 2132019280;
    public static final int units_automatic = 2132019281;
    public static final int units_imperial = 2132019282;
    public static final int units_metric = 2132019283;
    public static final int units_settings_automatic_imperial = 2132019284;
    public static final int units_settings_automatic_metric = 2132019285;
    public static final int units_settings_imperial = 2132019286;
    public static final int units_settings_metric = 2132019287;
    public static final int unlock_turn_by_turn_navigation = 2132019288;
    public static final int unpair_the_device = 2132019289;
    /**
     * Two numbers, 2132019290 and 2132019291, are skipped. The four user_mode_ fields then take
     * 2132019292 to 2132019295 in suffix order.
     */
    public static final int user_mode_0 = 2132019292;
    public static final int user_mode_1 = 2132019293;
    public static final int user_mode_2 = 2132019294;
    public static final int user_mode_3 = 2132019295;
    public static final int v7_preference_off = 2132019296;
    public static final int v7_preference_on = 2132019297;
    /**
     * Two numbers, 2132019298 and 2132019299, are skipped between v7_preference_on and this field.
     */
    public static final int visual_notifications_option = 2132019300;
    public static final int voice_auto = 2132019301;
    public static final int voice_phone = 2132019302;
    /**
     * Two numbers, 2132019303 and 2132019304, are skipped between voice_phone and this field.
     */
    public static final int watermark_failed_save_driver_name = 2132019305;
    public static final int watermarks_lat_long = 2132019306;
    public static final int watermarks_logo = 2132019307;
    public static final int watermarks_timestamp = 2132019308;
    public static final int we_couldnt_find_your_device = 2132019309;
    public static final int welcome_content1_desc = 2132019310;
    public static final int welcome_content1_title = 2132019311;
    public static final int welcome_content2_desc = 2132019312;
    public static final int welcome_content2_title = 2132019313;
    public static final int welcome_content3_desc = 2132019314;
    public static final int welcome_content3_title = 2132019315;
    public static final int welcome_content4_desc = 2132019316;
    public static final int welcome_content4_title = 2132019317;
    public static final int welcome_content5_desc = 2132019318;
    public static final int welcome_content5_title = 2132019319;
    public static final int west = 2132019320;
    public static final int whats_new_dashboard_step1_body = 2132019321;
    public static final int whats_new_dashboard_step1_title = 2132019322;
    public static final int whats_new_dashboard_step2_body = 2132019323;
    public static final int whats_new_dashboard_step2_title = 2132019324;
    public static final int whats_new_dashboard_step3_body = 2132019325;
    public static final int whats_new_dashboard_step3_title = 2132019326;
    public static final int whats_new_dashboard_subtitle = 2132019327;
    public static final int whats_new_feature_counter = 2132019328;
    public static final int whats_new_feature_dashboard_body = 2132019329;
    public static final int whats_new_feature_pip_body = 2132019330;
    public static final int whats_new_feature_pip_title = 2132019331;
    public static final int whats_new_feature_profiles_body = 2132019332;
    public static final int whats_new_feature_profiles_title = 2132019333;
    public static final int whats_new_get_started = 2132019334;
    public static final int whats_new_pip_step1_body = 2132019335;
    public static final int whats_new_pip_step1_title = 2132019336;
    public static final int whats_new_pip_subtitle = 2132019337;
    public static final int whats_new_pip_title = 2132019338;
    public static final int whats_new_profiles_step1_body = 2132019339;
    public static final int whats_new_profiles_step1_title = 2132019340;
    public static final int whats_new_profiles_step2_body = 2132019341;
    public static final int whats_new_profiles_step2_title = 2132019342;
    public static final int whats_new_profiles_step3_body = 2132019343;
    public static final int whats_new_profiles_step3_title = 2132019344;
    public static final int whats_new_profiles_subtitle = 2132019345;
    public static final int whats_new_see_whats_new = 2132019346;
    public static final int whats_new_store_link_action = 2132019347;
    public static final int whats_new_store_link_prefix = 2132019348;
    public static final int whats_new_title = 2132019349;
    public static final int whats_new_updates_subtitle = 2132019350;
    public static final int whats_new_updates_title = 2132019351;
    public static final int widget_alert_description = 2132019352;
    public static final int widget_alert_icon_desc = 2132019353;
    public static final int widget_alert_now = 2132019354;
    public static final int widget_no_alert = 2132019355;
    public static final int wifi_connection_error_description = 2132019356;
    public static final int wifi_connection_error_title = 2132019357;
    /**
     * Nine numbers, 2132019358 to 2132019366, are skipped between wifi_connection_error_title and
     * this field at 2132019367.
     */
    public static final int you_just_received_an_award = 2132019367;
    /**
     * The seven zr3_shifter_ fields take 2132019368 to 2132019374. The last of them is the largest
     * value in the class, and it is 2147483647 − 2132019374 = 15464273 below Integer.MAX_VALUE, so
     * int arithmetic on these values stays positive over that margin. The span from 2132017153 to
     * 2132019374 covers 2,222 numbers, 421 of which no field here holds.
     */
    public static final int zr3_shifter_0 = 2132019368;
    public static final int zr3_shifter_1 = 2132019369;
    public static final int zr3_shifter_2 = 2132019370;
    public static final int zr3_shifter_3 = 2132019371;
    public static final int zr3_shifter_4 = 2132019372;
    public static final int zr3_shifter_5 = 2132019373;
    public static final int zr3_shifter_6 = 2132019374;

    static {
        // Runs once, when the JVM initializes the class on first use, such as a read of any blank
        // final. Each of the 27 assignments writes a different field and none reads another, so
        // their order here has no effect, and every value fills a number that no initialized field
        // holds. Removing a line leaves its blank final unassigned, which javac rejects.
        activity_level_avg = 2132017220;
        activity_level_high = 2132017222;
        activity_level_low = 2132017223;
        activity_level_very_high = 2132017224;
        avatar_select = 2132017370;
        avatar_select_bg = 2132017371;
        challenges_how_to_track_subtitle_1 = 2132017461;
        // These seventeen assignments supply all of the numbers that the my_achievements_ blank
        // finals lack in their declarations, from 2132018559 to 2132018580.
        my_achievements_awards = 2132018559;
        my_achievements_challenges = 2132018560;
        my_achievements_dashboard = 2132018561;
        my_achievements_error_button = 2132018564;
        my_achievements_error_text = 2132018565;
        my_achievements_error_title = 2132018566;
        my_achievements_how_to = 2132018567;
        my_achievements_insights = 2132018569;
        my_achievements_milestones = 2132018571;
        my_achievements_month_edition = 2132018572;
        my_achievements_my_activity = 2132018573;
        my_achievements_my_awards = 2132018574;
        my_achievements_receive_month = 2132018575;
        my_achievements_receive_single = 2132018576;
        my_achievements_see_all = 2132018577;
        my_achievements_single_achievements = 2132018579;
        my_achievements_title = 2132018580;
        // The two reward_ blank finals get 2132018859 and 2132018860, which fill the space between
        // reward_congratulations and reward_new.
        reward_go_to_my_achievments = 2132018859;
        reward_go_to_settings = 2132018860;
        // The last blank final: services_something_went_wrong gets 2132018937, between
        // services_role_in_use at 2132018936 and services_subscription_not_found at 2132018938.
        services_something_went_wrong = 2132018937;
    }
}
