/*
 * Base fragment, in the style Hilt generates, that gives its subclass a component-wrapped context
 * and injects it once. On attach, k() wraps the host context in a component context. The first
 * attach casts the generated component to SecondaryFragmentEntryPoint and passes this fragment, as
 * AlexaSettingsFragment, to injectScreenCommonData. getContext and the layout inflater both return
 * wrapped contexts, so callers and inflated views see the component context rather than the raw
 * host. The component manager is created lazily under a lock and backs generatedComponent.
 */
package com.gardatec.dortavio.view.screens;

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

public abstract class BaseFragment2 extends dortavio.core.ui.base.BaseFragment implements
        GeneratedComponentManagerHolder {
  /**
   * Built once in k() and reused. A non-null value means an earlier attach happened, which the
   * Activity onAttach check depends on.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads, so injection runs at most once for this instance even if
   * attach repeats.
   */
  private boolean injected;

  public BaseFragment2() {
    // The layout id goes to the base constructor, so the base fragment inflates this layout
    // itself.
    super(R.layout.fragment_alexa_settings);
    this.disableGetContextFix = false;
    this.injected = false;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // disableGetContextFix starts false, so a null host context yields null until k() has read the
    // flag. Once the flag is set, a detached fragment falls through and gets the wrapper cached by
    // an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    k();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels from the default factory go through Hilt's fragment factory, which wraps the base
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void k() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only on the first wrap, so the flag reflects the context seen at first attach.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    k();
    if (!injected) {
      injected = true;
      SecondaryFragmentEntryPoint entryPoint = (SecondaryFragmentEntryPoint) generatedComponent();
      // The unchecked cast relies on the concrete subclass being AlexaSettingsFragment.
      AlexaSettingsFragment fragment = UnsafeCasts.<AlexaSettingsFragment>unsafeCast(this);
      entryPoint.injectScreenCommonData(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a component wrapper so views inflated for this fragment can
    // reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the generated {@link FragmentComponentManager}.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two racing threads from each creating one.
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
    ContextWrapper componentContext = this.componentContext;
    // A repeat attach is accepted only if the activity behind the existing wrapper is the same
    // one. The wrapper and the injected members stay bound to the first activity.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    k();
    if (!injected) {
      injected = true;
      SecondaryFragmentEntryPoint entryPoint = (SecondaryFragmentEntryPoint) generatedComponent();
      AlexaSettingsFragment fragment = UnsafeCasts.<AlexaSettingsFragment>unsafeCast(this);
      entryPoint.injectScreenCommonData(fragment);
    }
  }
}
