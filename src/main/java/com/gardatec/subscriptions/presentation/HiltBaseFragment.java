/*
 * Hooks a BaseFragment into Hilt. It lazily creates one FragmentComponentManager, wraps the
 * fragment's context, and injects members on the first attach. Both onAttach overloads call
 * ensureComponentContext before injecting, and the injected flag limits injection to once per
 * instance. Injection casts the component to ScreenEntryPoint and this object to
 * ChooseYourPlanFragment, so at run time the instance must be a ChooseYourPlanFragment.
 * getContext, the layout inflater and the default view model factory all go through the same
 * component.
 */
package com.gardatec.subscriptions.presentation;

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

public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so the double-checked lock in componentManager hands other threads a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set from FragmentGetContextFix when the wrapper is first built; when true, getContext
     * returns the cached wrapper even if the base context is null.
     */
    private boolean disableGetContextFix = false;
    private ContextWrapper componentContext;
    private boolean injected = false;

    public HiltBaseFragment(int layoutId) {
      super(layoutId);
    }

    @Override
    public FragmentComponentManager componentManager() {
        // The first check skips the lock once the manager is set. The second check, inside the
        // lock, stops two racing threads from each creating a manager.
        if(componentManager == null){
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public Object generatedComponent(){
      return componentManager().generatedComponent();
    }


    @Override
    public void onAttach(Activity activity){
     super.onAttach(activity);
      ContextWrapper wrapper = componentContext;

      // Re-attaching is allowed only to the activity the existing wrapper was built from; a
      // different activity fails this state check.
      Preconditions.checkState(wrapper == null || FragmentComponentManager
              .findActivity(wrapper) == activity,
              "onAttach called multiple times with different Context! "
              + "Hilt Fragments should not be retained.");

      ensureComponentContext();
      if (!injected) {
          injected = true;
          ScreenEntryPoint entryPoint = (ScreenEntryPoint) generatedComponent();
          ChooseYourPlanFragment fragment =
                  (ChooseYourPlanFragment) UnsafeCasts.<Object>unsafeCast(this);
          ((ChooseYourPlanFragment_GeneratedInjector) entryPoint).injectChooseYourPlanFragment(fragment);
      }
    }

    @Override
    public void onAttach(Context context){
       super.onAttach(context);
       ensureComponentContext();
       if(!injected){
           injected = true;
            ScreenEntryPoint entryPoint = (ScreenEntryPoint) generatedComponent();
            ChooseYourPlanFragment fragment =
                    (ChooseYourPlanFragment) UnsafeCasts.<Object>unsafeCast(this);
            ((ChooseYourPlanFragment_GeneratedInjector) entryPoint).injectChooseYourPlanFragment(fragment);
       }
    }

      @Override
      public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
          return DefaultViewModelFactories.getFragmentFactory(this,
                  super.getDefaultViewModelProviderFactory());
      }

    @Override
    public Context getContext() {
      // Before attach or after detach this returns null, unless the flag read in
      // createComponentContext disabled the fix. In that case the cached wrapper is returned even
      // while the base context is null.
      if(super.getContext() == null && !disableGetContextFix){
          return null;
      }
      ensureComponentContext();
      return componentContext;
    }

    public void ensureComponentContext() {
        if(componentContext == null){
            componentContext = createComponentContext();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt context wrapper so that views inflated here resolve
        // against this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private ContextWrapper createComponentContext() {
      ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(super.getContext(),this);
      // The flag is read only when the wrapper is first created and is not refreshed afterwards.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      return wrapper;
    }
}
