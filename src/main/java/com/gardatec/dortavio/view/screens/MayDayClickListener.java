/*
 * Click listener that sends a MayDay view-model event chosen by index. Indices 0 and 1 both send
 * the initial-state event; any other value sends the error-state event.
 */
package com.gardatec.dortavio.view.screens;

import android.view.View;

import com.gardatec.dortavio.viewmodel.mayday.MayDayErrorState;
import com.gardatec.dortavio.viewmodel.mayday.MayDayInitialState;

public final class MayDayClickListener implements View.OnClickListener {
    public final MayDayTimerActivity activity;
    public final int index;

    public MayDayClickListener(MayDayTimerActivity mayDayTimerActivity, int index) {
        this.index = index;
        this.activity = mayDayTimerActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        // The view model is fetched at click time, so the event goes to whichever instance the
        // activity holds at that moment.
        MayDayTimerActivity mayDayActivity = activity;
        switch (i) {
            case 0:
                mayDayActivity.getViewModel().onEvent(MayDayInitialState.INSTANCE);
                return;
            case 1:
                mayDayActivity.getViewModel().onEvent(MayDayInitialState.INSTANCE);
                return;
            default:
                mayDayActivity.getViewModel().onEvent(MayDayErrorState.INSTANCE);
                return;
        }
    }
}
