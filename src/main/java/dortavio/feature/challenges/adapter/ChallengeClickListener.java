/*
 * Sends a click to one of the dashboard adapter's callbacks, chosen by an action code fixed at
 * construction.
 */
package dortavio.feature.challenges.adapter;

import android.view.View;

public final class ChallengeClickListener implements View.OnClickListener {

    /**
     * Codes 0 to 2 pick add, edit-on and edit-off, and any other value, such as 3, runs the how-to
     * callback.
     */
    public final int action;
    public final MyAchievementsDashboardAdapter viewModel;

    public ChallengeClickListener(MyAchievementsDashboardAdapter myAchievementsDashboardAdapter, int action) {
        this.action = action;
        viewModel = myAchievementsDashboardAdapter;
    }

    @Override
    public final void onClick(View v) {
        // Each callback is fetched from the adapter when the click happens, not when the listener
        // is built.
        switch(action) {
            // add a widget
            case 0:
                viewModel.getOnAddWidgetClick().invoke();
                break;
            // enter edit mode
            case 1:
                viewModel.getOnEditModeChange().invoke(true);
                break;
            // leave edit mode
            case 2:
                viewModel.getOnEditModeChange().invoke(false);
                break;
            // action if how-to is selected
            default:
                viewModel.getOnHowToClick().invoke();
        }
    }

}
