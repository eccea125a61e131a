package app.resources6;

import com.gardatec.dortavio.R;

public abstract class LayoutRes {
    public static final int view_award_progress = R.layout.view_award_progress;
    public static final int view_car_progress_bar = R.layout.view_car_progress_bar;
    public static final int view_error = R.layout.view_error;
    public static final int view_reward_goal = R.layout.view_reward_goal;
}
