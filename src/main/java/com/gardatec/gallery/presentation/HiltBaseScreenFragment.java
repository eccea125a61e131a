/*
 * Hilt base for GalleryContainerFragment built on BaseFragment. It lazily creates a
 * FragmentComponentManager, wraps the attach context in a Hilt context wrapper, and routes
 * view-model factories and layout inflation through Hilt. On the first attach it builds the
 * wrapper and casts the generated component to MainFragmentEntryPoint. The injected flag limits
 * that step to one pass even when both onAttach overloads run. getContext hands out the wrapper,
 * so it relies on initializeComponentContext having run while a base context exists.
 */
package com.gardatec.gallery.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dortavio.core.ui.base.BaseFragment;

/** A Fragment with Hilt injection capabilities. */
public abstract class HiltBaseScreenFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Hilt wrapper around the attach context. initializeComponentContext creates it at most once,
   * and getContext returns it.
   */
  private ContextWrapper componentContext;

  /**
   * Declared volatile so that the double-checked initialization in componentManager publishes a
   * fully built manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Read from the base context when the wrapper is built. When true, getContext returns the
   * wrapper even after the base context is gone.
   */
  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  /**
   * Set on the first attach so that the entry-point cast runs only once across both onAttach
   * overloads and any later re-attach.
   */
  private boolean injected = false;

  public HiltBaseScreenFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns null while the fragment has no context, unless the get-context fix is disabled;
   * otherwise returns the Hilt context wrapper.
   */
  @Override
  public final Context getContext() {
    // After detach, super.getContext is null; with the fix enabled this reports null instead of
    // the stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Creates the Hilt context wrapper once and reads the get-context fix flag.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Both lines read super.getContext rather than getContext, so they do not recurse through
      // the override above.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // The entry point declares no members, so nothing is injected.
      MainFragmentEntryPoint entryPoint = (MainFragmentEntryPoint) generatedComponent();
      GalleryContainerFragment fragment = UnsafeCasts.unsafeCast(this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment re-attached to a different activity would keep a wrapper built for the old one,
    // so that case fails this check.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // The entry point declares no members, so nothing is injected.
      MainFragmentEntryPoint entryPoint = (MainFragmentEntryPoint) generatedComponent();
      GalleryContainerFragment fragment = UnsafeCasts.unsafeCast(this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a Hilt wrapper, so views inflated for this fragment get the
    // wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: once the manager exists, the unsynchronized read returns it without
    // taking the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
