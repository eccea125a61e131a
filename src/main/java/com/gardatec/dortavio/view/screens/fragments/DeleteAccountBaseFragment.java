/*
 * Base fragment, in the style Hilt generates, for DeleteAccountFragment. It supplies a
 * component-wrapped context but has no members to inject. On attach, k() wraps the host context
 * once. The first attach only casts the generated component to ScreenFragmentEntryPoint.
 * getContext and the layout inflater both hand out wrapped contexts. The component manager is
 * created lazily under a lock and backs generatedComponent.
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

public abstract class DeleteAccountBaseFragment extends dortavio.core.ui.base.BaseFragment implements
        GeneratedComponentManagerHolder {
  /**
   * Created on the first k() call and kept. If it is non-null when onAttach(Activity) runs, the
   * fragment was attached before.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads share this flag, so the entry-point step runs at most once per
   * instance.
   */
  private boolean injected;

  public DeleteAccountBaseFragment() {
    // The base constructor receives the delete-account layout id and handles inflation.
    super(R.layout.fragment_delete_account);
    this.disableGetContextFix = false;
    this.injected = false;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before k() has run, the flag is still false, so a missing host context returns null. After
    // k() has set the flag, a detached fragment returns the cached wrapper instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    k();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Default ViewModel creation is routed through Hilt's fragment factory, layered over the base
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void k() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated only when the wrapper is first built, so later attaches do not change the flag.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    k();
    if (!injected) {
      injected = true;
      // The cast throws ClassCastException if the generated component does not implement
      // ScreenFragmentEntryPoint.
      ScreenFragmentEntryPoint entryPoint = (ScreenFragmentEntryPoint) generatedComponent();
      DeleteAccountFragment fragment = UnsafeCasts.<DeleteAccountFragment>unsafeCast(this);
      // No members to inject; only the component is checked.
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get an inflater whose context is a component wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the generated {@link FragmentComponentManager}.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field lets later calls skip the lock. The re-check under the lock prevents two
    // threads from each building a manager.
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
    // Throws IllegalStateException if a wrapper already exists and its activity differs from the
    // one now attaching.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    k();
    if (!injected) {
      injected = true;
      ScreenFragmentEntryPoint entryPoint = (ScreenFragmentEntryPoint) generatedComponent();
      DeleteAccountFragment fragment = UnsafeCasts.<DeleteAccountFragment>unsafeCast(this);
      // No members to inject; only the component is checked.
      entryPoint.getClass();
    }
  }
}
