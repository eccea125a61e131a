package resources;

import com.gardatec.dortavio.R;

public abstract class LayoutResources {
    public static final int fragment_navigation_not_available = R.layout.fragment_navigation_not_available;
    public static final int fragment_subscriptions_account = R.layout.fragment_subscriptions_account;
    public static final int fragment_welcome_to_premium = R.layout.fragment_welcome_to_premium;
    public static final int item_layout_subscription = R.layout.item_layout_subscription;
    public static final int layout_item_carousel = R.layout.layout_item_carousel;
}
