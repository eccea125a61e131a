/*
 * Listener that BaseRouterActivity's constructor registers; when the activity's context becomes
 * available it calls inject(), whose own flag stops repeated callbacks from injecting twice.
 */
package com.gardatec.dortavio.view.screens;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RouterActivityContextListener implements OnContextAvailableListener {
   final BaseRouterActivity activity;

   public RouterActivityContextListener(RouterActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      this.activity.inject();
   }
}
