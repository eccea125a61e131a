package com.gardatec.dortavio.view.screens;

import android.app.ForegroundServiceStartNotAllowedException;
import android.content.Intent;
import android.util.Log;

import kotlin.jvm.functions.Function0;

/**
 * Starts a foreground service from MainActivity with the stored intent and returns the
 * ComponentName that startForegroundService gives back.
 */
public final class StartForegroundServiceFunction implements Function0 {
    final MainActivity activity;
    final Intent intent;

    public StartForegroundServiceFunction(MainActivity mainActivity, Intent intent) {
        this.activity = mainActivity;
        this.intent = intent;
    }

    @Override
    public final Object invoke() {
        try {
            // ForegroundServiceStartNotAllowedException, present from API 31, is caught and
            // logged; in that case the int returned by Log.e is what invoke returns, so callers
            // may get either type.
            return this.activity.startForegroundService(this.intent);
        } catch (ForegroundServiceStartNotAllowedException e) {
            return Log.e("MainActivity", "startForegroundService failed even after reaching RESUMED", e);
        }
    }
}
