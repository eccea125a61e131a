/*
 * Declares a fixed table of 1,777 named int constants. Each is public static final with a literal
 * initializer, so each is a compile-time constant that the Java compiler copies into any class
 * that reads it, rather than reading it at run time. Values rise in declaration order from
 * 2_132_017_153 to 2_132_019_374. That span holds 2,222 numbers, so 445 of them are skipped, and
 * because the values only rise, no two names share a number. Apart from one block of nine names
 * near the end, declaration order follows the names compared character by character, which places
 * pilot_10 between pilot_1 and pilot_2. No state changes and no methods exist, so callers only
 * read fields and no call order applies.
 */
package app.resources5;

/**
 * The abstract modifier only blocks new StringResources(). The compiler still adds a public
 * no-argument constructor, so a subclass could be declared, and it would see these same static
 * fields. Since every member is static, callers write StringResources.name and never need an
 * instance. Renaming or moving a field breaks every reference to it at compile time. Changing only
 * a value compiles cleanly, but classes built earlier keep the old inlined number until they are
 * recompiled.
 */
public abstract class StringResources {
    /**
     * This is the smallest value in the table and the only all-capital name. It is declared first
     * because capital letters sort before lowercase ones: M is code point 77, while a is 97.
     * Despite its name it holds an int like its neighbours, not text. The underscores in the
     * literal are digit separators with no effect on the value, so 2_132_017_153 equals
     * 2132017153, below Integer.MAX_VALUE of 2_147_483_647.
     */
    public static final int MAPBOX_API_KEY = 2_132_017_153;
    /**
     * The aa_ names fill 16 consecutive values, 2_132_017_154 through 2_132_017_169, with nothing
     * skipped. In each warning pair the description comes one below the title; here 154 and 155.
     * The reason is that d sorts before t, and the gallery_enter (157, 158) and ota (168, 169)
     * pairs follow the same rule.
     */
    public static final int aa_auto_upload_warning_description = 2_132_017_154;
    public static final int aa_auto_upload_warning_title = 2_132_017_155;
    public static final int aa_fallback_route_title = 2_132_017_156;
    public static final int aa_gallery_enter_warning_description = 2_132_017_157;
    public static final int aa_gallery_enter_warning_title = 2_132_017_158;
    public static final int aa_load_data_error = 2_132_017_159;
    /**
     * A name that is a prefix of a longer name sorts first, so aa_need_bluetooth (160) sits
     * directly below aa_need_bluetooth_text (161). The login pair (162, 163) and the permissions
     * pair (164, 165) repeat the pattern, so for these three pairs the _text value is always the
     * plain value plus one.
     */
    public static final int aa_need_bluetooth = 2_132_017_160;
    public static final int aa_need_bluetooth_text = 2_132_017_161;
    public static final int aa_need_login = 2_132_017_162;
    public static final int aa_need_login_text = 2_132_017_163;
    public static final int aa_need_permissions = 2_132_017_164;
    public static final int aa_need_permissions_text = 2_132_017_165;
    public static final int aa_no_internet = 2_132_017_166;
    public static final int aa_open_phone_app = 2_132_017_167;
    public static final int aa_ota_warning_description = 2_132_017_168;
    public static final int aa_ota_warning_title = 2_132_017_169;
    /**
     * The 27 abc_ constants run without a break from 2_132_017_170 to 2_132_017_196. A reference
     * such as StringResources.abc_search_hint compiles to the literal 2_132_017_188 inside the
     * using class. Shifting any value in this block therefore leaves older compiled classes
     * holding the previous number until they are rebuilt.
     */
    public static final int abc_action_bar_home_description = 2_132_017_170;
    public static final int abc_action_bar_up_description = 2_132_017_171;
    public static final int abc_action_menu_overflow_description = 2_132_017_172;
    public static final int abc_action_mode_done = 2_132_017_173;
    public static final int abc_activity_chooser_view_see_all = 2_132_017_174;
    public static final int abc_activitychooserview_choose_application = 2_132_017_175;
    public static final int abc_capital_off = 2_132_017_176;
    public static final int abc_capital_on = 2_132_017_177;
    /**
     * Nine abc_menu_ shortcut-label names occupy 178 through 186, ordered by their middle word:
     * alt, ctrl, delete, enter, function, meta, shift, space, sym. abc_prepend_shortcut_label
     * follows at 187 because menu sorts before prepend at the second letter, e before r.
     */
    public static final int abc_menu_alt_shortcut_label = 2_132_017_178;
    public static final int abc_menu_ctrl_shortcut_label = 2_132_017_179;
    public static final int abc_menu_delete_shortcut_label = 2_132_017_180;
    public static final int abc_menu_enter_shortcut_label = 2_132_017_181;
    public static final int abc_menu_function_shortcut_label = 2_132_017_182;
    public static final int abc_menu_meta_shortcut_label = 2_132_017_183;
    public static final int abc_menu_shift_shortcut_label = 2_132_017_184;
    public static final int abc_menu_space_shortcut_label = 2_132_017_185;
    public static final int abc_menu_sym_shortcut_label = 2_132_017_186;
    public static final int abc_prepend_shortcut_label = 2_132_017_187;
    public static final int abc_search_hint = 2_132_017_188;
    public static final int abc_searchview_description_clear = 2_132_017_189;
    public static final int abc_searchview_description_query = 2_132_017_190;
    public static final int abc_searchview_description_search = 2_132_017_191;
    public static final int abc_searchview_description_submit = 2_132_017_192;
    public static final int abc_searchview_description_voice = 2_132_017_193;
    public static final int abc_shareactionprovider_share_with = 2_132_017_194;
    public static final int abc_shareactionprovider_share_with_application = 2_132_017_195;
    public static final int abc_toolbar_collapse_description = 2_132_017_196;
    public static final int about = 2_132_017_197;
    public static final int about_app = 2_132_017_198;
    public static final int about_help_auto_power_settings = 2_132_017_199;
    public static final int about_help_display_color_setting = 2_132_017_200;
    public static final int about_software_licenses = 2_132_017_201;
    /**
     * The 18 account_ names span 2_132_017_202 to 2_132_017_219 with no skipped value. Inside the
     * mayday subgroup, account_mayday_add_from_contacts_title (212) precedes account_mayday_desc
     * (213) because a sorts before d. Grouping by a shared prefix holds here only because the
     * prefixes happen to sort together.
     */
    public static final int account_changes_saved_success_alert_message = 2_132_017_202;
    public static final int account_country_code_title = 2_132_017_203;
    public static final int account_delete_success_alert_title = 2_132_017_204;
    public static final int account_emergency_contact_title = 2_132_017_205;
    public static final int account_incident_reporting_title = 2_132_017_206;
    public static final int account_insurance_carrier_title = 2_132_017_207;
    public static final int account_insurance_email_title = 2_132_017_208;
    public static final int account_invalid_mobile_title = 2_132_017_209;
    public static final int account_logout_button_title = 2_132_017_210;
    public static final int account_logout_confirm_alert_desc = 2_132_017_211;
    public static final int account_mayday_add_from_contacts_title = 2_132_017_212;
    public static final int account_mayday_desc = 2_132_017_213;
    public static final int account_mayday_name_title = 2_132_017_214;
    public static final int account_mayday_setup_title = 2_132_017_215;
    public static final int account_phone_number_title = 2_132_017_216;
    public static final int account_policy_number_title = 2_132_017_217;
    public static final int account_profile_title = 2_132_017_218;
    public static final int account_subscriptions_title = 2_132_017_219;
    /**
     * The five activity_level_ values, 220 to 224, are ordered avg, empty, high, low, very_high,
     * which is plain alphabetical order. Comparing two of these ints with less-than therefore
     * reflects spelling only, not any ranking the words may suggest.
     */
    public static final int activity_level_avg = 2_132_017_220;
    public static final int activity_level_empty = 2_132_017_221;
    public static final int activity_level_high = 2_132_017_222;
    public static final int activity_level_low = 2_132_017_223;
    public static final int activity_level_very_high = 2_132_017_224;
    /**
     * The value 2_132_017_225 is skipped between activity_level_very_high (224) and this name
     * (226), so no constant here equals it. Because of skips like this, subtracting two constants
     * does not count the names between them: 226 minus 220 is 6, yet only five names lie from
     * activity_level_avg up to this one.
     */
    public static final int add_detector = 2_132_017_226;
    public static final int alert_btn_download = 2_132_017_227;
    public static final int alert_btn_got_it = 2_132_017_228;
    public static final int alert_btn_not_now = 2_132_017_229;
    public static final int alert_camera_error = 2_132_017_230;
    public static final int alert_description_factory_reset_in_progress = 2_132_017_231;
    public static final int alert_description_video_ready_for_automatic = 2_132_017_232;
    public static final int alert_descrition_please_confirm_that = 2_132_017_233;
    /**
     * The value 234 is skipped just above this entry, and 236 just below it, before
     * alert_msg_ble_description_required_all_permissions at 237. The alert_ names are therefore
     * adjacent in the source but not one contiguous run of numbers, and a range test over them
     * also admits those two skipped values.
     */
    public static final int alert_firmware_update_description = 2_132_017_235;
    public static final int alert_msg_ble_description_required_all_permissions = 2_132_017_237;
    public static final int alert_msg_ble_title_required_all_permissions = 2_132_017_238;
    public static final int alert_msg_downloading = 2_132_017_239;
    public static final int alert_msg_progress_loading_settings = 2_132_017_240;
    public static final int alert_msg_title_confirm = 2_132_017_241;
    /**
     * Two values, 242 and 243, are skipped after alert_msg_title_confirm (241). This description
     * and its _title partner then take 244 and 245, the description first by the same d-before-t
     * rule seen in the aa_ pairs.
     */
    public static final int alert_permission_description_not_granted = 2_132_017_244;
    public static final int alert_permission_title_not_granted = 2_132_017_245;
    public static final int alert_radar = 2_132_017_246;
    public static final int alert_title_confirm_language = 2_132_017_247;
    public static final int alert_title_factory_reset_completed = 2_132_017_248;
    public static final int alert_title_video_ready_automatic = 2_132_017_249;
    /**
     * Four values, 250 to 253, are skipped after alert_title_video_ready_automatic (249). Names
     * starting alex sort after those starting aler because x follows r at the fourth letter, which
     * is why this entry lands at 254 rather than earlier.
     */
    public static final int alexa_screen = 2_132_017_254;
    public static final int alexa_settings_enable_amazon = 2_132_017_255;
    public static final int amazon_alexa = 2_132_017_256;
    public static final int analytics_user_message = 2_132_017_257;
    /**
     * The value 258 is skipped before this entry. Every app_ name comes before
     * appbar_scrolling_view_behavior (328) because the underscore, code point 95, sorts before the
     * letter b, code point 98. The whole app_ group therefore lies between 259 and 327.
     */
    public static final int app_logout_title = 2_132_017_259;
    public static final int app_name = 2_132_017_260;
    public static final int app_needs_location_allow = 2_132_017_261;
    public static final int app_needs_location_dont_allow = 2_132_017_262;
    /**
     * The five app_needs_location_ names use 261 to 265. _message (263) precedes
     * _message_are_you_sure (264) by the prefix rule, and _title (265) is last because t follows
     * m. allow (261) comes before dont_allow (262) since a sorts before d.
     */
    public static final int app_needs_location_message = 2_132_017_263;
    public static final int app_needs_location_message_are_you_sure = 2_132_017_264;
    public static final int app_needs_location_title = 2_132_017_265;
    /**
     * The app_settings_ constants run unbroken from 266 to 324, 59 names in all. Because d sorts
     * before t, each _details entry sits exactly one below its _title partner. Examples are
     * alert_audio at 269 and 270, alert_types at 271 and 272, and day_night_mode at 279 and 280.
     */
    public static final int app_settings_about_app_title = 2_132_017_266;
    public static final int app_settings_accidents_title = 2_132_017_267;
    public static final int app_settings_air_patrol_title = 2_132_017_268;
    public static final int app_settings_alert_audio_details = 2_132_017_269;
    public static final int app_settings_alert_audio_title = 2_132_017_270;
    public static final int app_settings_alert_types_details = 2_132_017_271;
    public static final int app_settings_alert_types_title = 2_132_017_272;
    public static final int app_settings_average_speed_zones_title = 2_132_017_273;
    public static final int app_settings_background_activities_title = 2_132_017_274;
    public static final int app_settings_band_settings_details = 2_132_017_275;
    public static final int app_settings_close_without_saving_usermarker_question = 2_132_017_276;
    public static final int app_settings_community_alerts_title = 2_132_017_277;
    public static final int app_settings_community_radar_title = 2_132_017_278;
    public static final int app_settings_day_night_mode_details = 2_132_017_279;
    public static final int app_settings_day_night_mode_title = 2_132_017_280;
    public static final int app_settings_defender_alerts_title = 2_132_017_281;
    /**
     * app_settings_delete_account_desc1 to desc6 are consecutive, 282 through 287, so desc1 plus
     * (n minus 1) gives descn for n from 1 to 6. For example, 282 + 3 = 285, which is desc4. The
     * title follows at 288, because the digit-ended desc names all sort before title.
     */
    public static final int app_settings_delete_account_desc1 = 2_132_017_282;
    public static final int app_settings_delete_account_desc2 = 2_132_017_283;
    public static final int app_settings_delete_account_desc3 = 2_132_017_284;
    public static final int app_settings_delete_account_desc4 = 2_132_017_285;
    public static final int app_settings_delete_account_desc5 = 2_132_017_286;
    public static final int app_settings_delete_account_desc6 = 2_132_017_287;
    public static final int app_settings_delete_account_title = 2_132_017_288;
    public static final int app_settings_detours_title = 2_132_017_289;
    public static final int app_settings_language_button_apply = 2_132_017_290;
    public static final int app_settings_language_button_restart_app = 2_132_017_291;
    public static final int app_settings_language_info_restart_message = 2_132_017_292;
    public static final int app_settings_language_title = 2_132_017_293;
    public static final int app_settings_leave_button = 2_132_017_294;
    public static final int app_settings_mobile_cameras_title = 2_132_017_295;
    public static final int app_settings_moving_police_title = 2_132_017_296;
    public static final int app_settings_over_speed_limit_alert = 2_132_017_297;
    public static final int app_settings_recommendations_title = 2_132_017_298;
    public static final int app_settings_red_light_cameras_title = 2_132_017_299;
    public static final int app_settings_red_light_speed_cameras_title = 2_132_017_300;
    public static final int app_settings_restore_default_settings_title = 2_132_017_301;
    public static final int app_settings_restore_defaults_message = 2_132_017_302;
    public static final int app_settings_road_hazards_title = 2_132_017_303;
    /**
     * color2_title (304) and color3_title (305) come before select_car_model_title (306): after
     * the shared app_settings_select_car_ part, c sorts before m. The digits 2 and 3 then order
     * the two colour names between themselves.
     */
    public static final int app_settings_select_car_color2_title = 2_132_017_304;
    public static final int app_settings_select_car_color3_title = 2_132_017_305;
    public static final int app_settings_select_car_model_title = 2_132_017_306;
    /**
     * The vehicle choices and select_preferred_icon_title are interleaved by spelling: convertible
     * 307, ds_car 308, f1 309, pickup 310, preferred_icon_title 311, station_wagon 312. pi sorts
     * before pr, and both sort before s, so the icon title sits between two vehicle names.
     */
    public static final int app_settings_select_convertible = 2_132_017_307;
    public static final int app_settings_select_ds_car = 2_132_017_308;
    public static final int app_settings_select_f1 = 2_132_017_309;
    public static final int app_settings_select_pickup = 2_132_017_310;
    public static final int app_settings_select_preferred_icon_title = 2_132_017_311;
    public static final int app_settings_select_station_wagon = 2_132_017_312;
    public static final int app_settings_settings_profiles_empty = 2_132_017_313;
    public static final int app_settings_settings_profiles_title = 2_132_017_314;
    public static final int app_settings_speed_cameras_title = 2_132_017_315;
    public static final int app_settings_speed_limit_title = 2_132_017_316;
    public static final int app_settings_stationary_police_title = 2_132_017_317;
    public static final int app_settings_traffic_jams_title = 2_132_017_318;
    public static final int app_settings_user_assistance = 2_132_017_319;
    /**
     * The three vehicle icon names take 320, 321 and 322, arrow, car and dot in that order. The
     * general app_settings_vehicle_icon_title follows at 323, because after vehicle_ the letters
     * a, c and d all sort before i.
     */
    public static final int app_settings_vehicle_arrow_icon_title = 2_132_017_320;
    public static final int app_settings_vehicle_car_icon_title = 2_132_017_321;
    public static final int app_settings_vehicle_dot_icon_title = 2_132_017_322;
    public static final int app_settings_vehicle_icon_title = 2_132_017_323;
    public static final int app_settings_work_zones_title = 2_132_017_324;
    public static final int app_update_button = 2_132_017_325;
    public static final int app_update_text = 2_132_017_326;
    public static final int app_update_title = 2_132_017_327;
    public static final int appbar_scrolling_view_behavior = 2_132_017_328;
    /**
     * arrow_0 to arrow_5 hold six consecutive values, 2_132_017_329 to 2_132_017_334, so arrow_0 +
     * i equals arrow_i for i from 0 to 5. For i = 6 the sum is 335, which is
     * audible_alerts_option, not another arrow_ name, so any index past 5 lands on an unrelated
     * constant.
     */
    public static final int arrow_0 = 2_132_017_329;
    public static final int arrow_1 = 2_132_017_330;
    public static final int arrow_2 = 2_132_017_331;
    public static final int arrow_3 = 2_132_017_332;
    public static final int arrow_4 = 2_132_017_333;
    public static final int arrow_5 = 2_132_017_334;
    public static final int audible_alerts_option = 2_132_017_335;
    /**
     * audio_mode (336) sorts ahead of its three suffixed forms (337 to 339) by the prefix rule.
     * Those three are ordered alerts_only, all_sounds, no_sounds: after al, e sorts before l, and
     * both sort before n.
     */
    public static final int audio_mode = 2_132_017_336;
    public static final int audio_mode_alerts_only = 2_132_017_337;
    public static final int audio_mode_all_sounds = 2_132_017_338;
    public static final int audio_mode_no_sounds = 2_132_017_339;
    /**
     * The four audio_tones_ values run 340 to 343. standard (342) sits directly below
     * standard_plus (343), again by the prefix rule, so the suffixed variant is always the base
     * value plus one here.
     */
    public static final int audio_tones_loud = 2_132_017_340;
    public static final int audio_tones_mild = 2_132_017_341;
    public static final int audio_tones_standard = 2_132_017_342;
    public static final int audio_tones_standard_plus = 2_132_017_343;
    public static final int auth_contact_support_button_title = 2_132_017_344;
    public static final int auto = 2_132_017_345;
    /**
     * Values 346 and 347 are skipped between auto (345) and this entry at 348.
     * auth_contact_support_button_title (344) comes before auto because h sorts before o at the
     * fourth letter.
     */
    public static final int auto_logout_desc = 2_132_017_348;
    /**
     * This name sorts ahead of auto_mute_high (350) only because the capital M, code point 77, is
     * smaller than lowercase h, 104. Java identifiers are case-sensitive, so the capital letter is
     * part of the name, and a reference spelled auto_mute_medium would not compile against this
     * class.
     */
    public static final int auto_mute_Medium = 2_132_017_349;
    public static final int auto_mute_high = 2_132_017_350;
    public static final int auto_mute_low = 2_132_017_351;
    public static final int auto_mute_off = 2_132_017_352;
    public static final int auto_mute_on = 2_132_017_353;
    /**
     * The value 354 is skipped before auto_power_0, and 361 to 363 after auto_power_5, so the six
     * values 355 to 360 are contiguous only among themselves. auto_power_0 + 5 = 360 is
     * auto_power_5, while adding 6 gives 361, which no constant here holds.
     */
    public static final int auto_power_0 = 2_132_017_355;
    public static final int auto_power_1 = 2_132_017_356;
    public static final int auto_power_2 = 2_132_017_357;
    public static final int auto_power_3 = 2_132_017_358;
    public static final int auto_power_4 = 2_132_017_359;
    public static final int auto_power_5 = 2_132_017_360;
    /**
     * The four auto_update_ names take 364 to 367. The value 368 is then skipped before avatar at
     * 369, so auto_update_off + 1 matches no constant in this list.
     */
    public static final int auto_update_all = 2_132_017_364;
    public static final int auto_update_defender = 2_132_017_365;
    public static final int auto_update_firmware = 2_132_017_366;
    public static final int auto_update_off = 2_132_017_367;
    /**
     * avatar (369) precedes avatar_select (370), and avatar_select precedes avatar_select_bg
     * (371), because each name is a prefix of the next. The three therefore form a simple
     * ascending chain.
     */
    public static final int avatar = 2_132_017_369;
    public static final int avatar_select = 2_132_017_370;
    public static final int avatar_select_bg = 2_132_017_371;
    public static final int avoid_highways = 2_132_017_372;
    public static final int avoid_tolls = 2_132_017_373;
    public static final int awards_check = 2_132_017_374;
    public static final int back = 2_132_017_375;
    public static final int background = 2_132_017_376;
    public static final int band = 2_132_017_377;
    public static final int billing_error = 2_132_017_378;
    public static final int blankdirection = 2_132_017_379;
    public static final int bluetooth = 2_132_017_380;
    public static final int bluetooth_settings = 2_132_017_381;
    /**
     * bottom_sheet_behavior (382) is declared before the bottomsheet_ names (383 to 386): at the
     * seventh character, the underscore (95) sorts before s (115). A stray underscore in a name
     * can thus move it away from similarly named neighbours.
     */
    public static final int bottom_sheet_behavior = 2_132_017_382;
    public static final int bottomsheet_action_collapse = 2_132_017_383;
    public static final int bottomsheet_action_expand = 2_132_017_384;
    public static final int bottomsheet_action_expand_halfway = 2_132_017_385;
    public static final int bottomsheet_drag_handle_content_description = 2_132_017_386;
    /**
     * brightness_ names fill 387 to 392 as auto, dark, last, maximum, medium, minimum. maximum,
     * medium and minimum differ at their second letter, a, e and i, so the ints carry spelling
     * order only. minimum holds the largest of the six values, 392.
     */
    public static final int brightness_auto = 2_132_017_387;
    public static final int brightness_dark = 2_132_017_388;
    public static final int brightness_last = 2_132_017_389;
    public static final int brightness_maximum = 2_132_017_390;
    public static final int brightness_medium = 2_132_017_391;
    public static final int brightness_minimum = 2_132_017_392;
    /**
     * Values 393 and 394 are skipped after brightness_minimum (392). Among the button_radar_
     * names, lock_out (397), police_spotted (398) and unlock (399) follow l, p, u order. That
     * order comes from their first letters, not from any pairing between lock and unlock.
     */
    public static final int button_close = 2_132_017_395;
    public static final int button_next = 2_132_017_396;
    public static final int button_radar_lock_out = 2_132_017_397;
    public static final int button_radar_police_spotted = 2_132_017_398;
    public static final int button_radar_unlock = 2_132_017_399;
    public static final int button_start_playing = 2_132_017_400;
    /**
     * The seven call_notification_ values, 401 to 407, are contiguous. The answer action (401)
     * precedes the answer_video action (402) by the prefix rule, and decline (403) and hang_up
     * (404) follow alphabetically.
     */
    public static final int call_notification_answer_action = 2_132_017_401;
    public static final int call_notification_answer_video_action = 2_132_017_402;
    public static final int call_notification_decline_action = 2_132_017_403;
    public static final int call_notification_hang_up_action = 2_132_017_404;
    public static final int call_notification_incoming_text = 2_132_017_405;
    public static final int call_notification_ongoing_text = 2_132_017_406;
    public static final int call_notification_screening_text = 2_132_017_407;
    /**
     * Thirty-seven values, 2_132_017_408 to 2_132_017_444, are skipped between
     * call_notification_screening_text (407) and this entry at 445. Any check written as a value
     * range between two constants here would include all of those skipped numbers.
     */
    public static final int caution_area = 2_132_017_445;
    public static final int ccp_search_title = 2_132_017_446;
    /**
     * The 20 challenges_ names hold 447 to 466 without a break. Sections order by their middle
     * words (customize, discover, how_else, how_to_earn, how_to_track, new, welcome), and inside
     * each section subtitle sorts before text and text before title.
     */
    public static final int challenges_customize_report_text_1 = 2_132_017_447;
    public static final int challenges_customize_report_title = 2_132_017_448;
    public static final int challenges_discover_impact_text_1 = 2_132_017_449;
    public static final int challenges_discover_impact_text_2 = 2_132_017_450;
    public static final int challenges_discover_impact_title = 2_132_017_451;
    public static final int challenges_how_else_subtitle_1 = 2_132_017_452;
    public static final int challenges_how_else_text = 2_132_017_453;
    public static final int challenges_how_else_title = 2_132_017_454;
    /**
     * In the how_to_earn group, subtitle_1 (455) and subtitle_2 (456) come first, then text_1 to
     * text_3 (457 to 459), then title (460). s sorts before t, and at the second letter e sorts
     * before i, so text names precede the title.
     */
    public static final int challenges_how_to_earn_subtitle_1 = 2_132_017_455;
    public static final int challenges_how_to_earn_subtitle_2 = 2_132_017_456;
    public static final int challenges_how_to_earn_text_1 = 2_132_017_457;
    public static final int challenges_how_to_earn_text_2 = 2_132_017_458;
    public static final int challenges_how_to_earn_text_3 = 2_132_017_459;
    public static final int challenges_how_to_earn_title = 2_132_017_460;
    public static final int challenges_how_to_track_subtitle_1 = 2_132_017_461;
    public static final int challenges_how_to_track_text_1 = 2_132_017_462;
    public static final int challenges_how_to_track_title = 2_132_017_463;
    public static final int challenges_new_award = 2_132_017_464;
    public static final int challenges_welcome_text = 2_132_017_465;
    public static final int challenges_welcome_title = 2_132_017_466;
    public static final int character_counter_content_description = 2_132_017_467;
    public static final int character_counter_overflowed_content_description = 2_132_017_468;
    public static final int character_counter_pattern = 2_132_017_469;
    /**
     * checking (470) sits directly below checking_for_updates (471) by the prefix rule. The two
     * clear_ names at 472 and 473 follow because ch sorts before cl.
     */
    public static final int checking = 2_132_017_470;
    public static final int checking_for_updates = 2_132_017_471;
    public static final int clear_search_button_content_description = 2_132_017_472;
    public static final int clear_text_end_icon_content_description = 2_132_017_473;
    /**
     * The value pair 474 and 475 is skipped before color_0. color_0 + 7 = 483 is color_7, but
     * color_0 + 8 = 484, which is skipped, and the next name, combo_name_device, holds 486.
     */
    public static final int color_0 = 2_132_017_476;
    public static final int color_1 = 2_132_017_477;
    public static final int color_2 = 2_132_017_478;
    public static final int color_3 = 2_132_017_479;
    public static final int color_4 = 2_132_017_480;
    public static final int color_5 = 2_132_017_481;
    public static final int color_6 = 2_132_017_482;
    public static final int color_7 = 2_132_017_483;
    public static final int combo_name_device = 2_132_017_486;
    public static final int common_go_to_settings = 2_132_017_487;
    public static final int common_go_to_store = 2_132_017_488;
    public static final int cop_spotted = 2_132_017_508;
    public static final int copy = 2_132_017_509;
    public static final int copyright = 2_132_017_511;
    public static final int create_vehicle_title = 2_132_017_512;
    public static final int dark_mode_full = 2_132_017_513;
    public static final int dark_mode_standard = 2_132_017_514;
    /**
     * The four dashboard_intro_ values run 515 to 518 as header, switch, text, title.
     * dashcam_name_device follows at 519, since after dash, b sorts before c.
     */
    public static final int dashboard_intro_header = 2_132_017_515;
    public static final int dashboard_intro_switch = 2_132_017_516;
    public static final int dashboard_intro_text = 2_132_017_517;
    public static final int dashboard_intro_title = 2_132_017_518;
    public static final int dashcam_name_device = 2_132_017_519;
    /**
     * Eleven values, 520 to 530, are skipped before this entry at 531. The two define_ names (531,
     * 532) sit before the delete_ names (533, 534) because f sorts before l at the third letter.
     */
    public static final int define_fastadapter = 2_132_017_531;
    public static final int define_materialdrawer = 2_132_017_532;
    public static final int delete_account_failed_error = 2_132_017_533;
    public static final int delete_device_vehicle_lose_prmeium_info = 2_132_017_534;
    /**
     * The value 535 is skipped before detail_mode_0 at 536. detail_mode_1 at 537 is the only other
     * member of the pair, so detail_mode_0 + 1 is the last value in the detail_mode_ run.
     */
    public static final int detail_mode_0 = 2_132_017_536;
    public static final int detail_mode_1 = 2_132_017_537;
    public static final int device_already_registered = 2_132_017_538;
    public static final int device_in_paired_devices_or_available_devices = 2_132_017_539;
    /**
     * The 21 device_profile_ names run from 540 to 560 without a gap. _update_conflicts_message
     * (548) precedes _update_conflicts_title (549), and _update_fail_message (551) precedes
     * _update_fail_title (552), because m sorts before t.
     */
    public static final int device_profile_apply = 2_132_017_540;
    public static final int device_profile_description = 2_132_017_541;
    public static final int device_profile_name = 2_132_017_542;
    public static final int device_profile_save_a = 2_132_017_543;
    public static final int device_profile_save_as = 2_132_017_544;
    public static final int device_profile_save_error = 2_132_017_545;
    public static final int device_profile_save_success = 2_132_017_546;
    public static final int device_profile_update_confirm = 2_132_017_547;
    public static final int device_profile_update_conflicts_message = 2_132_017_548;
    public static final int device_profile_update_conflicts_title = 2_132_017_549;
    public static final int device_profile_update_device_not_latest_fw = 2_132_017_550;
    public static final int device_profile_update_fail_message = 2_132_017_551;
    public static final int device_profile_update_fail_title = 2_132_017_552;
    public static final int device_profile_update_fw_text = 2_132_017_553;
    public static final int device_profile_update_fw_title = 2_132_017_554;
    public static final int device_profile_update_message = 2_132_017_555;
    public static final int device_profile_update_select_device = 2_132_017_556;
    public static final int device_profile_update_select_device_empty = 2_132_017_557;
    public static final int device_profile_update_select_profile = 2_132_017_558;
    public static final int device_profile_update_success = 2_132_017_559;
    public static final int device_profile_update_title = 2_132_017_560;
    /**
     * The eight device_transfer_ values, 561 to 568, are ordered dialog_text_1, dialog_text_2,
     * dialog_title, error, select_vehicle, title, up_to_3, was_transferred. t sorts before u, and
     * u before w, which puts the two last-named entries at 567 and 568.
     */
    public static final int device_transfer_dialog_text_1 = 2_132_017_561;
    public static final int device_transfer_dialog_text_2 = 2_132_017_562;
    public static final int device_transfer_dialog_title = 2_132_017_563;
    public static final int device_transfer_error = 2_132_017_564;
    public static final int device_transfer_select_vehicle = 2_132_017_565;
    public static final int device_transfer_title = 2_132_017_566;
    public static final int device_transfer_up_to_3 = 2_132_017_567;
    public static final int device_transfer_was_transferred = 2_132_017_568;
    /**
     * device_type_label (569) closes the device_ names, and devices_ begins at 570. At the seventh
     * character the underscore (95) sorts before s (115), so every device_ name precedes every
     * devices_ name even when the rest of the spelling would suggest otherwise.
     */
    public static final int device_type_label = 2_132_017_569;
    public static final int devices_add_device_title = 2_132_017_570;
    public static final int devices_add_vehicle_success_title = 2_132_017_571;
    public static final int devices_add_vehicle_title = 2_132_017_572;
    public static final int devices_connected_status_title = 2_132_017_573;
    public static final int devices_delete_device_desc = 2_132_017_574;
    public static final int devices_delete_device_title = 2_132_017_575;
    public static final int devices_delete_device_vehicle_desc = 2_132_017_576;
    public static final int devices_delete_vehicle_desc = 2_132_017_577;
    public static final int devices_delete_vehicle_description = 2_132_017_578;
    public static final int devices_delete_vehicle_title = 2_132_017_579;
    public static final int devices_device_delete_success_title = 2_132_017_580;
    public static final int devices_device_disconnected_title = 2_132_017_581;
    public static final int devices_device_found = 2_132_017_582;
    public static final int devices_edit_vehicle_button_title = 2_132_017_583;
    public static final int devices_edit_vehicle_success_title = 2_132_017_584;
    public static final int devices_edit_vehicle_title = 2_132_017_585;
    public static final int devices_empty_devices_title = 2_132_017_586;
    public static final int devices_firmware_update_button_title = 2_132_017_587;
    public static final int devices_out_of_range_status_title = 2_132_017_588;
    public static final int devices_tap_to_attempt_connection = 2_132_017_589;
    public static final int devices_tap_to_setup_title = 2_132_017_590;
    public static final int devices_vehicle_color_title = 2_132_017_591;
    public static final int devices_vehicle_delete_success_title = 2_132_017_592;
    public static final int devices_vehicle_make_title = 2_132_017_593;
    public static final int devices_vehicle_model_title = 2_132_017_594;
    public static final int devices_vehicle_nickname_title = 2_132_017_595;
    public static final int devices_vehicle_year_title = 2_132_017_596;
    /**
     * The two devsetting_ names (597, 598) precede all devsettings_ names: the underscore sorts
     * before s at the eleventh character. devsetting_hide_message_title and
     * devsetting_services_in_development_title are therefore separated by value from any
     * devsettings_ name that shares their later words.
     */
    public static final int devsetting_hide_message_title = 2_132_017_597;
    public static final int devsetting_services_in_development_title = 2_132_017_598;
    /**
     * The devsettings_ block is the longest unbroken run in the class: 179 names from 599 to 777
     * with no skipped value. Its first entry starts with a digit, and digits (48 to 57) sort
     * before all letters, which places it ahead of devsettings_about_ at 600.
     */
    public static final int devsettings_360_alerts = 2_132_017_599;
    public static final int devsettings_about_device_name_title = 2_132_017_600;
    public static final int devsettings_about_device_title = 2_132_017_601;
    public static final int devsettings_about_firmware_title = 2_132_017_602;
    public static final int devsettings_about_serial_title = 2_132_017_603;
    public static final int devsettings_about_the_device_title = 2_132_017_604;
    public static final int devsettings_adas_header_title = 2_132_017_605;
    /**
     * Most devsettings_ settings come as a _desc entry directly followed by an _item_title entry,
     * because d sorts before i. Examples are advanced_image_capture at 606 and 607, arrow_mode at
     * 614 and 615, and audio_tones at 616 and 617. For these pairs the title value is the
     * description value plus one.
     */
    public static final int devsettings_advanced_image_capture_desc = 2_132_017_606;
    public static final int devsettings_advanced_image_capture_item_title = 2_132_017_607;
    public static final int devsettings_alert_lamp_item_title = 2_132_017_608;
    public static final int devsettings_alert_ring_item_title = 2_132_017_609;
    public static final int devsettings_alert_threshold_title = 2_132_017_610;
    public static final int devsettings_alerts_section_title = 2_132_017_611;
    public static final int devsettings_alexa_desc = 2_132_017_612;
    public static final int devsettings_announce_title = 2_132_017_613;
    public static final int devsettings_arrow_mode_desc = 2_132_017_614;
    public static final int devsettings_arrow_mode_item_title = 2_132_017_615;
    public static final int devsettings_audio_tones_desc = 2_132_017_616;
    public static final int devsettings_audio_tones_item_title = 2_132_017_617;
    public static final int devsettings_auto_power_item_title = 2_132_017_618;
    public static final int devsettings_auto_shutoff_header_title = 2_132_017_619;
    public static final int devsettings_auto_update_item_title = 2_132_017_620;
    public static final int devsettings_auto_upload_locked_videos_title = 2_132_017_621;
    public static final int devsettings_auto_volume_item_title = 2_132_017_622;
    public static final int devsettings_autolearn_desc = 2_132_017_623;
    public static final int devsettings_autolearn_item_title = 2_132_017_624;
    public static final int devsettings_automute_desc = 2_132_017_625;
    public static final int devsettings_automute_item_title = 2_132_017_626;
    public static final int devsettings_autoupload_videos_header_title = 2_132_017_627;
    public static final int devsettings_band_settings_item_title = 2_132_017_628;
    public static final int devsettings_brightness_item_title = 2_132_017_629;
    public static final int devsettings_button_beep_item_title = 2_132_017_630;
    public static final int devsettings_cruise_alert_desc = 2_132_017_631;
    public static final int devsettings_cruise_alert_item_title = 2_132_017_632;
    public static final int devsettings_customize_title = 2_132_017_633;
    public static final int devsettings_dark_mode_item_title = 2_132_017_634;
    /**
     * date_time_desc (635) and date_time_item_title (636) come before date_title (637). The names
     * share date_ti, then m from time meets t from title, and m sorts first. This is why the
     * general date title sits above the date-and-time pair.
     */
    public static final int devsettings_date_time_desc = 2_132_017_635;
    public static final int devsettings_date_time_item_title = 2_132_017_636;
    public static final int devsettings_date_title = 2_132_017_637;
    public static final int devsettings_daylight_saving_time_title = 2_132_017_638;
    public static final int devsettings_delete_device_item_title = 2_132_017_639;
    public static final int devsettings_delete_video_reminder_header_title = 2_132_017_640;
    public static final int devsettings_detail_desc = 2_132_017_641;
    public static final int devsettings_detail_item_title = 2_132_017_642;
    public static final int devsettings_detector_section_title = 2_132_017_643;
    public static final int devsettings_device_nickname_title = 2_132_017_644;
    public static final int devsettings_display_auto_off_title = 2_132_017_645;
    public static final int devsettings_display_color_item_title = 2_132_017_646;
    public static final int devsettings_display_mode_item_title = 2_132_017_647;
    public static final int devsettings_display_orientation_item_title = 2_132_017_648;
    public static final int devsettings_display_refresh_rate_item_title = 2_132_017_649;
    public static final int devsettings_drive_smarter_services_item_title = 2_132_017_650;
    public static final int devsettings_driver_assistance_desc = 2_132_017_651;
    public static final int devsettings_driver_assistance_item_title = 2_132_017_652;
    public static final int devsettings_driver_id_title = 2_132_017_653;
    public static final int devsettings_drivesmarter_services_desc = 2_132_017_654;
    public static final int devsettings_exposure_title = 2_132_017_655;
    public static final int devsettings_firmware_update_desc = 2_132_017_656;
    public static final int devsettings_firmware_update_item_title = 2_132_017_657;
    public static final int devsettings_format_card_reminder_header_title = 2_132_017_658;
    public static final int devsettings_format_sd_card_failed_desc = 2_132_017_659;
    public static final int devsettings_format_sd_card_success_desc = 2_132_017_660;
    public static final int devsettings_forward_collision_title = 2_132_017_661;
    public static final int devsettings_general_section_title = 2_132_017_662;
    public static final int devsettings_gps_cs_item_title = 2_132_017_663;
    public static final int devsettings_gps_filter_desc = 2_132_017_664;
    public static final int devsettings_gps_filter_item_title = 2_132_017_665;
    public static final int devsettings_gsensor_desc = 2_132_017_666;
    public static final int devsettings_gsensor_item_title = 2_132_017_667;
    public static final int devsettings_headsup_navigation_title = 2_132_017_668;
    /**
     * The 22 devsettings_hotspot_ names hold 669 to 690. configuration_error (670) precedes
     * configuration_error_suggestion_header (671) by the prefix rule. _text_start (672) precedes
     * the three _text_suggestion entries (673 to 675) because st sorts before su, so suggestion1 +
     * 2 = 675 is suggestion3.
     */
    public static final int devsettings_hotspot_authorized_title = 2_132_017_669;
    public static final int devsettings_hotspot_configuration_error = 2_132_017_670;
    public static final int devsettings_hotspot_configuration_error_suggestion_header = 2_132_017_671;
    public static final int devsettings_hotspot_configuration_error_text_start = 2_132_017_672;
    public static final int devsettings_hotspot_configuration_error_text_suggestion1 = 2_132_017_673;
    public static final int devsettings_hotspot_configuration_error_text_suggestion2 = 2_132_017_674;
    public static final int devsettings_hotspot_configuration_error_text_suggestion3 = 2_132_017_675;
    public static final int devsettings_hotspot_connected_title = 2_132_017_676;
    public static final int devsettings_hotspot_desc = 2_132_017_677;
    public static final int devsettings_hotspot_details_title = 2_132_017_678;
    public static final int devsettings_hotspot_disconect_confirm_button_title = 2_132_017_679;
    public static final int devsettings_hotspot_drivesmarter_connection_title = 2_132_017_680;
    public static final int devsettings_hotspot_is_not_configured_text = 2_132_017_681;
    public static final int devsettings_hotspot_is_not_configured_title = 2_132_017_682;
    /**
     * item_status_deletion (683), item_title (684) and item_title_deletion (685) follow s-before-t
     * order and then the prefix rule. item_title_deletion is therefore always one above item_title
     * in this table.
     */
    public static final int devsettings_hotspot_item_status_deletion = 2_132_017_683;
    public static final int devsettings_hotspot_item_title = 2_132_017_684;
    public static final int devsettings_hotspot_item_title_deletion = 2_132_017_685;
    public static final int devsettings_hotspot_not_authorized_title = 2_132_017_686;
    public static final int devsettings_hotspot_not_connected_title = 2_132_017_687;
    public static final int devsettings_hotspot_server_connection_title = 2_132_017_688;
    public static final int devsettings_hotspot_stationmode_connection_title = 2_132_017_689;
    public static final int devsettings_hotspot_wifi_connection_title = 2_132_017_690;
    public static final int devsettings_hours_title = 2_132_017_691;
    public static final int devsettings_interface_mode_item_title = 2_132_017_692;
    public static final int devsettings_interface_section_title = 2_132_017_693;
    public static final int devsettings_interior_night_vision_header_title = 2_132_017_694;
    /**
     * The two devsettings_k_ names, low_band_enable (695) and notch_filter (696), differ at l
     * versus n. The next group, lane_departure at 697, starts with la, and the underscore after k
     * sorts ahead of the letter a.
     */
    public static final int devsettings_k_low_band_enable_item_title = 2_132_017_695;
    public static final int devsettings_k_notch_filter_item_title = 2_132_017_696;
    public static final int devsettings_lane_departure_title = 2_132_017_697;
    public static final int devsettings_language_desc = 2_132_017_698;
    public static final int devsettings_language_item_title = 2_132_017_699;
    public static final int devsettings_lock_clip_sensitivity_title = 2_132_017_700;
    public static final int devsettings_lock_clip_settings = 2_132_017_701;
    public static final int devsettings_lock_clip_settings_title = 2_132_017_702;
    public static final int devsettings_loop_clip_length_desc = 2_132_017_703;
    public static final int devsettings_loop_clip_length_item_title = 2_132_017_704;
    public static final int devsettings_low_voltage_item_title = 2_132_017_705;
    public static final int devsettings_marker_settings_item_title = 2_132_017_706;
    public static final int devsettings_meter_mode_desc = 2_132_017_707;
    public static final int devsettings_meter_mode_item_title = 2_132_017_708;
    public static final int devsettings_motion_detection_header_title = 2_132_017_709;
    public static final int devsettings_over_speed_alert_desc = 2_132_017_710;
    public static final int devsettings_over_speed_alert_item_title = 2_132_017_711;
    public static final int devsettings_over_speed_limit_alert_desc = 2_132_017_712;
    public static final int devsettings_over_speed_limit_alert_item_title = 2_132_017_713;
    public static final int devsettings_parking_mode_notification = 2_132_017_714;
    public static final int devsettings_parking_mode_title = 2_132_017_715;
    public static final int devsettings_pilot_mode_desc = 2_132_017_716;
    public static final int devsettings_pilot_mode_item_title = 2_132_017_717;
    /**
     * The privacy_mode_ entries run 718 to 721: autio_item_title, camera2_item_title,
     * camera3_title, then the plain item_title. After privacy_mode_, a and c sort before i, so the
     * general item title is the last of the four.
     */
    public static final int devsettings_privacy_mode_autio_item_title = 2_132_017_718;
    public static final int devsettings_privacy_mode_camera2_item_title = 2_132_017_719;
    public static final int devsettings_privacy_mode_camera3_title = 2_132_017_720;
    public static final int devsettings_privacy_mode_item_title = 2_132_017_721;
    public static final int devsettings_quiet_drive_item_title = 2_132_017_722;
    public static final int devsettings_real_time_drive_alerts_title = 2_132_017_723;
    public static final int devsettings_realtime_driver_alerts_desc = 2_132_017_724;
    public static final int devsettings_realtime_driver_alerts_item_title = 2_132_017_725;
    public static final int devsettings_recording_section_title = 2_132_017_726;
    public static final int devsettings_reminders_desc = 2_132_017_727;
    public static final int devsettings_reminders_item_title = 2_132_017_728;
    public static final int devsettings_remote_viewing = 2_132_017_729;
    public static final int devsettings_restore_defaults_alert_button_title = 2_132_017_730;
    public static final int devsettings_restore_defaults_alert_desc = 2_132_017_731;
    public static final int devsettings_restore_defaults_alert_title = 2_132_017_732;
    public static final int devsettings_restore_factory_defaults_item_title = 2_132_017_733;
    public static final int devsettings_screen_saver_desc = 2_132_017_734;
    public static final int devsettings_screen_saver_item_title = 2_132_017_735;
    public static final int devsettings_sd_card_desc = 2_132_017_736;
    public static final int devsettings_sd_card_format_button_title = 2_132_017_737;
    public static final int devsettings_sd_card_item_title = 2_132_017_738;
    public static final int devsettings_sd_status_title = 2_132_017_739;
    public static final int devsettings_search_settings_title = 2_132_017_740;
    public static final int devsettings_sensitivity_desc = 2_132_017_741;
    public static final int devsettings_sensitivity_item_title = 2_132_017_742;
    public static final int devsettings_set_automatically_title = 2_132_017_743;
    public static final int devsettings_settings_not_found_description = 2_132_017_744;
    public static final int devsettings_setup_alexa_button_title = 2_132_017_745;
    public static final int devsettings_setup_hotspot_button_title = 2_132_017_746;
    public static final int devsettings_setup_hotspot_button_title_change_hotspot = 2_132_017_747;
    public static final int devsettings_shifts_desc = 2_132_017_748;
    public static final int devsettings_shifts_item_title = 2_132_017_749;
    public static final int devsettings_smart_power_item_title = 2_132_017_750;
    public static final int devsettings_speed_alert_title = 2_132_017_751;
    public static final int devsettings_speed_title = 2_132_017_752;
    public static final int devsettings_surveillance_desc = 2_132_017_753;
    public static final int devsettings_surveillance_item_title = 2_132_017_754;
    public static final int devsettings_time_title = 2_132_017_755;
    public static final int devsettings_time_zone_title = 2_132_017_756;
    public static final int devsettings_timelapse_item_title = 2_132_017_757;
    public static final int devsettings_title = 2_132_017_758;
    public static final int devsettings_troubleshooting_section_title = 2_132_017_759;
    public static final int devsettings_units_desc = 2_132_017_760;
    public static final int devsettings_user_assistance_title = 2_132_017_761;
    public static final int devsettings_user_mode_desc = 2_132_017_762;
    public static final int devsettings_user_mode_item_title = 2_132_017_763;
    public static final int devsettings_vehicle_voltage_display_item_title = 2_132_017_764;
    public static final int devsettings_video_resolution_desc = 2_132_017_765;
    public static final int devsettings_video_resolution_item_title = 2_132_017_766;
    public static final int devsettings_voice_command_item_title = 2_132_017_767;
    public static final int devsettings_voice_desc = 2_132_017_768;
    public static final int devsettings_voice_item_title = 2_132_017_769;
    public static final int devsettings_volume_desc = 2_132_017_770;
    public static final int devsettings_volume_item_title = 2_132_017_771;
    public static final int devsettings_volume_level = 2_132_017_772;
    public static final int devsettings_watermark_desc = 2_132_017_773;
    public static final int devsettings_watermark_failed_read_driver_name = 2_132_017_774;
    public static final int devsettings_watermark_item_title = 2_132_017_775;
    public static final int devsettings_watermark_options_header_title = 2_132_017_776;
    /**
     * The devsettings_ run ends here at 777, and disable_auto_lock_title continues at 778. Any
     * code that treats 599 to 777 as the devsettings_ range matches this table exactly, because
     * nothing in between is skipped.
     */
    public static final int devsettings_wdr_title = 2_132_017_777;
    public static final int disable_auto_lock_title = 2_132_017_778;
    public static final int dismiss_button_content_description = 2_132_017_779;
    public static final int do_you_see_device_in_bluetooth_list = 2_132_017_780;
    /**
     * Six values, 781 to 786, are skipped after do_you_see_device_in_bluetooth_list (780). Another
     * six, 788 to 793, are skipped after this entry, so download_complete stands alone between two
     * breaks in the numbering.
     */
    public static final int download_complete = 2_132_017_787;
    public static final int drive_smarter_alerts = 2_132_017_794;
    public static final int drive_smarter_navigation = 2_132_017_795;
    public static final int drive_smarter_premium = 2_132_017_796;
    /**
     * The compass names are spread across the table by spelling, and no arithmetic links them.
     * east is 2_132_017_798; north (2_132_018_604) is followed by northeast and northwest; south
     * (2_132_019_127) by southeast and southwest; west is 2_132_019_320. The value 797 is skipped
     * just before this entry.
     */
    public static final int east = 2_132_017_798;
    public static final int email_already_verified = 2_132_017_799;
    public static final int email_esuccessfully_resend = 2_132_017_800;
    /**
     * The eleven emer_setup_vm_ names hold 801 to 811. Three pairs lead the block:
     * add_emergency_contact at 801 and 802, add_insurance_details at 803 and 804, and
     * add_my_information at 805 and 806. In each pair the plain name is one below its _data twin.
     */
    public static final int emer_setup_vm_add_emergency_contact = 2_132_017_801;
    public static final int emer_setup_vm_add_emergency_contact_data = 2_132_017_802;
    public static final int emer_setup_vm_add_insurance_details = 2_132_017_803;
    public static final int emer_setup_vm_add_insurance_details_data = 2_132_017_804;
    public static final int emer_setup_vm_add_my_information = 2_132_017_805;
    public static final int emer_setup_vm_add_my_information_data = 2_132_017_806;
    public static final int emer_setup_vm_allergies = 2_132_017_807;
    public static final int emer_setup_vm_blood_type = 2_132_017_808;
    public static final int emer_setup_vm_medication = 2_132_017_809;
    public static final int emer_setup_vm_policy_number = 2_132_017_810;
    public static final int emer_setup_vm_sms = 2_132_017_811;
    /**
     * The emergency_ names are ordered by their second word: incident (812 to 814), reports (815),
     * services (816 to 820), video (821). emergency_incident_reports precedes its _failed and
     * _loading forms by the prefix rule.
     */
    public static final int emergency_incident_reports = 2_132_017_812;
    public static final int emergency_incident_reports_failed = 2_132_017_813;
    public static final int emergency_incident_reports_loading = 2_132_017_814;
    public static final int emergency_reports_no_report = 2_132_017_815;
    public static final int emergency_services_edit_first_notice_of_loss = 2_132_017_816;
    public static final int emergency_services_mobile_number_required = 2_132_017_817;
    public static final int emergency_services_save_1st_notice = 2_132_017_818;
    public static final int emergency_services_save_contacts = 2_132_017_819;
    public static final int emergency_services_toast_successfully = 2_132_017_820;
    public static final int emergency_video_event_triggered = 2_132_017_821;
    public static final int empty_string = 2_132_017_822;
    /**
     * enable_disable_0 (823) and enable_disable_1 (824) precede the two _alerts_for_ entries (825,
     * 826) because digits sort before letters. enable_disable_0 + 1 reaches enable_disable_1, but
     * + 2 already reaches a differently shaped name.
     */
    public static final int enable_disable_0 = 2_132_017_823;
    public static final int enable_disable_1 = 2_132_017_824;
    public static final int enable_disable_alerts_for_individual_bands = 2_132_017_825;
    public static final int enable_disable_alerts_for_other_threats = 2_132_017_826;
    public static final int err_detectors_live_view = 2_132_017_827;
    public static final int error_a11y_label = 2_132_017_828;
    /**
     * The nine error_bluetooth_ values, 829 to 837, are contiguous.
     * failed_to_read_notified_wifi_mode (831) precedes failed_to_read_wifi_mode (832), since after
     * read_, n sorts before w.
     */
    public static final int error_bluetooth_connection_failed = 2_132_017_829;
    public static final int error_bluetooth_disabled = 2_132_017_830;
    public static final int error_bluetooth_failed_to_read_notified_wifi_mode = 2_132_017_831;
    public static final int error_bluetooth_failed_to_read_wifi_mode = 2_132_017_832;
    public static final int error_bluetooth_not_connected = 2_132_017_833;
    public static final int error_bluetooth_snapshot_failed = 2_132_017_834;
    public static final int error_bluetooth_something_went_wrong = 2_132_017_835;
    public static final int error_bluetooth_unreadable = 2_132_017_836;
    public static final int error_bluetooth_wifi_mode_switching_failed = 2_132_017_837;
    public static final int error_icon_content_description = 2_132_017_838;
    public static final int error_message_can_not_connect_device = 2_132_017_839;
    /**
     * Between the two error_ subgroups lie error_icon_content_description (838),
     * error_message_can_not_connect_device (839) and this entry (840), in i, m, s order. The eight
     * error_tcp_ names then run 841 to 848.
     */
    public static final int error_scanning_ble_devices = 2_132_017_840;
    public static final int error_tcp_camera_not_responding = 2_132_017_841;
    public static final int error_tcp_failed_to_delete_file = 2_132_017_842;
    public static final int error_tcp_failed_to_download_file = 2_132_017_843;
    public static final int error_tcp_failed_to_read_file_list = 2_132_017_844;
    public static final int error_tcp_failed_to_upload_file = 2_132_017_845;
    public static final int error_tcp_file_list_empty = 2_132_017_846;
    public static final int error_tcp_file_verify_failed = 2_132_017_847;
    public static final int error_tcp_unsupported_session_id = 2_132_017_848;
    public static final int escort_live_and_iradar_users_may_use_their_existing_login_information = 2_132_017_849;
    public static final int exit = 2_132_017_850;
    public static final int exit_or_background = 2_132_017_851;
    /**
     * Fifty-two values, 852 to 903, are skipped after exit_or_background (851), so this entry at
     * 904 starts a new run. expand sorts before exposed because a precedes o at the fourth letter.
     */
    public static final int expand_button_title = 2_132_017_904;
    public static final int exposed_dropdown_menu_content_description = 2_132_017_905;
    public static final int fab_transformation_scrim_behavior = 2_132_017_906;
    public static final int fab_transformation_sheet_behavior = 2_132_017_907;
    /**
     * The six failed_to_ values, 908 to 913, are ordered connect, delete_device, delete_vehicle,
     * load_categories, save_nickname, save_vehicle. Within delete_ and save_, the second word
     * settles the order.
     */
    public static final int failed_to_connect = 2_132_017_908;
    public static final int failed_to_delete_device = 2_132_017_909;
    public static final int failed_to_delete_vehicle = 2_132_017_910;
    public static final int failed_to_load_categories = 2_132_017_911;
    public static final int failed_to_save_nickname = 2_132_017_912;
    public static final int failed_to_save_vehicle = 2_132_017_913;
    /**
     * Values 914 to 916 are skipped before faq_text at 917. faq names come after failed_ because i
     * sorts before q at the third letter. The value 920 is skipped two entries later, before
     * feedback_is_not_available_for_older_alerts at 921.
     */
    public static final int faq_text = 2_132_017_917;
    public static final int faq_title = 2_132_017_918;
    public static final int fastadapter_lib_version = 2_132_017_919;
    public static final int feedback_is_not_available_for_older_alerts = 2_132_017_921;
    /**
     * feet (922), file (923), file_cannot_download (924) and file_not_found (925) are contiguous.
     * file precedes its two suffixed forms by the prefix rule, and cannot sorts before not.
     */
    public static final int feet = 2_132_017_922;
    public static final int file = 2_132_017_923;
    public static final int file_cannot_download = 2_132_017_924;
    public static final int file_not_found = 2_132_017_925;
    /**
     * Values 926 and 927 are skipped before this entry, and 929 after it, so find_route_error at
     * 928 is isolated between two breaks. The firmware_update_ run that follows starts at 930.
     */
    public static final int find_route_error = 2_132_017_928;
    /**
     * The 29 firmware_update_ names hold 930 to 958 without a skip. The step1, step2 and step3
     * entries are interleaved by suffix rather than grouped by kind, for example step2_desc 950,
     * step2_info_title 951, step2_title 952, with d before i before t.
     */
    public static final int firmware_update_alert_button1_title = 2_132_017_930;
    public static final int firmware_update_alert_button2_title = 2_132_017_931;
    public static final int firmware_update_alert_title = 2_132_017_932;
    public static final int firmware_update_btn_dont_show_for_this_version = 2_132_017_933;
    public static final int firmware_update_btn_learn_how_to_update = 2_132_017_934;
    public static final int firmware_update_caution_title = 2_132_017_935;
    public static final int firmware_update_connect_error_desc = 2_132_017_936;
    public static final int firmware_update_detector_instructions_no_wifi = 2_132_017_937;
    public static final int firmware_update_detector_instructions_no_wifi_cobra = 2_132_017_938;
    public static final int firmware_update_detector_instructions_wifi = 2_132_017_939;
    public static final int firmware_update_detector_instructions_wifi_cobra = 2_132_017_940;
    public static final int firmware_update_error = 2_132_017_941;
    public static final int firmware_update_error_something_went_wrong = 2_132_017_942;
    public static final int firmware_update_failure_desc = 2_132_017_943;
    public static final int firmware_update_files_title = 2_132_017_944;
    public static final int firmware_update_how_to_update_detector = 2_132_017_945;
    public static final int firmware_update_missing_device_data_error = 2_132_017_946;
    public static final int firmware_update_no_need_alert_desc = 2_132_017_947;
    public static final int firmware_update_step1_desc = 2_132_017_948;
    public static final int firmware_update_step1_title = 2_132_017_949;
    public static final int firmware_update_step2_desc = 2_132_017_950;
    public static final int firmware_update_step2_info_title = 2_132_017_951;
    public static final int firmware_update_step2_title = 2_132_017_952;
    public static final int firmware_update_step3_desc = 2_132_017_953;
    public static final int firmware_update_step3_info_title = 2_132_017_954;
    public static final int firmware_update_step3_title = 2_132_017_955;
    public static final int firmware_update_success_desc = 2_132_017_956;
    public static final int firmware_update_version_title = 2_132_017_957;
    public static final int firmware_update_watch_the_video = 2_132_017_958;
    /**
     * firstname (959) is followed by the twelve fnol_ names, 960 to 971. fi sorts before fn, so
     * first-name entries precede fnol_ even though both begin with f.
     */
    public static final int firstname = 2_132_017_959;
    public static final int fnol_confirm_send_button_title = 2_132_017_960;
    public static final int fnol_email_address_title = 2_132_017_961;
    public static final int fnol_incident_report_title = 2_132_017_962;
    public static final int fnol_map = 2_132_017_963;
    public static final int fnol_new_incident_report_message = 2_132_017_964;
    public static final int fnol_not_available = 2_132_017_965;
    public static final int fnol_send_proceed = 2_132_017_966;
    public static final int fnol_send_success_alert_title = 2_132_017_967;
    public static final int fnol_video = 2_132_017_968;
    public static final int fnol_video_event_triggered = 2_132_017_969;
    public static final int fnol_wifi = 2_132_017_970;
    public static final int fnol_wifi_text = 2_132_017_971;
    public static final int foreground_main = 2_132_017_972;
    public static final int foreground_subtitle = 2_132_017_973;
    public static final int form_title = 2_132_017_974;
    /**
     * The 48 gallery_ names span 975 to 2_132_018_028, which is 54 numbers. Six are skipped (983
     * to 985, 994, 2_132_018_010 and 2_132_018_014), so counting gallery_ names by subtracting the
     * end values from each other would overstate them by six.
     */
    public static final int gallery_access_heartbeat_failed_desc = 2_132_017_975;
    public static final int gallery_access_wifi_failed_desc = 2_132_017_976;
    public static final int gallery_all_section_title = 2_132_017_977;
    public static final int gallery_cant_connect_error_title = 2_132_017_978;
    public static final int gallery_cant_connect_wifi_error_title = 2_132_017_979;
    public static final int gallery_chose_device_text1 = 2_132_017_980;
    public static final int gallery_chose_device_text2 = 2_132_017_981;
    public static final int gallery_closed_error_title = 2_132_017_982;
    public static final int gallery_dashcam_not_ready_error_title = 2_132_017_986;
    public static final int gallery_delete_button_title = 2_132_017_987;
    public static final int gallery_delete_photo_alert_desc = 2_132_017_988;
    public static final int gallery_delete_photo_alert_title = 2_132_017_989;
    public static final int gallery_delete_video_alert_title = 2_132_017_990;
    public static final int gallery_delete_video_failure_alert_desc = 2_132_017_991;
    public static final int gallery_delete_video_success_alert_title = 2_132_017_992;
    public static final int gallery_favorite_button_title = 2_132_017_993;
    public static final int gallery_generic_error = 2_132_017_995;
    public static final int gallery_havent_dashcam_error_button_title = 2_132_017_996;
    public static final int gallery_havent_dashcam_error_desc = 2_132_017_997;
    public static final int gallery_legend_accident_title = 2_132_017_998;
    public static final int gallery_legend_alerts_title = 2_132_017_999;
    /**
     * The underscore-separated groups roll over here: 2_132_017_999 + 1 = 2_132_018_000. The
     * separators only mark thousands for readers, so this is ordinary carrying, and the
     * gallery_legend_ run continues unbroken from 998 to 2_132_018_006.
     */
    public static final int gallery_legend_camera_information_title = 2_132_018_000;
    public static final int gallery_legend_favorited_video_title = 2_132_018_001;
    public static final int gallery_legend_front_camera_title = 2_132_018_002;
    public static final int gallery_legend_photo_title = 2_132_018_003;
    public static final int gallery_legend_rear_camera_title = 2_132_018_004;
    public static final int gallery_legend_timelapse_video_title = 2_132_018_005;
    public static final int gallery_legend_title = 2_132_018_006;
    public static final int gallery_liveview_buffering_status_title = 2_132_018_007;
    public static final int gallery_liveview_section_title = 2_132_018_008;
    public static final int gallery_location_data_unavailable_alert_title = 2_132_018_009;
    public static final int gallery_not_connected_error_button_title = 2_132_018_011;
    public static final int gallery_not_connected_error_desc = 2_132_018_012;
    public static final int gallery_not_connected_error_title = 2_132_018_013;
    public static final int gallery_save_button_title = 2_132_018_015;
    /**
     * In each save, share and upload pair, the notrim form sits one below the trim form: 016 and
     * 017, 020 and 021, 026 and 027 in the final group. n sorts before t, so notrim always
     * precedes trim here.
     */
    public static final int gallery_save_video_alert_notrim_desc = 2_132_018_016;
    public static final int gallery_save_video_alert_trim_desc = 2_132_018_017;
    public static final int gallery_saved_section_title = 2_132_018_018;
    public static final int gallery_select_display_mode = 2_132_018_019;
    public static final int gallery_share_alert_notrim_button_title = 2_132_018_020;
    public static final int gallery_share_alert_trim_button_title = 2_132_018_021;
    public static final int gallery_share_button_title = 2_132_018_022;
    public static final int gallery_snapshot_button_title = 2_132_018_023;
    public static final int gallery_status_read_filelist_title = 2_132_018_024;
    public static final int gallery_upload_button_title = 2_132_018_025;
    public static final int gallery_upload_video_alert_notrim_desc = 2_132_018_026;
    public static final int gallery_upload_video_alert_trim_desc = 2_132_018_027;
    public static final int gallery_wait_title = 2_132_018_028;
    /**
     * Value 029 in the 2_132_018_ range is skipped before this entry, and 033 after the three
     * gamification_ names (030 to 032). generic_network_error then takes 034.
     */
    public static final int gamification_maintenance = 2_132_018_030;
    public static final int gamification_maintenance_text = 2_132_018_031;
    public static final int gamification_maintenance_title = 2_132_018_032;
    public static final int generic_network_error = 2_132_018_034;
    public static final int ghz = 2_132_018_035;
    public static final int go_to = 2_132_018_036;
    public static final int go_to_anoother_phone = 2_132_018_037;
    public static final int go_to_settings_connections_bluetooth = 2_132_018_038;
    /**
     * Values 039 to 042 are skipped before gps at 043. gps precedes gps_coord_0 (044) and
     * gps_coord_1 (045) by the prefix rule, so gps_coord_0 equals gps + 1.
     */
    public static final int gps = 2_132_018_043;
    public static final int gps_coord_0 = 2_132_018_044;
    public static final int gps_coord_1 = 2_132_018_045;
    public static final int hide_bottom_view_on_scroll_behavior = 2_132_018_046;
    public static final int home_screen = 2_132_018_047;
    public static final int home_screen_dashboard = 2_132_018_048;
    public static final int home_screen_map = 2_132_018_049;
    /**
     * The three hotspot_connection_status_ names are authorizing (050), connected (051) and
     * connecting (052). connected precedes connecting because, after connect, e (101) sorts before
     * i (105).
     */
    public static final int hotspot_connection_status_authorizing = 2_132_018_050;
    public static final int hotspot_connection_status_connected = 2_132_018_051;
    public static final int hotspot_connection_status_connecting = 2_132_018_052;
    public static final int hotspot_delete_confirmation_title = 2_132_018_053;
    public static final int how_else_do_i_get_awards = 2_132_018_054;
    /**
     * ic_edit_content_description (055) and ic_setting (056) come before icon_content_description
     * (057): at the third character the underscore sorts before o. Values 058 and 059 are then
     * skipped before image_view_content_desc at 060.
     */
    public static final int ic_edit_content_description = 2_132_018_055;
    public static final int ic_setting = 2_132_018_056;
    public static final int icon_content_description = 2_132_018_057;
    public static final int image_view_content_desc = 2_132_018_060;
    public static final int incident_connecting_to_ap = 2_132_018_062;
    public static final int incident_preparing_upload = 2_132_018_063;
    public static final int incident_report = 2_132_018_064;
    public static final int incident_report_g_sensor = 2_132_018_065;
    public static final int incident_report_single_address_title = 2_132_018_066;
    public static final int incident_report_single_insurance_information = 2_132_018_067;
    public static final int incident_report_single_send_to_email = 2_132_018_068;
    public static final int incident_report_single_send_to_my_insurance = 2_132_018_069;
    public static final int incident_report_speed_direction = 2_132_018_070;
    public static final int incident_report_video_download = 2_132_018_071;
    public static final int incident_report_videos = 2_132_018_072;
    /**
     * Values 073 to 077 are skipped before interface_mode_0. interface_mode_0 to interface_mode_2
     * then hold 078 to 080, so interface_mode_0 + 2 is the last of them.
     */
    public static final int interface_mode_0 = 2_132_018_078;
    public static final int interface_mode_1 = 2_132_018_079;
    public static final int interface_mode_2 = 2_132_018_080;
    /**
     * it_is_in_available_devices (081), it_is_in_paired_devices (082) and
     * it_might_take_up_to_1_min (083) all precede item_view_role_description (084). After it, the
     * underscore sorts before e, so each it_ name comes before item_.
     */
    public static final int it_is_in_available_devices = 2_132_018_081;
    public static final int it_is_in_paired_devices = 2_132_018_082;
    public static final int it_might_take_up_to_1_min = 2_132_018_083;
    public static final int item_view_role_description = 2_132_018_084;
    /**
     * The 25 key_enable_ names hold 085 to 109, the 14 key_live_enable_ names hold 110 to 123, and
     * key_preference_speed_limits is 124. The three families sort by the letter after key_: e,
     * then l, then p.
     */
    public static final int key_enable_accidents = 2_132_018_085;
    public static final int key_enable_air_patrol_zones = 2_132_018_086;
    public static final int key_enable_alert_audio_auto = 2_132_018_087;
    public static final int key_enable_audio_alerts = 2_132_018_088;
    public static final int key_enable_average_speed_zones = 2_132_018_089;
    public static final int key_enable_car = 2_132_018_090;
    public static final int key_enable_cop_moving = 2_132_018_091;
    public static final int key_enable_cop_stationary = 2_132_018_092;
    public static final int key_enable_day = 2_132_018_093;
    public static final int key_enable_detours = 2_132_018_094;
    public static final int key_enable_disable_auto_lock = 2_132_018_095;
    public static final int key_enable_dot = 2_132_018_096;
    public static final int key_enable_hov_lane_camera = 2_132_018_097;
    public static final int key_enable_location_tracking = 2_132_018_098;
    public static final int key_enable_mobile_cameras = 2_132_018_099;
    public static final int key_enable_night = 2_132_018_100;
    public static final int key_enable_red_light_cameras = 2_132_018_101;
    public static final int key_enable_red_light_speed_cameras = 2_132_018_102;
    public static final int key_enable_road_hazards = 2_132_018_103;
    public static final int key_enable_speed_cameras = 2_132_018_104;
    public static final int key_enable_speed_cameras_defender = 2_132_018_105;
    public static final int key_enable_speed_trap = 2_132_018_106;
    public static final int key_enable_traffic_jams = 2_132_018_107;
    public static final int key_enable_visual_notifications = 2_132_018_108;
    public static final int key_enable_work_zones = 2_132_018_109;
    public static final int key_live_enable_dahua = 2_132_018_110;
    public static final int key_live_enable_gatso = 2_132_018_111;
    public static final int key_live_enable_gatso_rt4 = 2_132_018_112;
    /**
     * key_live_enable_k (113) precedes key_live_enable_ka (114) by the prefix rule, then ka_pop
     * (115), ku (116) and laser (117). This run has no skipped value, so key_live_enable_k + 3 =
     * 116 reaches the ku entry.
     */
    public static final int key_live_enable_k = 2_132_018_113;
    public static final int key_live_enable_ka = 2_132_018_114;
    public static final int key_live_enable_ka_pop = 2_132_018_115;
    public static final int key_live_enable_ku = 2_132_018_116;
    public static final int key_live_enable_laser = 2_132_018_117;
    public static final int key_live_enable_mesta_210c = 2_132_018_118;
    public static final int key_live_enable_mesta_fusion = 2_132_018_119;
    public static final int key_live_enable_multa_cd = 2_132_018_120;
    public static final int key_live_enable_multa_ct = 2_132_018_121;
    public static final int key_live_enable_strelka = 2_132_018_122;
    public static final int key_live_enable_x = 2_132_018_123;
    public static final int key_preference_speed_limits = 2_132_018_124;
    public static final int known_allergies = 2_132_018_125;
    public static final int kph = 2_132_018_126;
    /**
     * language_0 to language_3 hold 127 to 130. lastname (131) follows because lan sorts before
     * las, and learn_more takes 132.
     */
    public static final int language_0 = 2_132_018_127;
    public static final int language_1 = 2_132_018_128;
    public static final int language_2 = 2_132_018_129;
    public static final int language_3 = 2_132_018_130;
    public static final int lastname = 2_132_018_131;
    public static final int learn_more = 2_132_018_132;
    /**
     * The two library_ blocks hold eleven names each, 144 to 154 and 155 to 165, with the same
     * suffixes in the same order. Each name in the second block therefore equals its first-block
     * counterpart plus 11: _licenseId is 151 in the first block and 162 in the second. Eleven
     * values, 133 to 143, are skipped before this block.
     */
    public static final int library_fastadapter_author = 2_132_018_144;
    public static final int library_fastadapter_authorWebsite = 2_132_018_145;
    public static final int library_fastadapter_isOpenSource = 2_132_018_146;
    public static final int library_fastadapter_libraryDescription = 2_132_018_147;
    public static final int library_fastadapter_libraryName = 2_132_018_148;
    public static final int library_fastadapter_libraryVersion = 2_132_018_149;
    public static final int library_fastadapter_libraryWebsite = 2_132_018_150;
    public static final int library_fastadapter_licenseId = 2_132_018_151;
    public static final int library_fastadapter_owner = 2_132_018_152;
    public static final int library_fastadapter_repositoryLink = 2_132_018_153;
    public static final int library_fastadapter_year = 2_132_018_154;
    public static final int library_materialdrawer_author = 2_132_018_155;
    public static final int library_materialdrawer_authorWebsite = 2_132_018_156;
    public static final int library_materialdrawer_isOpenSource = 2_132_018_157;
    public static final int library_materialdrawer_libraryDescription = 2_132_018_158;
    public static final int library_materialdrawer_libraryName = 2_132_018_159;
    public static final int library_materialdrawer_libraryVersion = 2_132_018_160;
    public static final int library_materialdrawer_libraryWebsite = 2_132_018_161;
    public static final int library_materialdrawer_licenseId = 2_132_018_162;
    public static final int library_materialdrawer_owner = 2_132_018_163;
    public static final int library_materialdrawer_repositoryLink = 2_132_018_164;
    public static final int library_materialdrawer_year = 2_132_018_165;
    /**
     * The five license_agreement_ names run 166 to 170, ordered confirmation_title, desc, details,
     * separator, title. Twenty-one values, 171 to 191, are then skipped before loading at 192.
     */
    public static final int license_agreement_confirmation_title = 2_132_018_166;
    public static final int license_agreement_desc = 2_132_018_167;
    public static final int license_agreement_details = 2_132_018_168;
    public static final int license_agreement_separator = 2_132_018_169;
    public static final int license_agreement_title = 2_132_018_170;
    public static final int loading = 2_132_018_192;
    public static final int location_tracking = 2_132_018_193;
    public static final int locationnotgranted = 2_132_018_194;
    public static final int login_activate_account_desc = 2_132_018_195;
    public static final int login_activate_account_title = 2_132_018_196;
    public static final int login_forgot_password_button_title = 2_132_018_197;
    public static final int login_resend_email_button_title = 2_132_018_198;
    public static final int login_wrong_password_error_title = 2_132_018_199;
    public static final int lorem_ipsum_dolor = 2_132_018_200;
    public static final int m = 2_132_018_201;
    /**
     * The 17 m3_ names hold 202 to 218. m3_ sorts after the single-letter name at 201 by the
     * prefix rule, and before main_ because the digit 3 (51) sorts below a (97).
     */
    public static final int m3_exceed_max_badge_text_suffix = 2_132_018_202;
    public static final int m3_loading_indicator_content_description = 2_132_018_203;
    public static final int m3_ref_typeface_brand_medium = 2_132_018_204;
    public static final int m3_ref_typeface_brand_regular = 2_132_018_205;
    public static final int m3_ref_typeface_plain_medium = 2_132_018_206;
    public static final int m3_ref_typeface_plain_regular = 2_132_018_207;
    /**
     * The m3_sys_motion_easing_ group puts each plain curve before its suffixed forms. emphasized
     * (208) is followed by _accelerate, _decelerate and _path_data (209 to 211), and legacy and
     * standard follow the same layout.
     */
    public static final int m3_sys_motion_easing_emphasized = 2_132_018_208;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2_132_018_209;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2_132_018_210;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2_132_018_211;
    public static final int m3_sys_motion_easing_legacy = 2_132_018_212;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2_132_018_213;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2_132_018_214;
    public static final int m3_sys_motion_easing_linear = 2_132_018_215;
    public static final int m3_sys_motion_easing_standard = 2_132_018_216;
    public static final int m3_sys_motion_easing_standard_accelerate = 2_132_018_217;
    public static final int m3_sys_motion_easing_standard_decelerate = 2_132_018_218;
    /**
     * Sixty-six values, 219 to 284, are skipped before this entry: the widest break in the list.
     * The 34 main_ names then run unbroken from 285 to 318.
     */
    public static final int main_cancel_button_title = 2_132_018_285;
    public static final int main_clip_saved = 2_132_018_286;
    public static final int main_continue_button_title = 2_132_018_287;
    public static final int main_country_title = 2_132_018_288;
    public static final int main_delete_button_title = 2_132_018_289;
    public static final int main_email_title = 2_132_018_290;
    public static final int main_email_validation_error_title = 2_132_018_291;
    public static final int main_error_title = 2_132_018_292;
    public static final int main_failed_to_check_updates = 2_132_018_293;
    public static final int main_info_title = 2_132_018_294;
    public static final int main_license_agreement_title = 2_132_018_295;
    public static final int main_login_title = 2_132_018_296;
    public static final int main_menu_title_subscription_basic = 2_132_018_297;
    public static final int main_menu_title_subscription_premium = 2_132_018_298;
    public static final int main_network_error = 2_132_018_299;
    public static final int main_no_title = 2_132_018_300;
    public static final int main_ok_button_title = 2_132_018_301;
    public static final int main_password_title = 2_132_018_302;
    public static final int main_password_validation_error_title = 2_132_018_303;
    public static final int main_passwords_not_match_error_title = 2_132_018_304;
    public static final int main_privacy_policy_title = 2_132_018_305;
    public static final int main_register_title = 2_132_018_306;
    public static final int main_required_field_title = 2_132_018_307;
    public static final int main_retry_allow_access = 2_132_018_308;
    public static final int main_retry_button_title = 2_132_018_309;
    public static final int main_save_button_title = 2_132_018_310;
    public static final int main_snapshot_taken = 2_132_018_311;
    public static final int main_something_wrong_title = 2_132_018_312;
    public static final int main_submit_button_title = 2_132_018_313;
    public static final int main_success_title = 2_132_018_314;
    public static final int main_terms_and_conditions_title = 2_132_018_315;
    public static final int main_the_most_recent = 2_132_018_316;
    public static final int main_title_placeholder = 2_132_018_317;
    public static final int main_yes_title = 2_132_018_318;
    /**
     * map_alert_mute_title (319) precedes map_alert_unmute_title (320), since m sorts before u.
     * The value 321 is then skipped before map_speed_limit at 322.
     */
    public static final int map_alert_mute_title = 2_132_018_319;
    public static final int map_alert_unmute_title = 2_132_018_320;
    public static final int map_speed_limit = 2_132_018_322;
    public static final int mapbox_add_favorite_button = 2_132_018_323;
    /**
     * Nineteen values, 324 to 342, are skipped before this entry. The entries that follow are
     * spaced irregularly (343, 344, 345, 348, 350, 354, then 357 to 363), so this prefix group has
     * no fixed stride.
     */
    public static final int mapbox_failed_save_favorite_place = 2_132_018_343;
    public static final int mapbox_favorite_place_home = 2_132_018_344;
    public static final int mapbox_favorite_place_work = 2_132_018_345;
    public static final int mapbox_history_search_title = 2_132_018_348;
    public static final int mapbox_navigate_button = 2_132_018_350;
    public static final int mapbox_remove_from_favorites_button_text = 2_132_018_354;
    public static final int mapbox_route_see_without_navigation = 2_132_018_357;
    public static final int mapbox_route_set_my_location = 2_132_018_358;
    public static final int mapbox_route_start_point = 2_132_018_359;
    public static final int mapbox_route_warning_title = 2_132_018_360;
    public static final int mapbox_routes_error_no_routes_found = 2_132_018_361;
    public static final int mapbox_search_categories = 2_132_018_362;
    public static final int mapbox_search_favorites = 2_132_018_363;
    /**
     * Fifty-five values, 364 to 418, are skipped before this entry at 419. Later skips of 4 and 9
     * values follow before 425 and 435.
     */
    public static final int mapbox_search_where_would_you_like_to_go = 2_132_018_419;
    public static final int mapbox_search_you_haven_t_searched_any_addresses_yet = 2_132_018_420;
    public static final int mapbox_title_don_t_drive_and_type = 2_132_018_425;
    public static final int mapbox_update_favorites_button_text = 2_132_018_435;
    public static final int marker = 2_132_018_438;
    /**
     * The 25 material_ names hold 439 to 463. The name at 464 follows them because the underscore
     * after material (95) sorts before the d that continues the next name (100).
     */
    public static final int material_clock_display_divider = 2_132_018_439;
    public static final int material_clock_toggle_content_description = 2_132_018_440;
    public static final int material_drawer_close = 2_132_018_441;
    public static final int material_drawer_open = 2_132_018_442;
    public static final int material_drawer_profile_content_description = 2_132_018_443;
    public static final int material_hour_24h_suffix = 2_132_018_444;
    public static final int material_hour_selection = 2_132_018_445;
    public static final int material_hour_suffix = 2_132_018_446;
    public static final int material_minute_selection = 2_132_018_447;
    public static final int material_minute_suffix = 2_132_018_448;
    public static final int material_motion_easing_accelerated = 2_132_018_449;
    public static final int material_motion_easing_decelerated = 2_132_018_450;
    public static final int material_motion_easing_emphasized = 2_132_018_451;
    public static final int material_motion_easing_linear = 2_132_018_452;
    public static final int material_motion_easing_standard = 2_132_018_453;
    /**
     * material_slider_range_end (454) precedes material_slider_range_start (455), and
     * material_slider_value (456) follows, in e, s, v order. End is therefore one below start in
     * this table.
     */
    public static final int material_slider_range_end = 2_132_018_454;
    public static final int material_slider_range_start = 2_132_018_455;
    public static final int material_slider_value = 2_132_018_456;
    public static final int material_timepicker_am = 2_132_018_457;
    public static final int material_timepicker_clock_mode_description = 2_132_018_458;
    public static final int material_timepicker_hour = 2_132_018_459;
    public static final int material_timepicker_minute = 2_132_018_460;
    public static final int material_timepicker_pm = 2_132_018_461;
    public static final int material_timepicker_select_time = 2_132_018_462;
    public static final int material_timepicker_text_input_mode_description = 2_132_018_463;
    public static final int materialdrawer_lib_version = 2_132_018_464;
    public static final int maxcam_connection_error_description = 2_132_018_467;
    public static final int maxcam_connection_error_title = 2_132_018_468;
    /**
     * The six mayday_ names run 469 to 474: desc1, desc2, send_button_title, sending_title,
     * timer_emergency_contact, title. send_ precedes sending because the underscore sorts before
     * i.
     */
    public static final int mayday_desc1 = 2_132_018_469;
    public static final int mayday_desc2 = 2_132_018_470;
    public static final int mayday_send_button_title = 2_132_018_471;
    public static final int mayday_sending_title = 2_132_018_472;
    public static final int mayday_timer_emergency_contact = 2_132_018_473;
    public static final int mayday_title = 2_132_018_474;
    public static final int medications = 2_132_018_475;
    public static final int message_device_connected = 2_132_018_476;
    public static final int message_device_disconnected = 2_132_018_477;
    /**
     * meter_0 to meter_8 hold nine consecutive values, 478 to 486, so meter_0 + i equals meter_i
     * for i from 0 to 8. mobile_number at 487 sits directly after meter_8.
     */
    public static final int meter_0 = 2_132_018_478;
    public static final int meter_1 = 2_132_018_479;
    public static final int meter_2 = 2_132_018_480;
    public static final int meter_3 = 2_132_018_481;
    public static final int meter_4 = 2_132_018_482;
    public static final int meter_5 = 2_132_018_483;
    public static final int meter_6 = 2_132_018_484;
    public static final int meter_7 = 2_132_018_485;
    public static final int meter_8 = 2_132_018_486;
    public static final int mobile_number = 2_132_018_487;
    public static final int mph = 2_132_018_488;
    /**
     * The 66 mtrl_ names run 489 to 554 without a break. mtrl_badge_ sorts before mtrl_button_ (a
     * before u), and mtrl_button_ sorts before mtrl_checkbox_.
     */
    public static final int mtrl_badge_numberless_content_description = 2_132_018_489;
    public static final int mtrl_button_collapsed_content_description = 2_132_018_490;
    public static final int mtrl_button_expanded_content_description = 2_132_018_491;
    /**
     * The four mtrl_checkbox_button_icon_path_ entries (492 to 495) precede the four
     * mtrl_checkbox_button_path_ entries (496 to 499), because i sorts before p. Each group of
     * four keeps its own suffix order.
     */
    public static final int mtrl_checkbox_button_icon_path_checked = 2_132_018_492;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2_132_018_493;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2_132_018_494;
    public static final int mtrl_checkbox_button_icon_path_name = 2_132_018_495;
    public static final int mtrl_checkbox_button_path_checked = 2_132_018_496;
    public static final int mtrl_checkbox_button_path_group_name = 2_132_018_497;
    public static final int mtrl_checkbox_button_path_name = 2_132_018_498;
    public static final int mtrl_checkbox_button_path_unchecked = 2_132_018_499;
    public static final int mtrl_checkbox_state_description_checked = 2_132_018_500;
    public static final int mtrl_checkbox_state_description_indeterminate = 2_132_018_501;
    public static final int mtrl_checkbox_state_description_unchecked = 2_132_018_502;
    public static final int mtrl_chip_close_icon_content_description = 2_132_018_503;
    public static final int mtrl_exceed_max_badge_number_content_description = 2_132_018_504;
    public static final int mtrl_exceed_max_badge_number_suffix = 2_132_018_505;
    /**
     * The 39 mtrl_picker_ names hold 506 to 544. Among the toggle entries, toggle_to_ names (539
     * to 542) precede toggled_to_ names (543, 544): the underscore sorts before d.
     */
    public static final int mtrl_picker_a11y_next_month = 2_132_018_506;
    public static final int mtrl_picker_a11y_prev_month = 2_132_018_507;
    public static final int mtrl_picker_announce_current_range_selection = 2_132_018_508;
    public static final int mtrl_picker_announce_current_selection = 2_132_018_509;
    public static final int mtrl_picker_announce_current_selection_none = 2_132_018_510;
    public static final int mtrl_picker_cancel = 2_132_018_511;
    public static final int mtrl_picker_confirm = 2_132_018_512;
    public static final int mtrl_picker_date_header_selected = 2_132_018_513;
    public static final int mtrl_picker_date_header_title = 2_132_018_514;
    public static final int mtrl_picker_date_header_unselected = 2_132_018_515;
    public static final int mtrl_picker_day_of_week_column_header = 2_132_018_516;
    public static final int mtrl_picker_end_date_description = 2_132_018_517;
    public static final int mtrl_picker_invalid_format = 2_132_018_518;
    public static final int mtrl_picker_invalid_format_example = 2_132_018_519;
    public static final int mtrl_picker_invalid_format_use = 2_132_018_520;
    public static final int mtrl_picker_invalid_range = 2_132_018_521;
    public static final int mtrl_picker_navigate_to_current_year_description = 2_132_018_522;
    public static final int mtrl_picker_navigate_to_year_description = 2_132_018_523;
    public static final int mtrl_picker_out_of_range = 2_132_018_524;
    public static final int mtrl_picker_range_header_only_end_selected = 2_132_018_525;
    public static final int mtrl_picker_range_header_only_start_selected = 2_132_018_526;
    public static final int mtrl_picker_range_header_selected = 2_132_018_527;
    public static final int mtrl_picker_range_header_title = 2_132_018_528;
    public static final int mtrl_picker_range_header_unselected = 2_132_018_529;
    public static final int mtrl_picker_save = 2_132_018_530;
    public static final int mtrl_picker_start_date_description = 2_132_018_531;
    public static final int mtrl_picker_text_input_date_hint = 2_132_018_532;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2_132_018_533;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2_132_018_534;
    public static final int mtrl_picker_text_input_day_abbr = 2_132_018_535;
    public static final int mtrl_picker_text_input_month_abbr = 2_132_018_536;
    public static final int mtrl_picker_text_input_year_abbr = 2_132_018_537;
    public static final int mtrl_picker_today_description = 2_132_018_538;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2_132_018_539;
    public static final int mtrl_picker_toggle_to_day_selection = 2_132_018_540;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2_132_018_541;
    public static final int mtrl_picker_toggle_to_year_selection = 2_132_018_542;
    public static final int mtrl_picker_toggled_to_day_selection = 2_132_018_543;
    public static final int mtrl_picker_toggled_to_year_selection = 2_132_018_544;
    public static final int mtrl_switch_thumb_group_name = 2_132_018_545;
    public static final int mtrl_switch_thumb_path_checked = 2_132_018_546;
    public static final int mtrl_switch_thumb_path_morphing = 2_132_018_547;
    public static final int mtrl_switch_thumb_path_name = 2_132_018_548;
    public static final int mtrl_switch_thumb_path_pressed = 2_132_018_549;
    public static final int mtrl_switch_thumb_path_unchecked = 2_132_018_550;
    public static final int mtrl_switch_track_decoration_path = 2_132_018_551;
    public static final int mtrl_switch_track_path = 2_132_018_552;
    public static final int mtrl_timepicker_cancel = 2_132_018_553;
    public static final int mtrl_timepicker_confirm = 2_132_018_554;
    public static final int mute = 2_132_018_555;
    /**
     * The 25 my_achievements_ names run 556 to 580. edit_dashboard (562) precedes
     * edit_dashboard_exit (563) by the prefix rule, and receive_month (575) precedes
     * receive_single (576) since m sorts before s.
     */
    public static final int my_achievements_add_widget = 2_132_018_556;
    public static final int my_achievements_award_details = 2_132_018_557;
    public static final int my_achievements_award_my_empty = 2_132_018_558;
    public static final int my_achievements_awards = 2_132_018_559;
    public static final int my_achievements_challenges = 2_132_018_560;
    public static final int my_achievements_dashboard = 2_132_018_561;
    public static final int my_achievements_edit_dashboard = 2_132_018_562;
    public static final int my_achievements_edit_dashboard_exit = 2_132_018_563;
    public static final int my_achievements_error_button = 2_132_018_564;
    public static final int my_achievements_error_text = 2_132_018_565;
    public static final int my_achievements_error_title = 2_132_018_566;
    public static final int my_achievements_how_to = 2_132_018_567;
    public static final int my_achievements_how_to_text = 2_132_018_568;
    public static final int my_achievements_insights = 2_132_018_569;
    public static final int my_achievements_loading = 2_132_018_570;
    public static final int my_achievements_milestones = 2_132_018_571;
    public static final int my_achievements_month_edition = 2_132_018_572;
    public static final int my_achievements_my_activity = 2_132_018_573;
    public static final int my_achievements_my_awards = 2_132_018_574;
    public static final int my_achievements_receive_month = 2_132_018_575;
    public static final int my_achievements_receive_single = 2_132_018_576;
    public static final int my_achievements_see_all = 2_132_018_577;
    public static final int my_achievements_select_widget = 2_132_018_578;
    public static final int my_achievements_single_achievements = 2_132_018_579;
    public static final int my_achievements_title = 2_132_018_580;
    public static final int my_device_is_in_available_devices_list = 2_132_018_581;
    public static final int my_information = 2_132_018_582;
    /**
     * Values 583 and 584 are skipped before nav_rail_collapsed_a11y_label at 585. nav_rail_ names
     * precede navigation_drawer_ names (587, 588) because the underscore sorts before i.
     */
    public static final int nav_rail_collapsed_a11y_label = 2_132_018_585;
    public static final int nav_rail_expanded_a11y_label = 2_132_018_586;
    public static final int navigation_drawer_close = 2_132_018_587;
    public static final int navigation_drawer_open = 2_132_018_588;
    /**
     * The value 589 is skipped before network_timeout at 590, and 591 is skipped after it. next_to
     * then holds 592.
     */
    public static final int network_timeout = 2_132_018_590;
    public static final int next_to = 2_132_018_592;
    public static final int nickname_saved_successfully = 2_132_018_593;
    public static final int no_ = 2_132_018_594;
    /**
     * no_internet (595) precedes no_internet_connection (596) by the prefix rule. no_items follows
     * at 597 because, after no_i, n sorts before t.
     */
    public static final int no_internet = 2_132_018_595;
    public static final int no_internet_connection = 2_132_018_596;
    public static final int no_items = 2_132_018_597;
    public static final int no_locations_are_found_try_searching_again_with_new_parameters = 2_132_018_598;
    public static final int no_network_message = 2_132_018_599;
    public static final int no_network_title = 2_132_018_600;
    public static final int no_result_found = 2_132_018_601;
    public static final int no_subscription_message = 2_132_018_602;
    public static final int no_subscription_title = 2_132_018_603;
    public static final int north = 2_132_018_604;
    public static final int northeast = 2_132_018_605;
    public static final int northwest = 2_132_018_606;
    /**
     * The value 608 is skipped between not_available (607) and not_set (609). The entry at 610
     * comes before notification_ because, after noti, the underscore sorts before f.
     */
    public static final int not_available = 2_132_018_607;
    public static final int not_set = 2_132_018_609;
    public static final int noti_channel_id = 2_132_018_610;
    /**
     * The seven notification_ names hold 611 to 617, and the fourteen notifications_ names hold
     * 618 to 631. The underscore sorts before s, so the singular group ends exactly one below the
     * plural group's start.
     */
    public static final int notification_dismiss = 2_132_018_611;
    public static final int notification_message = 2_132_018_612;
    public static final int notification_motion_detection = 2_132_018_613;
    public static final int notification_title_geofence = 2_132_018_614;
    public static final int notification_title_geofence_event = 2_132_018_615;
    public static final int notification_title_parking = 2_132_018_616;
    public static final int notification_view = 2_132_018_617;
    public static final int notifications_alerts_section_title = 2_132_018_618;
    public static final int notifications_all_section_title = 2_132_018_619;
    public static final int notifications_delete_dialog_title = 2_132_018_620;
    public static final int notifications_delete_success_message = 2_132_018_621;
    public static final int notifications_empty_title = 2_132_018_622;
    public static final int notifications_incidents_section_title = 2_132_018_623;
    public static final int notifications_network_error_title = 2_132_018_624;
    public static final int notifications_not_sent_title = 2_132_018_625;
    public static final int notifications_radar_based_alert_title = 2_132_018_626;
    public static final int notifications_security_section_title = 2_132_018_627;
    public static final int notifications_sent_title = 2_132_018_628;
    public static final int notifications_shared_alert_title = 2_132_018_629;
    public static final int notifications_today_title = 2_132_018_630;
    public static final int notifications_verified_title = 2_132_018_631;
    /**
     * off (632) precedes off_toggle (633) by the prefix rule. ohnboarding_quiz_onboarding at 634
     * follows because f sorts before h at the second letter.
     */
    public static final int off = 2_132_018_632;
    public static final int off_toggle = 2_132_018_633;
    public static final int ohnboarding_quiz_onboarding = 2_132_018_634;
    public static final int on = 2_132_018_635;
    public static final int on_toggle = 2_132_018_636;
    /**
     * This double-underscore name is the first onboarding_ entry at 637, since the second
     * underscore (95) sorts before a (97). The 59 onboarding names run 637 to 695 without a break.
     */
    public static final int onboarding__title_placeholder = 2_132_018_637;
    public static final int onboarding_add_devices_title = 2_132_018_638;
    public static final int onboarding_alexa_button1_title = 2_132_018_639;
    public static final int onboarding_alexa_button2_title = 2_132_018_640;
    public static final int onboarding_alexa_desc = 2_132_018_641;
    public static final int onboarding_alexa_support_title = 2_132_018_642;
    public static final int onboarding_alexa_things_desc1 = 2_132_018_643;
    public static final int onboarding_alexa_things_desc2 = 2_132_018_644;
    public static final int onboarding_alexa_things_desc3 = 2_132_018_645;
    public static final int onboarding_alexa_things_desc4 = 2_132_018_646;
    public static final int onboarding_alexa_things_title = 2_132_018_647;
    public static final int onboarding_alexa_title = 2_132_018_648;
    public static final int onboarding_check_bt_connection_title = 2_132_018_649;
    public static final int onboarding_congrats_title_placeholder = 2_132_018_650;
    public static final int onboarding_device_found_title = 2_132_018_651;
    public static final int onboarding_device_not_in_list_title = 2_132_018_652;
    public static final int onboarding_fill_in_app_support_form = 2_132_018_653;
    public static final int onboarding_hotspot_ask_button1_title = 2_132_018_654;
    public static final int onboarding_hotspot_ask_button2_title = 2_132_018_655;
    public static final int onboarding_hotspot_ask_title = 2_132_018_656;
    public static final int onboarding_hotspot_connect_button1_title = 2_132_018_657;
    public static final int onboarding_hotspot_connect_button2_title = 2_132_018_658;
    public static final int onboarding_hotspot_password_min_length = 2_132_018_659;
    public static final int onboarding_hotspot_setup_title = 2_132_018_660;
    public static final int onboarding_how_reboot_device_title = 2_132_018_661;
    public static final int onboarding_no_devices_found_title = 2_132_018_662;
    public static final int onboarding_no_recommendations_available = 2_132_018_663;
    public static final int onboarding_no_recommendations_text = 2_132_018_664;
    public static final int onboarding_not_possible = 2_132_018_665;
    public static final int onboarding_onboard_another_device = 2_132_018_666;
    public static final int onboarding_ooops_something_went_wrong_with_your_device = 2_132_018_667;
    public static final int onboarding_ooops_something_went_wrong_with_your_device_description = 2_132_018_668;
    public static final int onboarding_quiz_open_device_store = 2_132_018_669;
    public static final int onboarding_quiz_select_premium_plan_ = 2_132_018_670;
    public static final int onboarding_reboot_device_action_desc = 2_132_018_671;
    public static final int onboarding_reboot_device_action_title = 2_132_018_672;
    public static final int onboarding_reboot_device_desc = 2_132_018_673;
    public static final int onboarding_reboot_device_title = 2_132_018_674;
    public static final int onboarding_retake_a_quiz = 2_132_018_675;
    public static final int onboarding_scan_devices_title = 2_132_018_676;
    public static final int onboarding_scanning_status_title = 2_132_018_677;
    public static final int onboarding_search_again_title = 2_132_018_678;
    public static final int onboarding_search_time_desc = 2_132_018_679;
    public static final int onboarding_search_time_title = 2_132_018_680;
    public static final int onboarding_skip_button_title = 2_132_018_681;
    public static final int onboarding_start_button_title = 2_132_018_682;
    public static final int onboarding_start_search_desc = 2_132_018_683;
    public static final int onboarding_start_search_title = 2_132_018_684;
    /**
     * onboarding_success_desc1 (685) and desc2 (686) precede timesync (687) and title (688). d
     * sorts before t, and after ti, m sorts before t.
     */
    public static final int onboarding_success_desc1 = 2_132_018_685;
    public static final int onboarding_success_desc2 = 2_132_018_686;
    public static final int onboarding_success_timesync = 2_132_018_687;
    public static final int onboarding_success_title = 2_132_018_688;
    public static final int onboarding_take_a_quiz = 2_132_018_689;
    public static final int onboarding_this_would_require_answering_a_short_quiz = 2_132_018_690;
    public static final int onboarding_troubleshooting_title = 2_132_018_691;
    public static final int onboarding_vehicle_default_name = 2_132_018_692;
    public static final int onboarding_welcome = 2_132_018_693;
    public static final int onboarding_would_you_like_to_receive_personalized_recommendations_for_app = 2_132_018_694;
    public static final int onboarding_would_you_like_to_receive_personalized_recommendations_for_device = 2_132_018_695;
    public static final int open_connections_menu = 2_132_018_696;
    public static final int or = 2_132_018_698;
    /**
     * The value 697 is skipped before the two-letter name at 698. The seven ota_ names then run
     * 699 to 705, with device_connection_lost first because d sorts before u.
     */
    public static final int ota_device_connection_lost = 2_132_018_699;
    public static final int ota_update_check_for_updates = 2_132_018_700;
    public static final int ota_update_device = 2_132_018_701;
    public static final int ota_update_failed_message = 2_132_018_702;
    public static final int ota_update_failed_title = 2_132_018_703;
    public static final int ota_update_firmware_version = 2_132_018_704;
    public static final int ota_update_success_title = 2_132_018_705;
    /**
     * overspeed_0 to overspeed_7 hold 706 to 713. The overspeed_entry_ names follow at 714 to 721
     * in string order: off, over_10, over_15, over_20, over_25, over_5, over_7, speed_limit.
     * over_5 (719) lands above over_25 (718) because the character 5 is compared against 2, not
     * the numbers 5 and 25.
     */
    public static final int overspeed_0 = 2_132_018_706;
    public static final int overspeed_1 = 2_132_018_707;
    public static final int overspeed_2 = 2_132_018_708;
    public static final int overspeed_3 = 2_132_018_709;
    public static final int overspeed_4 = 2_132_018_710;
    public static final int overspeed_5 = 2_132_018_711;
    public static final int overspeed_6 = 2_132_018_712;
    public static final int overspeed_7 = 2_132_018_713;
    public static final int overspeed_entry_off = 2_132_018_714;
    public static final int overspeed_entry_over_10 = 2_132_018_715;
    public static final int overspeed_entry_over_15 = 2_132_018_716;
    public static final int overspeed_entry_over_20 = 2_132_018_717;
    public static final int overspeed_entry_over_25 = 2_132_018_718;
    public static final int overspeed_entry_over_5 = 2_132_018_719;
    public static final int overspeed_entry_over_7 = 2_132_018_720;
    public static final int overspeed_entry_speed_limit = 2_132_018_721;
    /**
     * The password_ names are ordered recovery (722 to 725), reset (726), toggle (727). The
     * path_password_ names follow at 728 to 731 because ss sorts before th at the third letter.
     */
    public static final int password_recovery_check_email_title = 2_132_018_722;
    public static final int password_recovery_desc = 2_132_018_723;
    public static final int password_recovery_login_button_title = 2_132_018_724;
    public static final int password_recovery_title = 2_132_018_725;
    public static final int password_reset_error = 2_132_018_726;
    public static final int password_toggle_content_description = 2_132_018_727;
    /**
     * path_password_eye (728) precedes its two _mask_ forms (729, 730), and
     * path_password_strike_through takes 731. e sorts before s at the first letter after
     * path_password_.
     */
    public static final int path_password_eye = 2_132_018_728;
    public static final int path_password_eye_mask_strike_through = 2_132_018_729;
    public static final int path_password_eye_mask_visible = 2_132_018_730;
    public static final int path_password_strike_through = 2_132_018_731;
    public static final int permission_location = 2_132_018_732;
    public static final int permission_nearby_devices = 2_132_018_733;
    public static final int permission_notifications = 2_132_018_734;
    public static final int permission_storage = 2_132_018_735;
    public static final int phone_model = 2_132_018_736;
    public static final int phone_os = 2_132_018_737;
    /**
     * pilot_ values follow string order, not numeric order: pilot_0 is 738, pilot_1 is 739,
     * pilot_10 is 740, and pilot_2 is 741 up to pilot_9 at 748. pilot_0 + 2 = 740 is therefore
     * pilot_10, and pilot_0 + i gives pilot_i only for i = 0 and 1.
     */
    public static final int pilot_0 = 2_132_018_738;
    public static final int pilot_1 = 2_132_018_739;
    public static final int pilot_10 = 2_132_018_740;
    public static final int pilot_2 = 2_132_018_741;
    public static final int pilot_3 = 2_132_018_742;
    public static final int pilot_4 = 2_132_018_743;
    public static final int pilot_5 = 2_132_018_744;
    public static final int pilot_6 = 2_132_018_745;
    public static final int pilot_7 = 2_132_018_746;
    public static final int pilot_8 = 2_132_018_747;
    public static final int pilot_9 = 2_132_018_748;
    /**
     * pip_action_open (749) and please_check_your_internet_connection (750) are contiguous. The
     * value 751 is then skipped before preference_auto at 752.
     */
    public static final int pip_action_open = 2_132_018_749;
    public static final int please_check_your_internet_connection = 2_132_018_750;
    public static final int preference_auto = 2_132_018_752;
    /**
     * The 33 preference_band_enumerate_ names hold 753 to 785 without a skip. KA_BAND and every
     * KA_ and KU entry sort before K_BAND (767), because A (65) and U (85) are smaller than the
     * underscore (95).
     */
    public static final int preference_band_enumerate_GATSO = 2_132_018_753;
    public static final int preference_band_enumerate_KA_BAND = 2_132_018_754;
    public static final int preference_band_enumerate_KA_BAND_NARROW_1 = 2_132_018_755;
    /**
     * Here the KA_BAND_NARROW_ digits again sort as characters: _1 is 755, _10 is 756, _2 is 757,
     * through _9 at 764. KA_BAND_NARROW_1 + 1 is therefore _10, not _2, and _SUPERWIDE follows at
     * 765.
     */
    public static final int preference_band_enumerate_KA_BAND_NARROW_10 = 2_132_018_756;
    public static final int preference_band_enumerate_KA_BAND_NARROW_2 = 2_132_018_757;
    public static final int preference_band_enumerate_KA_BAND_NARROW_3 = 2_132_018_758;
    public static final int preference_band_enumerate_KA_BAND_NARROW_4 = 2_132_018_759;
    public static final int preference_band_enumerate_KA_BAND_NARROW_5 = 2_132_018_760;
    public static final int preference_band_enumerate_KA_BAND_NARROW_6 = 2_132_018_761;
    public static final int preference_band_enumerate_KA_BAND_NARROW_7 = 2_132_018_762;
    public static final int preference_band_enumerate_KA_BAND_NARROW_8 = 2_132_018_763;
    public static final int preference_band_enumerate_KA_BAND_NARROW_9 = 2_132_018_764;
    public static final int preference_band_enumerate_KA_BAND_SUPERWIDE = 2_132_018_765;
    public static final int preference_band_enumerate_KU = 2_132_018_766;
    public static final int preference_band_enumerate_K_BAND = 2_132_018_767;
    /**
     * K_BAND_NARROW_1 to K_BAND_NARROW_4 hold 768 to 771, a range too short for the 10-after-1
     * ordering to arise. K_PULSE follows at 772 because B sorts before P.
     */
    public static final int preference_band_enumerate_K_BAND_NARROW_1 = 2_132_018_768;
    public static final int preference_band_enumerate_K_BAND_NARROW_2 = 2_132_018_769;
    public static final int preference_band_enumerate_K_BAND_NARROW_3 = 2_132_018_770;
    public static final int preference_band_enumerate_K_BAND_NARROW_4 = 2_132_018_771;
    public static final int preference_band_enumerate_K_PULSE = 2_132_018_772;
    public static final int preference_band_enumerate_LASER = 2_132_018_773;
    public static final int preference_band_enumerate_Mesta_210c = 2_132_018_774;
    public static final int preference_band_enumerate_Mesta_fusion = 2_132_018_775;
    public static final int preference_band_enumerate_MultaRadar_CD = 2_132_018_776;
    public static final int preference_band_enumerate_MultaRadar_CT = 2_132_018_777;
    public static final int preference_band_enumerate_POP = 2_132_018_778;
    public static final int preference_band_enumerate_RDR = 2_132_018_779;
    public static final int preference_band_enumerate_SHIFTER_MODE = 2_132_018_780;
    public static final int preference_band_enumerate_STRELKA = 2_132_018_781;
    public static final int preference_band_enumerate_SWS = 2_132_018_782;
    public static final int preference_band_enumerate_TSR = 2_132_018_783;
    /**
     * X_BAND at 784 is the last all-capital suffix. The entry at 785 follows it because its suffix
     * starts with a lowercase letter, and every lowercase letter sorts above every capital.
     */
    public static final int preference_band_enumerate_X_BAND = 2_132_018_784;
    public static final int preference_band_enumerate_dahua = 2_132_018_785;
    /**
     * preference_copied (786) and preference_frequency (787) sit between the band and marker
     * families, since b sorts before c, c before f, and f before m. The marker family therefore
     * starts at 788.
     */
    public static final int preference_copied = 2_132_018_786;
    public static final int preference_frequency = 2_132_018_787;
    public static final int preference_marker_enumerate_ACCIDENT_BLACKSPOT = 2_132_018_788;
    public static final int preference_marker_enumerate_AIR_PATROL = 2_132_018_789;
    /**
     * AVERAGE_SPEED_CAMERA (790) precedes AVG_SPEED_CAMERAS (791) because, after AV, E (69) sorts
     * before G (71). The two names are distinct constants with different values even though they
     * read similarly.
     */
    public static final int preference_marker_enumerate_AVERAGE_SPEED_CAMERA = 2_132_018_790;
    public static final int preference_marker_enumerate_AVG_SPEED_CAMERAS = 2_132_018_791;
    public static final int preference_marker_enumerate_CAMERA = 2_132_018_792;
    public static final int preference_marker_enumerate_HOV_LANE_CAMERAS = 2_132_018_793;
    public static final int preference_marker_enumerate_OTHER = 2_132_018_794;
    public static final int preference_marker_enumerate_RAILWAY_CAMERA = 2_132_018_795;
    /**
     * RED_LIGHT_CAMERA (796) precedes RED_LIGHT_SPEED_CAMERA (797), since C sorts before S.
     * SCHOOL_ZONE (798), SPEED_CAMERA (799) and SPEED_TRAP (800) follow, with SC before SP and C
     * before T.
     */
    public static final int preference_marker_enumerate_RED_LIGHT_CAMERA = 2_132_018_796;
    public static final int preference_marker_enumerate_RED_LIGHT_SPEED_CAMERA = 2_132_018_797;
    public static final int preference_marker_enumerate_SCHOOL_ZONE = 2_132_018_798;
    public static final int preference_marker_enumerate_SPEED_CAMERA = 2_132_018_799;
    public static final int preference_marker_enumerate_SPEED_TRAP = 2_132_018_800;
    public static final int preference_marker_enumerate_STRELKA = 2_132_018_801;
    public static final int preference_radar_bluetooth_enable = 2_132_018_802;
    public static final int preference_radar_wifi_enable = 2_132_018_803;
    public static final int preference_scanningbar = 2_132_018_804;
    /**
     * The five preference_setting_ names, 805 to 809, use all-capital suffixes: HEADSET_VOLUME,
     * POWER_ON_SEQUENCE, SPEAKER_VOLUME, UNITS, VEHICLE_SPEED. With uniform case, plain
     * alphabetical order applies.
     */
    public static final int preference_setting_HEADSET_VOLUME = 2_132_018_805;
    public static final int preference_setting_POWER_ON_SEQUENCE = 2_132_018_806;
    public static final int preference_setting_SPEAKER_VOLUME = 2_132_018_807;
    public static final int preference_setting_UNITS = 2_132_018_808;
    public static final int preference_setting_VEHICLE_SPEED = 2_132_018_809;
    public static final int profile_drive_smarter_v = 2_132_018_810;
    /**
     * The value 811 is skipped before psl_intro_body at 812. The seven psl_intro_ names are
     * ordered body, bullet_coverage, bullet_gaps, bullet_outdated, feedback, means_title, title,
     * so the three bullet entries are consecutive from 813 to 815.
     */
    public static final int psl_intro_body = 2_132_018_812;
    public static final int psl_intro_bullet_coverage = 2_132_018_813;
    public static final int psl_intro_bullet_gaps = 2_132_018_814;
    public static final int psl_intro_bullet_outdated = 2_132_018_815;
    public static final int psl_intro_feedback = 2_132_018_816;
    public static final int psl_intro_means_title = 2_132_018_817;
    public static final int psl_intro_title = 2_132_018_818;
    /**
     * quit (819) precedes the quiz_ names (820 to 826) because t sorts before z at the fourth
     * letter. quiz_close_discard and quiz_confirm_close lead that group, since cl sorts before co.
     */
    public static final int quit = 2_132_018_819;
    public static final int quiz_close_discard = 2_132_018_820;
    public static final int quiz_confirm_close = 2_132_018_821;
    public static final int quiz_continue = 2_132_018_822;
    public static final int quiz_finish = 2_132_018_823;
    public static final int quiz_onboarded_recently = 2_132_018_824;
    public static final int quiz_onboarding = 2_132_018_825;
    public static final int quiz_question_number = 2_132_018_826;
    /**
     * The six radar_option_ names, 827 to 832, put k_filter, k_notch and k_notch_2 before
     * ka_notch. After k, the underscore (95) sorts before a (97), so k_notch_2 at 829 sits
     * directly above k_notch at 828.
     */
    public static final int radar_option_k_filter = 2_132_018_827;
    public static final int radar_option_k_notch = 2_132_018_828;
    public static final int radar_option_k_notch_2 = 2_132_018_829;
    public static final int radar_option_ka_notch = 2_132_018_830;
    public static final int radar_option_wifi_filter = 2_132_018_831;
    public static final int radar_option_x_filter = 2_132_018_832;
    /**
     * Values 833 and 834 are skipped after radar_option_x_filter (832). The four rating_alert_
     * names then run 835 to 838, with both button titles first.
     */
    public static final int rating_alert_button1_title = 2_132_018_835;
    public static final int rating_alert_button2_title = 2_132_018_836;
    public static final int rating_alert_desc = 2_132_018_837;
    public static final int rating_alert_title = 2_132_018_838;
    public static final int registration_confirm_password_title = 2_132_018_839;
    public static final int registration_create_account_title = 2_132_018_840;
    public static final int registration_create_password_title = 2_132_018_841;
    public static final int registration_email_title = 2_132_018_842;
    public static final int registration_name_title = 2_132_018_843;
    /**
     * The twelve remote_ names hold 844 to 855. remote_continue_text (846) precedes
     * remote_continue_title (847), again because e sorts before i after t.
     */
    public static final int remote_available = 2_132_018_844;
    public static final int remote_check_status = 2_132_018_845;
    public static final int remote_continue_text = 2_132_018_846;
    public static final int remote_continue_title = 2_132_018_847;
    public static final int remote_end_session = 2_132_018_848;
    public static final int remote_event_motion_detection_description = 2_132_018_849;
    public static final int remote_event_parking_mode_description = 2_132_018_850;
    public static final int remote_info = 2_132_018_851;
    public static final int remote_live_view = 2_132_018_852;
    public static final int remote_not_available = 2_132_018_853;
    public static final int remote_security_update_firmware_note = 2_132_018_854;
    public static final int remote_start_live_view = 2_132_018_855;
    public static final int reset_password_failed_error = 2_132_018_856;
    public static final int reward = 2_132_018_857;
    public static final int reward_congratulations = 2_132_018_858;
    public static final int reward_go_to_my_achievments = 2_132_018_859;
    public static final int reward_go_to_settings = 2_132_018_860;
    public static final int reward_new = 2_132_018_861;
    public static final int save_changes = 2_132_018_862;
    /**
     * Twelve values, 863 to 874, are skipped before this entry. The screen_saver base name sits
     * one below screen_saver_0 (876 versus 875), so screen_saver + 1 is screen_saver_0, and
     * screen_saver_0 + 3 = 879 is screen_saver_3.
     */
    public static final int screen_saver = 2_132_018_875;
    public static final int screen_saver_0 = 2_132_018_876;
    public static final int screen_saver_1 = 2_132_018_877;
    public static final int screen_saver_2 = 2_132_018_878;
    public static final int screen_saver_3 = 2_132_018_879;
    /**
     * The value 880 is skipped before search_again_dot at 881. search_ names precede searchbar_
     * (885) and searchview_ (886, 887) because the underscore sorts before b and v.
     */
    public static final int search_again_dot = 2_132_018_881;
    public static final int search_again_step = 2_132_018_882;
    public static final int search_hint_text = 2_132_018_883;
    public static final int search_menu_title = 2_132_018_884;
    public static final int searchbar_scrolling_view_behavior = 2_132_018_885;
    public static final int searchview_clear_text_content_description = 2_132_018_886;
    public static final int searchview_navigation_content_description = 2_132_018_887;
    /**
     * select_a_timezone (888) and select_country (889) precede selected (890): after select, the
     * underscore (95) sorts before e (101).
     */
    public static final int select_a_timezone = 2_132_018_888;
    public static final int select_country = 2_132_018_889;
    public static final int selected = 2_132_018_890;
    /**
     * The eleven sensitivity_ values, 891 to 901, mix plain and suffixed words in string order.
     * auto precedes autolok and autonox, and city precedes citylox and citynox, so each base word
     * sits directly below its longer forms.
     */
    public static final int sensitivity_auto = 2_132_018_891;
    public static final int sensitivity_autolok = 2_132_018_892;
    public static final int sensitivity_autonox = 2_132_018_893;
    public static final int sensitivity_city = 2_132_018_894;
    public static final int sensitivity_citylox = 2_132_018_895;
    public static final int sensitivity_citynox = 2_132_018_896;
    public static final int sensitivity_extreme = 2_132_018_897;
    public static final int sensitivity_high = 2_132_018_898;
    public static final int sensitivity_highway = 2_132_018_899;
    public static final int sensitivity_low = 2_132_018_900;
    public static final int sensitivity_medium = 2_132_018_901;
    public static final int server_error_message = 2_132_018_902;
    public static final int server_error_title = 2_132_018_903;
    /**
     * The 46 services_ names hold 904 to 949 without a skip. The nine services_invalid_ names run
     * from 915 to 923, so services_invalid_authorization_token + 8 reaches the last of them.
     */
    public static final int services_already_paired = 2_132_018_904;
    public static final int services_api_response_failed = 2_132_018_905;
    public static final int services_auth_failed = 2_132_018_906;
    public static final int services_cam_does_not_exists = 2_132_018_907;
    public static final int services_default_role = 2_132_018_908;
    public static final int services_delete_success = 2_132_018_909;
    public static final int services_duplicate_record = 2_132_018_910;
    public static final int services_email_sent = 2_132_018_911;
    public static final int services_fail = 2_132_018_912;
    public static final int services_found_reports = 2_132_018_913;
    public static final int services_incorrect_email_password = 2_132_018_914;
    public static final int services_invalid_authorization_token = 2_132_018_915;
    public static final int services_invalid_email = 2_132_018_916;
    public static final int services_invalid_mobile = 2_132_018_917;
    public static final int services_invalid_old_password = 2_132_018_918;
    public static final int services_invalid_or_expired_token = 2_132_018_919;
    public static final int services_invalid_record = 2_132_018_920;
    public static final int services_invalid_serial_no = 2_132_018_921;
    public static final int services_invalid_shop_id = 2_132_018_922;
    public static final int services_invalid_username_password = 2_132_018_923;
    public static final int services_missing_mandatory_attribute = 2_132_018_924;
    public static final int services_model_not_found_for_serial_no = 2_132_018_925;
    public static final int services_no_reports = 2_132_018_926;
    public static final int services_not_found = 2_132_018_927;
    public static final int services_not_owned = 2_132_018_928;
    public static final int services_not_paired = 2_132_018_929;
    public static final int services_owner_fail = 2_132_018_930;
    public static final int services_pair_error = 2_132_018_931;
    public static final int services_permission_denied = 2_132_018_932;
    public static final int services_permission_in_use = 2_132_018_933;
    public static final int services_radar_not_found = 2_132_018_934;
    public static final int services_record_not_found = 2_132_018_935;
    public static final int services_role_in_use = 2_132_018_936;
    public static final int services_something_went_wrong = 2_132_018_937;
    public static final int services_subscription_not_found = 2_132_018_938;
    public static final int services_success_added = 2_132_018_939;
    public static final int services_unknown_error = 2_132_018_940;
    public static final int services_update_note_and_expiration = 2_132_018_941;
    public static final int services_user_does_not_exist = 2_132_018_942;
    public static final int services_user_has_serial_number = 2_132_018_943;
    public static final int services_user_is_not_confirmed = 2_132_018_944;
    public static final int services_user_not_found_for_email = 2_132_018_945;
    public static final int services_vehicle_does_not_exists = 2_132_018_946;
    public static final int services_vehicle_registered = 2_132_018_947;
    public static final int services_vehicle_successfully_deleted = 2_132_018_948;
    public static final int services_vehicle_updated = 2_132_018_949;
    public static final int session_expired = 2_132_018_950;
    /**
     * settings (951) heads a 138-name run that continues unbroken to 2_132_019_088. The number-led
     * names follow it: settings_10_over is 952 and settings_5_over is 956. Digits sort before
     * letters, so all five precede settings_a names.
     */
    public static final int settings = 2_132_018_951;
    public static final int settings_10_over = 2_132_018_952;
    public static final int settings_15_over = 2_132_018_953;
    public static final int settings_20_over = 2_132_018_954;
    public static final int settings_25_over = 2_132_018_955;
    /**
     * settings_5_over lands at 956, above settings_25_over at 955. Only the first differing
     * character counts, and 5 is larger than 2, so these values do not follow the numbers in the
     * names.
     */
    public static final int settings_5_over = 2_132_018_956;
    public static final int settings_alexa = 2_132_018_957;
    public static final int settings_alexa_currently = 2_132_018_958;
    public static final int settings_announce_display_over_speed = 2_132_018_959;
    /**
     * The four settings_app_language_ names hold 960 to 963 in english, french, german, spanish
     * order. They form a family separate from settings_language_, which begins at 2_132_019_010.
     */
    public static final int settings_app_language_english = 2_132_018_960;
    public static final int settings_app_language_french = 2_132_018_961;
    public static final int settings_app_language_german = 2_132_018_962;
    public static final int settings_app_language_spanish = 2_132_018_963;
    public static final int settings_audio = 2_132_018_964;
    public static final int settings_audio_is_currently = 2_132_018_965;
    public static final int settings_audio_recording = 2_132_018_966;
    public static final int settings_auto_backup_incident_reporting_mayday = 2_132_018_967;
    public static final int settings_bluetooth_is_currently = 2_132_018_968;
    public static final int settings_button_beep_is_currently = 2_132_018_969;
    public static final int settings_camera_no_device_added = 2_132_018_970;
    public static final int settings_camera_not_connected = 2_132_018_971;
    public static final int settings_camera_settings_loaded = 2_132_018_972;
    public static final int settings_capacity_format = 2_132_018_973;
    public static final int settings_check_for_camera = 2_132_018_974;
    public static final int settings_control_screen_timeout = 2_132_018_975;
    public static final int settings_currently_set_to = 2_132_018_976;
    public static final int settings_date_speed_location = 2_132_018_977;
    /**
     * settings_display_off (980) precedes the thirteen settings_display_pip_ names (981 to 993),
     * because o sorts before p. The pip suffixes are ordered cf, cr, fc, fr, fs, fst, ft, rc, rf,
     * sf, st, tf, ts, with fst after fs by the prefix rule.
     */
    public static final int settings_display_cabin = 2_132_018_978;
    public static final int settings_display_front = 2_132_018_979;
    public static final int settings_display_off = 2_132_018_980;
    public static final int settings_display_pip_cf = 2_132_018_981;
    public static final int settings_display_pip_cr = 2_132_018_982;
    public static final int settings_display_pip_fc = 2_132_018_983;
    public static final int settings_display_pip_fr = 2_132_018_984;
    public static final int settings_display_pip_fs = 2_132_018_985;
    public static final int settings_display_pip_fst = 2_132_018_986;
    public static final int settings_display_pip_ft = 2_132_018_987;
    public static final int settings_display_pip_rc = 2_132_018_988;
    public static final int settings_display_pip_rf = 2_132_018_989;
    public static final int settings_display_pip_sf = 2_132_018_990;
    public static final int settings_display_pip_st = 2_132_018_991;
    public static final int settings_display_pip_tf = 2_132_018_992;
    public static final int settings_display_pip_ts = 2_132_018_993;
    public static final int settings_display_rear = 2_132_018_994;
    public static final int settings_display_second = 2_132_018_995;
    /**
     * settings_display_speed_time (996) sits between settings_display_second (995) and
     * settings_display_third (997): se sorts before sp, and sp sorts before th. An index-like
     * reading of second and third as adjacent values does not hold here.
     */
    public static final int settings_display_speed_time = 2_132_018_996;
    public static final int settings_display_third = 2_132_018_997;
    public static final int settings_emergency = 2_132_018_998;
    /**
     * The five settings_f_sensor_level_ names run from 2_132_018_999 to 2_132_019_003, across the
     * thousands carry. level_1 + 4 equals level_5. settings_factory_data_reset follows at
     * 2_132_019_004, because f_ sorts before fa.
     */
    public static final int settings_f_sensor_level_1 = 2_132_018_999;
    public static final int settings_f_sensor_level_2 = 2_132_019_000;
    public static final int settings_f_sensor_level_3 = 2_132_019_001;
    public static final int settings_f_sensor_level_4 = 2_132_019_002;
    public static final int settings_f_sensor_level_5 = 2_132_019_003;
    public static final int settings_factory_data_reset = 2_132_019_004;
    public static final int settings_favorites = 2_132_019_005;
    public static final int settings_forward_collision = 2_132_019_006;
    public static final int settings_gps = 2_132_019_007;
    public static final int settings_gps_is_currently = 2_132_019_008;
    public static final int settings_high = 2_132_019_009;
    public static final int settings_language_deutsch = 2_132_019_010;
    public static final int settings_language_dutch = 2_132_019_011;
    public static final int settings_language_english = 2_132_019_012;
    /**
     * This identifier contains a non-ASCII letter, which Java allows in names. It sorts after
     * english because, after e, n (110) sorts before s (115). The source must be compiled with an
     * encoding that reads these characters correctly, or the names will not match their
     * references.
     */
    public static final int settings_language_español = 2_132_019_013;
    public static final int settings_language_français = 2_132_019_014;
    public static final int settings_language_n_a = 2_132_019_015;
    public static final int settings_language_portuguese = 2_132_019_016;
    public static final int settings_language_russian = 2_132_019_017;
    public static final int settings_language_set_to = 2_132_019_018;
    /**
     * These two identifiers consist of non-ASCII letters, which Java permits in names. They sort
     * after set_to because their characters have higher code points than any ASCII letter, and
     * their mutual order also follows code points. The source must be compiled with a matching
     * encoding, such as UTF-8 through the compiler's encoding option.
     */
    public static final int settings_language_简体中文 = 2_132_019_019;
    public static final int settings_language_繁體中文 = 2_132_019_020;
    public static final int settings_low = 2_132_019_021;
    public static final int settings_mayday_alerts = 2_132_019_022;
    public static final int settings_medium = 2_132_019_023;
    /**
     * settings_minute_ values follow string order: _1 is 2_132_019_024, _10 is 025, and _2 to _5
     * hold 026 to 029. settings_minute_1 + 1 is therefore _10, not _2.
     */
    public static final int settings_minute_1 = 2_132_019_024;
    public static final int settings_minute_10 = 2_132_019_025;
    public static final int settings_minute_2 = 2_132_019_026;
    public static final int settings_minute_3 = 2_132_019_027;
    public static final int settings_minute_4 = 2_132_019_028;
    public static final int settings_minute_5 = 2_132_019_029;
    public static final int settings_multi_camera = 2_132_019_030;
    public static final int settings_profile_delete_dialog_message = 2_132_019_031;
    public static final int settings_profile_delete_dialog_title = 2_132_019_032;
    public static final int settings_profile_delete_error = 2_132_019_033;
    public static final int settings_profile_details_profile_description = 2_132_019_034;
    public static final int settings_profile_details_profile_name = 2_132_019_035;
    public static final int settings_profile_details_title = 2_132_019_036;
    public static final int settings_profile_edit_error_empty_name = 2_132_019_037;
    public static final int settings_profile_edit_error_unknown = 2_132_019_038;
    public static final int settings_profile_edit_title = 2_132_019_039;
    public static final int settings_profiles_load_error = 2_132_019_040;
    /**
     * settings_refresh_rate_50hz (041) and settings_refresh_rate_60hz (042) are consecutive.
     * settings_reminder_enable_disable follows at 043, because ref sorts before rem.
     */
    public static final int settings_refresh_rate_50hz = 2_132_019_041;
    public static final int settings_refresh_rate_60hz = 2_132_019_042;
    public static final int settings_reminder_enable_disable = 2_132_019_043;
    /**
     * The 20 settings_resolution_ names hold 044 to 063, compared one character at a time. Names
     * starting 1080p come first, then 1440p, 1600p and 2160p, then 480p30 at 059, then the 720p
     * names. 480p follows 2160p because 4 is larger than 2.
     */
    public static final int settings_resolution_1080p30 = 2_132_019_044;
    public static final int settings_resolution_1080p30_1080p30 = 2_132_019_045;
    public static final int settings_resolution_1080p30_720p30 = 2_132_019_046;
    public static final int settings_resolution_1080p30fps_1080p30fps1080p30fps = 2_132_019_047;
    public static final int settings_resolution_1440p30fps_1080p30fps = 2_132_019_048;
    public static final int settings_resolution_1440p30fps_1080p30fps1080p30fps = 2_132_019_049;
    public static final int settings_resolution_1440p_30fps = 2_132_019_050;
    public static final int settings_resolution_1440p_60fps = 2_132_019_051;
    public static final int settings_resolution_1600p30 = 2_132_019_052;
    public static final int settings_resolution_1600p30fps_1080p30fps = 2_132_019_053;
    public static final int settings_resolution_2160p25_1080p25 = 2_132_019_054;
    public static final int settings_resolution_2160p25fps_1080p25fps_1080p25fps = 2_132_019_055;
    public static final int settings_resolution_2160p30 = 2_132_019_056;
    public static final int settings_resolution_2160p30_720p30 = 2_132_019_057;
    public static final int settings_resolution_2160p30fps_1080p30fps = 2_132_019_058;
    public static final int settings_resolution_480p30 = 2_132_019_059;
    public static final int settings_resolution_720p30 = 2_132_019_060;
    public static final int settings_resolution_720p30_720p30 = 2_132_019_061;
    public static final int settings_resolution_720p30fps_720p30fps_720p30fps = 2_132_019_062;
    public static final int settings_resolution_720p60_720p30 = 2_132_019_063;
    /**
     * settings_sdcard_15_days, _30_days and _60_days hold 064 to 066, and bad, sem_ok and usage
     * follow at 067 to 069. All three number-led names precede the letter-led ones.
     */
    public static final int settings_sdcard_15_days = 2_132_019_064;
    public static final int settings_sdcard_30_days = 2_132_019_065;
    public static final int settings_sdcard_60_days = 2_132_019_066;
    public static final int settings_sdcard_bad = 2_132_019_067;
    public static final int settings_sdcard_sem_ok = 2_132_019_068;
    public static final int settings_sdcard_usage = 2_132_019_069;
    /**
     * settings_speed_kmh (070), settings_speed_limit (071), settings_speed_mph (072) and
     * settings_speed_units (073) follow k, l, m, u order. The two unit names are therefore not
     * adjacent.
     */
    public static final int settings_speed_kmh = 2_132_019_070;
    public static final int settings_speed_limit = 2_132_019_071;
    public static final int settings_speed_mph = 2_132_019_072;
    public static final int settings_speed_units = 2_132_019_073;
    public static final int settings_surveillance_auto_motion = 2_132_019_074;
    public static final int settings_surveillance_auto_power = 2_132_019_075;
    public static final int settings_time_toast_please_pick = 2_132_019_076;
    /**
     * settings_time_zone_am (077) and _pm (079) are split by _daylight_savings (078), since a
     * sorts before d and d before p. am + 1 does not give pm.
     */
    public static final int settings_time_zone_am = 2_132_019_077;
    public static final int settings_time_zone_daylight_savings = 2_132_019_078;
    public static final int settings_time_zone_pm = 2_132_019_079;
    public static final int settings_trip_clip_recording = 2_132_019_080;
    public static final int settings_units_set_to = 2_132_019_081;
    public static final int settings_user_about = 2_132_019_082;
    public static final int settings_voice_are_currently = 2_132_019_083;
    public static final int settings_volume_currently = 2_132_019_084;
    public static final int settings_watermarks = 2_132_019_085;
    public static final int settings_watermarks_mph = 2_132_019_086;
    public static final int settings_wdr_interior_night = 2_132_019_087;
    /**
     * settings_wifi at 2_132_019_088 ends the settings run. The value 089 is skipped, and the
     * shop_ names then hold 090 to 092.
     */
    public static final int settings_wifi = 2_132_019_088;
    public static final int shop_cobra_url = 2_132_019_090;
    public static final int shop_escort_url = 2_132_019_091;
    public static final int shop_select_the_brand = 2_132_019_092;
    /**
     * The six shortcut_ names are ordered home, long_home, long_navigate, long_share, navigate,
     * share. The long forms sit together between home and navigate, so each short name and its
     * long form differ by a different amount.
     */
    public static final int shortcut_home = 2_132_019_093;
    public static final int shortcut_long_home = 2_132_019_094;
    public static final int shortcut_long_navigate = 2_132_019_095;
    public static final int shortcut_long_share = 2_132_019_096;
    public static final int shortcut_navigate = 2_132_019_097;
    public static final int shortcut_share = 2_132_019_098;
    /**
     * side_sheet_accessibility_pane_title (099) and side_sheet_behavior (100) precede the ten
     * sidemenu_ names (101 to 110), because the underscore sorts before m. Values 111 to 113 are
     * skipped before skip_setup at 114.
     */
    public static final int side_sheet_accessibility_pane_title = 2_132_019_099;
    public static final int side_sheet_behavior = 2_132_019_100;
    public static final int sidemenu_account_title = 2_132_019_101;
    public static final int sidemenu_appsettings_title = 2_132_019_102;
    public static final int sidemenu_appsupport_title = 2_132_019_103;
    public static final int sidemenu_devices_title = 2_132_019_104;
    public static final int sidemenu_gallery_title = 2_132_019_105;
    public static final int sidemenu_notification_title = 2_132_019_106;
    public static final int sidemenu_remote_security = 2_132_019_107;
    public static final int sidemenu_select_store_title = 2_132_019_108;
    public static final int sidemenu_shop_title = 2_132_019_109;
    public static final int sidemenu_version_title = 2_132_019_110;
    public static final int skip_setup = 2_132_019_114;
    /**
     * The nine names declared from here down to 2_132_019_123 begin with d, yet their values fall
     * between skip_setup (114) and sorry_an_internal_issue (125). This block is where declaration
     * and value order stop matching name order, so sorting these names alphabetically would not
     * reproduce the numbers.
     */
    public static final int dortavio_camera_malfunctioning = 2_132_019_115;
    public static final int dortavio_can_t_connect = 2_132_019_116;
    public static final int dortavio_dash_cam_info = 2_132_019_117;
    public static final int dortavio_failed_load = 2_132_019_118;
    public static final int dortavio_loading_camera = 2_132_019_119;
    public static final int dortavio_ota_update = 2_132_019_120;
    public static final int dortavio_proceed = 2_132_019_121;
    public static final int dortavio_restart_required = 2_132_019_122;
    public static final int dortavio_unable_load_camera = 2_132_019_123;
    /**
     * The value 124 is skipped before this entry, and 126 after it. south then takes 127, with
     * southeast (128) and southwest (129) directly after it by the prefix rule.
     */
    public static final int sorry_an_internal_issue = 2_132_019_125;
    public static final int south = 2_132_019_127;
    public static final int southeast = 2_132_019_128;
    public static final int southwest = 2_132_019_129;
    /**
     * Values 130 and 131 are skipped before the three splash_ names (132 to 134). start_navigation
     * takes 135, values 136 to 138 are skipped before status_bar_notification_info_overflow at
     * 139, and 140 is skipped after it.
     */
    public static final int splash_status_loading_vehicles = 2_132_019_132;
    public static final int splash_status_sync_emergency_data = 2_132_019_133;
    public static final int splash_toast_loading_offline_data = 2_132_019_134;
    public static final int start_navigation = 2_132_019_135;
    public static final int status_bar_notification_info_overflow = 2_132_019_139;
    /**
     * The 61 subscription_ names hold 141 to 201 without a skip. The 16 subscriptions_ names
     * follow from 202 to 217, because the underscore sorts before s.
     */
    public static final int subscription_button_customer_support = 2_132_019_141;
    public static final int subscription_button_learn_about_premium = 2_132_019_142;
    public static final int subscription_button_renew = 2_132_019_143;
    public static final int subscription_buy_for = 2_132_019_144;
    public static final int subscription_carousel_defender_database = 2_132_019_145;
    public static final int subscription_check_payment = 2_132_019_146;
    public static final int subscription_choose_your_plan = 2_132_019_147;
    public static final int subscription_community_alerts_description = 2_132_019_148;
    public static final int subscription_community_radar_description = 2_132_019_149;
    public static final int subscription_congrats = 2_132_019_150;
    public static final int subscription_continue_with_basic = 2_132_019_151;
    public static final int subscription_defender_db_description = 2_132_019_152;
    public static final int subscription_expired = 2_132_019_153;
    public static final int subscription_expired_message = 2_132_019_154;
    public static final int subscription_free_trial_start = 2_132_019_155;
    public static final int subscription_go_home = 2_132_019_156;
    public static final int subscription_go_to_basic_maps = 2_132_019_157;
    public static final int subscription_go_to_my_subscription = 2_132_019_158;
    public static final int subscription_item_basic_navigation = 2_132_019_159;
    public static final int subscription_item_community_alerts = 2_132_019_160;
    public static final int subscription_item_community_radar = 2_132_019_161;
    public static final int subscription_item_defender_database = 2_132_019_162;
    public static final int subscription_item_posted_speed_limit = 2_132_019_163;
    public static final int subscription_item_turn_by_turn = 2_132_019_164;
    public static final int subscription_item_voice_search = 2_132_019_165;
    public static final int subscription_item_why_am_seeing_this = 2_132_019_166;
    public static final int subscription_navigation_not_available = 2_132_019_167;
    public static final int subscription_navigation_not_available_text = 2_132_019_168;
    public static final int subscription_navigation_not_available_title = 2_132_019_169;
    public static final int subscription_not_available = 2_132_019_170;
    public static final int subscription_not_premium_check_text = 2_132_019_171;
    public static final int subscription_not_premium_check_title = 2_132_019_172;
    public static final int subscription_notification_cancelled = 2_132_019_173;
    public static final int subscription_notification_cancelled_footer = 2_132_019_174;
    public static final int subscription_onboarded_notification_footer = 2_132_019_175;
    /**
     * subscription_one_month (176) and subscription_one_year (177) are followed by
     * subscription_period_month (178) and subscription_period_year (179). In both pairs month is
     * one below year, since m sorts before y.
     */
    public static final int subscription_one_month = 2_132_019_176;
    public static final int subscription_one_year = 2_132_019_177;
    public static final int subscription_period_month = 2_132_019_178;
    public static final int subscription_period_year = 2_132_019_179;
    /**
     * The price names are ordered always_free (180), free (181), free_with_device (182) and value
     * (183). free precedes free_with_device by the prefix rule.
     */
    public static final int subscription_price_always_free = 2_132_019_180;
    public static final int subscription_price_free = 2_132_019_181;
    public static final int subscription_price_free_with_device = 2_132_019_182;
    public static final int subscription_price_value = 2_132_019_183;
    public static final int subscription_renews = 2_132_019_184;
    public static final int subscription_select_premium_plan = 2_132_019_185;
    public static final int subscription_some_functions_unavailable = 2_132_019_186;
    public static final int subscription_someone_onboarded_your_device = 2_132_019_187;
    public static final int subscription_speed_limit_description = 2_132_019_188;
    public static final int subscription_start_free_trial = 2_132_019_189;
    public static final int subscription_state_active = 2_132_019_190;
    public static final int subscription_suspension = 2_132_019_191;
    public static final int subscription_tbt_description = 2_132_019_192;
    public static final int subscription_title_basic = 2_132_019_193;
    public static final int subscription_title_premium = 2_132_019_194;
    public static final int subscription_title_welcome_to_premium = 2_132_019_195;
    public static final int subscription_try_free_premium = 2_132_019_196;
    public static final int subscription_welcome_drive_smarter_community = 2_132_019_197;
    public static final int subscription_welcome_to_ds = 2_132_019_198;
    public static final int subscription_welcome_trial_description = 2_132_019_199;
    public static final int subscription_why_am_seeing_this_description = 2_132_019_200;
    public static final int subscription_with = 2_132_019_201;
    public static final int subscriptions_about_title = 2_132_019_202;
    public static final int subscriptions_dash_camera = 2_132_019_203;
    public static final int subscriptions_do_you_have_a_device = 2_132_019_204;
    public static final int subscriptions_go_to_device_store = 2_132_019_205;
    public static final int subscriptions_intro_btn_go_to_account = 2_132_019_206;
    public static final int subscriptions_intro_details = 2_132_019_207;
    public static final int subscriptions_intro_details_2 = 2_132_019_208;
    public static final int subscriptions_intro_title = 2_132_019_209;
    public static final int subscriptions_no_i_don_t_have_a_device = 2_132_019_210;
    public static final int subscriptions_no_skip = 2_132_019_211;
    public static final int subscriptions_or = 2_132_019_212;
    public static final int subscriptions_price_per_month_format = 2_132_019_213;
    public static final int subscriptions_radar_detector = 2_132_019_214;
    public static final int subscriptions_toolbar_title = 2_132_019_215;
    public static final int subscriptions_yes_i_have_a_device = 2_132_019_216;
    public static final int subscriptions_yes_i_want_to_take_a_quiz = 2_132_019_217;
    public static final int summary_collapsed_preference_list = 2_132_019_218;
    /**
     * The nine support_form_ names run 219 to 227, and support_response_submitted follows at 228.
     * f sorts before r after support_, so the two families stay adjacent.
     */
    public static final int support_form_app_version_title = 2_132_019_219;
    public static final int support_form_describe_issue_desc = 2_132_019_220;
    public static final int support_form_describe_issue_title = 2_132_019_221;
    public static final int support_form_device_firmware_title = 2_132_019_222;
    public static final int support_form_device_model_placeholder = 2_132_019_223;
    public static final int support_form_device_model_title = 2_132_019_224;
    public static final int support_form_name_placeholder = 2_132_019_225;
    public static final int support_form_other_title = 2_132_019_226;
    public static final int support_form_title = 2_132_019_227;
    public static final int support_response_submitted = 2_132_019_228;
    /**
     * The six surveillance_ camera names hold 229 to 234 as cabin_camera, camera, front_camera,
     * rear_camera, second_camera, third_camera. These follow the initial letters, not any
     * positional order of the cameras.
     */
    public static final int surveillance_cabin_camera = 2_132_019_229;
    public static final int surveillance_camera = 2_132_019_230;
    public static final int surveillance_front_camera = 2_132_019_231;
    public static final int surveillance_rear_camera = 2_132_019_232;
    public static final int surveillance_second_camera = 2_132_019_233;
    public static final int surveillance_third_camera = 2_132_019_234;
    /**
     * Values 235 and 236 are skipped before tap2 at 237. tap3 at 238 is tap2 + 1, and
     * tcp_connection_error follows at 239, with 240 skipped before testing_choose_env at 241.
     */
    public static final int tap2 = 2_132_019_237;
    public static final int tap3 = 2_132_019_238;
    public static final int tcp_connection_error = 2_132_019_239;
    public static final int testing_choose_env = 2_132_019_241;
    public static final int text_hotspot_problems = 2_132_019_242;
    public static final int thank_you = 2_132_019_243;
    public static final int the_device_name = 2_132_019_244;
    /**
     * to_many_attempts_on_activation_email (245) precedes toast_something_went_wrong (246),
     * because the underscore sorts before a. Values 247 to 249 are then skipped before
     * traffic_mode_auto at 250.
     */
    public static final int to_many_attempts_on_activation_email = 2_132_019_245;
    public static final int toast_something_went_wrong = 2_132_019_246;
    public static final int traffic_mode_auto = 2_132_019_250;
    public static final int traffic_mode_day = 2_132_019_251;
    public static final int traffic_mode_night = 2_132_019_252;
    /**
     * Values 253 to 255 are skipped after traffic_mode_night (252). The eleven troubleshoot_ names
     * hold 256 to 266, and selection3 to selection6 run 259 to 262, so selection3 + 3 equals
     * selection6.
     */
    public static final int troubleshoot_all_good_title = 2_132_019_256;
    public static final int troubleshoot_bt_connection_title = 2_132_019_257;
    public static final int troubleshoot_connect_to_other_title = 2_132_019_258;
    public static final int troubleshoot_selection3_title = 2_132_019_259;
    public static final int troubleshoot_selection4_title = 2_132_019_260;
    public static final int troubleshoot_selection5_title = 2_132_019_261;
    public static final int troubleshoot_selection6_title = 2_132_019_262;
    public static final int troubleshoot_try_reboot_bt_desc = 2_132_019_263;
    public static final int troubleshoot_try_reboot_device_title = 2_132_019_264;
    public static final int troubleshoot_unpair_device_desc3 = 2_132_019_265;
    public static final int troubleshoot_unpair_device_title = 2_132_019_266;
    public static final int try_premium_content_head = 2_132_019_267;
    public static final int try_premium_content_list_alerts = 2_132_019_268;
    public static final int try_premium_content_list_psl = 2_132_019_269;
    public static final int try_premium_content_list_tbt = 2_132_019_270;
    public static final int try_premium_content_price = 2_132_019_271;
    public static final int try_premium_content_tail = 2_132_019_272;
    public static final int try_premium_content_try_it_free = 2_132_019_273;
    public static final int try_premium_title = 2_132_019_274;
    /**
     * tutorial_live_alert at 275 is followed by four skipped values, 276 to 279.
     * unable_to_create_account_please_check_your_email then takes 280.
     */
    public static final int tutorial_live_alert = 2_132_019_275;
    public static final int unable_to_create_account_please_check_your_email = 2_132_019_280;
    public static final int units_automatic = 2_132_019_281;
    public static final int units_imperial = 2_132_019_282;
    public static final int units_metric = 2_132_019_283;
    /**
     * The four units_settings_ names follow automatic_imperial (284), automatic_metric (285),
     * imperial (286), metric (287). The three plain units_ names just above use 281 to 283, with
     * the same automatic, imperial, metric order.
     */
    public static final int units_settings_automatic_imperial = 2_132_019_284;
    public static final int units_settings_automatic_metric = 2_132_019_285;
    public static final int units_settings_imperial = 2_132_019_286;
    public static final int units_settings_metric = 2_132_019_287;
    public static final int unlock_turn_by_turn_navigation = 2_132_019_288;
    public static final int unpair_the_device = 2_132_019_289;
    /**
     * Values 290 and 291 are skipped before user_mode_0. user_mode_0 to user_mode_3 hold 292 to
     * 295, so user_mode_0 + i equals user_mode_i for i from 0 to 3.
     */
    public static final int user_mode_0 = 2_132_019_292;
    public static final int user_mode_1 = 2_132_019_293;
    public static final int user_mode_2 = 2_132_019_294;
    public static final int user_mode_3 = 2_132_019_295;
    /**
     * v7_preference_off (296) precedes v7_preference_on (297), since after o, f sorts before n.
     * Values 298 and 299 are skipped before visual_notifications_option at 300.
     */
    public static final int v7_preference_off = 2_132_019_296;
    public static final int v7_preference_on = 2_132_019_297;
    /**
     * The two voice_ names hold 301 and 302, and values 303 and 304 are then skipped.
     * watermark_failed_save_driver_name at 305 precedes the watermarks_ names (306 to 308),
     * because the underscore sorts before s.
     */
    public static final int visual_notifications_option = 2_132_019_300;
    public static final int voice_auto = 2_132_019_301;
    public static final int voice_phone = 2_132_019_302;
    public static final int watermark_failed_save_driver_name = 2_132_019_305;
    public static final int watermarks_lat_long = 2_132_019_306;
    public static final int watermarks_logo = 2_132_019_307;
    public static final int watermarks_timestamp = 2_132_019_308;
    public static final int we_couldnt_find_your_device = 2_132_019_309;
    /**
     * The welcome_content names form five desc and title pairs. For pair k, from 1 to 5, desc is
     * 2_132_019_308 + 2k and title is one more. For k = 3 that gives 314 for welcome_content3_desc
     * and 315 for welcome_content3_title.
     */
    public static final int welcome_content1_desc = 2_132_019_310;
    public static final int welcome_content1_title = 2_132_019_311;
    public static final int welcome_content2_desc = 2_132_019_312;
    public static final int welcome_content2_title = 2_132_019_313;
    public static final int welcome_content3_desc = 2_132_019_314;
    public static final int welcome_content3_title = 2_132_019_315;
    public static final int welcome_content4_desc = 2_132_019_316;
    public static final int welcome_content4_title = 2_132_019_317;
    public static final int welcome_content5_desc = 2_132_019_318;
    public static final int welcome_content5_title = 2_132_019_319;
    public static final int west = 2_132_019_320;
    /**
     * The 31 whats_new_ names run 321 to 351 with no skip. Each dashboard step body sits one below
     * its title, as with step1 at 321 and 322, because b sorts before t.
     */
    public static final int whats_new_dashboard_step1_body = 2_132_019_321;
    public static final int whats_new_dashboard_step1_title = 2_132_019_322;
    public static final int whats_new_dashboard_step2_body = 2_132_019_323;
    public static final int whats_new_dashboard_step2_title = 2_132_019_324;
    public static final int whats_new_dashboard_step3_body = 2_132_019_325;
    public static final int whats_new_dashboard_step3_title = 2_132_019_326;
    public static final int whats_new_dashboard_subtitle = 2_132_019_327;
    public static final int whats_new_feature_counter = 2_132_019_328;
    public static final int whats_new_feature_dashboard_body = 2_132_019_329;
    public static final int whats_new_feature_pip_body = 2_132_019_330;
    public static final int whats_new_feature_pip_title = 2_132_019_331;
    public static final int whats_new_feature_profiles_body = 2_132_019_332;
    public static final int whats_new_feature_profiles_title = 2_132_019_333;
    /**
     * whats_new_get_started (334) precedes the pip group (335 to 338), which precedes the profiles
     * group (339 to 345), in g, pi, pr order. see_whats_new, store_link_action and
     * store_link_prefix follow at 346 to 348.
     */
    public static final int whats_new_get_started = 2_132_019_334;
    public static final int whats_new_pip_step1_body = 2_132_019_335;
    public static final int whats_new_pip_step1_title = 2_132_019_336;
    public static final int whats_new_pip_subtitle = 2_132_019_337;
    public static final int whats_new_pip_title = 2_132_019_338;
    public static final int whats_new_profiles_step1_body = 2_132_019_339;
    public static final int whats_new_profiles_step1_title = 2_132_019_340;
    public static final int whats_new_profiles_step2_body = 2_132_019_341;
    public static final int whats_new_profiles_step2_title = 2_132_019_342;
    public static final int whats_new_profiles_step3_body = 2_132_019_343;
    public static final int whats_new_profiles_step3_title = 2_132_019_344;
    public static final int whats_new_profiles_subtitle = 2_132_019_345;
    public static final int whats_new_see_whats_new = 2_132_019_346;
    public static final int whats_new_store_link_action = 2_132_019_347;
    public static final int whats_new_store_link_prefix = 2_132_019_348;
    public static final int whats_new_title = 2_132_019_349;
    public static final int whats_new_updates_subtitle = 2_132_019_350;
    public static final int whats_new_updates_title = 2_132_019_351;
    /**
     * The four widget_ names hold 352 to 355. The two wifi_connection_error_ names follow at 356
     * and 357, because wid sorts before wif.
     */
    public static final int widget_alert_description = 2_132_019_352;
    public static final int widget_alert_icon_desc = 2_132_019_353;
    public static final int widget_alert_now = 2_132_019_354;
    public static final int widget_no_alert = 2_132_019_355;
    public static final int wifi_connection_error_description = 2_132_019_356;
    public static final int wifi_connection_error_title = 2_132_019_357;
    /**
     * Nine values, 358 to 366, are skipped before this entry at 367. It is the only name here
     * starting with y, which places it just below the final seven names.
     */
    public static final int you_just_received_an_award = 2_132_019_367;
    /**
     * The last seven names hold 2_132_019_368 to 2_132_019_374, so the first + i reaches the i-th
     * for i from 0 to 6. The final value leaves 15_464_273 below Integer.MAX_VALUE: 2_147_483_647
     * − 2_132_019_374 = 15_464_273. Any value added past that point would not fit in an int
     * literal.
     */
    public static final int zr3_shifter_0 = 2_132_019_368;
    public static final int zr3_shifter_1 = 2_132_019_369;
    public static final int zr3_shifter_2 = 2_132_019_370;
    public static final int zr3_shifter_3 = 2_132_019_371;
    public static final int zr3_shifter_4 = 2_132_019_372;
    public static final int zr3_shifter_5 = 2_132_019_373;
    public static final int zr3_shifter_6 = 2_132_019_374;
}
