/*
 * Base for AppUpdateActivity that registers a context listener in its constructor and runs a
 * one-time Hilt injection step when inject is called.
 */
package com.gardatec.dortavio.view.screens;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dortavio.core.ui.base.BaseActivity;

public abstract class AppUpdateActivityBase extends BaseActivity {
   private boolean injected = false;

   public AppUpdateActivityBase() {
      // The cast means only an AppUpdateActivity can be built from this base; any other subclass
      // throws ClassCastException here.
      this.addOnContextAvailableListener(new AppUpdateActivityContextListener((AppUpdateActivity)this));
   }

   @Override
   public final void inject() {
      // The flag is set before the casts, so any call after the first does nothing.
      if (!this.injected) {
         this.injected = true;
         // The entry point declares no members, so only the component and activity types are checked.
         AppUpdateActivityEntryPoint entryPoint = (AppUpdateActivityEntryPoint)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent();
         AppUpdateActivity activity = (AppUpdateActivity)UnsafeCasts.unsafeCast(this);
      }

   }
}
