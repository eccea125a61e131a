/*
 * Ties a BaseFragment, inflated from fragment_app_settings_graphical, to a dependency component
 * and injects it through SettingsEntryPoint. A lazily built FragmentComponentManager supplies the
 * component. On first attach, whichever onAttach overload runs first creates the context wrapper
 * and calls injectViewModelAndRewards with this instance. Only then does it set the injected flag
 * that stops a second injection. getContext and onGetLayoutInflater expose component-bound
 * wrappers, and ViewModels are obtained through DefaultViewModelFactories.
 */
package com.gardatec.dortavio.view.screens.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.gardatec.dortavio.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dortavio.core.ui.base.BaseFragment;

public abstract class AppSettingsGraphicalFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile field behind double-checked locking; it is null until componentManager is first
   * called.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock;

  /**
   * Marks that injection has begun, so a second attach callback never injects again.
   */
  private boolean injected;

  public AppSettingsGraphicalFragmentBase() {
    super(R.layout.fragment_app_settings_graphical);
    componentManagerLock = new Object();
    injected = false;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The lock is taken only while the manager is still null; after that, reads are lock-free.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  @Override
  public final Context getContext() {
    // Returns null before attach unless the context fix is disabled, so callers must handle a
    // missing context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureComponentContext() {
    // Both the wrapper and the disable flag are set together, and only on the first call.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(
          super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // The component must implement SettingsEntryPoint. Any other component makes this cast throw
      // before injection runs.
      SettingsEntryPoint entryPoint = (SettingsEntryPoint) generatedComponent();
                      // Hands this instance, cast to AppSettingsGraphicalFragment, to the
                      // component so it can fill the fragment's dependencies before the view is
                      // created.
                      entryPoint.injectViewModelAndRewards(
                                  UnsafeCasts.<AppSettingsGraphicalFragment>unsafeCast(this)
                      );
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Guards against reuse across activities: an existing wrapper must resolve to the same
    // activity being attached.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // Same cast-and-inject path as onAttach(Context); a component that does not implement
      // SettingsEntryPoint throws ClassCastException here.
      SettingsEntryPoint entryPoint = (SettingsEntryPoint) generatedComponent();
                      entryPoint.injectViewModelAndRewards(
                                  UnsafeCasts.<AppSettingsGraphicalFragment>unsafeCast(this)
                      );
    }
  }
}
