/*
 * Gives each drawable name a fixed int identifier, one public static final field per name, so
 * other classes can refer to a drawable by a symbolic name instead of a raw number. There are no
 * methods and no state that changes; callers only read the fields statically. Most fields are
 * compile-time constants, and javac copies their values into any class that reads them. Six are
 * blank finals that get their values in the static block at the end, so readers fetch them from
 * this class at run time. Read in declaration order, the values rise strictly from 2131230910 to
 * 2131232685, with gaps.
 */
package app.resources6;

/**
 * Being abstract stops direct instantiation, and because every member is static, no instance is
 * ever needed. The language still allows a subclass, which would reach the same shared values
 * through its own name. The class declares 958 fields. Each name is distinct, and because the
 * values rise strictly, each value is distinct too. A reverse table from value to name built from
 * these fields would therefore never see two names claim one number.
 */
public abstract class DrawableIds {
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230910;
    public static final int abc_action_bar_item_background_material = 2131230911;
    public static final int abc_btn_borderless_material = 2131230912;
    public static final int abc_btn_check_material = 2131230913;
    public static final int abc_btn_check_material_anim = 2131230914;
    /**
     * The _000 and _015 suffixes sit side by side at 2131230915 and 2131230916. Position follows
     * the sorted full name, so the digits in a suffix say nothing about how far apart two values
     * are.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230915;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230916;
    public static final int abc_btn_colored_material = 2131230917;
    public static final int abc_btn_default_mtrl_shape = 2131230918;
    public static final int abc_btn_radio_material = 2131230919;
    public static final int abc_btn_radio_material_anim = 2131230920;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230921;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230922;
    /**
     * These two names end in 00001 and 00012, eleven apart as numbers, yet their values 2131230923
     * and 2131230924 differ by 1. The ids follow name order, not the numbers written inside the
     * names.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230923;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230924;
    public static final int abc_cab_background_internal_bg = 2131230925;
    public static final int abc_cab_background_top_material = 2131230926;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230927;
    public static final int abc_control_background_material = 2131230928;
    public static final int abc_dialog_material_background = 2131230929;
    public static final int abc_edit_text_material = 2131230930;
    public static final int abc_ic_ab_back_material = 2131230931;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230932;
    public static final int abc_ic_clear_material = 2131230933;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230934;
    public static final int abc_ic_go_search_api_material = 2131230935;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230936;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230937;
    public static final int abc_ic_menu_overflow_material = 2131230938;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230939;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230940;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230941;
    public static final int abc_ic_search_api_material = 2131230942;
    public static final int abc_ic_voice_search_api_material = 2131230943;
    public static final int abc_item_background_holo_dark = 2131230944;
    public static final int abc_item_background_holo_light = 2131230945;
    public static final int abc_list_divider_material = 2131230946;
    public static final int abc_list_divider_mtrl_alpha = 2131230947;
    public static final int abc_list_focused_holo = 2131230948;
    public static final int abc_list_longpressed_holo = 2131230949;
    public static final int abc_list_pressed_holo_dark = 2131230950;
    public static final int abc_list_pressed_holo_light = 2131230951;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230952;
    public static final int abc_list_selector_background_transition_holo_light = 2131230953;
    public static final int abc_list_selector_disabled_holo_dark = 2131230954;
    public static final int abc_list_selector_disabled_holo_light = 2131230955;
    public static final int abc_list_selector_holo_dark = 2131230956;
    public static final int abc_list_selector_holo_light = 2131230957;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230958;
    public static final int abc_popup_background_mtrl_mult = 2131230959;
    public static final int abc_ratingbar_indicator_material = 2131230960;
    public static final int abc_ratingbar_material = 2131230961;
    public static final int abc_ratingbar_small_material = 2131230962;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230963;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230964;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230965;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230966;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230967;
    public static final int abc_seekbar_thumb_material = 2131230968;
    public static final int abc_seekbar_tick_mark_material = 2131230969;
    public static final int abc_seekbar_track_material = 2131230970;
    public static final int abc_spinner_mtrl_am_alpha = 2131230971;
    public static final int abc_spinner_textfield_background_material = 2131230972;
    public static final int abc_star_black_48dp = 2131230973;
    public static final int abc_star_half_black_48dp = 2131230974;
    public static final int abc_switch_thumb_material = 2131230975;
    public static final int abc_switch_track_mtrl_alpha = 2131230976;
    public static final int abc_tab_indicator_material = 2131230977;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230978;
    public static final int abc_text_cursor_material = 2131230979;
    public static final int abc_text_select_handle_left_mtrl = 2131230980;
    public static final int abc_text_select_handle_middle_mtrl = 2131230981;
    public static final int abc_text_select_handle_right_mtrl = 2131230982;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230983;
    public static final int abc_textfield_default_mtrl_alpha = 2131230984;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230985;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230986;
    public static final int abc_textfield_search_material = 2131230987;
    public static final int abc_vector_test = 2131230988;
    /**
     * The next field, account_ad, continues the run at 2131230989, right after abc_vector_test at
     * 2131230988. The run does not change at a new prefix; it changes only at the jump below.
     */
    public static final int account_ad = 2131230989;
    public static final int actionbar_mayday_background = 2131230990;
    public static final int actionbar_mayday_foreground = 2131230991;
    public static final int actionbar_mayday_layer_list = 2131230992;
    /**
     * The run stops here. The field above holds 2131230992 and this one 2131231031, so the 38
     * values 2131230993 through 2131231030 belong to no field in this class. A lookup keyed on
     * these fields will match no name for any number in that range.
     */
    public static final int app_title = 2131231031;
    public static final int arrow_back_png = 2131231032;
    public static final int audio_mode_alerts_only = 2131231033;
    public static final int audio_mode_alerts_only_aa = 2131231034;
    public static final int audio_mode_all_sounds = 2131231035;
    public static final int audio_mode_all_sounds_aa = 2131231036;
    public static final int audio_mode_no_sounds = 2131231037;
    public static final int audio_mode_no_sounds_aa = 2131231038;
    public static final int avd_hide_password = 2131231039;
    public static final int avd_show_password = 2131231040;
    public static final int award_progress = 2131231041;
    public static final int award_received_progressbar = 2131231042;
    public static final int background_card_text_default_black = 2131231043;
    /**
     * Four values, 2131231044 through 2131231047, lie between background_card_text_default_black
     * and this field. The bg_ names that follow are sorted but not contiguous, with small breaks
     * at 2131231052 to 2131231058 and 2131231060 to 2131231065.
     */
    public static final int bg_alert_history_details = 2131231048;
    public static final int bg_alexa_chat = 2131231049;
    public static final int bg_bottom_sheet_r_16 = 2131231050;
    public static final int bg_bottom_sheet_view = 2131231051;
    public static final int bg_button_dropdown = 2131231052;
    public static final int bg_circle_menu_item = 2131231058;
    public static final int bg_circle_speed_limit = 2131231059;
    public static final int bg_cobra_escort_account = 2131231060;
    public static final int bg_driver_type = 2131231065;
    public static final int bg_hotspot_line = 2131231068;
    public static final int bg_hotspot_tv = 2131231069;
    /**
     * Between bg_hotspot_tv at 2131231069 and this field at 2131231075, the five values 2131231070
     * through 2131231074 have no field.
     */
    public static final int bg_item_audio_mode = 2131231075;
    public static final int bg_location_dialog_button_bottom = 2131231079;
    public static final int bg_location_dialog_button_top = 2131231080;
    public static final int bg_my_achievements_ds_coin = 2131231081;
    public static final int bg_my_achievements_photo = 2131231082;
    public static final int bg_my_achievements_section_edit;
    public static final int bg_onboarding_device = 2131231084;
    public static final int bg_onboarding_device_selected = 2131231085;
    public static final int bg_outlined_box = 2131231086;
    /**
     * bg_outlined_box holds 2131231086 and this field holds 2131231088, so 2131231087 is unnamed
     * here. A gap as small as one still means that adding 1 to a neighbour does not give the next
     * field.
     */
    public static final int bg_popup_device = 2131231088;
    public static final int bg_quiz_button_back = 2131231089;
    public static final int bg_quiz_button_next = 2131231090;
    public static final int bg_quiz_option = 2131231091;
    public static final int bg_quiz_option_selected = 2131231092;
    public static final int bg_remote_device = 2131231095;
    public static final int bg_remote_security_update_firmware = 2131231096;
    public static final int bg_reward_label = 2131231097;
    public static final int bg_reward_view = 2131231098;
    public static final int bg_round_accent_color = 2131231099;
    public static final int bg_round_black = 2131231100;
    public static final int bg_round_blue_default = 2131231101;
    public static final int bg_round_gray = 2131231102;
    public static final int bg_round_mint_cream = 2131231103;
    public static final int bg_round_white = 2131231104;
    public static final int bg_sent_status = 2131231106;
    public static final int bg_setting_profile_device_model = 2131231107;
    public static final int bg_settings_vehicle = 2131231108;
    public static final int bg_speed_limit = 2131231109;
    public static final int bg_speed_limit_not_usa = 2131231110;
    public static final int bg_spinner_country = 2131231111;
    /**
     * This field jumps from 2131231111 to 2131231116, skipping four values. The next step, from
     * 2131231117 to 2131231119, skips one more.
     */
    public static final int bg_top_label = 2131231116;
    public static final int bg_top_value = 2131231117;
    public static final int bg_update_device_fw = 2131231119;
    public static final int bg_whats_new_card = 2131231120;
    public static final int bg_whats_new_chip = 2131231121;
    public static final int bg_whats_new_icon_circle = 2131231122;
    /**
     * Eight btn_ fields run unbroken from 2131231123 to 2131231130. The names alternate between
     * still states and transitions, and the values follow the sorted names.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231123;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231124;
    public static final int btn_checkbox_unchecked_mtrl = 2131231125;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231126;
    public static final int btn_radio_off_mtrl = 2131231127;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231128;
    public static final int btn_radio_on_mtrl = 2131231129;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231130;
    /**
     * From here to circle_shape the run continues to 2131231138. The next field then leaps to
     * 2131231160, leaving 21 values with no field.
     */
    public static final int ccp_ic_arrow_drop_down = 2131231131;
    public static final int challenges_customize_report_image_1 = 2131231132;
    public static final int challenges_how_else_image_1 = 2131231133;
    public static final int challenges_how_to_image_1 = 2131231134;
    public static final int challenges_how_to_image_2 = 2131231135;
    public static final int challenges_welcome_image_1 = 2131231136;
    public static final int circle = 2131231137;
    public static final int circle_shape = 2131231138;
    /**
     * Value 2131231160. The gap just above covers 2131231139 through 2131231159, 21 numbers in
     * all.
     */
    public static final int design_fab_background = 2131231160;
    public static final int design_ic_visibility = 2131231161;
    public static final int design_ic_visibility_off = 2131231162;
    public static final int design_password_eye = 2131231163;
    public static final int design_snackbar_background = 2131231164;
    public static final int divider_12 = 2131231165;
    public static final int divider_16 = 2131231166;
    public static final int divider_24 = 2131231167;
    public static final int divider_account = 2131231168;
    public static final int divider_popup_device = 2131231169;
    public static final int dr_smater_splash_new = 2131231170;
    public static final int ds_logo_welcome = 2131231176;
    /**
     * The field above holds 2131231176 and this one 2131231258, so the 81 values 2131231177
     * through 2131231257 have no field in this class.
     */
    public static final int fastscroll__default_bubble = 2131231258;
    public static final int fastscroll__default_handle = 2131231259;
    /**
     * The 247 flag_ fields, from this line through flag_zimbabwe, form one unbroken run from
     * 2131231260 to 2131231506, since 1506 minus 1260 plus 1 is 247. Inside this run only, the
     * k-th flag_ field in name order, counting from 0, holds 2131231260 plus k. For example,
     * flag_albania is k equals 2 and holds 2131231262.
     */
    public static final int flag_afghanistan = 2131231260;
    public static final int flag_aland = 2131231261;
    public static final int flag_albania = 2131231262;
    public static final int flag_algeria = 2131231263;
    public static final int flag_american_samoa = 2131231264;
    public static final int flag_andorra = 2131231265;
    public static final int flag_angola = 2131231266;
    public static final int flag_anguilla = 2131231267;
    public static final int flag_antarctica = 2131231268;
    public static final int flag_antigua_and_barbuda = 2131231269;
    public static final int flag_argentina = 2131231270;
    public static final int flag_armenia = 2131231271;
    public static final int flag_aruba = 2131231272;
    public static final int flag_australia = 2131231273;
    public static final int flag_austria = 2131231274;
    public static final int flag_azerbaijan = 2131231275;
    public static final int flag_bahamas = 2131231276;
    public static final int flag_bahrain = 2131231277;
    public static final int flag_bangladesh = 2131231278;
    public static final int flag_barbados = 2131231279;
    public static final int flag_belarus = 2131231280;
    public static final int flag_belgium = 2131231281;
    public static final int flag_belize = 2131231282;
    public static final int flag_benin = 2131231283;
    public static final int flag_bermuda = 2131231284;
    public static final int flag_bhutan = 2131231285;
    public static final int flag_bolivia = 2131231286;
    public static final int flag_bosnia = 2131231287;
    public static final int flag_botswana = 2131231288;
    public static final int flag_brazil = 2131231289;
    public static final int flag_british_indian_ocean_territory = 2131231290;
    public static final int flag_british_virgin_islands = 2131231291;
    public static final int flag_brunei = 2131231292;
    public static final int flag_bulgaria = 2131231293;
    public static final int flag_burkina_faso = 2131231294;
    public static final int flag_burundi = 2131231295;
    public static final int flag_cambodia = 2131231296;
    public static final int flag_cameroon = 2131231297;
    public static final int flag_canada = 2131231298;
    public static final int flag_cape_verde = 2131231299;
    public static final int flag_cayman_islands = 2131231300;
    public static final int flag_central_african_republic = 2131231301;
    public static final int flag_chad = 2131231302;
    public static final int flag_chile = 2131231303;
    public static final int flag_china = 2131231304;
    public static final int flag_christmas_island = 2131231305;
    public static final int flag_cocos = 2131231306;
    public static final int flag_colombia = 2131231307;
    public static final int flag_comoros = 2131231308;
    public static final int flag_cook_islands = 2131231309;
    public static final int flag_costa_rica = 2131231310;
    public static final int flag_cote_divoire = 2131231311;
    public static final int flag_croatia = 2131231312;
    public static final int flag_cuba = 2131231313;
    public static final int flag_curacao = 2131231314;
    public static final int flag_cyprus = 2131231315;
    public static final int flag_czech_republic = 2131231316;
    public static final int flag_democratic_republic_of_the_congo = 2131231317;
    public static final int flag_denmark = 2131231318;
    public static final int flag_djibouti = 2131231319;
    public static final int flag_dominica = 2131231320;
    public static final int flag_dominican_republic = 2131231321;
    public static final int flag_ecuador = 2131231322;
    public static final int flag_egypt = 2131231323;
    public static final int flag_el_salvador = 2131231324;
    public static final int flag_equatorial_guinea = 2131231325;
    public static final int flag_eritrea = 2131231326;
    public static final int flag_estonia = 2131231327;
    public static final int flag_ethiopia = 2131231328;
    public static final int flag_falkland_islands = 2131231329;
    public static final int flag_faroe_islands = 2131231330;
    public static final int flag_fiji = 2131231331;
    public static final int flag_finland = 2131231332;
    public static final int flag_france = 2131231333;
    public static final int flag_french_polynesia = 2131231334;
    public static final int flag_gabon = 2131231335;
    public static final int flag_gambia = 2131231336;
    public static final int flag_georgia = 2131231337;
    public static final int flag_germany = 2131231338;
    public static final int flag_ghana = 2131231339;
    public static final int flag_gibraltar = 2131231340;
    public static final int flag_greece = 2131231341;
    public static final int flag_greenland = 2131231342;
    public static final int flag_grenada = 2131231343;
    public static final int flag_guadeloupe = 2131231344;
    public static final int flag_guam = 2131231345;
    public static final int flag_guatemala = 2131231346;
    public static final int flag_guernsey = 2131231347;
    public static final int flag_guinea = 2131231348;
    public static final int flag_guinea_bissau = 2131231349;
    public static final int flag_guyana = 2131231350;
    public static final int flag_guyane = 2131231351;
    public static final int flag_haiti = 2131231352;
    public static final int flag_honduras = 2131231353;
    public static final int flag_hong_kong = 2131231354;
    public static final int flag_hungary = 2131231355;
    public static final int flag_iceland = 2131231356;
    public static final int flag_india = 2131231357;
    public static final int flag_indonesia = 2131231358;
    public static final int flag_iran = 2131231359;
    public static final int flag_iraq = 2131231360;
    /**
     * flag_iraq_new sorts directly after flag_iraq and takes the next value, 2131231361 after
     * 2131231360. The two are separate entries, so a caller must choose one name explicitly.
     */
    public static final int flag_iraq_new = 2131231361;
    public static final int flag_ireland = 2131231362;
    public static final int flag_isleof_man = 2131231363;
    public static final int flag_israel = 2131231364;
    public static final int flag_italy = 2131231365;
    public static final int flag_jamaica = 2131231366;
    public static final int flag_japan = 2131231367;
    public static final int flag_jersey = 2131231368;
    public static final int flag_jordan = 2131231369;
    public static final int flag_kazakhstan = 2131231370;
    public static final int flag_kenya = 2131231371;
    public static final int flag_kiribati = 2131231372;
    public static final int flag_kosovo = 2131231373;
    public static final int flag_kuwait = 2131231374;
    public static final int flag_kyrgyzstan = 2131231375;
    public static final int flag_laos = 2131231376;
    public static final int flag_latvia = 2131231377;
    public static final int flag_lebanon = 2131231378;
    public static final int flag_lesotho = 2131231379;
    public static final int flag_liberia = 2131231380;
    public static final int flag_libya = 2131231381;
    public static final int flag_liechtenstein = 2131231382;
    public static final int flag_lithuania = 2131231383;
    public static final int flag_luxembourg = 2131231384;
    public static final int flag_macao = 2131231385;
    public static final int flag_macedonia = 2131231386;
    public static final int flag_madagascar = 2131231387;
    public static final int flag_malawi = 2131231388;
    public static final int flag_malaysia = 2131231389;
    public static final int flag_maldives = 2131231390;
    public static final int flag_mali = 2131231391;
    public static final int flag_malta = 2131231392;
    public static final int flag_marshall_islands = 2131231393;
    public static final int flag_martinique = 2131231394;
    public static final int flag_mauritania = 2131231395;
    public static final int flag_mauritius = 2131231396;
    public static final int flag_mexico = 2131231397;
    public static final int flag_micronesia = 2131231398;
    public static final int flag_moldova = 2131231399;
    public static final int flag_monaco = 2131231400;
    public static final int flag_mongolia = 2131231401;
    public static final int flag_montserrat = 2131231402;
    public static final int flag_morocco = 2131231403;
    public static final int flag_mozambique = 2131231404;
    public static final int flag_myanmar = 2131231405;
    public static final int flag_namibia = 2131231406;
    public static final int flag_nauru = 2131231407;
    public static final int flag_nepal = 2131231408;
    public static final int flag_netherlands = 2131231409;
    public static final int flag_netherlands_antilles = 2131231410;
    public static final int flag_new_caledonia = 2131231411;
    public static final int flag_new_zealand = 2131231412;
    public static final int flag_nicaragua = 2131231413;
    public static final int flag_niger = 2131231414;
    public static final int flag_nigeria = 2131231415;
    public static final int flag_niue = 2131231416;
    public static final int flag_norfolk_island = 2131231417;
    public static final int flag_north_korea = 2131231418;
    public static final int flag_northern_mariana_islands = 2131231419;
    public static final int flag_norway = 2131231420;
    /**
     * flag_of_montenegro is sorted by its full name and so lands between flag_norway at 2131231420
     * and flag_oman at 2131231422. It does not sit among the names that begin with m, which span
     * 2131231385 to 2131231405, so a scan of that range for it finds nothing.
     */
    public static final int flag_of_montenegro = 2131231421;
    public static final int flag_oman = 2131231422;
    public static final int flag_pakistan = 2131231423;
    public static final int flag_palau = 2131231424;
    public static final int flag_palestine = 2131231425;
    public static final int flag_panama = 2131231426;
    public static final int flag_papua_new_guinea = 2131231427;
    public static final int flag_paraguay = 2131231428;
    public static final int flag_peru = 2131231429;
    public static final int flag_philippines = 2131231430;
    public static final int flag_pitcairn_islands = 2131231431;
    public static final int flag_poland = 2131231432;
    public static final int flag_portugal = 2131231433;
    public static final int flag_puerto_rico = 2131231434;
    public static final int flag_qatar = 2131231435;
    public static final int flag_republic_of_the_congo = 2131231436;
    public static final int flag_romania = 2131231437;
    public static final int flag_russian_federation = 2131231438;
    public static final int flag_rwanda = 2131231439;
    public static final int flag_saint_barthelemy = 2131231440;
    public static final int flag_saint_helena = 2131231441;
    public static final int flag_saint_kitts_and_nevis = 2131231442;
    public static final int flag_saint_lucia = 2131231443;
    public static final int flag_saint_martin = 2131231444;
    public static final int flag_saint_pierre = 2131231445;
    public static final int flag_saint_vicent_and_the_grenadines = 2131231446;
    public static final int flag_samoa = 2131231447;
    public static final int flag_san_marino = 2131231448;
    public static final int flag_sao_tome_and_principe = 2131231449;
    public static final int flag_saudi_arabia = 2131231450;
    public static final int flag_senegal = 2131231451;
    public static final int flag_serbia = 2131231452;
    public static final int flag_serbia_and_montenegro = 2131231453;
    public static final int flag_seychelles = 2131231454;
    public static final int flag_sierra_leone = 2131231455;
    public static final int flag_singapore = 2131231456;
    public static final int flag_sint_maarten = 2131231457;
    public static final int flag_slovakia = 2131231458;
    public static final int flag_slovenia = 2131231459;
    public static final int flag_soloman_islands = 2131231460;
    public static final int flag_somalia = 2131231461;
    public static final int flag_south_africa = 2131231462;
    public static final int flag_south_georgia = 2131231463;
    public static final int flag_south_korea = 2131231464;
    public static final int flag_south_sudan = 2131231465;
    public static final int flag_soviet_union = 2131231466;
    public static final int flag_spain = 2131231467;
    public static final int flag_sri_lanka = 2131231468;
    public static final int flag_sudan = 2131231469;
    public static final int flag_suriname = 2131231470;
    public static final int flag_swaziland = 2131231471;
    public static final int flag_sweden = 2131231472;
    public static final int flag_switzerland = 2131231473;
    public static final int flag_syria = 2131231474;
    public static final int flag_taiwan = 2131231475;
    public static final int flag_tajikistan = 2131231476;
    public static final int flag_tanzania = 2131231477;
    public static final int flag_thailand = 2131231478;
    public static final int flag_tibet = 2131231479;
    public static final int flag_timor_leste = 2131231480;
    public static final int flag_togo = 2131231481;
    public static final int flag_tokelau = 2131231482;
    public static final int flag_tonga = 2131231483;
    /**
     * flag_transparent is part of the same flag_ run, placed between flag_tonga and
     * flag_trinidad_and_tobago at 2131231484. Any code that walks every value from 2131231260 to
     * 2131231506 will meet it along with the country entries.
     */
    public static final int flag_transparent = 2131231484;
    public static final int flag_trinidad_and_tobago = 2131231485;
    public static final int flag_tunisia = 2131231486;
    public static final int flag_turkey = 2131231487;
    public static final int flag_turkmenistan = 2131231488;
    public static final int flag_turks_and_caicos_islands = 2131231489;
    public static final int flag_tuvalu = 2131231490;
    public static final int flag_uae = 2131231491;
    public static final int flag_uganda = 2131231492;
    public static final int flag_ukraine = 2131231493;
    public static final int flag_united_kingdom = 2131231494;
    public static final int flag_united_states_of_america = 2131231495;
    public static final int flag_uruguay = 2131231496;
    public static final int flag_us_virgin_islands = 2131231497;
    public static final int flag_uzbekistan = 2131231498;
    public static final int flag_vanuatu = 2131231499;
    public static final int flag_vatican_city = 2131231500;
    public static final int flag_venezuela = 2131231501;
    public static final int flag_vietnam = 2131231502;
    public static final int flag_wallis_and_futuna = 2131231503;
    public static final int flag_yemen = 2131231504;
    public static final int flag_zambia = 2131231505;
    public static final int flag_zimbabwe = 2131231506;
    /**
     * flag_zimbabwe ends the run at 2131231506. This field holds 2131231509, so 2131231507 and
     * 2131231508 are unnamed.
     */
    public static final int hand_thumbsdown_fill = 2131231509;
    public static final int hand_thumbsup_fill = 2131231510;
    /**
     * The ic_ fields run from this line to ic_x_mark, spanning 2131231511 to 2131231997. There are
     * several holes, so the count of fields is smaller than the 487 values in that span.
     */
    public static final int ic_account = 2131231511;
    public static final int ic_account_first_notice_of_loss = 2131231512;
    public static final int ic_account_mayday_setup = 2131231513;
    public static final int ic_account_my_achievements = 2131231514;
    public static final int ic_account_profile = 2131231515;
    public static final int ic_account_subscriptions = 2131231516;
    public static final int ic_activity_empty_state;
    public static final int ic_add = 2131231518;
    public static final int ic_add_device = 2131231519;
    public static final int ic_add_disable = 2131231520;
    public static final int ic_add_from_contact = 2131231521;
    public static final int ic_add_statelist = 2131231522;
    public static final int ic_add_widget = 2131231523;
    public static final int ic_alert_audio = 2131231524;
    /**
     * ic_alert_audio holds 2131231524 and this field 2131231530, so five values lie between them.
     * The next step, from 2131231531 to 2131231534, skips two more.
     */
    public static final int ic_alert_laser_arrow = 2131231530;
    public static final int ic_alert_radar_grey = 2131231531;
    public static final int ic_alexa = 2131231534;
    public static final int ic_app_deprecated = 2131231535;
    public static final int ic_arrow = 2131231536;
    public static final int ic_arrow_back = 2131231537;
    public static final int ic_arrow_back_black_24 = 2131231538;
    public static final int ic_arrow_black = 2131231539;
    /**
     * The colour-suffixed arrow names are not contiguous. The words down and pink sort between
     * brgreen and red, and right and setting sort before white. As a result black is 2131231539
     * and yellow is 2131231552, 13 apart. Other sets with the same colour suffixes, further down,
     * put different distances between black and yellow.
     */
    public static final int ic_arrow_blue = 2131231540;
    public static final int ic_arrow_brgreen = 2131231541;
    public static final int ic_arrow_cobrared = 2131231542;
    public static final int ic_arrow_down = 2131231543;
    public static final int ic_arrow_down_24dp = 2131231544;
    public static final int ic_arrow_down_phone_code = 2131231545;
    public static final int ic_arrow_down_spinner_country = 2131231546;
    public static final int ic_arrow_pink = 2131231547;
    public static final int ic_arrow_red = 2131231548;
    public static final int ic_arrow_right = 2131231549;
    public static final int ic_arrow_setting = 2131231550;
    public static final int ic_arrow_white = 2131231551;
    public static final int ic_arrow_yellow = 2131231552;
    public static final int ic_attention = 2131231553;
    public static final int ic_auto_category = 2131231554;
    public static final int ic_auto_exclamation = 2131231555;
    public static final int ic_auto_favorites = 2131231556;
    public static final int ic_auto_fullscreen = 2131231557;
    public static final int ic_auto_minus = 2131231558;
    public static final int ic_auto_place_marker = 2131231559;
    /**
     * The numbered marker names sort as strings, so _1 is 2131231560 and _10 through _19 follow at
     * 2131231561 to 2131231570. Only then come _2 at 2131231571, _20 at 2131231572 and _3 at
     * 2131231573. Adding n to the _1 value does not give marker n: _1 plus 1 is 2131231561, which
     * is _10.
     */
    public static final int ic_auto_place_marker_1 = 2131231560;
    public static final int ic_auto_place_marker_10 = 2131231561;
    public static final int ic_auto_place_marker_11 = 2131231562;
    public static final int ic_auto_place_marker_12 = 2131231563;
    public static final int ic_auto_place_marker_13 = 2131231564;
    public static final int ic_auto_place_marker_14 = 2131231565;
    public static final int ic_auto_place_marker_15 = 2131231566;
    public static final int ic_auto_place_marker_16 = 2131231567;
    public static final int ic_auto_place_marker_17 = 2131231568;
    public static final int ic_auto_place_marker_18 = 2131231569;
    public static final int ic_auto_place_marker_19 = 2131231570;
    public static final int ic_auto_place_marker_2 = 2131231571;
    public static final int ic_auto_place_marker_20 = 2131231572;
    public static final int ic_auto_place_marker_3 = 2131231573;
    public static final int ic_auto_place_marker_4 = 2131231574;
    public static final int ic_auto_place_marker_5 = 2131231575;
    public static final int ic_auto_place_marker_6 = 2131231576;
    public static final int ic_auto_place_marker_7 = 2131231577;
    public static final int ic_auto_place_marker_8 = 2131231578;
    public static final int ic_auto_place_marker_9 = 2131231579;
    /**
     * ic_auto_plus takes 2131231580, straight after _9 at 2131231579. This confirms that the
     * numbered markers fill 21 consecutive values, 2131231559 through 2131231579, including the
     * unnumbered ic_auto_place_marker.
     */
    public static final int ic_auto_plus = 2131231580;
    public static final int ic_auto_search = 2131231581;
    public static final int ic_auto_settings = 2131231582;
    public static final int ic_auto_track_type_follow_me = 2131231583;
    public static final int ic_auto_track_type_free_scroll = 2131231584;
    public static final int ic_auto_traffic_off = 2131231585;
    public static final int ic_auto_traffic_on = 2131231586;
    public static final int ic_avatar_edit = 2131231587;
    public static final int ic_avatar_placeholder;
    public static final int ic_avatar_selected = 2131231589;
    public static final int ic_award_placeholder;
    public static final int ic_back = 2131231591;
    public static final int ic_back_arrow = 2131231592;
    public static final int ic_back_new = 2131231593;
    public static final int ic_back_onboarding = 2131231594;
    public static final int ic_backspace_black_24dp = 2131231595;
    /**
     * ic_backspace_black_24dp holds 2131231595 and this field 2131231597, so 2131231596 is
     * unnamed.
     */
    public static final int ic_bottom_sheet_close = 2131231597;
    public static final int ic_btn_close = 2131231598;
    public static final int ic_burger_menu = 2131231599;
    public static final int ic_button_beep = 2131231600;
    public static final int ic_call_answer = 2131231601;
    public static final int ic_call_answer_low = 2131231602;
    public static final int ic_call_answer_video = 2131231603;
    public static final int ic_call_answer_video_low = 2131231604;
    public static final int ic_call_decline = 2131231605;
    public static final int ic_call_decline_low = 2131231606;
    public static final int ic_car_icon = 2131231607;
    public static final int ic_car_icon_svg = 2131231608;
    public static final int ic_car_place = 2131231609;
    public static final int ic_card_giftcard = 2131231610;
    public static final int ic_cart = 2131231611;
    public static final int ic_checkbox = 2131231612;
    public static final int ic_checkbox_background = 2131231613;
    public static final int ic_checkbox_empty = 2131231614;
    public static final int ic_checkbox_full = 2131231615;
    public static final int ic_checkbox_light_background = 2131231616;
    public static final int ic_circle = 2131231618;
    /**
     * ic_clear_black_24 at 2131231619 and ic_clear_black_24dp at 2131231620 differ only by a
     * suffix but are separate ids. Code that picks one by name gets a different number from the
     * other. The step from ic_checkbox_light_background at 2131231616 to ic_circle at 2131231618
     * above also leaves 2131231617 unnamed.
     */
    public static final int ic_clear_black_24 = 2131231619;
    public static final int ic_clear_black_24dp = 2131231620;
    public static final int ic_clock_black_24dp = 2131231621;
    public static final int ic_close = 2131231622;
    public static final int ic_close_troubleshoot = 2131231623;
    public static final int ic_cobra_app_icon = 2131231624;
    public static final int ic_cobra_icon = 2131231625;
    public static final int ic_combo_device = 2131231626;
    /**
     * In the convertible colour set, settings sorts between red and white. Black at 2131231627 and
     * yellow at 2131231635 are therefore 8 apart, not 7 as in a run of eight colours with nothing
     * between.
     */
    public static final int ic_convertible_black = 2131231627;
    public static final int ic_convertible_blue = 2131231628;
    public static final int ic_convertible_brgreen = 2131231629;
    public static final int ic_convertible_cobrared = 2131231630;
    public static final int ic_convertible_pink = 2131231631;
    public static final int ic_convertible_red = 2131231632;
    public static final int ic_convertible_settings = 2131231633;
    public static final int ic_convertible_white = 2131231634;
    public static final int ic_convertible_yellow = 2131231635;
    public static final int ic_dash_cam = 2131231636;
    public static final int ic_dashcam_device = 2131231637;
    public static final int ic_default_dash_cam = 2131231638;
    public static final int ic_default_detector = 2131231639;
    public static final int ic_default_device = 2131231640;
    public static final int ic_delete_dialog_icon = 2131231641;
    public static final int ic_delete_list_item = 2131231642;
    /**
     * ic_delete_list_item holds 2131231642 and this field 2131231647, so four values are skipped.
     * The ic_det_ names then run unbroken to 2131231666.
     */
    public static final int ic_det_arrow_mode = 2131231647;
    public static final int ic_det_audio_tones = 2131231648;
    public static final int ic_det_auto_learn = 2131231649;
    public static final int ic_det_auto_mute = 2131231650;
    public static final int ic_det_auto_power = 2131231651;
    public static final int ic_det_auto_update = 2131231652;
    public static final int ic_det_band_settings = 2131231653;
    public static final int ic_det_brightness = 2131231654;
    public static final int ic_det_cruise_alert = 2131231655;
    public static final int ic_det_display_color = 2131231656;
    public static final int ic_det_gps_filter = 2131231657;
    public static final int ic_det_interface_mode = 2131231658;
    public static final int ic_det_marker_settings = 2131231659;
    public static final int ic_det_meter_mode = 2131231660;
    public static final int ic_det_over_speed_alert = 2131231661;
    public static final int ic_det_over_speed_limit_alert = 2131231662;
    public static final int ic_det_pilot = 2131231663;
    public static final int ic_det_sensitivity = 2131231664;
    public static final int ic_det_units = 2131231665;
    public static final int ic_det_user_mode = 2131231666;
    public static final int ic_detector_device = 2131231667;
    public static final int ic_device_error_connection = 2131231668;
    public static final int ic_device_more = 2131231669;
    public static final int ic_device_settings_more = 2131231670;
    /**
     * From ic_device_settings_more at 2131231670 to this field at 2131231672, the value 2131231671
     * is skipped.
     */
    public static final int ic_display = 2131231672;
    public static final int ic_display_t_imout = 2131231673;
    public static final int ic_done = 2131231674;
    public static final int ic_dot = 2131231675;
    public static final int ic_dot_black = 2131231676;
    public static final int ic_dot_blue = 2131231677;
    public static final int ic_dot_brgreen = 2131231678;
    public static final int ic_dot_cobrared = 2131231679;
    public static final int ic_dot_pink = 2131231680;
    public static final int ic_dot_red = 2131231681;
    /**
     * ic_dot_setting takes 2131231682 between red and white, which again puts black at 2131231676
     * and yellow at 2131231684, 8 apart.
     */
    public static final int ic_dot_setting = 2131231682;
    public static final int ic_dot_white = 2131231683;
    public static final int ic_dot_yellow = 2131231684;
    /**
     * From ic_dot_yellow at 2131231684 to this field at 2131231688, three values are skipped. The
     * step from 2131231691 to 2131231693 below skips one more.
     */
    public static final int ic_drive_smarter_coin = 2131231688;
    public static final int ic_drive_smarter_coin_small = 2131231689;
    public static final int ic_drivesmarternotification = 2131231690;
    public static final int ic_ds_car_settings = 2131231691;
    public static final int ic_ds_logo_dark_bg = 2131231693;
    /**
     * This colour set has nothing else sorted inside it. Eight fields run from black at 2131231694
     * to yellow at 2131231701, 7 apart. The f1, pickup-truck and station-wagon sets below share
     * this shape, but the arrow, convertible and dot sets above do not.
     */
    public static final int ic_dscar_black = 2131231694;
    public static final int ic_dscar_blue = 2131231695;
    public static final int ic_dscar_brgreen = 2131231696;
    public static final int ic_dscar_cobrared = 2131231697;
    public static final int ic_dscar_pink = 2131231698;
    public static final int ic_dscar_red = 2131231699;
    public static final int ic_dscar_white = 2131231700;
    public static final int ic_dscar_yellow = 2131231701;
    public static final int ic_edit_gray = 2131231702;
    public static final int ic_edit_pencil = 2131231703;
    public static final int ic_email_sent = 2131231704;
    public static final int ic_emergency_contact = 2131231705;
    public static final int ic_escort_app_icon = 2131231706;
    public static final int ic_events = 2131231707;
    public static final int ic_expand_less_22px = 2131231708;
    /**
     * ic_expand_less_22px holds 2131231708 and this field 2131231710, so 2131231709 has no field.
     */
    public static final int ic_expand_more_22px = 2131231710;
    public static final int ic_eye = 2131231711;
    public static final int ic_f1_black = 2131231712;
    public static final int ic_f1_blue = 2131231713;
    public static final int ic_f1_brgreen = 2131231714;
    public static final int ic_f1_cobrared = 2131231715;
    public static final int ic_f1_pink = 2131231716;
    public static final int ic_f1_red = 2131231717;
    public static final int ic_f1_white = 2131231718;
    public static final int ic_f1_yellow = 2131231719;
    public static final int ic_face = 2131231720;
    public static final int ic_firmware_update = 2131231721;
    public static final int ic_follow_me = 2131231722;
    public static final int ic_fullscreen = 2131231723;
    public static final int ic_fullscreen_exit = 2131231724;
    public static final int ic_gallery = 2131231725;
    /**
     * ic_gallery ends its run at 2131231725, and this field jumps to 2131231740, skipping 14
     * values. The next field, ic_gift at 2131231742, skips 2131231741.
     */
    public static final int ic_gamification_maintenance = 2131231740;
    public static final int ic_gift = 2131231742;
    public static final int ic_heart_svg = 2131231743;
    public static final int ic_how_to;
    public static final int ic_icons_cross_black = 2131231745;
    public static final int ic_icons_cross_red = 2131231746;
    public static final int ic_insight = 2131231747;
    public static final int ic_intro_dashboard = 2131231748;
    public static final int ic_intro_device_profiles = 2131231749;
    public static final int ic_intro_pip = 2131231750;
    public static final int ic_keyboard_black_24dp = 2131231751;
    public static final int ic_language = 2131231752;
    /**
     * Each of the next steps skips values: 2131231752 to 2131231754, 2131231754 to 2131231757, and
     * 2131231759 to 2131231762.
     */
    public static final int ic_left_arrow_black = 2131231754;
    public static final int ic_less = 2131231757;
    public static final int ic_less_disable = 2131231758;
    public static final int ic_less_statelist = 2131231759;
    public static final int ic_lock_sensitivity = 2131231762;
    public static final int ic_logo = 2131231763;
    public static final int ic_logo_amazon_alexa = 2131231764;
    public static final int ic_logout = 2131231765;
    public static final int ic_m3_chip_check = 2131231766;
    public static final int ic_m3_chip_checked_circle = 2131231767;
    public static final int ic_m3_chip_close = 2131231768;
    public static final int ic_map_alerthistory = 2131231769;
    public static final int ic_map_camera = 2131231770;
    public static final int ic_map_favorite = 2131231771;
    public static final int ic_map_laser_red_blue_star = 2131231772;
    /**
     * ic_map_marker_dot_red holds 2131231773 and ic_map_plus holds 2131231775, so 2131231774 is
     * unnamed.
     */
    public static final int ic_map_marker_dot_red = 2131231773;
    public static final int ic_map_plus = 2131231775;
    public static final int ic_map_report = 2131231776;
    public static final int ic_map_sound_off = 2131231777;
    public static final int ic_map_sound_on = 2131231778;
    public static final int ic_map_track_type_follow_me = 2131231779;
    public static final int ic_map_track_type_free_scroll = 2131231780;
    public static final int ic_map_traffic = 2131231781;
    /**
     * ic_map_traffic ends at 2131231781, and this field holds 2131231813. That leaves 31 values,
     * 2131231782 through 2131231812, with no field.
     */
    public static final int ic_menu = 2131231813;
    public static final int ic_menu_app_support = 2131231814;
    public static final int ic_menu_info = 2131231815;
    public static final int ic_mic = 2131231816;
    public static final int ic_more_horiz = 2131231818;
    public static final int ic_mtrl_arrow_circle = 2131231819;
    public static final int ic_mtrl_checked_circle = 2131231820;
    public static final int ic_mtrl_chip_checked_black = 2131231821;
    public static final int ic_mtrl_chip_checked_circle = 2131231822;
    public static final int ic_mtrl_chip_close_circle = 2131231823;
    public static final int ic_mute = 2131231824;
    public static final int ic_my_achievements_delete = 2131231825;
    public static final int ic_my_achievements_drag = 2131231826;
    public static final int ic_nav_settings = 2131231827;
    public static final int ic_new_award_close = 2131231829;
    public static final int ic_new_awards_medal = 2131231830;
    public static final int ic_not_ok = 2131231831;
    public static final int ic_notification_empty = 2131231832;
    public static final int ic_ok_mark = 2131231833;
    public static final int ic_onboarding_searching = 2131231834;
    public static final int ic_onboarding_turn_on_bluetooth = 2131231835;
    public static final int ic_onboarding_turn_on_device = 2131231836;
    public static final int ic_onboarding_type_camera = 2131231837;
    public static final int ic_onboarding_type_combo = 2131231838;
    public static final int ic_onboarding_type_detector = 2131231839;
    public static final int ic_onboarding_wifi = 2131231840;
    /**
     * The pickup-truck colour set runs unbroken from 2131231844 to 2131231851, after
     * ic_onboarding_wifi at 2131231840 with three values skipped.
     */
    public static final int ic_pickuptruck_black = 2131231844;
    public static final int ic_pickuptruck_blue = 2131231845;
    public static final int ic_pickuptruck_brgreen = 2131231846;
    public static final int ic_pickuptruck_cobrared = 2131231847;
    public static final int ic_pickuptruck_pink = 2131231848;
    public static final int ic_pickuptruck_red = 2131231849;
    public static final int ic_pickuptruck_white = 2131231850;
    public static final int ic_pickuptruck_yellow = 2131231851;
    public static final int ic_pip_dashboard = 2131231852;
    public static final int ic_pip_map = 2131231853;
    public static final int ic_quiz_back = 2131231855;
    public static final int ic_quiz_next = 2131231856;
    public static final int ic_race_car_settings = 2131231857;
    /**
     * ic_race_car_settings holds 2131231857 and this field 2131231861. The four radar option
     * fields then fill 2131231861 to 2131231864 without a break.
     */
    public static final int ic_radar_option_filter_k = 2131231861;
    public static final int ic_radar_option_filter_wifi = 2131231862;
    public static final int ic_radar_option_filter_x = 2131231863;
    public static final int ic_radar_option_ka_notch = 2131231864;
    public static final int ic_red_dots = 2131231866;
    public static final int ic_refresh_rate = 2131231867;
    public static final int ic_remote_security = 2131231869;
    public static final int ic_remove_red = 2131231870;
    public static final int ic_reward_infinity = 2131231872;
    public static final int ic_right_arrow_black = 2131231873;
    public static final int ic_search = 2131231877;
    public static final int ic_search_black_24 = 2131231879;
    /**
     * The ic_set_, ic_sett_ and ic_setting_ prefixes form one unbroken run from 2131231880 to
     * 2131231935, 56 fields for 56 values. Telling these prefixes apart by value alone needs exact
     * bounds: 2131231880 to 892 for ic_set_, 893 to 894 for ic_sett_, and 895 to 935 for
     * ic_setting_.
     */
    public static final int ic_set_alert_ring = 2131231880;
    public static final int ic_set_auto_volume = 2131231881;
    public static final int ic_set_caution_area = 2131231882;
    public static final int ic_set_dark_mode = 2131231883;
    public static final int ic_set_detail = 2131231884;
    public static final int ic_set_display_frequency = 2131231885;
    public static final int ic_set_k_low_band_enable = 2131231886;
    public static final int ic_set_k_notch_filter = 2131231887;
    public static final int ic_set_low_voltage_alert = 2131231888;
    public static final int ic_set_quiet_drive = 2131231889;
    public static final int ic_set_screen_saver = 2131231890;
    public static final int ic_set_smart_power = 2131231891;
    public static final int ic_set_vehicle_voltage_display = 2131231892;
    public static final int ic_sett_bluetooth = 2131231893;
    public static final int ic_sett_wifi = 2131231894;
    public static final int ic_setting_about = 2131231895;
    public static final int ic_setting_about_app = 2131231896;
    public static final int ic_setting_advance_capture = 2131231897;
    public static final int ic_setting_alert_audio = 2131231898;
    public static final int ic_setting_alert_lamp = 2131231899;
    public static final int ic_setting_alert_type = 2131231900;
    public static final int ic_setting_audio_recording = 2131231901;
    public static final int ic_setting_auto_update = 2131231902;
    public static final int ic_setting_autolock = 2131231903;
    public static final int ic_setting_bg_activities = 2131231904;
    public static final int ic_setting_day_night = 2131231905;
    public static final int ic_setting_delete = 2131231906;
    public static final int ic_setting_delete_account = 2131231907;
    public static final int ic_setting_display_actual_speed = 2131231908;
    public static final int ic_setting_display_auto_off = 2131231909;
    public static final int ic_setting_display_orientation = 2131231910;
    public static final int ic_setting_drive_smart_services = 2131231911;
    public static final int ic_setting_driver_alerts = 2131231912;
    public static final int ic_setting_driver_assistence = 2131231913;
    public static final int ic_setting_g_sensor = 2131231914;
    public static final int ic_setting_gps = 2131231915;
    public static final int ic_setting_home_screen = 2131231916;
    public static final int ic_setting_location_tracking = 2131231917;
    public static final int ic_setting_loop_clip = 2131231918;
    public static final int ic_setting_overspeed = 2131231919;
    public static final int ic_setting_profiles = 2131231920;
    public static final int ic_setting_rb = 2131231921;
    public static final int ic_setting_rb_checked = 2131231922;
    public static final int ic_setting_recommendations = 2131231923;
    public static final int ic_setting_reminder = 2131231924;
    public static final int ic_setting_restore_factory = 2131231925;
    public static final int ic_setting_screen_saver = 2131231926;
    public static final int ic_setting_sd_card = 2131231927;
    public static final int ic_setting_speed_unit = 2131231928;
    public static final int ic_setting_surveillance = 2131231929;
    public static final int ic_setting_timelapse = 2131231930;
    public static final int ic_setting_vehicle_icon = 2131231931;
    public static final int ic_setting_video_resolution = 2131231932;
    public static final int ic_setting_voice = 2131231933;
    public static final int ic_setting_voice_command = 2131231934;
    public static final int ic_setting_watermark = 2131231935;
    /**
     * ic_setting_watermark ends the run at 2131231935, and this field holds 2131231937, so
     * 2131231936 is unnamed.
     */
    public static final int ic_settings_headset_volume = 2131231937;
    public static final int ic_settings_hotspot = 2131231938;
    public static final int ic_settings_privacy_mode = 2131231939;
    public static final int ic_settings_profile_edit = 2131231940;
    public static final int ic_settings_restore_default = 2131231941;
    public static final int ic_settings_shifts = 2131231942;
    public static final int ic_settings_small = 2131231943;
    public static final int ic_settings_speaker_volume = 2131231944;
    public static final int ic_shortcut_drive_home = 2131231945;
    public static final int ic_shortcut_drive_home_foreground = 2131231946;
    public static final int ic_shortcut_navigate = 2131231947;
    public static final int ic_shortcut_navigate_foreground = 2131231948;
    public static final int ic_shortcut_share = 2131231949;
    public static final int ic_shortcut_share_foreground = 2131231950;
    public static final int ic_sounds_off = 2131231951;
    public static final int ic_sounds_on = 2131231952;
    public static final int ic_station_wagon_settings = 2131231953;
    /**
     * ic_station_wagon_settings holds 2131231953 and this set starts at 2131231955, skipping
     * 2131231954. Black to yellow then runs unbroken to 2131231962.
     */
    public static final int ic_stationwagon_black = 2131231955;
    public static final int ic_stationwagon_blue = 2131231956;
    public static final int ic_stationwagon_brgreen = 2131231957;
    public static final int ic_stationwagon_cobrared = 2131231958;
    public static final int ic_stationwagon_pink = 2131231959;
    public static final int ic_stationwagon_red = 2131231960;
    public static final int ic_stationwagon_white = 2131231961;
    public static final int ic_stationwagon_yellow = 2131231962;
    /**
     * From 2131231962 to this field at 2131231965, two values are skipped. The step to
     * ic_subscriptions_intro at 2131231968 skips two more.
     */
    public static final int ic_subscription_crown = 2131231965;
    public static final int ic_subscriptions_intro = 2131231968;
    public static final int ic_time = 2131231969;
    public static final int ic_trash = 2131231970;
    public static final int ic_troubleshoot_device_pover = 2131231974;
    public static final int ic_truck_settings = 2131231975;
    public static final int ic_units = 2131231976;
    /**
     * ic_units holds 2131231976 and this field 2131231983, so six values are skipped. Another five
     * are skipped between ic_video_play at 2131231984 and ic_view_mode_dashboard at 2131231990.
     */
    public static final int ic_video_pause = 2131231983;
    public static final int ic_video_play = 2131231984;
    public static final int ic_view_mode_dashboard = 2131231990;
    public static final int ic_view_mode_map = 2131231991;
    public static final int ic_volume_mute = 2131231992;
    public static final int ic_volume_up = 2131231993;
    public static final int ic_warning_emergency = 2131231994;
    public static final int ic_wifi_configuration_error = 2131231995;
    public static final int ic_wifi_set = 2131231996;
    public static final int ic_x_mark = 2131231997;
    /**
     * ic_x_mark ends the ic_ fields at 2131231997. This field holds 2131232001, so three values
     * are skipped. The image_ and img_ fields then run unbroken to 2131232006.
     */
    public static final int image_award_connect_device = 2131232001;
    public static final int img = 2131232002;
    public static final int img_no_recommendations = 2131232003;
    public static final int img_shop_cobra = 2131232004;
    public static final int img_shop_escort = 2131232005;
    public static final int img_street_app_setting = 2131232006;
    /**
     * The field above holds 2131232006 and this one 2131232016, so nine values are skipped.
     */
    public static final int label_bg = 2131232016;
    /**
     * Twelve m3_ fields fill 2131232017 through 2131232028 without a break, continuing straight on
     * from label_bg.
     */
    public static final int m3_avd_hide_password = 2131232017;
    public static final int m3_avd_show_password = 2131232018;
    public static final int m3_bottom_sheet_drag_handle = 2131232019;
    public static final int m3_password_eye = 2131232020;
    public static final int m3_popupmenu_background_overlay = 2131232021;
    public static final int m3_radiobutton_ripple = 2131232022;
    public static final int m3_selection_control_ripple = 2131232023;
    public static final int m3_split_button_chevron_avd = 2131232024;
    public static final int m3_tabs_background = 2131232025;
    public static final int m3_tabs_line_indicator = 2131232026;
    public static final int m3_tabs_rounded_line_indicator = 2131232027;
    public static final int m3_tabs_transparent_background = 2131232028;
    public static final int mapbox_attribution_default = 2131232029;
    public static final int mapbox_attribution_selected = 2131232030;
    public static final int mapbox_attribution_selector = 2131232031;
    public static final int mapbox_compass_icon = 2131232050;
    public static final int mapbox_info_bg_selector = 2131232183;
    public static final int mapbox_info_icon_default = 2131232184;
    public static final int mapbox_info_icon_selected = 2131232185;
    public static final int mapbox_logo_helmet = 2131232251;
    public static final int mapbox_logo_icon = 2131232252;
    public static final int mapbox_mylocation_bg_shape = 2131232253;
    public static final int mapbox_mylocation_icon_bearing = 2131232254;
    public static final int mapbox_mylocation_icon_default = 2131232255;
    public static final int mapbox_popup_window_transparent = 2131232259;
    public static final int mapbox_rounded_corner = 2131232263;
    public static final int mapbox_user_bearing_icon = 2131232493;
    public static final int mapbox_user_icon = 2131232494;
    public static final int mapbox_user_icon_shadow = 2131232495;
    public static final int mapbox_user_icon_stale = 2131232496;
    public static final int mapbox_user_puck_icon = 2131232497;
    public static final int mapbox_user_stroke_icon = 2131232498;
    /**
     * The field above holds 2131232498 and this one 2131232560, so 61 values are skipped. From
     * here to radio_button_setting at 2131232640, 81 fields fill 81 values without a break.
     */
    public static final int material_cursor_drawable = 2131232560;
    public static final int material_drawer_badge = 2131232561;
    public static final int material_drawer_circle_mask = 2131232562;
    public static final int material_drawer_ico_account = 2131232563;
    public static final int material_drawer_ico_account_layer = 2131232564;
    public static final int material_drawer_ico_chevron_down = 2131232565;
    public static final int material_drawer_ico_menu_down = 2131232566;
    public static final int material_drawer_rectangle_mask = 2131232567;
    public static final int material_drawer_shadow_bottom = 2131232568;
    public static final int material_drawer_shadow_left = 2131232569;
    public static final int material_drawer_shadow_right = 2131232570;
    public static final int material_drawer_shadow_top = 2131232571;
    public static final int material_ic_calendar_black_24dp = 2131232572;
    public static final int material_ic_clear_black_24dp = 2131232573;
    public static final int material_ic_edit_black_24dp = 2131232574;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232575;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232576;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232577;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232578;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232579;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232580;
    public static final int mayday_card_bg = 2131232581;
    public static final int menu_ad = 2131232582;
    public static final int mic_toggle = 2131232583;
    /**
     * Thirty-seven mtrl_ fields fill 2131232584 through 2131232620 in one run. The checkbox and
     * switch-thumb variants are ordered by full name, so a state word in a name does not predict
     * its place beyond that sort.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131232584;
    public static final int mtrl_checkbox_button = 2131232585;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131232586;
    public static final int mtrl_checkbox_button_icon = 2131232587;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131232588;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131232589;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131232590;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232591;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131232592;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232593;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131232594;
    public static final int mtrl_dialog_background = 2131232595;
    public static final int mtrl_dropdown_arrow = 2131232596;
    public static final int mtrl_ic_arrow_drop_down = 2131232597;
    public static final int mtrl_ic_arrow_drop_up = 2131232598;
    public static final int mtrl_ic_cancel = 2131232599;
    public static final int mtrl_ic_check_mark = 2131232600;
    public static final int mtrl_ic_checkbox_checked = 2131232601;
    public static final int mtrl_ic_checkbox_unchecked = 2131232602;
    public static final int mtrl_ic_error = 2131232603;
    public static final int mtrl_ic_indeterminate = 2131232604;
    public static final int mtrl_navigation_bar_item_background = 2131232605;
    public static final int mtrl_popupmenu_background = 2131232606;
    public static final int mtrl_popupmenu_background_overlay = 2131232607;
    /**
     * Ten switch-thumb names take 2131232608 through 2131232617, and the two track names take
     * 2131232618 and 2131232619.
     */
    public static final int mtrl_switch_thumb = 2131232608;
    public static final int mtrl_switch_thumb_checked = 2131232609;
    public static final int mtrl_switch_thumb_checked_pressed = 2131232610;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131232611;
    public static final int mtrl_switch_thumb_pressed = 2131232612;
    public static final int mtrl_switch_thumb_pressed_checked = 2131232613;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131232614;
    public static final int mtrl_switch_thumb_unchecked = 2131232615;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131232616;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131232617;
    public static final int mtrl_switch_track = 2131232618;
    public static final int mtrl_switch_track_decoration = 2131232619;
    public static final int mtrl_tabs_default_indicator = 2131232620;
    public static final int navigation_empty_icon = 2131232621;
    public static final int new_award_bubble_bg = 2131232622;
    public static final int new_award_bubble_icon = 2131232623;
    /**
     * Thirteen notification-related fields, from this line through
     * notify_panel_notification_icon_bg, fill 2131232624 to 2131232636 without a break.
     */
    public static final int notification_action_background = 2131232624;
    public static final int notification_bg = 2131232625;
    public static final int notification_bg_low = 2131232626;
    public static final int notification_bg_low_normal = 2131232627;
    public static final int notification_bg_low_pressed = 2131232628;
    public static final int notification_bg_normal = 2131232629;
    public static final int notification_bg_normal_pressed = 2131232630;
    public static final int notification_icon_background = 2131232631;
    public static final int notification_oversize_large_icon_bg = 2131232632;
    public static final int notification_template_icon_bg = 2131232633;
    public static final int notification_template_icon_low_bg = 2131232634;
    public static final int notification_tile_bg = 2131232635;
    public static final int notify_panel_notification_icon_bg = 2131232636;
    public static final int preference_list_divider_material = 2131232637;
    public static final int progress_backgrond = 2131232638;
    public static final int progress_gradient = 2131232639;
    public static final int radio_button_setting = 2131232640;
    public static final int reward_goal_bg;
    public static final int seekbar_with_label_track = 2131232642;
    /**
     * seekbar_with_label_track holds 2131232642 and this field 2131232644, so 2131232643 is
     * unnamed.
     */
    public static final int selector_checkbox = 2131232644;
    public static final int selector_color_checkbox = 2131232645;
    public static final int selector_map_mute = 2131232646;
    public static final int selector_second_button = 2131232647;
    public static final int sett_cam_details_item_bg = 2131232648;
    public static final int setting_divider = 2131232649;
    public static final int setting_thumb_selector = 2131232650;
    public static final int setting_track_selector = 2131232651;
    public static final int settings_device_item_bg = 2131232652;
    public static final int shadow_oval = 2131232653;
    /**
     * shadow_oval holds 2131232653 and this field 2131232659, so five values are skipped. The run
     * from here reaches 2131232672.
     */
    public static final int tab_indicator_default = 2131232659;
    public static final int tab_indicator_selected = 2131232660;
    public static final int tab_selector = 2131232661;
    public static final int temp_award = 2131232662;
    public static final int temp_image = 2131232663;
    public static final int test_level_drawable = 2131232664;
    public static final int thank_you_award_progress_medal = 2131232665;
    public static final int tip_bg = 2131232666;
    public static final int title_fade = 2131232667;
    public static final int tools_volume_bg_gray = 2131232668;
    public static final int tools_volume_bg_white = 2131232669;
    public static final int tools_white_background = 2131232670;
    public static final int tooltip_frame_dark = 2131232671;
    public static final int tooltip_frame_light = 2131232672;
    /**
     * tooltip_frame_light holds 2131232672 and this field 2131232674, so 2131232673 is unnamed.
     * The troubleshooting fields then fill 2131232674 through 2131232681.
     */
    public static final int troubleshooting_bluetooth_settings_image = 2131232674;
    public static final int troubleshooting_connect_another_phone_image = 2131232675;
    public static final int troubleshooting_device_in_available_list_image = 2131232676;
    public static final int troubleshooting_device_in_the_list_image = 2131232677;
    public static final int troubleshooting_forget_connection_image = 2131232678;
    public static final int troubleshooting_info_icon = 2131232679;
    public static final int troubleshooting_reboot_bluetooth_image = 2131232680;
    public static final int troubleshooting_settings_icon = 2131232681;
    public static final int voting_warning_bg = 2131232684;
    /**
     * 2131232685 is the highest value in the class. It is positive and 16250962 below
     * Integer.MAX_VALUE, 2147483647, so every value here fits in an int. The lowest is 2131230910,
     * so the values span 1776 numbers, yet only 958 fields hold them.
     */
    public static final int welcome_title_background_shape = 2131232685;

    static {
        // The static block runs once, when the class is first initialized, and assigns each of the
        // six blank finals its only value in source order. None of these assignments reads another
        // field, so reordering the lines would not change any result.
        bg_my_achievements_section_edit = 2131231083;
        // Fills the slot 2131231517 for ic_activity_empty_state. This value must stay distinct
        // from 2131231516 and 2131231518, or the one-name-per-value property described above would
        // fail.
        ic_activity_empty_state = 2131231517;
        // Reflection through Field.getInt sees no difference between these six fields and the
        // constants once the class is initialized. Both kinds are public static final int, and
        // only the compile-time inlining differs.
        ic_avatar_placeholder = 2131231588;
        ic_award_placeholder = 2131231590;
        // Sets ic_how_to to 2131231744, the only value missing from the run 2131231742 to
        // 2131231747.
        ic_how_to = 2131231744;
        // The last assignment. Once it completes, all 958 fields hold their values and the class
        // has finished initializing.
        reward_goal_bg = 2131232641;
    }
}
