/*
 * A deferred action that starts the given intent as a foreground service, using the launcher's
 * context. If the platform refuses the start, the exception is logged rather than thrown, and the
 * Log.e return value becomes the result.
 */
package com.gardatec.dortavio.auto;

import android.app.ForegroundServiceStartNotAllowedException;
import android.content.Intent;
import android.util.Log;

import kotlin.jvm.functions.Function0;

public final class StartForegroundServiceAction implements Function0 {
   final ForegroundServiceLauncher launcher;
   final Intent intent;

   public StartForegroundServiceAction(ForegroundServiceLauncher launcher, Intent intent) {
      this.launcher = launcher;
      this.intent = intent;
   }

   @Override
   public final Object invoke() {
      try {
         return ForegroundServiceLauncher.getContext(launcher).startForegroundService(intent);
      } catch (ForegroundServiceStartNotAllowedException cause) {
         return Log.e("LaunchForegroundServiceUseCaseImpl", "startForegroundService failed even after reaching RESUMED", cause);
      }
   }

}
