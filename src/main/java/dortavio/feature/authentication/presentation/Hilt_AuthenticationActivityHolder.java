/*
 * Injects AuthenticationActivityHolder's dependencies once its context becomes available. The
 * constructor registers a listener that calls inject(); inject() treats this activity as a
 * GeneratedComponentManagerHolder, takes its component as an
 * AuthenticationActivityHolder_GeneratedInjector and passes the activity, cast to
 * AuthenticationActivityHolder, to it.
 */
package dortavio.feature.authentication.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dortavio.core.ui.base.BaseActivity;

public abstract class Hilt_AuthenticationActivityHolder extends BaseActivity {
  /**
   * Guards against injecting the same activity more than once.
   */
  private boolean injected = false;

  Hilt_AuthenticationActivityHolder() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      }
    );
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injection call, so any repeat call of inject(), from the listener or
      // elsewhere, does nothing.
      injected = true;
      ((AuthenticationActivityHolder_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectAuthenticationActivityHolder(UnsafeCasts.<AuthenticationActivityHolder>unsafeCast(this));
    }
  }
}
