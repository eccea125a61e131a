/*
 * Attaches Hilt to a bottom sheet dialog fragment and injects it once as SubscriptionIntroDialog,
 * from whichever onAttach overload runs first. The host context is wrapped in a component context,
 * which getContext returns and cloned layout inflaters use. A lazily built component manager
 * supplies both the generated component and the default ViewModel factory.
 */
package com.gardatec.dortavio.subscriptions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltBottomSheetFragment extends BottomSheetDialogFragment
    implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  public final void initComponentContext() {
    // The wrapper is built only once; the get-context-fix flag is read from the same base context
    // at that moment and kept.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the component context wrapper, or null while the fragment has no context unless the
   * context fix is disabled.
   */
  @Override
  public final Context getContext() {
    // When disableGetContextFix is true, this null check is skipped, so a detached fragment keeps
    // getting the wrapper made on attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // The flag stops a second injection when the fragment is attached again, so fields set by
    // injectIntroManager are not replaced.
    if (!injected) {
      injected = true;
      FragmentInjector injector = (FragmentInjector) generatedComponent();
      SubscriptionIntroDialog dialog = UnsafeCasts.unsafeCast(this);
      injector.injectIntroManager(dialog);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater is cloned with a fresh wrapper around the inflater's own context, so inflated
    // views resolve their context through this fragment.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, /* fragment= */ this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper already exists whose activity is not the one now passed in, checkState fails
    // with the message below, so the fragment cannot move to another activity.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(
            componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      FragmentInjector injector = (FragmentInjector) generatedComponent();
      SubscriptionIntroDialog dialog = UnsafeCasts.unsafeCast(this);
      injector.injectIntroManager(dialog);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
