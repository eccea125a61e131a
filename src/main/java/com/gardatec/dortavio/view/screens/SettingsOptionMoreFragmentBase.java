/*
 * Hilt support base for SettingsOptionMoreFragment: it passes the fragment_settings_option_more
 * layout up to BaseFragment, lazily creates one FragmentComponentManager, and wraps the fragment's
 * context and layout inflater so lookups reach the fragment component. ViewModels come from Hilt's
 * fragment factory. Either onAttach override runs the one-time injection step through
 * FragmentEntryPoint2, and the Activity overload also rejects reattaching to another activity.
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

public abstract class SettingsOptionMoreFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
   /**
    * Wrapper around the host context, made on first attach and kept afterwards; getContext hands
    * it out instead of the raw context.
    */
   private ContextWrapper componentContext;
   /**
    * Created at most once under componentManagerLock; volatile so the unlocked check in
    * componentManager observes a fully constructed manager.
    */
   private volatile FragmentComponentManager componentManager;
   /**
    * Taken from the host context when the wrapper is first built; while false, getContext returns
    * null once the host context has gone away.
    */
   private boolean disableGetContextFix;
   private final Object componentManagerLock;
   /**
    * Limits the injection step to one run per instance, whichever onAttach override is reached
    * first.
    */
   private boolean injected;

   public SettingsOptionMoreFragmentBase() {
      super(R.layout.fragment_settings_option_more);
      this.disableGetContextFix = false;
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Example: after detach super.getContext() is null; with the fix enabled null is returned,
      // with it disabled the cached wrapper is.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void ensureComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      if (!this.injected) {
         this.injected = true;
         // The cast throws ClassCastException if the fragment component does not implement
         // FragmentEntryPoint2.
         FragmentEntryPoint2 entryPoint = (FragmentEntryPoint2)this.generatedComponent();
         SettingsOptionMoreFragment fragment = (SettingsOptionMoreFragment)UnsafeCasts.unsafeCast(this);
         // the entry point declares nothing to inject, so it is only checked for null
         entryPoint.getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater result = super.onGetLayoutInflater(bundle);
      return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the outer test avoids locking once created, the inner test
      // prevents two racing threads from both creating a manager.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentContext;
      // Throws IllegalStateException if a wrapper already exists for a different activity, e.g. a
      // fragment reattached after its activity was recreated; a first attach passes since the
      // wrapper is still null.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      if (!this.injected) {
         this.injected = true;
         FragmentEntryPoint2 entryPoint = (FragmentEntryPoint2)this.generatedComponent();
         SettingsOptionMoreFragment fragment = (SettingsOptionMoreFragment)UnsafeCasts.unsafeCast(this);
         // the entry point declares nothing to inject, so it is only checked for null
         entryPoint.getClass();
      }

   }
}
