/*
 * A no-argument action that performs one of several activity operations, chosen by the integer
 * given at construction. It always returns Unit. Values 2 and above, and any negative value, only
 * finish the activity.
 */
package com.gardatec.dortavio.bluetooth;

import android.app.Activity;
import android.content.Intent;

import com.gardatec.dortavio.onboarding.presentation.model.TroubleshootingResult;
import com.gardatec.dortavio.view.screens.MayDayTimerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityActionRunner implements Function0 {
    public final int actionType;
    public final Activity activity;

    public ActivityActionRunner(Activity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.actionType) {
            // 0 opens MayDayTimerActivity on top of the current activity without finishing it.
            case 0:
                Activity current = this.activity;
                Intent intent = new Intent(current, MayDayTimerActivity.class);
                current.startActivity(intent);
                break;
            case 1:
                Intent searchAgainIntent = new Intent().putExtra("TROUBLESHOOTING_RESULT", TroubleshootingResult.SEARCH_AGAIN);
                Activity closing = this.activity;
                // Result code 0 is RESULT_CANCELED, carrying the SEARCH_AGAIN extra. setResult
                // must come before finish for the caller to receive it.
                closing.setResult(0, searchAgainIntent);
                closing.finish();
                break;
            // 2 behaves the same as the default branch, so any unknown type still closes the
            // activity.
            case 2:
                this.activity.finish();
                break;
            default:
                this.activity.finish();
                break;
        }

        return Unit.INSTANCE;
    }
}
