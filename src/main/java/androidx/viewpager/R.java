package androidx.viewpager;

/** Provides access to Android resource IDs. */
public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int notification_action_color_filter = 2131100734;
    public static final int notification_icon_bg_color = 2131100735;
    public static final int ripple_material_light = 2131100756;
    public static final int secondary_text_default_material_light = 2131100759;
  }

  public static final class dimen {
    private dimen() {}

    public static final int compat_button_inset_horizontal_material = 2131165430;
    public static final int compat_button_inset_vertical_material = 2131165431;
    public static final int compat_button_padding_horizontal_material = 2131165432;
    public static final int compat_button_padding_vertical_material = 2131165433;
    public static final int compat_control_corner_material = 2131165434;
    public static final int compat_notification_large_icon_max_height = 2131165435;
    public static final int compat_notification_large_icon_max_width = 2131165436;
    public static final int notification_action_icon_size = 2131166537;
    public static final int notification_action_text_size = 2131166538;
    public static final int notification_big_circle_margin = 2131166539;
    public static final int notification_content_margin_start = 2131166540;
    public static final int notification_large_icon_height = 2131166541;
    public static final int notification_large_icon_width = 2131166542;
    public static final int notification_main_column_padding_top = 2131166543;
    public static final int notification_media_narrow_margin = 2131166544;
    public static final int notification_right_icon_size = 2131166545;
    public static final int notification_right_side_padding_top = 2131166546;
    public static final int notification_small_icon_background_padding = 2131166547;
    public static final int notification_small_icon_size_as_large = 2131166548;
    public static final int notification_subtext_size = 2131166549;
    public static final int notification_top_pad = 2131166550;
    public static final int notification_top_pad_large_text = 2131166551;
  }

  public static final class drawable {
    private drawable() {}

    public static final int notification_action_background = 2131232624;
    public static final int notification_bg = 2131232625;
    public static final int notification_bg_low = 2131232626;
    public static final int notification_bg_low_normal = 2131232627;
    public static final int notification_bg_low_pressed = 2131232628;
    public static final int notification_bg_normal = 2131232629;
    public static final int notification_bg_normal_pressed = 2131232630;
    public static final int notification_icon_background = 2131232631;
    public static final int notification_template_icon_bg = 2131232633;
    public static final int notification_template_icon_low_bg = 2131232634;
    public static final int notification_tile_bg = 2131232635;
    public static final int notify_panel_notification_icon_bg = 2131232636;
  }

  public static final class id {
    private id() {}

    public static final int action_container = 2131361943;
    public static final int action_divider = 2131361945;
    public static final int action_image = 2131361947;
    public static final int action_text = 2131361962;
    public static final int actions = 2131361965;
    public static final int async = 2131362017;
    public static final int blocking = 2131362038;
    public static final int chronometer = 2131362250;
    public static final int forever = 2131362514;
    public static final int icon = 2131362586;
    public static final int icon_group = 2131362589;
    public static final int info = 2131362676;
    public static final int italic = 2131362686;
    public static final int line1 = 2131362840;
    public static final int line3 = 2131362841;
    public static final int normal = 2131363064;
    public static final int notification_background = 2131363070;
    public static final int notification_main_column = 2131363071;
    public static final int notification_main_column_container = 2131363072;
    public static final int right_icon = 2131363242;
    public static final int right_side = 2131363243;
    public static final int tag_transition_group = 2131363483;
    public static final int tag_unhandled_key_event_manager = 2131363484;
    public static final int tag_unhandled_key_listeners = 2131363485;
    public static final int text = 2131363488;
    public static final int text2 = 2131363489;
    public static final int time = 2131363525;
    public static final int title = 2131363530;
  }

  public static final class integer {
    private integer() {}

    public static final int status_bar_notification_info_maxnum = 2131427420;
  }

  public static final class layout {
    private layout() {}

    public static final int notification_action = 2131558836;
    public static final int notification_action_tombstone = 2131558837;
    public static final int notification_template_custom_big = 2131558844;
    public static final int notification_template_icon_group = 2131558845;
    public static final int notification_template_part_chronometer = 2131558849;
    public static final int notification_template_part_time = 2131558850;
  }

  public static final class string {
    private string() {}

    public static final int status_bar_notification_info_overflow = 2132019139;
  }

  public static final class style {
    private style() {}

    public static final int TextAppearance_Compat_Notification = 2132083398;
    public static final int TextAppearance_Compat_Notification_Info = 2132083399;
    public static final int TextAppearance_Compat_Notification_Line2 = 2132083401;
    public static final int TextAppearance_Compat_Notification_Time = 2132083404;
    public static final int TextAppearance_Compat_Notification_Title = 2132083406;
    public static final int Widget_Compat_NotificationActionContainer = 2132083830;
    public static final int Widget_Compat_NotificationActionText = 2132083831;
  }

  public static final class attr {
    private attr() {}

    public static final int alpha = 2130968635;
    public static final int font = 2130969297;
    public static final int fontProviderAuthority = 2130969299;
    public static final int fontProviderCerts = 2130969300;
    public static final int fontProviderFetchStrategy = 2130969302;
    public static final int fontProviderFetchTimeout = 2130969303;
    public static final int fontProviderPackage = 2130969304;
    public static final int fontProviderQuery = 2130969305;
    public static final int fontStyle = 2130969307;
    public static final int fontVariationSettings = 2130969308;
    public static final int fontWeight = 2130969309;
    public static final int ttcIndex = 2130970491;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] ColorStateListItem = { 16843173, 16843551, 16844359, 2130968635, 2130969466, };
    public static final int ColorStateListItem_alpha = 3;
    public static final int ColorStateListItem_android_alpha = 1;
    public static final int ColorStateListItem_android_color = 0;
    public static final int ColorStateListItem_android_lStar = 2;
    public static final int ColorStateListItem_lStar = 4;

    public static final int[] FontFamily = {
      2130969299, 2130969300, 2130969301, 2130969302,
      2130969303, 2130969304, 2130969305, 2130969306,
    };
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFallbackQuery = 2;
    public static final int FontFamily_fontProviderFetchStrategy = 3;
    public static final int FontFamily_fontProviderFetchTimeout = 4;
    public static final int FontFamily_fontProviderPackage = 5;
    public static final int FontFamily_fontProviderQuery = 6;
    public static final int FontFamily_fontProviderSystemFontFamily = 7;

    public static final int[] FontFamilyFont = {
      16844082, 16844083, 16844095, 16844143,
      16844144, 2130969297, 2130969307, 2130969308,
      2130969309, 2130970491,
    };
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontVariationSettings = 4;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_android_ttcIndex = 3;
    public static final int FontFamilyFont_font = 5;
    public static final int FontFamilyFont_fontStyle = 6;
    public static final int FontFamilyFont_fontVariationSettings = 7;
    public static final int FontFamilyFont_fontWeight = 8;
    public static final int FontFamilyFont_ttcIndex = 9;

    public static final int[] GradientColor = {
      16843165, 16843166, 16843169, 16843170,
      16843171, 16843172, 16843265, 16843275,
      16844048, 16844049, 16844050, 16844051,
    };
    public static final int GradientColor_android_centerColor = 7;
    public static final int GradientColor_android_centerX = 3;
    public static final int GradientColor_android_centerY = 4;
    public static final int GradientColor_android_endColor = 1;
    public static final int GradientColor_android_endX = 10;
    public static final int GradientColor_android_endY = 11;
    public static final int GradientColor_android_gradientRadius = 5;
    public static final int GradientColor_android_startColor = 0;
    public static final int GradientColor_android_startX = 8;
    public static final int GradientColor_android_startY = 9;
    public static final int GradientColor_android_tileMode = 6;
    public static final int GradientColor_android_type = 2;

    public static final int[] GradientColorItem = { 16843173, 16844052, };
    public static final int GradientColorItem_android_color = 0;
    public static final int GradientColorItem_android_offset = 1;
  }
}
