package subscriptionresources;

import com.gardatec.dortavio.R;

public abstract class StringResources {
    public static final int drive_smarter_premium = R.string.drive_smarter_premium;
    public static final int learn_more = R.string.learn_more;
    public static final int subscription_button_learn_about_premium = R.string.subscription_button_learn_about_premium;
    public static final int subscription_buy_for = R.string.subscription_buy_for;
    public static final int subscription_choose_your_plan = R.string.subscription_choose_your_plan;
    public static final int subscription_price_free_with_device = R.string.subscription_price_free_with_device;
    public static final int subscription_renews = R.string.subscription_renews;
    public static final int subscription_start_free_trial = R.string.subscription_start_free_trial;
    public static final int subscriptions_about_title = R.string.subscriptions_about_title;
    public static final int subscriptions_price_per_month_format = R.string.subscriptions_price_per_month_format;
}
