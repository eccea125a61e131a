/*
 * Handles a click on one dashboard widget item by action code: it either deletes the item or
 * passes it to the adapter's widget-click callback.
 */
package dortavio.feature.challenges.adapter;

import android.view.View;

import dortavio.feature.challenges.model.MyAchievementDashboardItem;

public final class ChallengeItemClickListener implements View.OnClickListener {

    public final int action;
    public final MyAchievementsDashboardAdapter viewModel;
    /**
     * The item is bound once at construction, so each item needs its own listener.
     */
    public final MyAchievementDashboardItem item;

    public ChallengeItemClickListener(MyAchievementsDashboardAdapter myAchievementsDashboardAdapter, MyAchievementDashboardItem myAchievementDashboardItem, int action) {
        this.action = action;
        viewModel = myAchievementsDashboardAdapter;
        item = myAchievementDashboardItem;
    }

    // action 0 deletes the item, any other action opens it
    @Override
    public final void onClick(View v) {
        switch(this.action) {
            case 0:
                // Removal from the adapter comes before the delete callback is invoked.
                viewModel.removeItem(item);
                viewModel.getOnDeleteWidget().invoke(item);

                break;
            default:
                viewModel.getOnWidgetClick().invoke(item);
        }
    }
}
