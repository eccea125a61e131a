package resources;

import com.gardatec.dortavio.R;

public abstract class StyleableIds {
    public static final int[] RewardGoalView = R.styleable.RewardGoalView;
    public static final int RewardGoalView_android_value = R.styleable.RewardGoalView_android_value;
}
