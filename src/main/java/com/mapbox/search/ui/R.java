package com.mapbox.search.ui;

public final class R {

    public static final class attr {
        public static final int drawableTintCompat = 2130969137;
        public static final int iconSrc = 2130969392;
        public static final int mapboxSearchSdkBackgroundColor = 2130969620;
        public static final int mapboxSearchSdkBackgroundSecondaryColor = 2130969621;
        public static final int mapboxSearchSdkDistanceColor = 2130969622;
        public static final int mapboxSearchSdkErrorIconColor = 2130969623;
        public static final int mapboxSearchSdkIconTintColor = 2130969624;
        public static final int mapboxSearchSdkOnPrimaryAccentColor = 2130969625;
        public static final int mapboxSearchSdkPopulateArrowColor = 2130969626;
        public static final int mapboxSearchSdkPrimaryAccentColor = 2130969627;
        public static final int mapboxSearchSdkPrimaryTextColor = 2130969628;
        public static final int mapboxSearchSdkPrimaryTextInactiveColor = 2130969629;
        public static final int mapboxSearchSdkProgressColor = 2130969630;
        public static final int mapboxSearchSdkTheme = 2130969631;
        public static final int maxWidth = 2130969854;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int mapbox_search_sdk_button_corner_padding = 2131166198;
        public static final int mapbox_search_sdk_button_corner_radius = 2131166199;
        public static final int mapbox_search_sdk_button_extra_tap_area_edge_offset = 2131166200;
        public static final int mapbox_search_sdk_button_height_normal = 2131166201;
        public static final int mapbox_search_sdk_button_height_small = 2131166202;
        public static final int mapbox_search_sdk_dimen_1x = 2131166203;
        public static final int mapbox_search_sdk_dimen_2x = 2131166204;
        public static final int mapbox_search_sdk_dimen_3x = 2131166205;
        public static final int mapbox_search_sdk_dimen_4x = 2131166206;
        public static final int mapbox_search_sdk_dimen_5x = 2131166207;
        public static final int mapbox_search_sdk_dimen_6x = 2131166208;
        public static final int mapbox_search_sdk_dimen_7x = 2131166209;
        public static final int mapbox_search_sdk_dimen_8x = 2131166210;
        public static final int mapbox_search_sdk_divider_height = 2131166211;
        public static final int mapbox_search_sdk_extra_touch_area = 2131166212;
        public static final int mapbox_search_sdk_list_complex_item_top_margin = 2131166213;
        public static final int mapbox_search_sdk_list_item_height_complex_item = 2131166214;
        public static final int mapbox_search_sdk_list_item_icon_horizontal_margin = 2131166215;
        public static final int mapbox_search_sdk_list_item_start_padding_with_start_icon_margin = 2131166216;
        public static final int mapbox_search_sdk_primary_layout_offset = 2131166217;
        public static final int mapbox_search_sdk_search_history_item_name_margin_top = 2131166218;
        public static final int mapbox_search_sdk_search_view_background_radius = 2131166219;
        public static final int mapbox_search_sdk_search_view_margin_horizontal = 2131166220;
        public static final int mapbox_search_sdk_search_view_margin_top = 2131166221;
        public static final int mapbox_search_sdk_search_view_max_width = 2131166222;
        public static final int mapbox_search_sdk_text_normal_min_height = 2131166223;
        public static final int mapbox_search_sdk_text_size_normal = 2131166224;
        public static final int mapbox_search_sdk_text_size_small = 2131166225;
        public static final int mapbox_search_sdk_text_size_tiny = 2131166226;
        public static final int mapbox_search_sdk_text_small_min_height = 2131166227;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int mapbox_search_sdk_close_drawable = 2131232264;
        public static final int mapbox_search_sdk_ic_add_favorite = 2131232265;
        public static final int mapbox_search_sdk_ic_added_to_favorites = 2131232266;
        public static final int mapbox_search_sdk_ic_category_atm = 2131232267;
        public static final int mapbox_search_sdk_ic_category_bar = 2131232268;
        public static final int mapbox_search_sdk_ic_category_bus = 2131232269;
        public static final int mapbox_search_sdk_ic_category_cafe = 2131232270;
        public static final int mapbox_search_sdk_ic_category_car_repair = 2131232271;
        public static final int mapbox_search_sdk_ic_category_charging_station = 2131232272;
        public static final int mapbox_search_sdk_ic_category_cinema = 2131232273;
        public static final int mapbox_search_sdk_ic_category_clothing_store = 2131232274;
        public static final int mapbox_search_sdk_ic_category_emergency_room = 2131232275;
        public static final int mapbox_search_sdk_ic_category_gas = 2131232276;
        public static final int mapbox_search_sdk_ic_category_grocery = 2131232277;
        public static final int mapbox_search_sdk_ic_category_gym = 2131232278;
        public static final int mapbox_search_sdk_ic_category_hospital = 2131232279;
        public static final int mapbox_search_sdk_ic_category_hotel = 2131232280;
        public static final int mapbox_search_sdk_ic_category_museum = 2131232281;
        public static final int mapbox_search_sdk_ic_category_night_club = 2131232282;
        public static final int mapbox_search_sdk_ic_category_park = 2131232283;
        public static final int mapbox_search_sdk_ic_category_parking = 2131232284;
        public static final int mapbox_search_sdk_ic_category_pharmacy = 2131232285;
        public static final int mapbox_search_sdk_ic_category_restaurant = 2131232286;
        public static final int mapbox_search_sdk_ic_category_shopping_mall = 2131232287;
        public static final int mapbox_search_sdk_ic_category_train = 2131232288;
        public static final int mapbox_search_sdk_ic_error = 2131232289;
        public static final int mapbox_search_sdk_ic_favorite_uncategorized = 2131232290;
        public static final int mapbox_search_sdk_ic_feedback = 2131232291;
        public static final int mapbox_search_sdk_ic_history = 2131232295;
        public static final int mapbox_search_sdk_ic_maki_aerialway = 2131232296;
        public static final int mapbox_search_sdk_ic_maki_airfield = 2131232297;
        public static final int mapbox_search_sdk_ic_maki_airport = 2131232298;
        public static final int mapbox_search_sdk_ic_maki_alcohol_shop = 2131232299;
        public static final int mapbox_search_sdk_ic_maki_american_football = 2131232300;
        public static final int mapbox_search_sdk_ic_maki_amusement_park = 2131232301;
        public static final int mapbox_search_sdk_ic_maki_aquarium = 2131232302;
        public static final int mapbox_search_sdk_ic_maki_art_gallery = 2131232303;
        public static final int mapbox_search_sdk_ic_maki_attraction = 2131232304;
        public static final int mapbox_search_sdk_ic_maki_bakery = 2131232305;
        public static final int mapbox_search_sdk_ic_maki_bank = 2131232306;
        public static final int mapbox_search_sdk_ic_maki_bank_jp = 2131232307;
        public static final int mapbox_search_sdk_ic_maki_bar = 2131232308;
        public static final int mapbox_search_sdk_ic_maki_barrier = 2131232309;
        public static final int mapbox_search_sdk_ic_maki_baseball = 2131232310;
        public static final int mapbox_search_sdk_ic_maki_basketball = 2131232311;
        public static final int mapbox_search_sdk_ic_maki_bbq = 2131232312;
        public static final int mapbox_search_sdk_ic_maki_beach = 2131232313;
        public static final int mapbox_search_sdk_ic_maki_beer = 2131232314;
        public static final int mapbox_search_sdk_ic_maki_bicycle = 2131232315;
        public static final int mapbox_search_sdk_ic_maki_bicycle_share = 2131232316;
        public static final int mapbox_search_sdk_ic_maki_blood_bank = 2131232317;
        public static final int mapbox_search_sdk_ic_maki_bowling_alley = 2131232318;
        public static final int mapbox_search_sdk_ic_maki_bridge = 2131232319;
        public static final int mapbox_search_sdk_ic_maki_building = 2131232320;
        public static final int mapbox_search_sdk_ic_maki_building_alt1 = 2131232321;
        public static final int mapbox_search_sdk_ic_maki_bus = 2131232322;
        public static final int mapbox_search_sdk_ic_maki_cafe = 2131232323;
        public static final int mapbox_search_sdk_ic_maki_campsite = 2131232324;
        public static final int mapbox_search_sdk_ic_maki_car = 2131232325;
        public static final int mapbox_search_sdk_ic_maki_car_rental = 2131232326;
        public static final int mapbox_search_sdk_ic_maki_car_repair = 2131232327;
        public static final int mapbox_search_sdk_ic_maki_casino = 2131232328;
        public static final int mapbox_search_sdk_ic_maki_castle = 2131232329;
        public static final int mapbox_search_sdk_ic_maki_castle_jp = 2131232330;
        public static final int mapbox_search_sdk_ic_maki_cemetery = 2131232331;
        public static final int mapbox_search_sdk_ic_maki_cemetery_jp = 2131232332;
        public static final int mapbox_search_sdk_ic_maki_charging_station = 2131232333;
        public static final int mapbox_search_sdk_ic_maki_cinema = 2131232334;
        public static final int mapbox_search_sdk_ic_maki_circle = 2131232335;
        public static final int mapbox_search_sdk_ic_maki_circle_stroked = 2131232336;
        public static final int mapbox_search_sdk_ic_maki_city = 2131232337;
        public static final int mapbox_search_sdk_ic_maki_clothing_store = 2131232338;
        public static final int mapbox_search_sdk_ic_maki_college = 2131232339;
        public static final int mapbox_search_sdk_ic_maki_college_jp = 2131232340;
        public static final int mapbox_search_sdk_ic_maki_commercial = 2131232341;
        public static final int mapbox_search_sdk_ic_maki_communications_tower = 2131232342;
        public static final int mapbox_search_sdk_ic_maki_confectionery = 2131232343;
        public static final int mapbox_search_sdk_ic_maki_convenience = 2131232344;
        public static final int mapbox_search_sdk_ic_maki_cricket = 2131232345;
        public static final int mapbox_search_sdk_ic_maki_cross = 2131232346;
        public static final int mapbox_search_sdk_ic_maki_dam = 2131232347;
        public static final int mapbox_search_sdk_ic_maki_danger = 2131232348;
        public static final int mapbox_search_sdk_ic_maki_defibrillator = 2131232349;
        public static final int mapbox_search_sdk_ic_maki_dentist = 2131232350;
        public static final int mapbox_search_sdk_ic_maki_doctor = 2131232351;
        public static final int mapbox_search_sdk_ic_maki_dog_park = 2131232352;
        public static final int mapbox_search_sdk_ic_maki_drinking_water = 2131232353;
        public static final int mapbox_search_sdk_ic_maki_embassy = 2131232354;
        public static final int mapbox_search_sdk_ic_maki_emergency_phone = 2131232355;
        public static final int mapbox_search_sdk_ic_maki_entrance = 2131232356;
        public static final int mapbox_search_sdk_ic_maki_entrance_alt1 = 2131232357;
        public static final int mapbox_search_sdk_ic_maki_farm = 2131232358;
        public static final int mapbox_search_sdk_ic_maki_fast_food = 2131232359;
        public static final int mapbox_search_sdk_ic_maki_fence = 2131232360;
        public static final int mapbox_search_sdk_ic_maki_ferry = 2131232361;
        public static final int mapbox_search_sdk_ic_maki_fire_station = 2131232362;
        public static final int mapbox_search_sdk_ic_maki_fire_station_jp = 2131232363;
        public static final int mapbox_search_sdk_ic_maki_fitness_centre = 2131232364;
        public static final int mapbox_search_sdk_ic_maki_florist = 2131232365;
        public static final int mapbox_search_sdk_ic_maki_fuel = 2131232366;
        public static final int mapbox_search_sdk_ic_maki_furniture = 2131232367;
        public static final int mapbox_search_sdk_ic_maki_gaming = 2131232368;
        public static final int mapbox_search_sdk_ic_maki_garden = 2131232369;
        public static final int mapbox_search_sdk_ic_maki_garden_centre = 2131232370;
        public static final int mapbox_search_sdk_ic_maki_gift = 2131232371;
        public static final int mapbox_search_sdk_ic_maki_globe = 2131232372;
        public static final int mapbox_search_sdk_ic_maki_golf = 2131232373;
        public static final int mapbox_search_sdk_ic_maki_grocery = 2131232374;
        public static final int mapbox_search_sdk_ic_maki_hairdresser = 2131232375;
        public static final int mapbox_search_sdk_ic_maki_harbor = 2131232376;
        public static final int mapbox_search_sdk_ic_maki_hardware = 2131232377;
        public static final int mapbox_search_sdk_ic_maki_heart = 2131232378;
        public static final int mapbox_search_sdk_ic_maki_heliport = 2131232379;
        public static final int mapbox_search_sdk_ic_maki_home = 2131232380;
        public static final int mapbox_search_sdk_ic_maki_horse_riding = 2131232381;
        public static final int mapbox_search_sdk_ic_maki_hospital = 2131232382;
        public static final int mapbox_search_sdk_ic_maki_hospital_jp = 2131232383;
        public static final int mapbox_search_sdk_ic_maki_ice_cream = 2131232384;
        public static final int mapbox_search_sdk_ic_maki_industry = 2131232385;
        public static final int mapbox_search_sdk_ic_maki_information = 2131232386;
        public static final int mapbox_search_sdk_ic_maki_jewelry_store = 2131232387;
        public static final int mapbox_search_sdk_ic_maki_karaoke = 2131232388;
        public static final int mapbox_search_sdk_ic_maki_landmark = 2131232389;
        public static final int mapbox_search_sdk_ic_maki_landmark_jp = 2131232390;
        public static final int mapbox_search_sdk_ic_maki_landuse = 2131232391;
        public static final int mapbox_search_sdk_ic_maki_laundry = 2131232392;
        public static final int mapbox_search_sdk_ic_maki_library = 2131232393;
        public static final int mapbox_search_sdk_ic_maki_lighthouse = 2131232394;
        public static final int mapbox_search_sdk_ic_maki_lodging = 2131232395;
        public static final int mapbox_search_sdk_ic_maki_logging = 2131232396;
        public static final int mapbox_search_sdk_ic_maki_marker = 2131232397;
        public static final int mapbox_search_sdk_ic_maki_marker_stroked = 2131232398;
        public static final int mapbox_search_sdk_ic_maki_mobile_phone = 2131232399;
        public static final int mapbox_search_sdk_ic_maki_monument = 2131232400;
        public static final int mapbox_search_sdk_ic_maki_mountain = 2131232401;
        public static final int mapbox_search_sdk_ic_maki_museum = 2131232402;
        public static final int mapbox_search_sdk_ic_maki_music = 2131232403;
        public static final int mapbox_search_sdk_ic_maki_natural = 2131232404;
        public static final int mapbox_search_sdk_ic_maki_optician = 2131232405;
        public static final int mapbox_search_sdk_ic_maki_paint = 2131232406;
        public static final int mapbox_search_sdk_ic_maki_park = 2131232407;
        public static final int mapbox_search_sdk_ic_maki_park_alt1 = 2131232408;
        public static final int mapbox_search_sdk_ic_maki_parking = 2131232409;
        public static final int mapbox_search_sdk_ic_maki_parking_garage = 2131232410;
        public static final int mapbox_search_sdk_ic_maki_pharmacy = 2131232411;
        public static final int mapbox_search_sdk_ic_maki_picnic_site = 2131232412;
        public static final int mapbox_search_sdk_ic_maki_pitch = 2131232413;
        public static final int mapbox_search_sdk_ic_maki_place_of_worship = 2131232414;
        public static final int mapbox_search_sdk_ic_maki_playground = 2131232415;
        public static final int mapbox_search_sdk_ic_maki_police = 2131232416;
        public static final int mapbox_search_sdk_ic_maki_police_jp = 2131232417;
        public static final int mapbox_search_sdk_ic_maki_post = 2131232418;
        public static final int mapbox_search_sdk_ic_maki_post_jp = 2131232419;
        public static final int mapbox_search_sdk_ic_maki_prison = 2131232420;
        public static final int mapbox_search_sdk_ic_maki_rail = 2131232421;
        public static final int mapbox_search_sdk_ic_maki_rail_light = 2131232422;
        public static final int mapbox_search_sdk_ic_maki_rail_metro = 2131232423;
        public static final int mapbox_search_sdk_ic_maki_ranger_station = 2131232424;
        public static final int mapbox_search_sdk_ic_maki_recycling = 2131232425;
        public static final int mapbox_search_sdk_ic_maki_religious_buddhist = 2131232426;
        public static final int mapbox_search_sdk_ic_maki_religious_christian = 2131232427;
        public static final int mapbox_search_sdk_ic_maki_religious_jewish = 2131232428;
        public static final int mapbox_search_sdk_ic_maki_religious_muslim = 2131232429;
        public static final int mapbox_search_sdk_ic_maki_religious_shinto = 2131232430;
        public static final int mapbox_search_sdk_ic_maki_residential_community = 2131232431;
        public static final int mapbox_search_sdk_ic_maki_restaurant = 2131232432;
        public static final int mapbox_search_sdk_ic_maki_restaurant_noodle = 2131232433;
        public static final int mapbox_search_sdk_ic_maki_restaurant_pizza = 2131232434;
        public static final int mapbox_search_sdk_ic_maki_restaurant_seafood = 2131232435;
        public static final int mapbox_search_sdk_ic_maki_roadblock = 2131232436;
        public static final int mapbox_search_sdk_ic_maki_rocket = 2131232437;
        public static final int mapbox_search_sdk_ic_maki_school = 2131232438;
        public static final int mapbox_search_sdk_ic_maki_school_jp = 2131232439;
        public static final int mapbox_search_sdk_ic_maki_scooter = 2131232440;
        public static final int mapbox_search_sdk_ic_maki_shelter = 2131232441;
        public static final int mapbox_search_sdk_ic_maki_shoe = 2131232442;
        public static final int mapbox_search_sdk_ic_maki_shop = 2131232443;
        public static final int mapbox_search_sdk_ic_maki_skateboard = 2131232444;
        public static final int mapbox_search_sdk_ic_maki_skiing = 2131232445;
        public static final int mapbox_search_sdk_ic_maki_slaughterhouse = 2131232446;
        public static final int mapbox_search_sdk_ic_maki_slipway = 2131232447;
        public static final int mapbox_search_sdk_ic_maki_snowmobile = 2131232448;
        public static final int mapbox_search_sdk_ic_maki_soccer = 2131232449;
        public static final int mapbox_search_sdk_ic_maki_square = 2131232450;
        public static final int mapbox_search_sdk_ic_maki_square_stroked = 2131232451;
        public static final int mapbox_search_sdk_ic_maki_stadium = 2131232452;
        public static final int mapbox_search_sdk_ic_maki_star = 2131232453;
        public static final int mapbox_search_sdk_ic_maki_star_stroked = 2131232454;
        public static final int mapbox_search_sdk_ic_maki_suitcase = 2131232455;
        public static final int mapbox_search_sdk_ic_maki_sushi = 2131232456;
        public static final int mapbox_search_sdk_ic_maki_swimming = 2131232457;
        public static final int mapbox_search_sdk_ic_maki_table_tennis = 2131232458;
        public static final int mapbox_search_sdk_ic_maki_teahouse = 2131232459;
        public static final int mapbox_search_sdk_ic_maki_telephone = 2131232460;
        public static final int mapbox_search_sdk_ic_maki_tennis = 2131232461;
        public static final int mapbox_search_sdk_ic_maki_theatre = 2131232462;
        public static final int mapbox_search_sdk_ic_maki_toilet = 2131232463;
        public static final int mapbox_search_sdk_ic_maki_town = 2131232464;
        public static final int mapbox_search_sdk_ic_maki_town_hall = 2131232465;
        public static final int mapbox_search_sdk_ic_maki_triangle = 2131232466;
        public static final int mapbox_search_sdk_ic_maki_triangle_stroked = 2131232467;
        public static final int mapbox_search_sdk_ic_maki_veterinary = 2131232468;
        public static final int mapbox_search_sdk_ic_maki_viewpoint = 2131232469;
        public static final int mapbox_search_sdk_ic_maki_village = 2131232470;
        public static final int mapbox_search_sdk_ic_maki_volcano = 2131232471;
        public static final int mapbox_search_sdk_ic_maki_volleyball = 2131232472;
        public static final int mapbox_search_sdk_ic_maki_warehouse = 2131232473;
        public static final int mapbox_search_sdk_ic_maki_waste_basket = 2131232474;
        public static final int mapbox_search_sdk_ic_maki_watch = 2131232475;
        public static final int mapbox_search_sdk_ic_maki_water = 2131232476;
        public static final int mapbox_search_sdk_ic_maki_waterfall = 2131232477;
        public static final int mapbox_search_sdk_ic_maki_watermill = 2131232478;
        public static final int mapbox_search_sdk_ic_maki_wetland = 2131232479;
        public static final int mapbox_search_sdk_ic_maki_wheelchair = 2131232480;
        public static final int mapbox_search_sdk_ic_maki_windmill = 2131232481;
        public static final int mapbox_search_sdk_ic_maki_zoo = 2131232482;
        public static final int mapbox_search_sdk_ic_mdi_search = 2131232483;
        public static final int mapbox_search_sdk_ic_navigate_to = 2131232484;
        public static final int mapbox_search_sdk_ic_populate = 2131232485;
        public static final int mapbox_search_sdk_ic_search_result_address = 2131232486;
        public static final int mapbox_search_sdk_ic_search_result_place = 2131232487;
        public static final int mapbox_search_sdk_ic_share = 2131232488;
        public static final int mapbox_search_sdk_list_divider = 2131232490;
        public static final int mapbox_search_sdk_primary_button_background = 2131232491;
        public static final int mapbox_search_sdk_search_view_background = 2131232492;

        private drawable() {
        }
    }

    public static final class id {
        public static final int card_close_button = 2131362222;
        public static final int error_subtitle = 2131362411;
        public static final int error_title = 2131362412;
        public static final int favorite_button_divider = 2131362483;
        public static final int favorite_button_group = 2131362484;
        public static final int feedback_button_divider = 2131362487;
        public static final int feedback_button_group = 2131362488;
        public static final int history_address = 2131362571;
        public static final int history_item = 2131362572;
        public static final int history_name = 2131362573;
        public static final int history_not_items = 2131362574;
        public static final int icon = 2131362586;
        public static final int main_screen_view = 2131362885;
        public static final int mapbox_sdk_button_text_view = 2131362900;
        public static final int result_icon = 2131363232;
        public static final int result_not_items = 2131363233;
        public static final int result_populate = 2131363234;
        public static final int retry_button = 2131363236;
        public static final int search_place_card = 2131363303;
        public static final int search_progress_container = 2131363305;
        public static final int search_result_address = 2131363307;
        public static final int search_result_button_favorite = 2131363308;
        public static final int search_result_button_feedback = 2131363309;
        public static final int search_result_button_navigate = 2131363310;
        public static final int search_result_button_share = 2131363311;
        public static final int search_result_category = 2131363312;
        public static final int search_result_distance = 2131363313;
        public static final int search_result_item = 2131363314;
        public static final int search_result_name = 2131363315;
        public static final int search_tab_category_recycler = 2131363317;
        public static final int search_tab_favorites_recycler = 2131363318;
        public static final int share_button_divider = 2131363339;
        public static final int share_button_group = 2131363340;
        public static final int submit_missing_result_feedback = 2131363418;

        private id() {
        }
    }

    public static final class layout {
        public static final int mapbox_search_sdk_error_item_layout = 2131558755;
        public static final int mapbox_search_sdk_error_view = 2131558756;
        public static final int mapbox_search_sdk_history_empty_layout = 2131558757;
        public static final int mapbox_search_sdk_history_header_layout = 2131558758;
        public static final int mapbox_search_sdk_history_item_layout = 2131558759;
        public static final int mapbox_search_sdk_loading_item_layout = 2131558760;
        public static final int mapbox_search_sdk_place_card_bottom_sheet = 2131558761;
        public static final int mapbox_search_sdk_result_empty_layout = 2131558762;
        public static final int mapbox_search_sdk_result_item_layout = 2131558763;
        public static final int mapbox_search_sdk_result_missing_feedback_layout = 2131558764;

        private layout() {
        }
    }

    public static final class string {
        public static final int mapbox_search_sdk_category_name_atm = 2132018364;
        public static final int mapbox_search_sdk_category_name_auto_repair_mechanic = 2132018365;
        public static final int mapbox_search_sdk_category_name_bars = 2132018366;
        public static final int mapbox_search_sdk_category_name_bus_station = 2132018367;
        public static final int mapbox_search_sdk_category_name_clothing_shoes = 2132018368;
        public static final int mapbox_search_sdk_category_name_coffee_shop_cafe = 2132018369;
        public static final int mapbox_search_sdk_category_name_emergency_room = 2132018370;
        public static final int mapbox_search_sdk_category_name_ev_charging_station = 2132018371;
        public static final int mapbox_search_sdk_category_name_gas_station = 2132018372;
        public static final int mapbox_search_sdk_category_name_gym_fitness = 2132018373;
        public static final int mapbox_search_sdk_category_name_hospital = 2132018374;
        public static final int mapbox_search_sdk_category_name_hotel = 2132018375;
        public static final int mapbox_search_sdk_category_name_movie_theaters = 2132018376;
        public static final int mapbox_search_sdk_category_name_museums = 2132018377;
        public static final int mapbox_search_sdk_category_name_night_clubs = 2132018378;
        public static final int mapbox_search_sdk_category_name_parking = 2132018379;
        public static final int mapbox_search_sdk_category_name_parks = 2132018380;
        public static final int mapbox_search_sdk_category_name_pharmacy = 2132018381;
        public static final int mapbox_search_sdk_category_name_restaurants = 2132018382;
        public static final int mapbox_search_sdk_category_name_shopping_malls = 2132018383;
        public static final int mapbox_search_sdk_category_name_supermarket_grocery = 2132018384;
        public static final int mapbox_search_sdk_category_name_train_station = 2132018385;
        public static final int mapbox_search_sdk_distance_feet = 2132018386;
        public static final int mapbox_search_sdk_distance_km = 2132018387;
        public static final int mapbox_search_sdk_distance_meters = 2132018388;
        public static final int mapbox_search_sdk_distance_miles = 2132018389;
        public static final int mapbox_search_sdk_no_internet_connection_retry_button = 2132018390;
        public static final int mapbox_search_sdk_no_internet_connection_subtitle = 2132018391;
        public static final int mapbox_search_sdk_no_internet_connection_title = 2132018392;
        public static final int mapbox_search_sdk_place_card_add_to_favorites = 2132018393;
        public static final int mapbox_search_sdk_place_card_added_to_favorites = 2132018394;
        public static final int mapbox_search_sdk_place_card_navigate = 2132018395;
        public static final int mapbox_search_sdk_place_card_send_feedback = 2132018396;
        public static final int mapbox_search_sdk_place_card_share = 2132018397;
        public static final int mapbox_search_sdk_search_result_missing_feedback = 2132018398;
        public static final int mapbox_search_sdk_search_result_type_address = 2132018399;
        public static final int mapbox_search_sdk_search_result_type_block = 2132018400;
        public static final int mapbox_search_sdk_search_result_type_country = 2132018401;
        public static final int mapbox_search_sdk_search_result_type_district = 2132018402;
        public static final int mapbox_search_sdk_search_result_type_favorite = 2132018403;
        public static final int mapbox_search_sdk_search_result_type_history = 2132018404;
        public static final int mapbox_search_sdk_search_result_type_locality = 2132018405;
        public static final int mapbox_search_sdk_search_result_type_neighborhood = 2132018406;
        public static final int mapbox_search_sdk_search_result_type_place = 2132018407;
        public static final int mapbox_search_sdk_search_result_type_poi = 2132018408;
        public static final int mapbox_search_sdk_search_result_type_postcode = 2132018409;
        public static final int mapbox_search_sdk_search_result_type_region = 2132018410;
        public static final int mapbox_search_sdk_search_result_type_street = 2132018411;
        public static final int mapbox_search_sdk_search_result_view_empty_recent_searches = 2132018412;
        public static final int mapbox_search_sdk_search_result_view_no_results = 2132018413;
        public static final int mapbox_search_sdk_search_result_view_recent_searches_title = 2132018414;
        public static final int mapbox_search_sdk_server_error_subtitle = 2132018415;
        public static final int mapbox_search_sdk_server_error_title = 2132018416;
        public static final int mapbox_search_sdk_unknown_error_subtitle = 2132018417;
        public static final int mapbox_search_sdk_unknown_error_title = 2132018418;

        private string() {
        }
    }

    public static final class style {
        public static final int MapboxSearchSdk_Button_Base = 2132083090;
        public static final int MapboxSearchSdk_Button_Primary_Base = 2132083091;
        public static final int MapboxSearchSdk_Button_Primary_Normal = 2132083092;
        public static final int MapboxSearchSdk_Button_Primary_Small = 2132083093;
        public static final int MapboxSearchSdk_Button_Secondary_Base = 2132083094;
        public static final int MapboxSearchSdk_Button_Secondary_Normal = 2132083095;
        public static final int MapboxSearchSdk_Text_Address = 2132083096;
        public static final int MapboxSearchSdk_Text_Base = 2132083097;
        public static final int MapboxSearchSdk_Text_BoldHeader = 2132083098;
        public static final int MapboxSearchSdk_Text_BoldHeader_Big = 2132083099;
        public static final int MapboxSearchSdk_Text_CategoryHeader = 2132083100;
        public static final int MapboxSearchSdk_Text_Distance = 2132083101;
        public static final int MapboxSearchSdk_Text_Primary = 2132083102;
        public static final int MapboxSearchSdk_Text_RobotoBold = 2132083103;
        public static final int MapboxSearchSdk_Text_RobotoMedium = 2132083104;
        public static final int MapboxSearchSdk_Text_RobotoRegular = 2132083105;
        public static final int MapboxSearchSdk_Text_Secondary = 2132083106;
        public static final int MapboxSearchSdk_Theme_Auto = 2132083107;
        public static final int MapboxSearchSdk_Theme_Dark = 2132083108;
        public static final int MapboxSearchSdk_Theme_Light = 2132083109;

        private style() {
        }
    }

    public static final class styleable {
        public static final int MapboxSdkButtonWithIcon_drawableTintCompat = 0;
        public static final int MapboxSdkButtonWithIcon_iconSrc = 1;
        public static final int[] MapboxSdkButtonWithIcon = {2130969137, 2130969392};
        public static final int[] MapboxSearchSdkTheme = {2130969620, 2130969621, 2130969622, 2130969623, 2130969624, 2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630};
        public static final int MapboxSearchSdkThemeEntryPoint_mapboxSearchSdkTheme = 0;
        public static final int[] MapboxSearchSdkThemeEntryPoint = {2130969631};
        public static final int MapboxSearchSdkTheme_mapboxSearchSdkBackgroundColor = 0;
        public static final int MapboxSearchSdkTheme_mapboxSearchSdkBackgroundSecondaryColor = 1;
        public static final int MapboxSearchSdkTheme_mapboxSearchSdkDistanceColor = 2;
        public static final int MapboxSearchSdkTheme_mapboxSearchSdkErrorIconColor = 3;
        public static final int MapboxSearchSdkTheme_mapboxSearchSdkIconTintColor = 4;
        public static final int MapboxSearchSdkTheme_mapboxSearchSdkOnPrimaryAccentColor = 5;
        public static final int MapboxSearchSdkTheme_mapboxSearchSdkPopulateArrowColor = 6;
        public static final int MapboxSearchSdkTheme_mapboxSearchSdkPrimaryAccentColor = 7;
        public static final int MapboxSearchSdkTheme_mapboxSearchSdkPrimaryTextColor = 8;
        public static final int MapboxSearchSdkTheme_mapboxSearchSdkPrimaryTextInactiveColor = 9;
        public static final int MapboxSearchSdkTheme_mapboxSearchSdkProgressColor = 10;
        public static final int SearchSdkFrameLayout_maxWidth = 0;
        public static final int[] SearchSdkFrameLayout = {2130969854};

        private styleable() {
        }
    }

    private R() {
    }
}
