/*
 * Base class for TroubleShootingActivity, visible only in this package, that injects its
 * dependencies once, on the first context-available callback registered in the constructor. It
 * casts itself to GeneratedComponentManagerHolder, so the runtime object must implement that
 * interface or the cast throws.
 */
package com.gardatec.dortavio.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dortavio.core.ui.base.BaseActivity;

abstract class Hilt_TroubleShootingActivity extends BaseActivity {
  Hilt_TroubleShootingActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Runs member injection as soon as a context becomes available.
   */
  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
    @Override
    public void onContextAvailable(Context context) {
      inject();
    }
  });
  }

  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag makes every call after the first do nothing.
    if (!injected) {
      injected = true;
      ((TroubleShootingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTroubleShootingActivity((TroubleShootingActivity) UnsafeCasts.<TroubleShootingActivity>unsafeCast(this));
    }
  }
}
