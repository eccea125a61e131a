/*
 * Base for GalleryActivity that injects its dependencies once a context is available. The
 * constructor registers a listener that calls inject, and the injected flag turns later calls into
 * no-ops.
 */
package com.gardatec.gallery.presentation.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dortavio.core.ui.base.BaseActivity;

public abstract class Hilt_GalleryActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_GalleryActivity() {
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
  public void inject() {
    // This guard stops repeated calls, from the listener or from elsewhere, from injecting the
    // same activity twice.
    if (!injected) {
      injected = true;
      ((GalleryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGalleryActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
