package resources;

import com.gardatec.dortavio.R;

public abstract class DrawableResources {
    public static final int ic_download_cloud_upload = R.drawable.ic_download_cloud_upload;
    public static final int ic_download_save = R.drawable.ic_download_save;
    public static final int ic_download_share = R.drawable.ic_download_share;
    public static final int ic_subscription_check_item = R.drawable.ic_subscription_check_item;
    public static final int ic_subscription_x_item = R.drawable.ic_subscription_x_item;
    public static final int img_subscription_carousel_arrows = R.drawable.img_subscription_carousel_arrows;
    public static final int img_subscription_carousel_arrows_night = R.drawable.img_subscription_carousel_arrows_night;
}
