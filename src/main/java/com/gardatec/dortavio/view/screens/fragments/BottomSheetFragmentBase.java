/*
 * Adds Hilt wiring to a bottom-sheet dialog fragment. One FragmentComponentManager is created
 * lazily and shared by the instance. getContext and the layout inflater both hand out a wrapper
 * around the host context that is bound to this fragment, and view models come from Hilt's
 * fragment factory layered over the default one. Each onAttach overload builds the wrapper first
 * and then looks up the component once. The component is cast to ArticleFragmentEntryPoint and the
 * instance to SaveDeviceProfileFragment, so those casts fail for any other pairing.
 */
package com.gardatec.dortavio.view.screens.fragments;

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

public abstract class BottomSheetFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
   private ContextWrapper componentContext;
   /**
    * Volatile so that the double-checked creation in componentManager never lets another thread
    * see a partly built manager.
    */
   private volatile FragmentComponentManager componentManager;
   /**
    * Read only once, when the wrapper is first made. While it is false, getContext returns null
    * whenever the fragment has no context of its own.
    */
   private boolean disableGetContextFix = false;
   private final Object componentManagerLock = new Object();
   /**
    * Shared by both onAttach overloads, so the component lookup runs once per instance, even if
    * the sheet is attached again.
    */
   private boolean injected = false;

   public final void initComponentContext() {
      if(this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final Context getContext() {
      // When the flag is set, a wrapper made during an earlier attach keeps being returned after
      // the fragment's own context is gone.
      if(super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.initComponentContext();
      return this.componentContext;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      if(!this.injected) {
         this.injected = true;
         ArticleFragmentEntryPoint injector = (ArticleFragmentEntryPoint)this.generatedComponent();
         SaveDeviceProfileFragment fragment = (SaveDeviceProfileFragment)UnsafeCasts.unsafeCast(this);
         // Nothing to inject; only checks the injector is present.
         injector.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Cloning the inflater with a wrapped context makes views inflated for this sheet resolve
      // their context to the component wrapper instead of the bare host.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final FragmentComponentManager componentManager() {
      if(this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if(this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      // Once a wrapper exists, a later attach must land on the same activity that wrapper was
      // built on. Otherwise checkState fails with the given message.
      Preconditions.checkState(
          componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initComponentContext();
      if(!this.injected) {
         this.injected = true;
         ArticleFragmentEntryPoint injector = (ArticleFragmentEntryPoint)this.generatedComponent();
         SaveDeviceProfileFragment fragment = (SaveDeviceProfileFragment)UnsafeCasts.unsafeCast(this);
         injector.getClass();
      }
   }
}
