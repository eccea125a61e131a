package resources;

import com.gardatec.dortavio.R;

public abstract class SubscriptionIds {
    public static final int btn_buy = R.id.btn_buy;
    public static final int btn_continue = R.id.btn_continue;
    public static final int buttonBuyMainText = R.id.buttonBuyMainText;
    public static final int buttonBuySecondaryText = R.id.buttonBuySecondaryText;
    public static final int buttonDeviceStore = R.id.buttonDeviceStore;
    public static final int buttonGoToBasicMap = R.id.buttonGoToBasicMap;
    public static final int buttonTryFree = R.id.buttonTryFree;
    public static final int button_close = R.id.button_close;
    public static final int buttons_layout = R.id.buttons_layout;
    public static final int carousel_layout = R.id.carousel_layout;
    public static final int carousel_title = R.id.carousel_title;
    public static final int goHomeButton = R.id.goHomeButton;
    public static final int ivSubsImage = R.id.ivSubsImage;
    public static final int layoutCongrats = R.id.layoutCongrats;
    public static final int layoutMonthSubscription = R.id.layoutMonthSubscription;
    public static final int layoutSubs = R.id.layoutSubs;
    public static final int layoutYearSubscription = R.id.layoutYearSubscription;
    public static final int pager_carousel = R.id.pager_carousel;
    public static final int rvSubscriptionItems = R.id.rvSubscriptionItems;
    public static final int tab_dots_carousel = R.id.tab_dots_carousel;
    public static final int title = R.id.title;
    public static final int topBar = R.id.topBar;
    public static final int topLine = R.id.topLine;
    public static final int tvNotAvailable = R.id.tvNotAvailable;
    public static final int updateButton = R.id.updateButton;
}
