/*
 * Runs the held activity's inject() when androidx reports that a context is available, so the
 * activity's injection is tied to its context-aware setup.
 */
package com.gardatec.dortavio.view.screens;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class AppUpdateActivityContextListener implements OnContextAvailableListener {
  final AppUpdateActivityBase activity;

  public AppUpdateActivityContextListener(AppUpdateActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
