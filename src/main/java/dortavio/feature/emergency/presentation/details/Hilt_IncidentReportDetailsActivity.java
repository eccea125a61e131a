/*
 * Base class for IncidentReportDetailsActivity that injects its dependencies once the activity's
 * context becomes available. The constructor registers a context-available listener, and that
 * listener calls inject(). inject() then reaches the generated component through
 * GeneratedComponentManagerHolder and passes this activity to
 * IncidentReportDetailsActivity_GeneratedInjector.
 */
package dortavio.feature.emergency.presentation.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dortavio.core.ui.base.BaseActivity;

public abstract class Hilt_IncidentReportDetailsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_IncidentReportDetailsActivity() {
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
    // Guards against repeat calls, so fields are injected at most once per activity instance.
    if (!injected) {
      injected = true;
      ((IncidentReportDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(
      this)).generatedComponent())
      .injectIncidentReportDetailsActivity(
      UnsafeCasts.<IncidentReportDetailsActivity>unsafeCast(this));
    }
  }
}
