/*
 * Defines a flat table of named int identifiers, so code elsewhere can refer to each number by a
 * field name instead of a raw value. The class has no methods and no instance state: every member
 * is a public static final int. Most fields are constant variables, and the compiler copies their
 * values into calling code. Thirteen are blank finals that get their values in the static
 * initializer at the end, so reading one goes through the field at run time and first initializes
 * the class. In ASCII name order, uppercase names first, the values rise strictly from top to
 * bottom, so no two fields share a number.
 */
package app.resources4;

/**
 * Declared abstract with no explicit constructor, so it cannot be created with new and serves only
 * as a holder for static fields. Because every member is static, nothing depends on an instance or
 * on call order. The one exception is that the blank finals further down are readable only after
 * the static initializer has run, and the language arranges that on first access.
 */
public abstract class ResourceIds {
	/**
	 * Opens the uppercase run, which starts at 2131361792 and climbs to 2131361879 at VOIP.
	 * Uppercase letters sort before lowercase ones in ASCII, which is why this whole run comes
	 * before above. The numbers are not contiguous: ARABIC is 2131361794, two above this one. Code
	 * cannot derive one identifier from another by adding an offset.
	 */
	public static final int AFRIKAANS = 2131361792;
	public static final int ARABIC = 2131361794;
	public static final int BASQUE = 2131361795;
	public static final int BELARUSIAN = 2131361796;
	public static final int BENGALI = 2131361797;
	/**
	 * Position-style names sit among the language names only because of alphabetical order.
	 * BOTTOM_END at 2131361798 falls between BENGALI at 2131361797 and BOTTOM_START at 2131361799.
	 * Nothing in the values separates one kind of name from another, so any grouping by kind has
	 * to come from the caller.
	 */
	public static final int BOTTOM_END = 2131361798;
	public static final int BOTTOM_START = 2131361799;
	/**
	 * Java names are case-sensitive, so this field and the lowercase center further down are two
	 * separate constants: 2131361800 here and 2131362239 there. A reference with the wrong case
	 * still compiles and silently yields the other number.
	 */
	public static final int CENTER = 2131361800;
	public static final int CHINESE_SIMPLIFIED = 2131361801;
	public static final int CHINESE_TRADITIONAL = 2131361802;
	public static final int CZECH = 2131361804;
	public static final int DANISH = 2131361805;
	public static final int DUTCH = 2131361806;
	public static final int ENGLISH = 2131361807;
	public static final int FARSI = 2131361808;
	/**
	 * FIXED_LINE and FIXED_LINE_OR_MOBILE are adjacent, at 2131361809 and 2131361810, because one
	 * name is a prefix of the other and the shorter string sorts first. The same rule later puts
	 * line directly before line1.
	 */
	public static final int FIXED_LINE = 2131361809;
	public static final int FIXED_LINE_OR_MOBILE = 2131361810;
	public static final int FRENCH = 2131361811;
	public static final int GERMAN = 2131361813;
	public static final int GREEK = 2131361814;
	public static final int GUJARATI = 2131361815;
	public static final int HAUSA = 2131361816;
	public static final int HEBREW = 2131361817;
	public static final int HINDI = 2131361818;
	public static final int HUNGARIAN = 2131361819;
	public static final int INDONESIA = 2131361820;
	public static final int ITALIAN = 2131361821;
	public static final int JAPANESE = 2131361822;
	public static final int KAZAKH = 2131361823;
	public static final int KOREAN = 2131361824;
	/**
	 * This uppercase LEFT (2131361825) is distinct from the lowercase left (2131362831), 1006
	 * higher. Comparing a value against one of them never matches the other.
	 */
	public static final int LEFT = 2131361825;
	public static final int LITHUANIAN = 2131361826;
	/**
	 * The LOCALE_, NETWORK_ and SIM_ names are orderings of the same three words, and each
	 * ordering is its own constant. For example, LOCALE_NETWORK_SIM is 2131361828 and
	 * LOCALE_SIM_NETWORK is 2131361831. Matching one ordering therefore never matches another;
	 * each must be checked against its exact field.
	 */
	public static final int LOCALE_NETWORK = 2131361827;
	public static final int LOCALE_NETWORK_SIM = 2131361828;
	public static final int LOCALE_ONLY = 2131361829;
	public static final int LOCALE_SIM = 2131361830;
	public static final int LOCALE_SIM_NETWORK = 2131361831;
	public static final int MARATHI = 2131361832;
	public static final int MOBILE = 2131361834;
	public static final int NETWORK_LOCALE = 2131361835;
	public static final int NETWORK_LOCALE_SIM = 2131361836;
	public static final int NETWORK_ONLY = 2131361837;
	public static final int NETWORK_SIM = 2131361838;
	public static final int NETWORK_SIM_LOCALE = 2131361839;
	public static final int NO_DEBUG = 2131361840;
	public static final int PAGER = 2131361841;
	public static final int PERSONAL_NUMBER = 2131361842;
	public static final int POLISH = 2131361843;
	public static final int PORTUGUESE = 2131361844;
	public static final int PREMIUM_RATE = 2131361845;
	public static final int PUNJABI = 2131361846;
	/**
	 * As with LEFT and CENTER, this RIGHT (2131361847) and the lowercase right (2131363240) are
	 * unrelated numbers despite sharing a spelling apart from case.
	 */
	public static final int RIGHT = 2131361847;
	public static final int RUSSIAN = 2131361848;
	public static final int SERBIAN = 2131361849;
	public static final int SHARED_COST = 2131361850;
	/**
	 * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS run consecutively from 2131361852 to 2131361854.
	 * Consecutive numbers here only mean the names are neighbours in sort order.
	 */
	public static final int SHOW_ALL = 2131361852;
	public static final int SHOW_PATH = 2131361853;
	public static final int SHOW_PROGRESS = 2131361854;
	public static final int SIM_LOCALE = 2131361855;
	public static final int SIM_LOCALE_NETWORK = 2131361856;
	public static final int SIM_NETWORK = 2131361857;
	public static final int SIM_NETWORK_LOCALE = 2131361858;
	public static final int SIM_ONLY = 2131361859;
	public static final int SLOVAK = 2131361860;
	public static final int SLOVENIAN = 2131361861;
	public static final int SPANISH = 2131361862;
	public static final int SWEDISH = 2131361863;
	public static final int TAGALOG = 2131361865;
	public static final int TAMIL = 2131361866;
	public static final int THAI = 2131361867;
	public static final int TOLL_FREE = 2131361868;
	public static final int TOP_END = 2131361869;
	public static final int TOP_START = 2131361870;
	public static final int TURKISH = 2131361871;
	public static final int UAN = 2131361872;
	public static final int UKRAINIAN = 2131361873;
	/**
	 * UNKNOWN holds an ordinary positive value, 2131361874, like every other entry. It is not zero
	 * or negative, so a test such as value <= 0 will not single it out.
	 */
	public static final int UNKNOWN = 2131361874;
	public static final int URDU = 2131361875;
	public static final int UZBEK = 2131361876;
	public static final int VIETNAMESE = 2131361877;
	public static final int VOICEMAIL = 2131361878;
	/**
	 * This is the largest uppercase value, 2131361879. The lowercase run begins eight higher, at
	 * 2131361887 with above, and every lowercase value is larger than every uppercase one.
	 */
	public static final int VOIP = 2131361879;
	/**
	 * First lowercase name and the start of the run that ends at x_right. Underscore (character
	 * code 95) sorts after uppercase letters but before lowercase ones. That explains placements
	 * such as action_add_vehicle right after actionUp, and actions after action_vehicle_delete.
	 */
	public static final int above = 2131361887;
	public static final int accelerate = 2131361888;
	public static final int accessibility_action_clickable_span = 2131361889;
	/**
	 * Thirty-two numbered names, suffixes 0 through 31, take the consecutive values 2131361890 to
	 * 2131361921 in string order, not numeric order. After _1 (2131361891) come _10 through _19,
	 * and only then _2. So the entry for index n is not accessibility_custom_action_0 + n. For n =
	 * 2 that sum is 2131361892, which is _10.
	 */
	public static final int accessibility_custom_action_0 = 2131361890;
	public static final int accessibility_custom_action_1 = 2131361891;
	/**
	 * _10 follows _1 directly because "1" is a prefix of "10" and the shorter string sorts first.
	 * That pushes every later single-digit suffix further along.
	 */
	public static final int accessibility_custom_action_10 = 2131361892;
	public static final int accessibility_custom_action_11 = 2131361893;
	public static final int accessibility_custom_action_12 = 2131361894;
	public static final int accessibility_custom_action_13 = 2131361895;
	public static final int accessibility_custom_action_14 = 2131361896;
	public static final int accessibility_custom_action_15 = 2131361897;
	public static final int accessibility_custom_action_16 = 2131361898;
	public static final int accessibility_custom_action_17 = 2131361899;
	public static final int accessibility_custom_action_18 = 2131361900;
	public static final int accessibility_custom_action_19 = 2131361901;
	/**
	 * _2 lands at 2131361902, eleven above _1, because the ten names _10 through _19 sort between
	 * them. _20 through _29 follow at 2131361903 to 2131361912, and _3 comes next at 2131361913.
	 */
	public static final int accessibility_custom_action_2 = 2131361902;
	public static final int accessibility_custom_action_20 = 2131361903;
	public static final int accessibility_custom_action_21 = 2131361904;
	public static final int accessibility_custom_action_22 = 2131361905;
	public static final int accessibility_custom_action_23 = 2131361906;
	public static final int accessibility_custom_action_24 = 2131361907;
	public static final int accessibility_custom_action_25 = 2131361908;
	public static final int accessibility_custom_action_26 = 2131361909;
	public static final int accessibility_custom_action_27 = 2131361910;
	public static final int accessibility_custom_action_28 = 2131361911;
	public static final int accessibility_custom_action_29 = 2131361912;
	public static final int accessibility_custom_action_3 = 2131361913;
	/**
	 * The two remaining two-digit suffixes, _30 and _31, sort after _3 and before _4. They take
	 * 2131361914 and 2131361915, so _4 ends up at 2131361916.
	 */
	public static final int accessibility_custom_action_30 = 2131361914;
	public static final int accessibility_custom_action_31 = 2131361915;
	public static final int accessibility_custom_action_4 = 2131361916;
	public static final int accessibility_custom_action_5 = 2131361917;
	public static final int accessibility_custom_action_6 = 2131361918;
	public static final int accessibility_custom_action_7 = 2131361919;
	public static final int accessibility_custom_action_8 = 2131361920;
	/**
	 * Highest of the numbered run at 2131361921. That equals _0 plus 31 even though the suffix is
	 * 9, because thirty-one names sort ahead of it, starting from _0.
	 */
	public static final int accessibility_custom_action_9 = 2131361921;
	public static final int account = 2131361922;
	public static final int action0 = 2131361923;
	/**
	 * Digits sort before uppercase letters, so action0 (2131361923) comes before actionDown. The
	 * values still rise, but by four here rather than one.
	 */
	public static final int actionDown = 2131361927;
	public static final int actionDownUp = 2131361928;
	public static final int actionUp = 2131361934;
	public static final int action_add_vehicle = 2131361935;
	public static final int action_bar = 2131361936;
	public static final int action_bar_activity_content = 2131361937;
	public static final int action_bar_container = 2131361938;
	public static final int action_bar_root = 2131361939;
	public static final int action_bar_spinner = 2131361940;
	public static final int action_bar_subtitle = 2131361941;
	public static final int action_bar_title = 2131361942;
	public static final int action_container = 2131361943;
	public static final int action_context_bar = 2131361944;
	public static final int action_divider = 2131361945;
	public static final int action_image = 2131361947;
	public static final int action_info = 2131361948;
	public static final int action_info_page = 2131361949;
	public static final int action_menu = 2131361951;
	public static final int action_menu_divider = 2131361952;
	public static final int action_menu_presenter = 2131361953;
	public static final int action_mode_bar = 2131361954;
	public static final int action_mode_bar_stub = 2131361955;
	public static final int action_mode_close_button = 2131361956;
	/**
	 * Mixed-case names compare character by character. This one precedes
	 * action_settings_profile_delete because 'r' is below 's', even though the rest of the name is
	 * much longer.
	 */
	public static final int action_recoverPasswordFragment_to_recoveryConfirmationFragment = 2131361958;
	public static final int action_settings_profile_delete = 2131361959;
	public static final int action_signInFragment_to_resetPasswordFragment = 2131361960;
	public static final int action_signUpFragment_to_signInFragment = 2131361961;
	public static final int action_text = 2131361962;
	public static final int action_vehicle_delete = 2131361963;
	public static final int actions = 2131361965;
	public static final int activity_chooser_view_content = 2131361966;
	public static final int add = 2131361967;
	public static final int advance = 2131361976;
	public static final int alertTitle = 2131361977;
	public static final int aligned = 2131361991;
	public static final int allStates = 2131361993;
	public static final int andText = 2131361996;
	public static final int animateToEnd = 2131361999;
	public static final int animateToStart = 2131362000;
	public static final int antiClockwise = 2131362002;
	public static final int anticipate = 2131362003;
	/**
	 * Declared without a value; the static initializer sets it to 2131362004. That makes it a
	 * blank final rather than a constant variable, with three consequences. The compiler does not
	 * copy the number into callers, it cannot appear as a switch case label, and the first read
	 * from another class triggers initialization of this class. Its number still fits the
	 * ascending order, between anticipate at 2131362003 and arc at 2131362011.
	 */
	public static final int appBarLayout;
	/**
	 * Another blank final, set to 2131362005, one above appBarLayout because "La" sorts before
	 * "Li". Removing its assignment from the static block would not compile, since a static blank
	 * final must be definitely assigned exactly once during class initialization.
	 */
	public static final int appBarLine;
	public static final int arc = 2131362011;
	public static final int asConfigured = 2131362016;
	public static final int async = 2131362017;
	public static final int authentication_graph = 2131362018;
	public static final int auto = 2131362019;
	public static final int autoComplete = 2131362020;
	public static final int autoCompleteToEnd = 2131362021;
	public static final int autoCompleteToStart = 2131362022;
	public static final int autoHide = 2131362023;
	public static final int autoLimit = 2131362024;
	public static final int availableSpace = 2131362026;
	public static final int axisRelative = 2131362028;
	public static final int background = 2131362029;
	public static final int baseline = 2131362032;
	public static final int below = 2131362035;
	public static final int bestChoice = 2131362036;
	public static final int blocking = 2131362038;
	public static final int bottom = 2131362040;
	/**
	 * Blank final set to 2131362042, between bottom (2131362040) and bounce (2131362048). It is
	 * read through the field at run time rather than inlined. A change to its assignment therefore
	 * reaches the classes that use it without recompiling them, unlike the inline constants around
	 * it.
	 */
	public static final int bottomButton;
	public static final int bounce = 2131362048;
	public static final int btnForgetPw = 2131362064;
	public static final int btnResetPassword = 2131362081;
	public static final int btnSendEmailAgain = 2131362085;
	public static final int btnSignin = 2131362087;
	public static final int btnSignup = 2131362088;
	public static final int btn_apply = 2131362091;
	public static final int btn_thanks = 2131362103;
	/**
	 * Blank final with value 2131362104, between btn_thanks (2131362103) and buttonAlertsOnly
	 * (2131362107). It is not a constant expression, so case ResourceIds.button: inside a switch
	 * will not compile. Callers have to test it with == instead.
	 */
	public static final int button;
	public static final int buttonAlertsOnly = 2131362107;
	public static final int buttonAllSounds = 2131362108;
	public static final int buttonApplyProfile = 2131362111;
	/**
	 * Blank final set to 2131362121, between buttonApplyProfile (2131362111) and buttonDelete
	 * (2131362127). Like the other blank finals, reading it from another class forces this class
	 * to initialize if it has not already.
	 */
	public static final int buttonClose;
	public static final int buttonDelete = 2131362127;
	/**
	 * Blank final set to 2131362132, between buttonDelete (2131362127) and buttonMode
	 * (2131362147). Mixing it with inline neighbours such as buttonDelete in one switch fails to
	 * compile only at this field's case.
	 */
	public static final int buttonEndSession;
	public static final int buttonMode = 2131362147;
	public static final int buttonNoSounds = 2131362154;
	public static final int buttonPanel = 2131362160;
	public static final int buttonSaveProfile = 2131362169;
	public static final int buttonSettings = 2131362175;
	public static final int buttonTransfer = 2131362189;
	public static final int callMeasure = 2131362207;
	public static final int camera_row_linear = 2131362210;
	public static final int cancel_action = 2131362212;
	public static final int cancel_button = 2131362213;
	public static final int cardViewRoot = 2131362221;
	public static final int carryVelocity = 2131362235;
	/**
	 * Lowercase counterpart of CENTER, with its own value 2131362239. It is a constant variable,
	 * so its number is compiled into any class that reads it.
	 */
	public static final int center = 2131362239;
	public static final int centerCrop = 2131362240;
	public static final int centerInside = 2131362241;
	public static final int chain = 2131362244;
	public static final int chain2 = 2131362245;
	public static final int checkbox = 2131362247;
	public static final int checked = 2131362248;
	public static final int chronometer = 2131362250;
	public static final int circle_center = 2131362251;
	public static final int clear_text = 2131362260;
	public static final int clockwise = 2131362264;
	public static final int closest = 2131362266;
	public static final int cobraIcon = 2131362267;
	public static final int compress = 2131362278;
	public static final int confirmPassInputContainer = 2131362279;
	public static final int confirm_button = 2131362280;
	public static final int confirmationCheckBox = 2131362281;
	public static final int confirmationDescription = 2131362282;
	public static final int confirmationLayout = 2131362283;
	public static final int constraint = 2131362286;
	public static final int contactSupportTeam = 2131362290;
	public static final int container = 2131362291;
	public static final int content = 2131362292;
	public static final int contentPanel = 2131362294;
	public static final int contiguous = 2131362296;
	public static final int continuousVelocity = 2131362297;
	public static final int coordinator = 2131362298;
	public static final int cos = 2131362299;
	public static final int counterclockwise = 2131362300;
	public static final int countries = 2131362301;
	public static final int countryCodeHolder = 2131362303;
	public static final int countryFlag = 2131362304;
	public static final int countryName = 2131362305;
	public static final int country_flag_image = 2131362306;
	public static final int country_hint = 2131362307;
	public static final int country_name = 2131362308;
	public static final int cradle = 2131362310;
	public static final int currentState = 2131362313;
	public static final int custom = 2131362314;
	public static final int customPanel = 2131362315;
	public static final int cut = 2131362316;
	public static final int date_picker_actions = 2131362319;
	public static final int decelerate = 2131362322;
	public static final int decelerateAndComplete = 2131362323;
	public static final int decor_content_parent = 2131362324;
	public static final int default_activity_button = 2131362325;
	public static final int deltaRelative = 2131362329;
	public static final int description = 2131362331;
	public static final int descriptionLicense = 2131362333;
	public static final int design_bottom_sheet = 2131362334;
	public static final int design_menu_item_action_area = 2131362335;
	public static final int design_menu_item_action_area_stub = 2131362336;
	public static final int design_menu_item_text = 2131362337;
	public static final int design_navigation_view = 2131362338;
	public static final int dialog_button = 2131362343;
	public static final int disjoint = 2131362352;
	public static final int dragAnticlockwise = 2131362360;
	public static final int dragClockwise = 2131362361;
	public static final int dragDown = 2131362362;
	public static final int dragEnd = 2131362363;
	public static final int dragLeft = 2131362364;
	public static final int dragRight = 2131362365;
	public static final int dragStart = 2131362366;
	public static final int dragUp = 2131362367;
	public static final int dropdown_menu = 2131362369;
	public static final int easeIn = 2131362372;
	public static final int easeInOut = 2131362373;
	public static final int easeOut = 2131362374;
	public static final int east = 2131362375;
	public static final int edge = 2131362376;
	public static final int editConPassword = 2131362379;
	public static final int editEmail = 2131362380;
	public static final int editName = 2131362381;
	public static final int editPassword = 2131362382;
	public static final int editText_search = 2131362385;
	public static final int edit_query = 2131362390;
	public static final int edit_text_id = 2131362391;
	public static final int elastic = 2131362393;
	public static final int emailInputContainer = 2131362394;
	public static final int email_input_container = 2131362397;
	public static final int embed = 2131362398;
	public static final int end = 2131362401;
	public static final int endToStart = 2131362403;
	public static final int end_padder = 2131362405;
	public static final int entireSpace = 2131362408;
	public static final int errorTextView = 2131362409;
	public static final int escape = 2131362413;
	public static final int escortIcon = 2131362414;
	public static final int escortLiveAndIRadarUsers = 2131362415;
	public static final int expand_activities_button = 2131362476;
	public static final int expanded_menu = 2131362477;
	public static final int fade = 2131362479;
	public static final int fastadapter_item = 2131362480;
	public static final int fastadapter_item_adapter = 2131362481;
	public static final int fastscroll = 2131362482;
	public static final int fill = 2131362489;
	public static final int filled = 2131362492;
	public static final int firstNameInputContainer = 2131362493;
	public static final int fitCenter = 2131362495;
	public static final int fitEnd = 2131362496;
	public static final int fitStart = 2131362497;
	public static final int fitXY = 2131362499;
	public static final int fixed = 2131362500;
	public static final int flip = 2131362508;
	public static final int floating = 2131362511;
	public static final int forever = 2131362514;
	public static final int fragment_container_view_tag = 2131362516;
	public static final int frost = 2131362518;
	public static final int fullscreen_header = 2131362519;
	public static final int ghost_view = 2131362525;
	public static final int ghost_view_holder = 2131362526;
	public static final int glide_custom_view_target_tag = 2131362547;
	public static final int gone = 2131362549;
	public static final int group_divider = 2131362555;
	public static final int header_title = 2131362561;
	public static final int hidden = 2131362566;
	public static final int hide_ime_id = 2131362568;
	public static final int home = 2131362575;
	public static final int honorRequest = 2131362577;
	public static final int horizontal = 2131362578;
	public static final int horizontal_only = 2131362581;
	public static final int icon = 2131362586;
	public static final int icon_frame = 2131362588;
	public static final int icon_group = 2131362589;
	public static final int ignore = 2131362594;
	public static final int ignoreRequest = 2131362595;
	public static final int image = 2131362596;
	public static final int imageView_arrow = 2131362601;
	public static final int image_flag = 2131362604;
	public static final int img_clear_query = 2131362646;
	public static final int img_dismiss = 2131362650;
	public static final int img_email = 2131362651;
	public static final int imgbtn_edit = 2131362658;
	public static final int imgview_camera = 2131362661;
	public static final int immediateStop = 2131362663;
	public static final int included = 2131362674;
	public static final int indeterminate = 2131362675;
	public static final int info = 2131362676;
	public static final int instructions = 2131362681;
	public static final int invisible = 2131362683;
	public static final int inward = 2131362684;
	public static final int italic = 2131362686;
	public static final int item_touch_helper_previous_elevation = 2131362694;
	public static final int jumpToEnd = 2131362753;
	public static final int jumpToStart = 2131362754;
	public static final int labeled = 2131362756;
	public static final int language_list = 2131362758;
	public static final int layout = 2131362760;
	public static final int layoutCountry = 2131362767;
	public static final int layoutRequestReset = 2131362790;
	public static final int layout_details = 2131362812;
	/**
	 * Lowercase left is 2131362831, unrelated to the uppercase LEFT at 2131361825. leftToRight
	 * follows at 2131362832 because left is its prefix.
	 */
	public static final int left = 2131362831;
	public static final int leftToRight = 2131362832;
	public static final int legacy = 2131362834;
	public static final int licenseAgreement = 2131362835;
	/**
	 * Blank final set to 2131362839, one below line1 at 2131362840, since line is a prefix of
	 * line1 and sorts first.
	 */
	public static final int line;
	/**
	 * line3 directly follows this one in value (2131362841 after 2131362840). The digit in a name
	 * does not predict the number.
	 */
	public static final int line1 = 2131362840;
	public static final int line3 = 2131362841;
	public static final int line_appbar_new_design = 2131362844;
	public static final int linear = 2131362849;
	public static final int linear_flag_border = 2131362853;
	public static final int linear_flag_holder = 2131362854;
	public static final int listMode = 2131362858;
	public static final int list_item = 2131362859;
	public static final int m3_side_sheet = 2131362877;
	public static final int marquee = 2131362904;
	public static final int masked = 2131362905;
	public static final int match_constraint = 2131362906;
	public static final int match_parent = 2131362907;
	public static final int material_clock_display = 2131362908;
	public static final int material_clock_display_and_toggle = 2131362909;
	public static final int material_clock_face = 2131362910;
	public static final int material_clock_hand = 2131362911;
	public static final int material_clock_level = 2131362912;
	public static final int material_clock_period_am_button = 2131362913;
	public static final int material_clock_period_pm_button = 2131362914;
	public static final int material_clock_period_toggle = 2131362915;
	public static final int material_drawer_account_header = 2131362916;
	public static final int material_drawer_account_header_background = 2131362917;
	public static final int material_drawer_account_header_current = 2131362918;
	public static final int material_drawer_account_header_current_badge = 2131362919;
	public static final int material_drawer_account_header_email = 2131362920;
	public static final int material_drawer_account_header_name = 2131362921;
	public static final int material_drawer_account_header_small_first = 2131362922;
	public static final int material_drawer_account_header_small_first_badge = 2131362923;
	public static final int material_drawer_account_header_small_second = 2131362924;
	public static final int material_drawer_account_header_small_second_badge = 2131362925;
	public static final int material_drawer_account_header_small_third = 2131362926;
	public static final int material_drawer_account_header_small_third_badge = 2131362927;
	public static final int material_drawer_account_header_text_switcher = 2131362928;
	public static final int material_drawer_animation = 2131362929;
	public static final int material_drawer_arrow = 2131362930;
	public static final int material_drawer_badge = 2131362931;
	public static final int material_drawer_barrier = 2131362932;
	public static final int material_drawer_description = 2131362933;
	public static final int material_drawer_divider = 2131362934;
	public static final int material_drawer_email = 2131362935;
	public static final int material_drawer_icon = 2131362936;
	public static final int material_drawer_inner_shadow = 2131362937;
	public static final int material_drawer_item = 2131362938;
	public static final int material_drawer_item_container = 2131362939;
	public static final int material_drawer_item_divider = 2131362940;
	public static final int material_drawer_item_expandable = 2131362941;
	public static final int material_drawer_item_expandable_badge = 2131362942;
	public static final int material_drawer_item_mini = 2131362943;
	public static final int material_drawer_item_mini_profile = 2131362944;
	public static final int material_drawer_item_primary = 2131362945;
	public static final int material_drawer_item_primary_switch = 2131362946;
	public static final int material_drawer_item_primary_toggle = 2131362947;
	public static final int material_drawer_item_profile = 2131362948;
	public static final int material_drawer_item_profile_setting = 2131362949;
	public static final int material_drawer_item_secondary = 2131362950;
	public static final int material_drawer_item_secondary_switch = 2131362951;
	public static final int material_drawer_item_secondary_toggle = 2131362952;
	public static final int material_drawer_item_section = 2131362953;
	public static final int material_drawer_layout = 2131362954;
	public static final int material_drawer_menu_default_group = 2131362955;
	public static final int material_drawer_name = 2131362956;
	public static final int material_drawer_profileIcon = 2131362957;
	public static final int material_drawer_profile_header = 2131362958;
	public static final int material_drawer_recycler_view = 2131362959;
	public static final int material_drawer_slider_layout = 2131362960;
	public static final int material_drawer_statusbar_guideline = 2131362961;
	public static final int material_drawer_sticky_footer = 2131362962;
	public static final int material_drawer_sticky_header = 2131362963;
	public static final int material_drawer_switch = 2131362964;
	public static final int material_drawer_text_guideline = 2131362965;
	public static final int material_drawer_toggle = 2131362966;
	public static final int material_hour_text_input = 2131362967;
	public static final int material_hour_tv = 2131362968;
	public static final int material_label = 2131362969;
	public static final int material_minute_text_input = 2131362970;
	public static final int material_minute_tv = 2131362971;
	public static final int material_textinput_timepicker = 2131362972;
	public static final int material_timepicker_cancel_button = 2131362973;
	public static final int material_timepicker_container = 2131362974;
	public static final int material_timepicker_mode_button = 2131362975;
	public static final int material_timepicker_ok_button = 2131362976;
	public static final int material_timepicker_view = 2131362977;
	public static final int material_value_index = 2131362978;
	public static final int matrix = 2131362979;
	public static final int media_actions = 2131362982;
	public static final int message = 2131362986;
	public static final int middle = 2131362988;
	public static final int mini = 2131362989;
	public static final int month_grid = 2131362991;
	public static final int month_navigation_bar = 2131362992;
	public static final int month_navigation_fragment_toggle = 2131362993;
	public static final int month_navigation_next = 2131362994;
	public static final int month_navigation_previous = 2131362995;
	public static final int month_title = 2131362996;
	public static final int motion_base = 2131362998;
	public static final int mtrl_calendar_day_selector_frame = 2131363000;
	public static final int mtrl_calendar_days_of_week = 2131363001;
	public static final int mtrl_calendar_frame = 2131363002;
	public static final int mtrl_calendar_main_pane = 2131363003;
	public static final int mtrl_calendar_months = 2131363004;
	public static final int mtrl_calendar_selection_frame = 2131363005;
	public static final int mtrl_calendar_text_input_frame = 2131363006;
	public static final int mtrl_calendar_year_selector_frame = 2131363007;
	public static final int mtrl_card_checked_layer_id = 2131363008;
	public static final int mtrl_child_content_container = 2131363009;
	public static final int mtrl_internal_children_alpha_tag = 2131363010;
	public static final int mtrl_motion_snapshot_view = 2131363011;
	public static final int mtrl_picker_fullscreen = 2131363012;
	public static final int mtrl_picker_header = 2131363013;
	public static final int mtrl_picker_header_selection_text = 2131363014;
	public static final int mtrl_picker_header_title_and_selection = 2131363015;
	public static final int mtrl_picker_header_toggle = 2131363016;
	public static final int mtrl_picker_text_input_date = 2131363017;
	public static final int mtrl_picker_text_input_range_end = 2131363018;
	public static final int mtrl_picker_text_input_range_start = 2131363019;
	public static final int mtrl_picker_title_text = 2131363020;
	public static final int mtrl_view_tag_bottom_padding = 2131363021;
	public static final int multiply = 2131363022;
	public static final int nav_controller_view_tag = 2131363030;
	public static final int nav_host_fragment = 2131363031;
	public static final int nav_host_fragment_container = 2131363032;
	public static final int navigation_bar_item_active_indicator_view = 2131363036;
	public static final int navigation_bar_item_content_container = 2131363037;
	public static final int navigation_bar_item_icon_container = 2131363038;
	public static final int navigation_bar_item_icon_view = 2131363039;
	public static final int navigation_bar_item_inner_content_container = 2131363040;
	public static final int navigation_bar_item_labels_group = 2131363041;
	public static final int navigation_bar_item_large_label_view = 2131363042;
	public static final int navigation_bar_item_small_label_view = 2131363043;
	public static final int navigation_header_container = 2131363044;
	public static final int navigation_menu_subheader_label = 2131363045;
	public static final int neverCompleteToEnd = 2131363049;
	public static final int neverCompleteToStart = 2131363050;
	public static final int noState = 2131363059;
	public static final int none = 2131363061;
	public static final int normal = 2131363064;
	public static final int north = 2131363065;
	public static final int notification_background = 2131363070;
	public static final int notification_main_column = 2131363071;
	public static final int notification_main_column_container = 2131363072;
	public static final int off = 2131363075;
	public static final int okButton = 2131363076;
	public static final int oldAppIcons = 2131363078;
	public static final int on = 2131363079;
	public static final int open_search_bar_placeholder_text_view = 2131363096;
	public static final int open_search_bar_text_view = 2131363097;
	public static final int open_search_bar_text_view_container = 2131363098;
	public static final int open_search_view_background = 2131363099;
	public static final int open_search_view_clear_button = 2131363100;
	public static final int open_search_view_content_container = 2131363101;
	public static final int open_search_view_divider = 2131363102;
	public static final int open_search_view_dummy_toolbar = 2131363103;
	public static final int open_search_view_edit_text = 2131363104;
	public static final int open_search_view_header_container = 2131363105;
	public static final int open_search_view_root = 2131363106;
	public static final int open_search_view_scrim = 2131363107;
	public static final int open_search_view_search_prefix = 2131363108;
	public static final int open_search_view_status_bar_spacer = 2131363109;
	public static final int open_search_view_text_container = 2131363110;
	public static final int open_search_view_toolbar = 2131363111;
	public static final int open_search_view_toolbar_container = 2131363112;
	public static final int outline = 2131363114;
	public static final int outward = 2131363115;
	public static final int overshoot = 2131363116;
	public static final int packed = 2131363118;
	public static final int parallax = 2131363121;
	public static final int parent = 2131363122;
	public static final int parentPanel = 2131363123;
	public static final int parentRelative = 2131363124;
	public static final int parent_matrix = 2131363125;
	public static final int passwordInputContainer = 2131363126;
	public static final int password_input_container = 2131363127;
	public static final int password_toggle = 2131363128;
	public static final int path = 2131363129;
	public static final int pathRelative = 2131363130;
	public static final int percent = 2131363132;
	public static final int pin = 2131363137;
	public static final int position = 2131363149;
	public static final int postLayout = 2131363151;
	public static final int preSignUpFragment = 2131363158;
	public static final int preferenceDivider = 2131363159;
	public static final int preferences_detail = 2131363160;
	public static final int preferences_header = 2131363161;
	public static final int preferences_sliding_pane_layout = 2131363162;
	public static final int pressed = 2131363163;
	public static final int privacyPolicy = 2131363166;
	public static final int progressBar = 2131363171;
	public static final int progressLeftText = 2131363176;
	public static final int progressRightText = 2131363178;
	public static final int progress_bar_wrapper = 2131363182;
	public static final int progress_circular = 2131363183;
	public static final int progress_horizontal = 2131363184;
	public static final int radio = 2131363189;
	public static final int recoverPasswordFragment = 2131363198;
	public static final int recoveryConfirmationFragment = 2131363199;
	public static final int rectangles = 2131363200;
	public static final int recycler_countryDialog = 2131363218;
	public static final int recycler_view = 2131363222;
	public static final int registrationContinueButton = 2131363224;
	/**
	 * Blank final set to 2131363228, between registrationContinueButton (2131363224) and
	 * report_drawn (2131363229). It keeps the ascending order even though its value lives in the
	 * static block.
	 */
	public static final int remote_view;
	public static final int report_drawn = 2131363229;
	public static final int resendEmailLayout = 2131363230;
	public static final int retreat = 2131363235;
	public static final int reverseSawtooth = 2131363238;
	/**
	 * Lowercase right is 2131363240, distinct from the uppercase RIGHT at 2131361847. rightToLeft,
	 * right_icon and right_side follow it at 2131363241 to 2131363243.
	 */
	public static final int right = 2131363240;
	public static final int rightToLeft = 2131363241;
	public static final int right_icon = 2131363242;
	public static final int right_side = 2131363243;
	public static final int rlClickConsumer = 2131363245;
	public static final int rl_query_holder = 2131363246;
	public static final int rl_title = 2131363247;
	public static final int rounded = 2131363251;
	public static final int row_index_key = 2131363262;
	public static final int save_non_transition_alpha = 2131363282;
	public static final int save_overlay_view = 2131363283;
	public static final int sawtooth = 2131363284;
	public static final int scale = 2131363285;
	public static final int screen = 2131363286;
	public static final int scrollIndicatorDown = 2131363288;
	public static final int scrollIndicatorUp = 2131363289;
	public static final int scrollView = 2131363290;
	public static final int scrollable = 2131363293;
	public static final int search_badge = 2131363296;
	public static final int search_bar = 2131363297;
	public static final int search_button = 2131363298;
	public static final int search_close_btn = 2131363299;
	public static final int search_edit_frame = 2131363300;
	public static final int search_go_btn = 2131363301;
	public static final int search_mag_icon = 2131363302;
	public static final int search_plate = 2131363304;
	public static final int search_src_text = 2131363316;
	public static final int search_voice_btn = 2131363319;
	public static final int seekbar = 2131363323;
	public static final int seekbar_value = 2131363325;
	public static final int select_dialog_listview = 2131363326;
	public static final int selected = 2131363327;
	public static final int selection_type = 2131363328;
	public static final int sharedValueSet = 2131363342;
	public static final int sharedValueUnset = 2131363343;
	public static final int shortcut = 2131363346;
	public static final int signInFragment = 2131363350;
	public static final int signUpFragment = 2131363351;
	public static final int sin = 2131363355;
	public static final int skipped = 2131363357;
	public static final int slide = 2131363358;
	public static final int sliding_pane_detail_container = 2131363360;
	public static final int sliding_pane_layout = 2131363361;
	public static final int snackbar_action = 2131363362;
	public static final int snackbar_text = 2131363363;
	public static final int south = 2131363369;
	public static final int spacer = 2131363373;
	public static final int special_effects_controller_view_tag = 2131363374;
	public static final int spinner = 2131363380;
	public static final int spline = 2131363383;
	public static final int split_action_bar = 2131363385;
	public static final int spread = 2131363386;
	public static final int spread_inside = 2131363387;
	public static final int spring = 2131363388;
	public static final int square = 2131363389;
	public static final int src_atop = 2131363390;
	public static final int src_in = 2131363391;
	public static final int src_over = 2131363392;
	public static final int standard = 2131363393;
	public static final int start = 2131363394;
	public static final int startHorizontal = 2131363395;
	public static final int startToEnd = 2131363396;
	public static final int startVertical = 2131363397;
	public static final int start_center = 2131363399;
	public static final int staticLayout = 2131363400;
	public static final int staticPostLayout = 2131363401;
	public static final int status_bar_latest_event_content = 2131363403;
	public static final int stop = 2131363408;
	public static final int stretch = 2131363410;
	public static final int subTitle = 2131363415;
	public static final int submenuarrow = 2131363416;
	public static final int submit_area = 2131363417;
	public static final int switchWidget = 2131363432;
	public static final int tabMode = 2131363468;
	public static final int tag_accessibility_actions = 2131363472;
	public static final int tag_accessibility_clickable_spans = 2131363473;
	public static final int tag_accessibility_heading = 2131363474;
	public static final int tag_accessibility_pane_title = 2131363475;
	public static final int tag_compat_insets_dispatch = 2131363476;
	public static final int tag_on_apply_window_listener = 2131363477;
	public static final int tag_on_receive_content_listener = 2131363478;
	public static final int tag_on_receive_content_mime_types = 2131363479;
	public static final int tag_screen_reader_focusable = 2131363480;
	public static final int tag_state_description = 2131363481;
	public static final int tag_system_bar_state_monitor = 2131363482;
	public static final int tag_transition_group = 2131363483;
	public static final int tag_unhandled_key_event_manager = 2131363484;
	public static final int tag_unhandled_key_listeners = 2131363485;
	public static final int tag_window_insets_animation_callback = 2131363486;
	public static final int text = 2131363488;
	public static final int text2 = 2131363489;
	public static final int textSpacerNoButtons = 2131363491;
	public static final int textSpacerNoTitle = 2131363492;
	public static final int textView_code = 2131363501;
	public static final int textView_countryName = 2131363502;
	public static final int textView_noresult = 2131363503;
	public static final int textView_selectedCountry = 2131363504;
	public static final int textView_title = 2131363505;
	public static final int text_input_end_icon = 2131363506;
	public static final int text_input_error_icon = 2131363507;
	public static final int text_input_start_icon = 2131363508;
	public static final int textinput_counter = 2131363513;
	public static final int textinput_error = 2131363514;
	public static final int textinput_helper_text = 2131363515;
	public static final int textinput_placeholder = 2131363516;
	public static final int textinput_prefix_text = 2131363517;
	public static final int textinput_suffix_text = 2131363518;
	public static final int thanks_message = 2131363523;
	public static final int thanks_title = 2131363524;
	public static final int time = 2131363525;
	/**
	 * Blank final set to 2131363530. It sits after time (2131363525) and just below
	 * titleDividerNoCustom (2131363531), whose name it prefixes.
	 */
	public static final int title;
	public static final int titleDividerNoCustom = 2131363531;
	public static final int title_template = 2131363533;
	/**
	 * Blank final set to 2131363536, one below top at 2131363537. "to" followed by 'o' sorts
	 * before "top" because 'o' is below 'p'.
	 */
	public static final int toolbar;
	public static final int top = 2131363537;
	/**
	 * Blank final set to 2131363540, between top (2131363537) and topPanel (2131363543). "B" sorts
	 * before "P", so topButton precedes topPanel.
	 */
	public static final int topButton;
	public static final int topPanel = 2131363543;
	public static final int top_center = 2131363546;
	public static final int touch_outside = 2131363547;
	public static final int transition_clip = 2131363550;
	public static final int transition_current_scene = 2131363551;
	public static final int transition_image_transform = 2131363552;
	public static final int transition_layout_save = 2131363553;
	public static final int transition_pause_alpha = 2131363554;
	public static final int transition_position = 2131363555;
	public static final int transition_scene_layoutid_cache = 2131363556;
	public static final int transition_transform = 2131363557;
	public static final int triangle = 2131363558;
	/**
	 * Blank final set to 2131363573, the first tv name after triangle at 2131363558.
	 */
	public static final int tvBuffering;
	/**
	 * Blank final set to 2131363611, below tvMessage at 2131363620. tvMessage is an inline
	 * constant, so it can be a switch label while this neighbour cannot.
	 */
	public static final int tvInfo;
	public static final int tvMessage = 2131363620;
	public static final int txtLoadingMessage = 2131363726;
	public static final int txtMessage = 2131363727;
	public static final int txt_camera_name = 2131363760;
	public static final int txt_camera_type = 2131363763;
	public static final int txt_device_status = 2131363783;
	public static final int unchecked = 2131363825;
	public static final int uniform = 2131363826;
	public static final int unlabeled = 2131363828;
	public static final int up = 2131363829;
	public static final int vertical = 2131363840;
	public static final int vertical_only = 2131363842;
	public static final int view_offset_helper = 2131363860;
	public static final int view_transition = 2131363862;
	public static final int view_tree_disjoint_parent = 2131363863;
	public static final int view_tree_lifecycle_owner = 2131363864;
	public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363865;
	public static final int view_tree_saved_state_registry_owner = 2131363866;
	public static final int view_tree_view_model_store_owner = 2131363867;
	public static final int visible = 2131363869;
	public static final int visible_removing_fragment_view_tag = 2131363870;
	public static final int west = 2131363878;
	public static final int with_icon = 2131363891;
	public static final int withinBounds = 2131363892;
	public static final int wrap = 2131363893;
	public static final int wrap_content = 2131363894;
	public static final int wrap_content_constrained = 2131363895;
	/**
	 * x_left and x_right close the lowercase run at 2131363898 and 2131363899.
	 */
	public static final int x_left = 2131363898;
	/**
	 * Largest value in the class. That leaves 16119748 below Integer.MAX_VALUE (2147483647), so
	 * adding more than that to this field wraps to a negative int.
	 */
	public static final int x_right = 2131363899;

	static {
		// Runs once, when the class is initialized. It gives each of the thirteen blank finals its
		// only value; a second assignment to any of them would not compile. The inline constants
		// are compile-time values and do not wait for this block. No line here reads another
		// field, so the order of these assignments does not matter.
		appBarLayout = 2131362004;
		appBarLine = 2131362005;
		bottomButton = 2131362042;
		button = 2131362104;
		buttonClose = 2131362121;
		buttonEndSession = 2131362132;
		line = 2131362839;
		remote_view = 2131363228;
		title = 2131363530;
		toolbar = 2131363536;
		topButton = 2131363540;
		tvBuffering = 2131363573;
		// Last blank final assigned. Once the block finishes, every field in the class holds its
		// final number, and every later read sees the same value.
		tvInfo = 2131363611;
	}
}
