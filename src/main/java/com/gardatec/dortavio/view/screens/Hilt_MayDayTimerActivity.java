/*
 * Hilt base class for MayDayTimerActivity that injects the activity once a Context is attached.
 * The constructor registers a listener that calls inject, which casts this object to
 * GeneratedComponentManagerHolder and its component to MayDayTimerActivity_GeneratedInjector.
 */
package com.gardatec.dortavio.view.screens;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dortavio.core.ui.base.BaseActivity;

public abstract class Hilt_MayDayTimerActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_MayDayTimerActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag keeps fields from being injected twice when inject runs more than once.
    if (!injected) {
      injected = true;
      ((MayDayTimerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectMayDayTimerActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
