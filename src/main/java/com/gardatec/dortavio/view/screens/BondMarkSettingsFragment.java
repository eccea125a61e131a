/*
 * Ties a settings fragment, built on BaseFragment with the fragment_bond_mark_settings layout, to
 * a Hilt fragment component. Attaching builds the component context once. It then runs a one-time
 * injection step that reads the component as FragmentEntryPoint3 and casts this fragment to
 * BondMarkSettingsFragment2. getContext, the layout inflater and the default view model factory
 * all go through this fragment's component. The component manager is built lazily under a lock for
 * all callers.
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

import dortavio.core.ui.base.BaseFragment;

/**
 * A concrete subclass must be a BondMarkSettingsFragment2, or the cast in inject throws
 * ClassCastException at first attach.
 */
public abstract class BondMarkSettingsFragment extends BaseFragment implements GeneratedComponentManagerHolder {
   /**
    * Kept after its first build; onAttach(Activity) compares its activity with the one attaching.
    */
   private ContextWrapper componentContext;
   /**
    * volatile lets componentManager read it without the lock once it is set.
    */
   private volatile FragmentComponentManager componentManager;
   /**
    * Read from the host context next to the wrapper; true keeps getContext returning the wrapper
    * after detach.
    */
   private boolean disableGetContextFix = false;
   private final Object componentManagerLock = new Object();
   /**
    * Set on the first inject so later attaches skip the step.
    */
   private boolean injected = false;

   public BondMarkSettingsFragment() {
      super(R.layout.fragment_bond_mark_settings);
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Example: once detached, super.getContext() is null; with the flag false this returns null,
      // and with it true it falls through to the kept wrapper.
      if (super.getContext() == null && !disableGetContextFix) {
         return null;
      }
      ensureComponentContext();
      return componentContext;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void ensureComponentContext() {
      if (componentContext == null) {
         // Built only when absent, so the first attach decides which host context the wrapper
         // wraps.
         componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      ensureComponentContext();
      inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // A new wrapper per call over the superclass inflater, so views inflated here see this
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked: the outer test avoids locking once the manager exists, and the inner one
      // keeps two racing callers from each making a manager.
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
      // A wrapper from an earlier attach must belong to the activity now attaching; a null wrapper
      // means first attach and always passes.
      Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureComponentContext();
      inject();
   }

   private void inject() {
      if (!this.injected) {
         // Set before the casts, so a failing cast is not repeated on a later attach.
         this.injected = true;
         // The entry point declares no members, so only the component and fragment types are checked.
         FragmentEntryPoint3 entryPoint = (FragmentEntryPoint3)generatedComponent();
         BondMarkSettingsFragment2 fragment = (BondMarkSettingsFragment2)UnsafeCasts.unsafeCast(this);
      }

   }
}
