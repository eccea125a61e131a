/*
 * Provides named int values that other code reads as DrawableRes2.<name>. The class has no methods
 * and no instance fields, and because it is abstract it cannot be created with new, so static
 * field access is its only use. Each of the 959 fields is a public static final int set from a
 * hexadecimal literal, which makes it a compile-time constant. The values climb from 0x7F0800BE at
 * the top to 0x7F0807AD at the bottom, in the same order as the names sort character by character,
 * but they skip numbers in many places. Nothing here needs setup or a particular order of access.
 */
package app.resources8;

/**
 * No constructor is written, so javac supplies a public no-argument one; a subclass could still be
 * declared, but it would inherit only these static fields, which are always reached through the
 * class name without any instance.
 */
public abstract class DrawableRes2 {
	/**
	 * This is the smallest value in the class. 0x7F0800BE is 2131230910 in decimal: 0x7F080000 is
	 * 2131230720, plus 0xBE, which is 190. From here down to actionbar_mayday_layer_list the
	 * values rise by exactly one per line, giving 83 constants from 0x7F0800BE to 0x7F080110. In
	 * that stretch the n-th name below this one holds this value plus n.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha=0x7F0800BE;

	/**
	 * Each initializer is a constant expression, so a class that reads this field gets 0x7F0800BF
	 * copied into its own bytecode. Editing the literal here has no effect on that reader until
	 * the reader is recompiled too. Reading the field also does not trigger initialization of
	 * DrawableRes2, because constant variables are resolved when the reader is compiled.
	 */
	public static final int abc_action_bar_item_background_material=0x7F0800BF;

	/**
	 * Checked line by line, the values strictly increase, so no two fields share a value. Any set
	 * of them can therefore appear together as case labels in one switch without a duplicate-label
	 * compile error.
	 */
	public static final int abc_btn_borderless_material=0x7F0800C0;

	public static final int abc_btn_check_material=0x7F0800C1;

	public static final int abc_btn_check_material_anim=0x7F0800C2;

	/**
	 * The suffixes _000 and _015 sit on adjacent values, 0x7F0800C3 and 0x7F0800C4. Digits inside
	 * a name therefore say nothing about the value: a difference of 15 in the names is a
	 * difference of one here. The _00001 and _00012 pair further down shows the same thing.
	 */
	public static final int abc_btn_check_to_on_mtrl_000=0x7F0800C3;

	public static final int abc_btn_check_to_on_mtrl_015=0x7F0800C4;

	public static final int abc_btn_colored_material=0x7F0800C5;

	public static final int abc_btn_default_mtrl_shape=0x7F0800C6;

	public static final int abc_btn_radio_material=0x7F0800C7;

	public static final int abc_btn_radio_material_anim=0x7F0800C8;

	public static final int abc_btn_radio_to_on_mtrl_000=0x7F0800C9;

	public static final int abc_btn_radio_to_on_mtrl_015=0x7F0800CA;

	public static final int abc_btn_switch_to_on_mtrl_00001=0x7F0800CB;

	public static final int abc_btn_switch_to_on_mtrl_00012=0x7F0800CC;

	public static final int abc_cab_background_internal_bg=0x7F0800CD;

	public static final int abc_cab_background_top_material=0x7F0800CE;

	public static final int abc_cab_background_top_mtrl_alpha=0x7F0800CF;

	public static final int abc_control_background_material=0x7F0800D0;

	public static final int abc_dialog_material_background=0x7F0800D1;

	public static final int abc_edit_text_material=0x7F0800D2;

	public static final int abc_ic_ab_back_material=0x7F0800D3;

	public static final int abc_ic_arrow_drop_right_black_24dp=0x7F0800D4;

	public static final int abc_ic_clear_material=0x7F0800D5;

	public static final int abc_ic_commit_search_api_mtrl_alpha=0x7F0800D6;

	public static final int abc_ic_go_search_api_material=0x7F0800D7;

	public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7F0800D8;

	public static final int abc_ic_menu_cut_mtrl_alpha=0x7F0800D9;

	public static final int abc_ic_menu_overflow_material=0x7F0800DA;

	public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7F0800DB;

	public static final int abc_ic_menu_selectall_mtrl_alpha=0x7F0800DC;

	public static final int abc_ic_menu_share_mtrl_alpha=0x7F0800DD;

	public static final int abc_ic_search_api_material=0x7F0800DE;

	public static final int abc_ic_voice_search_api_material=0x7F0800DF;

	public static final int abc_item_background_holo_dark=0x7F0800E0;

	public static final int abc_item_background_holo_light=0x7F0800E1;

	public static final int abc_list_divider_material=0x7F0800E2;

	public static final int abc_list_divider_mtrl_alpha=0x7F0800E3;

	public static final int abc_list_focused_holo=0x7F0800E4;

	public static final int abc_list_longpressed_holo=0x7F0800E5;

	public static final int abc_list_pressed_holo_dark=0x7F0800E6;

	public static final int abc_list_pressed_holo_light=0x7F0800E7;

	public static final int abc_list_selector_background_transition_holo_dark=0x7F0800E8;

	public static final int abc_list_selector_background_transition_holo_light=0x7F0800E9;

	public static final int abc_list_selector_disabled_holo_dark=0x7F0800EA;

	public static final int abc_list_selector_disabled_holo_light=0x7F0800EB;

	public static final int abc_list_selector_holo_dark=0x7F0800EC;

	public static final int abc_list_selector_holo_light=0x7F0800ED;

	public static final int abc_menu_hardkey_panel_mtrl_mult=0x7F0800EE;

	public static final int abc_popup_background_mtrl_mult=0x7F0800EF;

	public static final int abc_ratingbar_indicator_material=0x7F0800F0;

	public static final int abc_ratingbar_material=0x7F0800F1;

	public static final int abc_ratingbar_small_material=0x7F0800F2;

	public static final int abc_scrubber_control_off_mtrl_alpha=0x7F0800F3;

	public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7F0800F4;

	public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7F0800F5;

	public static final int abc_scrubber_primary_mtrl_alpha=0x7F0800F6;

	public static final int abc_scrubber_track_mtrl_alpha=0x7F0800F7;

	public static final int abc_seekbar_thumb_material=0x7F0800F8;

	public static final int abc_seekbar_tick_mark_material=0x7F0800F9;

	public static final int abc_seekbar_track_material=0x7F0800FA;

	public static final int abc_spinner_mtrl_am_alpha=0x7F0800FB;

	public static final int abc_spinner_textfield_background_material=0x7F0800FC;

	public static final int abc_star_black_48dp=0x7F0800FD;

	public static final int abc_star_half_black_48dp=0x7F0800FE;

	/**
	 * This field holds 0x7F0800FF and the next one holds 0x7F080100, so the count carries out of
	 * the lowest byte here. A comparison that masks values with 0xFF would see 0xFF and 0x00 and
	 * would rank the later constant as the smaller one.
	 */
	public static final int abc_switch_thumb_material=0x7F0800FF;

	/**
	 * 0x7F080100 is 2131230976 in decimal, which is 66 above abc_ab_share_pack_mtrl_alpha. That
	 * matches its place as the 67th constant of the unbroken opening run.
	 */
	public static final int abc_switch_track_mtrl_alpha=0x7F080100;

	public static final int abc_tab_indicator_material=0x7F080101;

	public static final int abc_tab_indicator_mtrl_alpha=0x7F080102;

	public static final int abc_text_cursor_material=0x7F080103;

	public static final int abc_text_select_handle_left_mtrl=0x7F080104;

	public static final int abc_text_select_handle_middle_mtrl=0x7F080105;

	public static final int abc_text_select_handle_right_mtrl=0x7F080106;

	public static final int abc_textfield_activated_mtrl_alpha=0x7F080107;

	public static final int abc_textfield_default_mtrl_alpha=0x7F080108;

	public static final int abc_textfield_search_activated_mtrl_alpha=0x7F080109;

	public static final int abc_textfield_search_default_mtrl_alpha=0x7F08010A;

	public static final int abc_textfield_search_material=0x7F08010B;

	/**
	 * This closes the names with the abc_ prefix. There are 79 of them, filling 0x7F0800BE to
	 * 0x7F08010C with no skipped number, since 0x10C minus 0xBE is 0x4E, or 78.
	 */
	public static final int abc_vector_test=0x7F08010C;

	public static final int account_ad=0x7F08010D;

	public static final int actionbar_mayday_background=0x7F08010E;

	public static final int actionbar_mayday_foreground=0x7F08010F;

	public static final int actionbar_mayday_layer_list=0x7F080110;

	/**
	 * The first hole in the numbering comes here. 0x7F080137 minus 0x7F080110 is 0x27, or 39, so
	 * the 38 numbers between them match no field in this class. Code that walks a numeric range
	 * and maps each number back to a field name will find nothing for those 38 numbers and has to
	 * handle a missing entry.
	 */
	public static final int app_title=0x7F080137;

	public static final int arrow_back_png=0x7F080138;

	public static final int audio_mode_alerts_only=0x7F080139;

	public static final int audio_mode_alerts_only_aa=0x7F08013A;

	public static final int audio_mode_all_sounds=0x7F08013B;

	public static final int audio_mode_all_sounds_aa=0x7F08013C;

	public static final int audio_mode_no_sounds=0x7F08013D;

	public static final int audio_mode_no_sounds_aa=0x7F08013E;

	public static final int avd_hide_password=0x7F08013F;

	public static final int avd_show_password=0x7F080140;

	/**
	 * This takes 0x7F080143, which passes over 0x7F080141 and 0x7F080142 after avd_show_password.
	 * It sorts ahead of every bg_ name because 'a' comes before 'g' after the initial 'b'.
	 */
	public static final int background_card_text_default_black=0x7F080143;

	/**
	 * Among the bg_ names the step changes from place to place. 0x7F080148 through 0x7F08014C rise
	 * by one per line, but then bg_circle_menu_item jumps six to 0x7F080152. A neighbouring bg_
	 * name therefore cannot be reached by adding one to a value.
	 */
	public static final int bg_alert_history_details=0x7F080148;

	public static final int bg_alexa_chat=0x7F080149;

	public static final int bg_bottom_sheet_r_16=0x7F08014A;

	public static final int bg_bottom_sheet_view=0x7F08014B;

	public static final int bg_button_dropdown=0x7F08014C;

	public static final int bg_circle_menu_item=0x7F080152;

	public static final int bg_circle_speed_limit=0x7F080153;

	public static final int bg_cobra_escort_account=0x7F080154;

	/**
	 * Between bg_circle_speed_limit (0x7F080153) and bg_hotspot_tv (0x7F08015D) lie 11 numbers,
	 * but only five constants: 0x153, 0x154, this 0x159, 0x15C and 0x15D. A range check value >=
	 * bg_circle_speed_limit && value <= bg_hotspot_tv accepts six numbers that match no name here.
	 */
	public static final int bg_driver_type=0x7F080159;

	public static final int bg_hotspot_line=0x7F08015C;

	public static final int bg_hotspot_tv=0x7F08015D;

	/**
	 * 0x7F080163 is six past bg_hotspot_tv's 0x7F08015D. The next line jumps four more, to
	 * 0x7F080167.
	 */
	public static final int bg_item_audio_mode=0x7F080163;

	public static final int bg_location_dialog_button_bottom=0x7F080167;

	public static final int bg_location_dialog_button_top=0x7F080168;

	/**
	 * The three bg_my_achievements_ names hold 0x7F080169, 0x7F08016A and 0x7F08016B. Inside this
	 * name group the step is one, even though the bg_ names around it skip numbers.
	 */
	public static final int bg_my_achievements_ds_coin=0x7F080169;

	public static final int bg_my_achievements_photo=0x7F08016A;

	public static final int bg_my_achievements_section_edit=0x7F08016B;

	public static final int bg_onboarding_device=0x7F08016C;

	public static final int bg_onboarding_device_selected=0x7F08016D;

	public static final int bg_outlined_box=0x7F08016E;

	public static final int bg_popup_device=0x7F080170;

	public static final int bg_quiz_button_back=0x7F080171;

	public static final int bg_quiz_button_next=0x7F080172;

	public static final int bg_quiz_option=0x7F080173;

	public static final int bg_quiz_option_selected=0x7F080174;

	public static final int bg_remote_device=0x7F080177;

	public static final int bg_remote_security_update_firmware=0x7F080178;

	/**
	 * The six bg_round_ names run from 0x7F08017B to 0x7F080180 with no gap. For this group, value
	 * minus bg_round_accent_color gives a position from 0 to 5; bg_round_white, for example, is
	 * 0x180 minus 0x17B, which is position 5.
	 */
	public static final int bg_round_accent_color=0x7F08017B;

	public static final int bg_round_black=0x7F08017C;

	public static final int bg_round_blue_default=0x7F08017D;

	public static final int bg_round_gray=0x7F08017E;

	public static final int bg_round_mint_cream=0x7F08017F;

	public static final int bg_round_white=0x7F080180;

	public static final int bg_sent_status=0x7F080182;

	public static final int bg_setting_profile_device_model=0x7F080183;

	public static final int bg_settings_vehicle=0x7F080184;

	public static final int bg_speed_limit=0x7F080185;

	public static final int bg_speed_limit_not_usa=0x7F080186;

	public static final int bg_spinner_country=0x7F080187;

	public static final int bg_subs_normal=0x7F080188;

	public static final int bg_subs_selected=0x7F080189;

	/**
	 * 0x7F08018F is six above bg_subs_selected (0x7F080189), so five numbers in between match no
	 * field here.
	 */
	public static final int bg_update_device_fw=0x7F08018F;

	public static final int bg_whats_new_card=0x7F080190;

	public static final int bg_whats_new_chip=0x7F080191;

	public static final int bg_whats_new_icon_circle=0x7F080192;

	/**
	 * The eight btn_ names from here fill 0x7F080193 through 0x7F08019A without a gap, and they
	 * alternate. In this block an odd value goes with a name ending in _mtrl and an even value
	 * with a name ending in _animation; btn_radio_off_mtrl, for example, is 0x7F080197.
	 */
	public static final int btn_checkbox_checked_mtrl=0x7F080193;

	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7F080194;

	public static final int btn_checkbox_unchecked_mtrl=0x7F080195;

	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7F080196;

	public static final int btn_radio_off_mtrl=0x7F080197;

	public static final int btn_radio_off_to_on_mtrl_animation=0x7F080198;

	public static final int btn_radio_on_mtrl=0x7F080199;

	public static final int btn_radio_on_to_off_mtrl_animation=0x7F08019A;

	public static final int ccp_ic_arrow_drop_down=0x7F08019B;

	/**
	 * 0x7F0801A1 is six after ccp_ic_arrow_drop_down (0x7F08019B). The shorter name circle sorts
	 * before circle_shape, which takes the next value, 0x7F0801A2.
	 */
	public static final int circle=0x7F0801A1;

	public static final int circle_shape=0x7F0801A2;

	/**
	 * This opens an unbroken run of 19 values, 0x7F0801A3 to 0x7F0801B5, through the next 18
	 * names. Those 18 names form two blocks of nine with the same suffix sequence, so a value in
	 * the second block is the matching value in the first block plus 9. For example, 0x7F0801A4 +
	 * 9 = 0x7F0801AD, and 0x7F0801AC + 9 = 0x7F0801B5.
	 */
	public static final int common_full_open_on_phone=0x7F0801A3;

	public static final int common_google_signin_btn_icon_dark=0x7F0801A4;

	public static final int common_google_signin_btn_icon_dark_focused=0x7F0801A5;

	public static final int common_google_signin_btn_icon_dark_normal=0x7F0801A6;

	public static final int common_google_signin_btn_icon_dark_normal_background=0x7F0801A7;

	public static final int common_google_signin_btn_icon_disabled=0x7F0801A8;

	public static final int common_google_signin_btn_icon_light=0x7F0801A9;

	public static final int common_google_signin_btn_icon_light_focused=0x7F0801AA;

	public static final int common_google_signin_btn_icon_light_normal=0x7F0801AB;

	public static final int common_google_signin_btn_icon_light_normal_background=0x7F0801AC;

	public static final int common_google_signin_btn_text_dark=0x7F0801AD;

	public static final int common_google_signin_btn_text_dark_focused=0x7F0801AE;

	public static final int common_google_signin_btn_text_dark_normal=0x7F0801AF;

	public static final int common_google_signin_btn_text_dark_normal_background=0x7F0801B0;

	public static final int common_google_signin_btn_text_disabled=0x7F0801B1;

	public static final int common_google_signin_btn_text_light=0x7F0801B2;

	public static final int common_google_signin_btn_text_light_focused=0x7F0801B3;

	public static final int common_google_signin_btn_text_light_normal=0x7F0801B4;

	public static final int common_google_signin_btn_text_light_normal_background=0x7F0801B5;

	/**
	 * 0x7F0801B8 passes over 0x7F0801B6 and 0x7F0801B7 after the run above ends.
	 */
	public static final int design_fab_background=0x7F0801B8;

	public static final int design_ic_visibility=0x7F0801B9;

	public static final int design_ic_visibility_off=0x7F0801BA;

	public static final int design_password_eye=0x7F0801BB;

	public static final int design_snackbar_background=0x7F0801BC;

	/**
	 * divider_12, divider_16 and divider_24 sit at 0x7F0801BD, 0x7F0801BE and 0x7F0801BF. The
	 * numbers in the names are 4 and 8 apart, but the values are only one apart, and
	 * divider_account follows at 0x7F0801C0.
	 */
	public static final int divider_12=0x7F0801BD;

	public static final int divider_16=0x7F0801BE;

	public static final int divider_24=0x7F0801BF;

	public static final int divider_account=0x7F0801C0;

	public static final int divider_popup_device=0x7F0801C1;

	public static final int dr_smater_splash_new=0x7F0801C2;

	/**
	 * 0x7F0801C8 is six past dr_smater_splash_new's 0x7F0801C2, so five numbers are skipped.
	 */
	public static final int ds_logo_welcome=0x7F0801C8;

	/**
	 * 0x7F08021A is 0x52, or 82, above ds_logo_welcome, leaving 81 numbers with no field in this
	 * class. From here the values rise by one per line for 259 constants, up to
	 * ic_account_subscriptions at 0x7F08031C.
	 */
	public static final int fastscroll__default_bubble=0x7F08021A;

	public static final int fastscroll__default_handle=0x7F08021B;

	/**
	 * The 247 flag_ names hold 0x7F08021C to 0x7F080312 with no skipped number, since 0x312 minus
	 * 0x21C is 0xF6, or 246. Counting the flag_ lines from zero, line k holds 0x7F08021C + k.
	 * flag_albania is k = 2 and holds 0x7F08021E.
	 */
	public static final int flag_afghanistan=0x7F08021C;

	public static final int flag_aland=0x7F08021D;

	public static final int flag_albania=0x7F08021E;

	public static final int flag_algeria=0x7F08021F;

	public static final int flag_american_samoa=0x7F080220;

	public static final int flag_andorra=0x7F080221;

	public static final int flag_angola=0x7F080222;

	public static final int flag_anguilla=0x7F080223;

	public static final int flag_antarctica=0x7F080224;

	public static final int flag_antigua_and_barbuda=0x7F080225;

	public static final int flag_argentina=0x7F080226;

	public static final int flag_armenia=0x7F080227;

	public static final int flag_aruba=0x7F080228;

	public static final int flag_australia=0x7F080229;

	public static final int flag_austria=0x7F08022A;

	public static final int flag_azerbaijan=0x7F08022B;

	public static final int flag_bahamas=0x7F08022C;

	public static final int flag_bahrain=0x7F08022D;

	public static final int flag_bangladesh=0x7F08022E;

	public static final int flag_barbados=0x7F08022F;

	public static final int flag_belarus=0x7F080230;

	public static final int flag_belgium=0x7F080231;

	public static final int flag_belize=0x7F080232;

	public static final int flag_benin=0x7F080233;

	public static final int flag_bermuda=0x7F080234;

	public static final int flag_bhutan=0x7F080235;

	public static final int flag_bolivia=0x7F080236;

	public static final int flag_bosnia=0x7F080237;

	public static final int flag_botswana=0x7F080238;

	public static final int flag_brazil=0x7F080239;

	public static final int flag_british_indian_ocean_territory=0x7F08023A;

	public static final int flag_british_virgin_islands=0x7F08023B;

	public static final int flag_brunei=0x7F08023C;

	public static final int flag_bulgaria=0x7F08023D;

	public static final int flag_burkina_faso=0x7F08023E;

	public static final int flag_burundi=0x7F08023F;

	public static final int flag_cambodia=0x7F080240;

	public static final int flag_cameroon=0x7F080241;

	/**
	 * 0x7F080242 is flag_afghanistan plus 0x26, or 38, and this is the 39th flag_ line. That
	 * agrees with k = 38 in the offset rule of the flag_ run.
	 */
	public static final int flag_canada=0x7F080242;

	public static final int flag_cape_verde=0x7F080243;

	public static final int flag_cayman_islands=0x7F080244;

	public static final int flag_central_african_republic=0x7F080245;

	public static final int flag_chad=0x7F080246;

	public static final int flag_chile=0x7F080247;

	public static final int flag_china=0x7F080248;

	public static final int flag_christmas_island=0x7F080249;

	public static final int flag_cocos=0x7F08024A;

	public static final int flag_colombia=0x7F08024B;

	public static final int flag_comoros=0x7F08024C;

	public static final int flag_cook_islands=0x7F08024D;

	public static final int flag_costa_rica=0x7F08024E;

	public static final int flag_cote_divoire=0x7F08024F;

	public static final int flag_croatia=0x7F080250;

	public static final int flag_cuba=0x7F080251;

	public static final int flag_curacao=0x7F080252;

	public static final int flag_cyprus=0x7F080253;

	public static final int flag_czech_republic=0x7F080254;

	public static final int flag_democratic_republic_of_the_congo=0x7F080255;

	public static final int flag_denmark=0x7F080256;

	public static final int flag_djibouti=0x7F080257;

	public static final int flag_dominica=0x7F080258;

	public static final int flag_dominican_republic=0x7F080259;

	public static final int flag_ecuador=0x7F08025A;

	public static final int flag_egypt=0x7F08025B;

	public static final int flag_el_salvador=0x7F08025C;

	public static final int flag_equatorial_guinea=0x7F08025D;

	public static final int flag_eritrea=0x7F08025E;

	public static final int flag_estonia=0x7F08025F;

	public static final int flag_ethiopia=0x7F080260;

	public static final int flag_falkland_islands=0x7F080261;

	public static final int flag_faroe_islands=0x7F080262;

	public static final int flag_fiji=0x7F080263;

	public static final int flag_finland=0x7F080264;

	public static final int flag_france=0x7F080265;

	public static final int flag_french_polynesia=0x7F080266;

	public static final int flag_gabon=0x7F080267;

	public static final int flag_gambia=0x7F080268;

	public static final int flag_georgia=0x7F080269;

	public static final int flag_germany=0x7F08026A;

	public static final int flag_ghana=0x7F08026B;

	public static final int flag_gibraltar=0x7F08026C;

	public static final int flag_greece=0x7F08026D;

	public static final int flag_greenland=0x7F08026E;

	public static final int flag_grenada=0x7F08026F;

	public static final int flag_guadeloupe=0x7F080270;

	public static final int flag_guam=0x7F080271;

	public static final int flag_guatemala=0x7F080272;

	public static final int flag_guernsey=0x7F080273;

	public static final int flag_guinea=0x7F080274;

	public static final int flag_guinea_bissau=0x7F080275;

	public static final int flag_guyana=0x7F080276;

	public static final int flag_guyane=0x7F080277;

	public static final int flag_haiti=0x7F080278;

	public static final int flag_honduras=0x7F080279;

	public static final int flag_hong_kong=0x7F08027A;

	public static final int flag_hungary=0x7F08027B;

	public static final int flag_iceland=0x7F08027C;

	public static final int flag_india=0x7F08027D;

	public static final int flag_indonesia=0x7F08027E;

	public static final int flag_iran=0x7F08027F;

	public static final int flag_iraq=0x7F080280;

	/**
	 * flag_iraq and flag_iraq_new take the adjacent values 0x7F080280 and 0x7F080281. The longer
	 * name sorts right after its shorter form, and the two keep distinct values.
	 */
	public static final int flag_iraq_new=0x7F080281;

	public static final int flag_ireland=0x7F080282;

	public static final int flag_isleof_man=0x7F080283;

	public static final int flag_israel=0x7F080284;

	public static final int flag_italy=0x7F080285;

	public static final int flag_jamaica=0x7F080286;

	public static final int flag_japan=0x7F080287;

	public static final int flag_jersey=0x7F080288;

	public static final int flag_jordan=0x7F080289;

	public static final int flag_kazakhstan=0x7F08028A;

	public static final int flag_kenya=0x7F08028B;

	public static final int flag_kiribati=0x7F08028C;

	public static final int flag_kosovo=0x7F08028D;

	public static final int flag_kuwait=0x7F08028E;

	public static final int flag_kyrgyzstan=0x7F08028F;

	public static final int flag_laos=0x7F080290;

	public static final int flag_latvia=0x7F080291;

	public static final int flag_lebanon=0x7F080292;

	public static final int flag_lesotho=0x7F080293;

	public static final int flag_liberia=0x7F080294;

	public static final int flag_libya=0x7F080295;

	public static final int flag_liechtenstein=0x7F080296;

	public static final int flag_lithuania=0x7F080297;

	public static final int flag_luxembourg=0x7F080298;

	public static final int flag_macao=0x7F080299;

	public static final int flag_macedonia=0x7F08029A;

	public static final int flag_madagascar=0x7F08029B;

	public static final int flag_malawi=0x7F08029C;

	public static final int flag_malaysia=0x7F08029D;

	public static final int flag_maldives=0x7F08029E;

	public static final int flag_mali=0x7F08029F;

	public static final int flag_malta=0x7F0802A0;

	public static final int flag_marshall_islands=0x7F0802A1;

	public static final int flag_martinique=0x7F0802A2;

	public static final int flag_mauritania=0x7F0802A3;

	public static final int flag_mauritius=0x7F0802A4;

	public static final int flag_mexico=0x7F0802A5;

	public static final int flag_micronesia=0x7F0802A6;

	public static final int flag_moldova=0x7F0802A7;

	public static final int flag_monaco=0x7F0802A8;

	public static final int flag_mongolia=0x7F0802A9;

	public static final int flag_montserrat=0x7F0802AA;

	public static final int flag_morocco=0x7F0802AB;

	public static final int flag_mozambique=0x7F0802AC;

	public static final int flag_myanmar=0x7F0802AD;

	public static final int flag_namibia=0x7F0802AE;

	public static final int flag_nauru=0x7F0802AF;

	public static final int flag_nepal=0x7F0802B0;

	public static final int flag_netherlands=0x7F0802B1;

	public static final int flag_netherlands_antilles=0x7F0802B2;

	public static final int flag_new_caledonia=0x7F0802B3;

	public static final int flag_new_zealand=0x7F0802B4;

	public static final int flag_nicaragua=0x7F0802B5;

	public static final int flag_niger=0x7F0802B6;

	public static final int flag_nigeria=0x7F0802B7;

	public static final int flag_niue=0x7F0802B8;

	public static final int flag_norfolk_island=0x7F0802B9;

	public static final int flag_north_korea=0x7F0802BA;

	public static final int flag_northern_mariana_islands=0x7F0802BB;

	public static final int flag_norway=0x7F0802BC;

	/**
	 * This name sorts among the entries starting with o because order follows every character of
	 * the full name, and "of" comes before "om". Its value, 0x7F0802BD, is fixed by that position
	 * between flag_norway (0x7F0802BC) and flag_oman (0x7F0802BE).
	 */
	public static final int flag_of_montenegro=0x7F0802BD;

	public static final int flag_oman=0x7F0802BE;

	public static final int flag_pakistan=0x7F0802BF;

	public static final int flag_palau=0x7F0802C0;

	public static final int flag_palestine=0x7F0802C1;

	public static final int flag_panama=0x7F0802C2;

	public static final int flag_papua_new_guinea=0x7F0802C3;

	public static final int flag_paraguay=0x7F0802C4;

	public static final int flag_peru=0x7F0802C5;

	public static final int flag_philippines=0x7F0802C6;

	public static final int flag_pitcairn_islands=0x7F0802C7;

	public static final int flag_poland=0x7F0802C8;

	public static final int flag_portugal=0x7F0802C9;

	public static final int flag_puerto_rico=0x7F0802CA;

	public static final int flag_qatar=0x7F0802CB;

	public static final int flag_republic_of_the_congo=0x7F0802CC;

	public static final int flag_romania=0x7F0802CD;

	public static final int flag_russian_federation=0x7F0802CE;

	public static final int flag_rwanda=0x7F0802CF;

	public static final int flag_saint_barthelemy=0x7F0802D0;

	public static final int flag_saint_helena=0x7F0802D1;

	public static final int flag_saint_kitts_and_nevis=0x7F0802D2;

	public static final int flag_saint_lucia=0x7F0802D3;

	public static final int flag_saint_martin=0x7F0802D4;

	public static final int flag_saint_pierre=0x7F0802D5;

	public static final int flag_saint_vicent_and_the_grenadines=0x7F0802D6;

	public static final int flag_samoa=0x7F0802D7;

	public static final int flag_san_marino=0x7F0802D8;

	public static final int flag_sao_tome_and_principe=0x7F0802D9;

	public static final int flag_saudi_arabia=0x7F0802DA;

	public static final int flag_senegal=0x7F0802DB;

	public static final int flag_serbia=0x7F0802DC;

	public static final int flag_serbia_and_montenegro=0x7F0802DD;

	public static final int flag_seychelles=0x7F0802DE;

	public static final int flag_sierra_leone=0x7F0802DF;

	public static final int flag_singapore=0x7F0802E0;

	public static final int flag_sint_maarten=0x7F0802E1;

	public static final int flag_slovakia=0x7F0802E2;

	public static final int flag_slovenia=0x7F0802E3;

	public static final int flag_soloman_islands=0x7F0802E4;

	public static final int flag_somalia=0x7F0802E5;

	public static final int flag_south_africa=0x7F0802E6;

	public static final int flag_south_georgia=0x7F0802E7;

	public static final int flag_south_korea=0x7F0802E8;

	public static final int flag_south_sudan=0x7F0802E9;

	public static final int flag_soviet_union=0x7F0802EA;

	public static final int flag_spain=0x7F0802EB;

	public static final int flag_sri_lanka=0x7F0802EC;

	public static final int flag_sudan=0x7F0802ED;

	public static final int flag_suriname=0x7F0802EE;

	public static final int flag_swaziland=0x7F0802EF;

	public static final int flag_sweden=0x7F0802F0;

	public static final int flag_switzerland=0x7F0802F1;

	public static final int flag_syria=0x7F0802F2;

	public static final int flag_taiwan=0x7F0802F3;

	public static final int flag_tajikistan=0x7F0802F4;

	public static final int flag_tanzania=0x7F0802F5;

	public static final int flag_thailand=0x7F0802F6;

	public static final int flag_tibet=0x7F0802F7;

	public static final int flag_timor_leste=0x7F0802F8;

	public static final int flag_togo=0x7F0802F9;

	public static final int flag_tokelau=0x7F0802FA;

	public static final int flag_tonga=0x7F0802FB;

	/**
	 * This sits inside the flag_ run between flag_tonga and flag_trinidad_and_tobago. A loop from
	 * flag_afghanistan to flag_zimbabwe therefore reaches it as well. 0x2FC minus 0x21C is 0xE0,
	 * so it is at k = 224.
	 */
	public static final int flag_transparent=0x7F0802FC;

	public static final int flag_trinidad_and_tobago=0x7F0802FD;

	public static final int flag_tunisia=0x7F0802FE;

	public static final int flag_turkey=0x7F0802FF;

	public static final int flag_turkmenistan=0x7F080300;

	public static final int flag_turks_and_caicos_islands=0x7F080301;

	public static final int flag_tuvalu=0x7F080302;

	public static final int flag_uae=0x7F080303;

	public static final int flag_uganda=0x7F080304;

	public static final int flag_ukraine=0x7F080305;

	public static final int flag_united_kingdom=0x7F080306;

	public static final int flag_united_states_of_america=0x7F080307;

	public static final int flag_uruguay=0x7F080308;

	public static final int flag_us_virgin_islands=0x7F080309;

	public static final int flag_uzbekistan=0x7F08030A;

	public static final int flag_vanuatu=0x7F08030B;

	public static final int flag_vatican_city=0x7F08030C;

	public static final int flag_venezuela=0x7F08030D;

	public static final int flag_vietnam=0x7F08030E;

	public static final int flag_wallis_and_futuna=0x7F08030F;

	public static final int flag_yemen=0x7F080310;

	public static final int flag_zambia=0x7F080311;

	/**
	 * This closes the flag_ run at 0x7F080312, which is 2131231506 in decimal: 2131230720 plus
	 * 0x312, which is 786.
	 */
	public static final int flag_zimbabwe=0x7F080312;

	public static final int googleg_disabled_color_18=0x7F080313;

	public static final int googleg_standard_color_18=0x7F080314;

	public static final int hand_thumbsdown_fill=0x7F080315;

	public static final int hand_thumbsup_fill=0x7F080316;

	/**
	 * ic_account through ic_account_subscriptions use 0x7F080317 to 0x7F08031C, the last six
	 * values of the long unbroken stretch. ic_add then starts at 0x7F08031E, one number further
	 * on.
	 */
	public static final int ic_account=0x7F080317;

	public static final int ic_account_first_notice_of_loss=0x7F080318;

	public static final int ic_account_mayday_setup=0x7F080319;

	public static final int ic_account_my_achievements=0x7F08031A;

	public static final int ic_account_profile=0x7F08031B;

	public static final int ic_account_subscriptions=0x7F08031C;

	public static final int ic_add=0x7F08031E;

	public static final int ic_add_device=0x7F08031F;

	public static final int ic_add_disable=0x7F080320;

	public static final int ic_add_from_contact=0x7F080321;

	public static final int ic_add_statelist=0x7F080322;

	/**
	 * 0x7F080324 leaves 0x7F080323 unused, and ic_alert_laser_arrow then jumps six more, to
	 * 0x7F08032A. The three ic_alert_ names are neighbours in the text but not in value.
	 */
	public static final int ic_alert_audio=0x7F080324;

	public static final int ic_alert_laser_arrow=0x7F08032A;

	public static final int ic_alert_radar_grey=0x7F08032B;

	public static final int ic_alexa=0x7F08032E;

	public static final int ic_app_deprecated=0x7F08032F;

	public static final int ic_arrow=0x7F080330;

	public static final int ic_arrow_back=0x7F080331;

	public static final int ic_arrow_back_black_24=0x7F080332;

	/**
	 * The colour-suffixed ic_arrow_ names cannot be indexed as a block, because ic_arrow_down,
	 * ic_arrow_right and others fall between them in name order. Adding 6 to ic_arrow_black
	 * (0x7F080333) gives 0x7F080339, which is ic_arrow_down_phone_code, not ic_arrow_white at
	 * 0x7F08033F.
	 */
	public static final int ic_arrow_black=0x7F080333;

	public static final int ic_arrow_blue=0x7F080334;

	public static final int ic_arrow_brgreen=0x7F080335;

	public static final int ic_arrow_cobrared=0x7F080336;

	public static final int ic_arrow_down=0x7F080337;

	public static final int ic_arrow_down_24dp=0x7F080338;

	public static final int ic_arrow_down_phone_code=0x7F080339;

	public static final int ic_arrow_down_spinner_country=0x7F08033A;

	public static final int ic_arrow_pink=0x7F08033B;

	public static final int ic_arrow_red=0x7F08033C;

	public static final int ic_arrow_right=0x7F08033D;

	public static final int ic_arrow_setting=0x7F08033E;

	public static final int ic_arrow_white=0x7F08033F;

	public static final int ic_arrow_yellow=0x7F080340;

	public static final int ic_attention=0x7F080341;

	public static final int ic_auto_category=0x7F080342;

	public static final int ic_auto_exclamation=0x7F080343;

	public static final int ic_auto_favorites=0x7F080344;

	public static final int ic_auto_fullscreen=0x7F080345;

	public static final int ic_auto_minus=0x7F080346;

	public static final int ic_auto_place_marker=0x7F080347;

	/**
	 * ic_auto_place_marker_1 is 0x7F080348, but ic_auto_place_marker_2 is 0x7F080353, because the
	 * names sort as text and put _10 to _19 between them. The value for marker n therefore cannot
	 * be computed as marker_1 + (n - 1): for n = 2 that gives 0x7F080349, which is the value of
	 * ic_auto_place_marker_10.
	 */
	public static final int ic_auto_place_marker_1=0x7F080348;

	public static final int ic_auto_place_marker_10=0x7F080349;

	public static final int ic_auto_place_marker_11=0x7F08034A;

	public static final int ic_auto_place_marker_12=0x7F08034B;

	public static final int ic_auto_place_marker_13=0x7F08034C;

	public static final int ic_auto_place_marker_14=0x7F08034D;

	public static final int ic_auto_place_marker_15=0x7F08034E;

	public static final int ic_auto_place_marker_16=0x7F08034F;

	public static final int ic_auto_place_marker_17=0x7F080350;

	public static final int ic_auto_place_marker_18=0x7F080351;

	public static final int ic_auto_place_marker_19=0x7F080352;

	/**
	 * _2 comes right after _19 (0x7F080352), and _20 lands between _2 and _3 at 0x7F080354. _3 to
	 * _9 then fill 0x7F080355 to 0x7F08035B one by one.
	 */
	public static final int ic_auto_place_marker_2=0x7F080353;

	public static final int ic_auto_place_marker_20=0x7F080354;

	public static final int ic_auto_place_marker_3=0x7F080355;

	public static final int ic_auto_place_marker_4=0x7F080356;

	public static final int ic_auto_place_marker_5=0x7F080357;

	public static final int ic_auto_place_marker_6=0x7F080358;

	public static final int ic_auto_place_marker_7=0x7F080359;

	public static final int ic_auto_place_marker_8=0x7F08035A;

	public static final int ic_auto_place_marker_9=0x7F08035B;

	public static final int ic_auto_plus=0x7F08035C;

	public static final int ic_auto_search=0x7F08035D;

	public static final int ic_auto_settings=0x7F08035E;

	public static final int ic_auto_track_type_follow_me=0x7F08035F;

	public static final int ic_auto_track_type_free_scroll=0x7F080360;

	public static final int ic_auto_traffic_off=0x7F080361;

	public static final int ic_auto_traffic_on=0x7F080362;

	/**
	 * 0x7F080367 is five above ic_auto_traffic_on's 0x7F080362, so four numbers are skipped.
	 */
	public static final int ic_back=0x7F080367;

	public static final int ic_back_arrow=0x7F080368;

	public static final int ic_back_new=0x7F080369;

	public static final int ic_back_onboarding=0x7F08036A;

	public static final int ic_backspace_black_24dp=0x7F08036B;

	public static final int ic_bottom_sheet_close=0x7F08036D;

	public static final int ic_btn_close=0x7F08036E;

	public static final int ic_button_beep=0x7F080370;

	/**
	 * The six ic_call_ names fill 0x7F080371 to 0x7F080376, and each _low name is one above its
	 * plain form. For example, ic_call_answer is 0x7F080371 and ic_call_answer_low is 0x7F080372.
	 */
	public static final int ic_call_answer=0x7F080371;

	public static final int ic_call_answer_low=0x7F080372;

	public static final int ic_call_answer_video=0x7F080373;

	public static final int ic_call_answer_video_low=0x7F080374;

	public static final int ic_call_decline=0x7F080375;

	public static final int ic_call_decline_low=0x7F080376;

	public static final int ic_car_icon=0x7F080377;

	public static final int ic_car_icon_svg=0x7F080378;

	public static final int ic_car_place=0x7F080379;

	public static final int ic_card_giftcard=0x7F08037A;

	public static final int ic_cart=0x7F08037B;

	public static final int ic_checkbox=0x7F08037C;

	public static final int ic_checkbox_background=0x7F08037D;

	public static final int ic_checkbox_empty=0x7F08037E;

	public static final int ic_checkbox_full=0x7F08037F;

	public static final int ic_checkbox_light_background=0x7F080380;

	public static final int ic_choose_your_plan=0x7F080381;

	public static final int ic_circle=0x7F080382;

	public static final int ic_clear_black_24=0x7F080383;

	public static final int ic_clear_black_24dp=0x7F080384;

	public static final int ic_clock_black_24dp=0x7F080385;

	public static final int ic_close=0x7F080386;

	public static final int ic_close_troubleshoot=0x7F080387;

	public static final int ic_cobra_app_icon=0x7F080388;

	public static final int ic_cobra_icon=0x7F080389;

	public static final int ic_combo_device=0x7F08038A;

	/**
	 * The ic_convertible_ names hold nine values, 0x7F08038B to 0x7F080393, for eight colour
	 * suffixes, because ic_convertible_settings (0x7F080391) sorts between _red and _white. An
	 * offset from _black is right up to _red (+5) but one higher from _white onward: _white is
	 * _black + 7, not + 6.
	 */
	public static final int ic_convertible_black=0x7F08038B;

	public static final int ic_convertible_blue=0x7F08038C;

	public static final int ic_convertible_brgreen=0x7F08038D;

	public static final int ic_convertible_cobrared=0x7F08038E;

	public static final int ic_convertible_pink=0x7F08038F;

	public static final int ic_convertible_red=0x7F080390;

	public static final int ic_convertible_settings=0x7F080391;

	public static final int ic_convertible_white=0x7F080392;

	public static final int ic_convertible_yellow=0x7F080393;

	public static final int ic_dash_cam=0x7F080394;

	public static final int ic_dashcam_device=0x7F080395;

	public static final int ic_default_dash_cam=0x7F080396;

	public static final int ic_default_detector=0x7F080397;

	public static final int ic_default_device=0x7F080398;

	public static final int ic_delete_dialog_icon=0x7F080399;

	public static final int ic_delete_list_item=0x7F08039A;

	/**
	 * 0x7F08039F is five past ic_delete_list_item (0x7F08039A). The 20 ic_det_ names then run
	 * without a skip to ic_det_user_mode at 0x7F0803B2, and ic_detector_device continues at
	 * 0x7F0803B3.
	 */
	public static final int ic_det_arrow_mode=0x7F08039F;

	public static final int ic_det_audio_tones=0x7F0803A0;

	public static final int ic_det_auto_learn=0x7F0803A1;

	public static final int ic_det_auto_mute=0x7F0803A2;

	public static final int ic_det_auto_power=0x7F0803A3;

	public static final int ic_det_auto_update=0x7F0803A4;

	public static final int ic_det_band_settings=0x7F0803A5;

	public static final int ic_det_brightness=0x7F0803A6;

	public static final int ic_det_cruise_alert=0x7F0803A7;

	public static final int ic_det_display_color=0x7F0803A8;

	public static final int ic_det_gps_filter=0x7F0803A9;

	public static final int ic_det_interface_mode=0x7F0803AA;

	public static final int ic_det_marker_settings=0x7F0803AB;

	public static final int ic_det_meter_mode=0x7F0803AC;

	public static final int ic_det_over_speed_alert=0x7F0803AD;

	public static final int ic_det_over_speed_limit_alert=0x7F0803AE;

	public static final int ic_det_pilot=0x7F0803AF;

	public static final int ic_det_sensitivity=0x7F0803B0;

	public static final int ic_det_units=0x7F0803B1;

	public static final int ic_det_user_mode=0x7F0803B2;

	public static final int ic_detector_device=0x7F0803B3;

	public static final int ic_device_error_connection=0x7F0803B4;

	public static final int ic_device_more=0x7F0803B5;

	public static final int ic_device_settings_more=0x7F0803B6;

	public static final int ic_display=0x7F0803B8;

	public static final int ic_display_t_imout=0x7F0803B9;

	public static final int ic_done=0x7F0803BA;

	public static final int ic_dot=0x7F0803BB;

	/**
	 * The ic_dot_ colour names show the same shift as the ic_convertible_ group. ic_dot_setting
	 * (0x7F0803C2) lands between _red (0x7F0803C1) and _white (0x7F0803C3), so _white is
	 * ic_dot_black (0x7F0803BC) + 7.
	 */
	public static final int ic_dot_black=0x7F0803BC;

	public static final int ic_dot_blue=0x7F0803BD;

	public static final int ic_dot_brgreen=0x7F0803BE;

	public static final int ic_dot_cobrared=0x7F0803BF;

	public static final int ic_dot_pink=0x7F0803C0;

	public static final int ic_dot_red=0x7F0803C1;

	public static final int ic_dot_setting=0x7F0803C2;

	public static final int ic_dot_white=0x7F0803C3;

	public static final int ic_dot_yellow=0x7F0803C4;

	public static final int ic_drive_smarter_coin=0x7F0803C8;

	public static final int ic_drive_smarter_coin_small=0x7F0803C9;

	public static final int ic_drivesmarternotification=0x7F0803CA;

	public static final int ic_ds_car_settings=0x7F0803CB;

	public static final int ic_ds_logo_dark_bg=0x7F0803CD;

	/**
	 * The eight ic_dscar_ colour names fill 0x7F0803CE to 0x7F0803D5 with no other name between
	 * them. Here colour position p, from _black at 0 to _yellow at 7, maps to 0x7F0803CE + p;
	 * _white is p = 6, which gives 0x7F0803D4.
	 */
	public static final int ic_dscar_black=0x7F0803CE;

	public static final int ic_dscar_blue=0x7F0803CF;

	public static final int ic_dscar_brgreen=0x7F0803D0;

	public static final int ic_dscar_cobrared=0x7F0803D1;

	public static final int ic_dscar_pink=0x7F0803D2;

	public static final int ic_dscar_red=0x7F0803D3;

	public static final int ic_dscar_white=0x7F0803D4;

	public static final int ic_dscar_yellow=0x7F0803D5;

	public static final int ic_edit_gray=0x7F0803D6;

	public static final int ic_edit_pencil=0x7F0803D7;

	public static final int ic_email_sent=0x7F0803D8;

	public static final int ic_emergency_contact=0x7F0803D9;

	public static final int ic_escort_app_icon=0x7F0803DA;

	public static final int ic_events=0x7F0803DB;

	public static final int ic_expand_less_22px=0x7F0803DC;

	public static final int ic_expand_more_22px=0x7F0803DE;

	public static final int ic_eye=0x7F0803DF;

	/**
	 * The ic_f1_ group has the same eight-colour layout as ic_dscar_, from 0x7F0803E0 to
	 * 0x7F0803E7, and the two blocks are 0x12 (18) apart. For the same colour, the ic_f1_ value is
	 * the ic_dscar_ value plus 18: ic_dscar_red 0x7F0803D3 + 0x12 = 0x7F0803E5, which is
	 * ic_f1_red.
	 */
	public static final int ic_f1_black=0x7F0803E0;

	public static final int ic_f1_blue=0x7F0803E1;

	public static final int ic_f1_brgreen=0x7F0803E2;

	public static final int ic_f1_cobrared=0x7F0803E3;

	public static final int ic_f1_pink=0x7F0803E4;

	public static final int ic_f1_red=0x7F0803E5;

	public static final int ic_f1_white=0x7F0803E6;

	public static final int ic_f1_yellow=0x7F0803E7;

	public static final int ic_face=0x7F0803E8;

	public static final int ic_firmware_update=0x7F0803E9;

	public static final int ic_follow_me=0x7F0803EA;

	public static final int ic_fullscreen=0x7F0803EB;

	public static final int ic_fullscreen_exit=0x7F0803EC;

	public static final int ic_gallery=0x7F0803ED;

	/**
	 * 0x7F0803FF is 0x12, or 18, above ic_gallery's 0x7F0803ED, and its low byte is 0xFF. The next
	 * field skips 0x7F080400 and takes 0x7F080401.
	 */
	public static final int ic_heart_svg=0x7F0803FF;

	public static final int ic_icons_cross_black=0x7F080401;

	public static final int ic_icons_cross_red=0x7F080402;

	public static final int ic_intro_dashboard=0x7F080404;

	public static final int ic_intro_device_profiles=0x7F080405;

	public static final int ic_intro_pip=0x7F080406;

	public static final int ic_keyboard_black_24dp=0x7F080407;

	public static final int ic_language=0x7F080408;

	public static final int ic_left_arrow_black=0x7F08040A;

	/**
	 * ic_less, ic_less_disable and ic_less_statelist take three consecutive values starting at
	 * 0x7F08040D. Their ic_add counterparts are split by ic_add_device and ic_add_from_contact, so
	 * ic_add (0x7F08031E) and ic_add_statelist (0x7F080322) are four apart rather than two.
	 */
	public static final int ic_less=0x7F08040D;

	public static final int ic_less_disable=0x7F08040E;

	public static final int ic_less_statelist=0x7F08040F;

	public static final int ic_lock_sensitivity=0x7F080412;

	public static final int ic_logo=0x7F080413;

	public static final int ic_logo_amazon_alexa=0x7F080414;

	public static final int ic_logout=0x7F080415;

	public static final int ic_m3_chip_check=0x7F080416;

	public static final int ic_m3_chip_checked_circle=0x7F080417;

	public static final int ic_m3_chip_close=0x7F080418;

	public static final int ic_map_alerthistory=0x7F080419;

	public static final int ic_map_camera=0x7F08041A;

	public static final int ic_map_favorite=0x7F08041B;

	public static final int ic_map_laser_red_blue_star=0x7F08041C;

	public static final int ic_map_marker_dot_red=0x7F08041D;

	public static final int ic_map_plus=0x7F08041F;

	public static final int ic_map_report=0x7F080420;

	public static final int ic_map_sound_off=0x7F080421;

	public static final int ic_map_sound_on=0x7F080422;

	public static final int ic_map_track_type_follow_me=0x7F080423;

	public static final int ic_map_track_type_free_scroll=0x7F080424;

	public static final int ic_map_traffic=0x7F080425;

	/**
	 * 0x7F080445 is 0x20, or 32, past ic_map_traffic (0x7F080425), so 31 numbers in between match
	 * no field in this class.
	 */
	public static final int ic_menu=0x7F080445;

	public static final int ic_menu_app_support=0x7F080446;

	public static final int ic_menu_info=0x7F080447;

	public static final int ic_mic=0x7F080448;

	public static final int ic_more_horiz=0x7F08044A;

	public static final int ic_mtrl_arrow_circle=0x7F08044B;

	public static final int ic_mtrl_checked_circle=0x7F08044C;

	public static final int ic_mtrl_chip_checked_black=0x7F08044D;

	public static final int ic_mtrl_chip_checked_circle=0x7F08044E;

	public static final int ic_mtrl_chip_close_circle=0x7F08044F;

	public static final int ic_mute=0x7F080450;

	public static final int ic_my_achievements_delete=0x7F080451;

	public static final int ic_my_achievements_drag=0x7F080452;

	public static final int ic_nav_settings=0x7F080453;

	public static final int ic_navigation_not_available=0x7F080454;

	public static final int ic_not_ok=0x7F080457;

	public static final int ic_notification_empty=0x7F080458;

	public static final int ic_ok_mark=0x7F080459;

	public static final int ic_onboarding_searching=0x7F08045A;

	public static final int ic_onboarding_turn_on_bluetooth=0x7F08045B;

	public static final int ic_onboarding_turn_on_device=0x7F08045C;

	public static final int ic_onboarding_type_camera=0x7F08045D;

	public static final int ic_onboarding_type_combo=0x7F08045E;

	public static final int ic_onboarding_type_detector=0x7F08045F;

	public static final int ic_onboarding_wifi=0x7F080460;

	/**
	 * The eight ic_pickuptruck_ colour names fill 0x7F080464 to 0x7F08046B with no interruption,
	 * so colour position p maps to 0x7F080464 + p. Compared with ic_dscar_, the offset is 0x96, or
	 * 150: 0x7F0803CE + 0x96 = 0x7F080464.
	 */
	public static final int ic_pickuptruck_black=0x7F080464;

	public static final int ic_pickuptruck_blue=0x7F080465;

	public static final int ic_pickuptruck_brgreen=0x7F080466;

	public static final int ic_pickuptruck_cobrared=0x7F080467;

	public static final int ic_pickuptruck_pink=0x7F080468;

	public static final int ic_pickuptruck_red=0x7F080469;

	public static final int ic_pickuptruck_white=0x7F08046A;

	public static final int ic_pickuptruck_yellow=0x7F08046B;

	public static final int ic_pip_dashboard=0x7F08046C;

	public static final int ic_pip_map=0x7F08046D;

	public static final int ic_quiz_back=0x7F08046F;

	public static final int ic_quiz_next=0x7F080470;

	public static final int ic_race_car_settings=0x7F080471;

	/**
	 * The four ic_radar_option_ names are consecutive, from 0x7F080475 to 0x7F080478. _ka_notch
	 * comes last because 'k' follows 'f'.
	 */
	public static final int ic_radar_option_filter_k=0x7F080475;

	public static final int ic_radar_option_filter_wifi=0x7F080476;

	public static final int ic_radar_option_filter_x=0x7F080477;

	public static final int ic_radar_option_ka_notch=0x7F080478;

	public static final int ic_red_dots=0x7F08047A;

	public static final int ic_refresh_rate=0x7F08047B;

	public static final int ic_remote_security=0x7F08047D;

	public static final int ic_right_arrow_black=0x7F080481;

	public static final int ic_search=0x7F080485;

	public static final int ic_search_black_24=0x7F080487;

	public static final int ic_set_alert_ring=0x7F080488;

	public static final int ic_set_auto_volume=0x7F080489;

	public static final int ic_set_caution_area=0x7F08048A;

	public static final int ic_set_dark_mode=0x7F08048B;

	public static final int ic_set_detail=0x7F08048C;

	public static final int ic_set_display_frequency=0x7F08048D;

	public static final int ic_set_k_low_band_enable=0x7F08048E;

	public static final int ic_set_k_notch_filter=0x7F08048F;

	public static final int ic_set_low_voltage_alert=0x7F080490;

	public static final int ic_set_quiet_drive=0x7F080491;

	public static final int ic_set_screen_saver=0x7F080492;

	public static final int ic_set_smart_power=0x7F080493;

	public static final int ic_set_vehicle_voltage_display=0x7F080494;

	public static final int ic_sett_bluetooth=0x7F080495;

	public static final int ic_sett_wifi=0x7F080496;

	/**
	 * The 41 names from here to ic_setting_watermark (0x7F0804BF) run without a skip, since 0x4BF
	 * minus 0x497 is 0x28, or 40. ic_setting_rb and ic_setting_rb_checked, for example, sit at
	 * 0x7F0804B1 and 0x7F0804B2.
	 */
	public static final int ic_setting_about=0x7F080497;

	public static final int ic_setting_about_app=0x7F080498;

	public static final int ic_setting_advance_capture=0x7F080499;

	public static final int ic_setting_alert_audio=0x7F08049A;

	public static final int ic_setting_alert_lamp=0x7F08049B;

	public static final int ic_setting_alert_type=0x7F08049C;

	public static final int ic_setting_audio_recording=0x7F08049D;

	public static final int ic_setting_auto_update=0x7F08049E;

	public static final int ic_setting_autolock=0x7F08049F;

	public static final int ic_setting_bg_activities=0x7F0804A0;

	public static final int ic_setting_day_night=0x7F0804A1;

	public static final int ic_setting_delete=0x7F0804A2;

	public static final int ic_setting_delete_account=0x7F0804A3;

	public static final int ic_setting_display_actual_speed=0x7F0804A4;

	public static final int ic_setting_display_auto_off=0x7F0804A5;

	public static final int ic_setting_display_orientation=0x7F0804A6;

	public static final int ic_setting_drive_smart_services=0x7F0804A7;

	public static final int ic_setting_driver_alerts=0x7F0804A8;

	public static final int ic_setting_driver_assistence=0x7F0804A9;

	public static final int ic_setting_g_sensor=0x7F0804AA;

	public static final int ic_setting_gps=0x7F0804AB;

	public static final int ic_setting_home_screen=0x7F0804AC;

	public static final int ic_setting_location_tracking=0x7F0804AD;

	public static final int ic_setting_loop_clip=0x7F0804AE;

	public static final int ic_setting_overspeed=0x7F0804AF;

	public static final int ic_setting_profiles=0x7F0804B0;

	public static final int ic_setting_rb=0x7F0804B1;

	public static final int ic_setting_rb_checked=0x7F0804B2;

	public static final int ic_setting_recommendations=0x7F0804B3;

	public static final int ic_setting_reminder=0x7F0804B4;

	public static final int ic_setting_restore_factory=0x7F0804B5;

	public static final int ic_setting_screen_saver=0x7F0804B6;

	public static final int ic_setting_sd_card=0x7F0804B7;

	public static final int ic_setting_speed_unit=0x7F0804B8;

	public static final int ic_setting_surveillance=0x7F0804B9;

	public static final int ic_setting_timelapse=0x7F0804BA;

	public static final int ic_setting_vehicle_icon=0x7F0804BB;

	public static final int ic_setting_video_resolution=0x7F0804BC;

	public static final int ic_setting_voice=0x7F0804BD;

	public static final int ic_setting_voice_command=0x7F0804BE;

	public static final int ic_setting_watermark=0x7F0804BF;

	/**
	 * 0x7F0804C1 follows one skipped number, 0x7F0804C0. Every ic_settings_ name comes after every
	 * ic_setting_ name because '_' (0x5F) sorts before 's' (0x73).
	 */
	public static final int ic_settings_headset_volume=0x7F0804C1;

	public static final int ic_settings_hotspot=0x7F0804C2;

	public static final int ic_settings_privacy_mode=0x7F0804C3;

	public static final int ic_settings_profile_edit=0x7F0804C4;

	public static final int ic_settings_restore_default=0x7F0804C5;

	public static final int ic_settings_shifts=0x7F0804C6;

	public static final int ic_settings_small=0x7F0804C7;

	public static final int ic_settings_speaker_volume=0x7F0804C8;

	/**
	 * Each ic_shortcut_ name is followed by its _foreground form at one higher: 0x7F0804C9 and
	 * 0x7F0804CA, 0x7F0804CB and 0x7F0804CC, 0x7F0804CD and 0x7F0804CE.
	 */
	public static final int ic_shortcut_drive_home=0x7F0804C9;

	public static final int ic_shortcut_drive_home_foreground=0x7F0804CA;

	public static final int ic_shortcut_navigate=0x7F0804CB;

	public static final int ic_shortcut_navigate_foreground=0x7F0804CC;

	public static final int ic_shortcut_share=0x7F0804CD;

	public static final int ic_shortcut_share_foreground=0x7F0804CE;

	public static final int ic_sounds_off=0x7F0804CF;

	public static final int ic_sounds_on=0x7F0804D0;

	public static final int ic_station_wagon_settings=0x7F0804D1;

	/**
	 * The eight ic_stationwagon_ colour names fill 0x7F0804D3 to 0x7F0804DA without interruption,
	 * after a skipped 0x7F0804D2. ic_station_wagon_settings (0x7F0804D1) sorts before them because
	 * '_' comes before 'w' at the character after "station".
	 */
	public static final int ic_stationwagon_black=0x7F0804D3;

	public static final int ic_stationwagon_blue=0x7F0804D4;

	public static final int ic_stationwagon_brgreen=0x7F0804D5;

	public static final int ic_stationwagon_cobrared=0x7F0804D6;

	public static final int ic_stationwagon_pink=0x7F0804D7;

	public static final int ic_stationwagon_red=0x7F0804D8;

	public static final int ic_stationwagon_white=0x7F0804D9;

	public static final int ic_stationwagon_yellow=0x7F0804DA;

	public static final int ic_subscriprion_congratulation=0x7F0804DB;

	public static final int ic_subscription_check_item=0x7F0804DC;

	public static final int ic_subscription_crown=0x7F0804DD;

	public static final int ic_subscription_x_item=0x7F0804DE;

	public static final int ic_subscriptions_device_deleted=0x7F0804DF;

	public static final int ic_subscriptions_intro=0x7F0804E0;

	public static final int ic_time=0x7F0804E1;

	public static final int ic_trash=0x7F0804E2;

	public static final int ic_troubleshoot_device_pover=0x7F0804E6;

	public static final int ic_truck_settings=0x7F0804E7;

	public static final int ic_units=0x7F0804E8;

	/**
	 * 0x7F0804EF skips six numbers after ic_units (0x7F0804E8). ic_video_play follows at
	 * 0x7F0804F0, and then ic_view_mode_dashboard jumps to 0x7F0804F6.
	 */
	public static final int ic_video_pause=0x7F0804EF;

	public static final int ic_video_play=0x7F0804F0;

	public static final int ic_view_mode_dashboard=0x7F0804F6;

	public static final int ic_view_mode_map=0x7F0804F7;

	public static final int ic_volume_mute=0x7F0804F8;

	public static final int ic_volume_up=0x7F0804F9;

	public static final int ic_warning_emergency=0x7F0804FA;

	public static final int ic_wifi_configuration_error=0x7F0804FB;

	public static final int ic_wifi_set=0x7F0804FC;

	public static final int ic_x_mark=0x7F0804FD;

	/**
	 * 0x7F080502 is five past ic_x_mark's 0x7F0804FD.
	 */
	public static final int img=0x7F080502;

	public static final int img_no_recommendations=0x7F080503;

	public static final int img_shop_cobra=0x7F080504;

	public static final int img_shop_escort=0x7F080505;

	public static final int img_street_app_setting=0x7F080506;

	public static final int img_subscription_carousel_1=0x7F080507;

	/**
	 * There is no img_subscription_carousel_2 field, so carousel n is not 0x7F080506 + n. _1
	 * happens to fit that rule at 0x7F080507, but _3 is 0x7F080508, not 0x7F080509, which is _4.
	 */
	public static final int img_subscription_carousel_3=0x7F080508;

	public static final int img_subscription_carousel_4=0x7F080509;

	public static final int img_subscription_carousel_5=0x7F08050A;

	public static final int img_subscription_carousel_6=0x7F08050B;

	public static final int img_subscription_carousel_arrows=0x7F08050C;

	public static final int img_subscription_carousel_arrows_night=0x7F08050D;

	public static final int img_subscription_carousel_speech=0x7F08050E;

	public static final int img_subscription_carousel_speed=0x7F08050F;

	/**
	 * The twelve m3_ names fill 0x7F080511 to 0x7F08051C without a skip, since 0x51C minus 0x511
	 * is 11.
	 */
	public static final int m3_avd_hide_password=0x7F080511;

	public static final int m3_avd_show_password=0x7F080512;

	public static final int m3_bottom_sheet_drag_handle=0x7F080513;

	public static final int m3_password_eye=0x7F080514;

	public static final int m3_popupmenu_background_overlay=0x7F080515;

	public static final int m3_radiobutton_ripple=0x7F080516;

	public static final int m3_selection_control_ripple=0x7F080517;

	public static final int m3_split_button_chevron_avd=0x7F080518;

	public static final int m3_tabs_background=0x7F080519;

	public static final int m3_tabs_line_indicator=0x7F08051A;

	public static final int m3_tabs_rounded_line_indicator=0x7F08051B;

	public static final int m3_tabs_transparent_background=0x7F08051C;

	public static final int mapbox_attribution_default=0x7F08051D;

	public static final int mapbox_attribution_selected=0x7F08051E;

	public static final int mapbox_attribution_selector=0x7F08051F;

	/**
	 * The values skip 18 numbers after 0x7F08051F to reach 0x7F080532. They then skip 132 more on
	 * the next line, to 0x7F0805B7, since 0x5B7 minus 0x532 is 0x85, or 133.
	 */
	public static final int mapbox_compass_icon=0x7F080532;

	public static final int mapbox_info_bg_selector=0x7F0805B7;

	public static final int mapbox_info_icon_default=0x7F0805B8;

	public static final int mapbox_info_icon_selected=0x7F0805B9;

	/**
	 * 0x7F0805FB sits 0x42, or 66, above 0x7F0805B9 on the line before.
	 */
	public static final int mapbox_logo_helmet=0x7F0805FB;

	public static final int mapbox_logo_icon=0x7F0805FC;

	public static final int mapbox_mylocation_bg_shape=0x7F0805FD;

	public static final int mapbox_mylocation_icon_bearing=0x7F0805FE;

	public static final int mapbox_mylocation_icon_default=0x7F0805FF;

	public static final int mapbox_popup_window_transparent=0x7F080603;

	public static final int mapbox_rounded_corner=0x7F080607;

	/**
	 * This is the largest skip in the class: from 0x7F080607 to 0x7F0806ED is 0xE6, or 230, so 229
	 * numbers match no field here.
	 */
	public static final int mapbox_user_bearing_icon=0x7F0806ED;

	public static final int mapbox_user_icon=0x7F0806EE;

	public static final int mapbox_user_icon_shadow=0x7F0806EF;

	public static final int mapbox_user_icon_stale=0x7F0806F0;

	public static final int mapbox_user_puck_icon=0x7F0806F1;

	public static final int mapbox_user_stroke_icon=0x7F0806F2;

	/**
	 * 0x7F080730 is 0x3E, or 62, above 0x7F0806F2. It opens an unbroken run of 62 constants that
	 * lasts to navigation_empty_icon at 0x7F08076D.
	 */
	public static final int material_cursor_drawable=0x7F080730;

	public static final int material_drawer_badge=0x7F080731;

	public static final int material_drawer_circle_mask=0x7F080732;

	public static final int material_drawer_ico_account=0x7F080733;

	public static final int material_drawer_ico_account_layer=0x7F080734;

	public static final int material_drawer_ico_chevron_down=0x7F080735;

	public static final int material_drawer_ico_menu_down=0x7F080736;

	public static final int material_drawer_rectangle_mask=0x7F080737;

	public static final int material_drawer_shadow_bottom=0x7F080738;

	public static final int material_drawer_shadow_left=0x7F080739;

	public static final int material_drawer_shadow_right=0x7F08073A;

	public static final int material_drawer_shadow_top=0x7F08073B;

	public static final int material_ic_calendar_black_24dp=0x7F08073C;

	public static final int material_ic_clear_black_24dp=0x7F08073D;

	public static final int material_ic_edit_black_24dp=0x7F08073E;

	public static final int material_ic_keyboard_arrow_left_black_24dp=0x7F08073F;

	public static final int material_ic_keyboard_arrow_next_black_24dp=0x7F080740;

	public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7F080741;

	public static final int material_ic_keyboard_arrow_right_black_24dp=0x7F080742;

	public static final int material_ic_menu_arrow_down_black_24dp=0x7F080743;

	public static final int material_ic_menu_arrow_up_black_24dp=0x7F080744;

	public static final int mayday_card_bg=0x7F080745;

	public static final int menu_ad=0x7F080746;

	public static final int mic_toggle=0x7F080747;

	public static final int mtrl_bottomsheet_drag_handle=0x7F080748;

	public static final int mtrl_checkbox_button=0x7F080749;

	public static final int mtrl_checkbox_button_checked_unchecked=0x7F08074A;

	public static final int mtrl_checkbox_button_icon=0x7F08074B;

	public static final int mtrl_checkbox_button_icon_checked_indeterminate=0x7F08074C;

	public static final int mtrl_checkbox_button_icon_checked_unchecked=0x7F08074D;

	public static final int mtrl_checkbox_button_icon_indeterminate_checked=0x7F08074E;

	public static final int mtrl_checkbox_button_icon_indeterminate_unchecked=0x7F08074F;

	public static final int mtrl_checkbox_button_icon_unchecked_checked=0x7F080750;

	public static final int mtrl_checkbox_button_icon_unchecked_indeterminate=0x7F080751;

	public static final int mtrl_checkbox_button_unchecked_checked=0x7F080752;

	public static final int mtrl_dialog_background=0x7F080753;

	public static final int mtrl_dropdown_arrow=0x7F080754;

	public static final int mtrl_ic_arrow_drop_down=0x7F080755;

	public static final int mtrl_ic_arrow_drop_up=0x7F080756;

	public static final int mtrl_ic_cancel=0x7F080757;

	public static final int mtrl_ic_check_mark=0x7F080758;

	public static final int mtrl_ic_checkbox_checked=0x7F080759;

	public static final int mtrl_ic_checkbox_unchecked=0x7F08075A;

	public static final int mtrl_ic_error=0x7F08075B;

	public static final int mtrl_ic_indeterminate=0x7F08075C;

	public static final int mtrl_navigation_bar_item_background=0x7F08075D;

	public static final int mtrl_popupmenu_background=0x7F08075E;

	public static final int mtrl_popupmenu_background_overlay=0x7F08075F;

	/**
	 * The ten mtrl_switch_thumb names hold 0x7F080760 to 0x7F080769. The bare name takes the
	 * lowest value because a name sorts before any longer name that begins with it.
	 */
	public static final int mtrl_switch_thumb=0x7F080760;

	public static final int mtrl_switch_thumb_checked=0x7F080761;

	public static final int mtrl_switch_thumb_checked_pressed=0x7F080762;

	public static final int mtrl_switch_thumb_checked_unchecked=0x7F080763;

	public static final int mtrl_switch_thumb_pressed=0x7F080764;

	public static final int mtrl_switch_thumb_pressed_checked=0x7F080765;

	public static final int mtrl_switch_thumb_pressed_unchecked=0x7F080766;

	public static final int mtrl_switch_thumb_unchecked=0x7F080767;

	public static final int mtrl_switch_thumb_unchecked_checked=0x7F080768;

	public static final int mtrl_switch_thumb_unchecked_pressed=0x7F080769;

	public static final int mtrl_switch_track=0x7F08076A;

	public static final int mtrl_switch_track_decoration=0x7F08076B;

	public static final int mtrl_tabs_default_indicator=0x7F08076C;

	public static final int navigation_empty_icon=0x7F08076D;

	/**
	 * 0x7F080770 is three above 0x7F08076D, so two numbers are skipped. From here, 15 names run
	 * without a skip to progress_backgrond at 0x7F08077E.
	 */
	public static final int notification_action_background=0x7F080770;

	public static final int notification_bg=0x7F080771;

	public static final int notification_bg_low=0x7F080772;

	public static final int notification_bg_low_normal=0x7F080773;

	public static final int notification_bg_low_pressed=0x7F080774;

	public static final int notification_bg_normal=0x7F080775;

	public static final int notification_bg_normal_pressed=0x7F080776;

	public static final int notification_icon_background=0x7F080777;

	public static final int notification_oversize_large_icon_bg=0x7F080778;

	public static final int notification_template_icon_bg=0x7F080779;

	public static final int notification_template_icon_low_bg=0x7F08077A;

	public static final int notification_tile_bg=0x7F08077B;

	public static final int notify_panel_notification_icon_bg=0x7F08077C;

	public static final int preference_list_divider_material=0x7F08077D;

	public static final int progress_backgrond=0x7F08077E;

	public static final int radio_button_setting=0x7F080780;

	/**
	 * 0x7F080784 is four above radio_button_setting (0x7F080780), skipping three numbers, and the
	 * next three names follow one apart.
	 */
	public static final int selector_checkbox=0x7F080784;

	public static final int selector_color_checkbox=0x7F080785;

	public static final int selector_map_mute=0x7F080786;

	public static final int selector_second_button=0x7F080787;

	public static final int sett_cam_details_item_bg=0x7F080788;

	public static final int setting_divider=0x7F080789;

	public static final int setting_thumb_selector=0x7F08078A;

	public static final int setting_track_selector=0x7F08078B;

	public static final int settings_device_item_bg=0x7F08078C;

	public static final int shadow_oval=0x7F08078D;

	/**
	 * 0x7F080793 is six above shadow_oval's 0x7F08078D. test_level_drawable and title_fade then
	 * each skip two numbers, at 0x7F080798 and 0x7F08079B.
	 */
	public static final int tab_indicator_default=0x7F080793;

	public static final int tab_indicator_selected=0x7F080794;

	public static final int tab_selector=0x7F080795;

	public static final int test_level_drawable=0x7F080798;

	public static final int title_fade=0x7F08079B;

	public static final int tools_volume_bg_gray=0x7F08079C;

	public static final int tools_volume_bg_white=0x7F08079D;

	public static final int tools_white_background=0x7F08079E;

	public static final int tooltip_frame_dark=0x7F08079F;

	public static final int tooltip_frame_light=0x7F0807A0;

	/**
	 * The eight troubleshooting_ names fill 0x7F0807A2 to 0x7F0807A9 with no skip, after one
	 * skipped number, 0x7F0807A1.
	 */
	public static final int troubleshooting_bluetooth_settings_image=0x7F0807A2;

	public static final int troubleshooting_connect_another_phone_image=0x7F0807A3;

	public static final int troubleshooting_device_in_available_list_image=0x7F0807A4;

	public static final int troubleshooting_device_in_the_list_image=0x7F0807A5;

	public static final int troubleshooting_forget_connection_image=0x7F0807A6;

	public static final int troubleshooting_info_icon=0x7F0807A7;

	public static final int troubleshooting_reboot_bluetooth_image=0x7F0807A8;

	public static final int troubleshooting_settings_icon=0x7F0807A9;

	public static final int voting_warning_bg=0x7F0807AC;

	/**
	 * This holds the largest value, 0x7F0807AD, which is 2131232685 in decimal. Across 0x7F0800BE
	 * to 0x7F0807AD there are 1776 possible numbers (0x6EF, or 1775, plus one), and the 959 fields
	 * use about 54 percent of them.
	 */
	public static final int welcome_title_background_shape=0x7F0807AD;
}
