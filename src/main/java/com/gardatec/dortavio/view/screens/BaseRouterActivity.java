/*
 * Base for RouterActivity that runs its Hilt member injection once: the constructor registers a
 * context listener, and inject() fetches the activity component's entry point and injects the
 * activity into it.
 */
package com.gardatec.dortavio.view.screens;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


import dortavio.core.ui.base.BaseActivity;

public abstract class BaseRouterActivity extends BaseActivity {
   private boolean injected = false;

   public BaseRouterActivity() {
      // The cast means only a RouterActivity instance may be built from this class; any other
      // subclass fails with ClassCastException right at construction.
      this.addOnContextAvailableListener(new RouterActivityContextListener((RouterActivity)this));
   }

   @Override
   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         RouterActivityEntryPoint entryPoint = (RouterActivityEntryPoint)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent();
         entryPoint.injectRouterActivity((RouterActivity) UnsafeCasts.unsafeCast(this));
      }
   }
}
