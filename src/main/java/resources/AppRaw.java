package resources;

import com.gardatec.dortavio.R;

public abstract class AppRaw {
    public static final int activity_level_very_high = R.raw.activity_level_very_high;
    public static final int activity_level_high = R.raw.activity_level_high;
    public static final int activity_level_avg = R.raw.activity_level_avg;
    public static final int activity_level_low = R.raw.activity_level_low;
}
