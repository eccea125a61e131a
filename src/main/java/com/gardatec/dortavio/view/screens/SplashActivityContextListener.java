/*
 * Forwards the context-available callback to SplashActivity.inject(), so injection runs once the
 * activity has a context; the listener keeps no state of its own.
 */
package com.gardatec.dortavio.view.screens;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SplashActivityContextListener implements OnContextAvailableListener {
   final SplashActivity activity;

   public SplashActivityContextListener(SplashActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      this.activity.inject();
   }
}
