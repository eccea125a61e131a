/*
 * Click listener shared by several MainActivity buttons. The action code fixed at construction
 * picks the handler: 0 runs the menu-button handler, 1 navigates back, and any other value runs
 * the close-button handler.
 */
package com.gardatec.dortavio.view.screens;

import android.view.View;

import com.gardatec.dortavio.view.screens.fragments.AppSettingsFragment;
import com.gardatec.dortavio.view.screens.fragments.AppSettingsGraphicalFragment;

public final class MainActivityNavigationClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainActivityNavigationClickListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                MainActivity.onMenuButtonClick(mainActivity);
                return;
            case 1:
                MainActivityCompanion companion = MainActivity.Companion;
                // Back depends on the current fragment. AppSettingsFragment first reports the
                // settings close to the view model and then pops. AppSettingsGraphicalFragment
                // goes through the back dispatcher so registered back callbacks run. Anything else
                // just pops the back stack.
                if (mainActivity.getCurrentFragment() instanceof AppSettingsFragment) {
                    mainActivity.getViewModel().onSettingsClosed();
                    mainActivity.getSupportFragmentManager().popBackStack();
                    return;
                } else if (mainActivity.getCurrentFragment() instanceof AppSettingsGraphicalFragment) {
                    mainActivity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                } else {
                    mainActivity.getSupportFragmentManager().popBackStack();
                    return;
                }
            // Every code other than 0 or 1, including negative ones, closes.
            default:
                MainActivity.onCloseButtonClick(mainActivity);
                return;
        }
    }
}
