package dortavio.feature.emergency.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of EmergencyActivityHolder: injects the activity once a context exists.
 */
public abstract class BaseActivity extends dortavio.core.ui.base.BaseActivity {
  private boolean injected = false;

  BaseActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((EmergencyActivityHolder_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(
      this)).generatedComponent())
      .injectEmergencyActivityHolder(
      UnsafeCasts.<EmergencyActivityHolder>unsafeCast(this));
    }
  }
}
