/*
 * Does for a BottomSheetDialogFragment what HiltBaseFragment does for BaseFragment. It lazily
 * creates a single FragmentComponentManager, wraps the context, and injects on the first attach
 * through BottomSheetEntryPoint. That injection casts this object to StoreLinkDialogFragment, so a
 * subclass must be that type at run time or the cast fails. The context wrapper must exist before
 * injection, which is why each onAttach path calls ensureComponentContext first. Attaching again
 * to a different activity is rejected by a state check.
 */
package com.gardatec.subscriptions.presentation;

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

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that a manager published inside the lock is seen fully built by threads that
     * skip the lock.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Copied from FragmentGetContextFix when the wrapper is created; it decides whether getContext
     * may return the wrapper while the base context is null.
     */
    private boolean disableGetContextFix = false;
    private ContextWrapper componentContext;
    /**
     * Guards against a second injection when both onAttach overloads run, or attach happens again
     * on the same instance.
     */
    private boolean injected = false;

    public HiltBottomSheetFragment() {
    }

    @Override
    public FragmentComponentManager componentManager() {
        // Double-checked creation: the outer read avoids locking on every call, and the inner read
        // ensures only one manager is ever assigned.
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

        // With no wrapper yet any activity passes. After the first attach, the activity behind the
        // wrapper must be the same instance.
        Preconditions.checkState(wrapper == null || FragmentComponentManager
                        .findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureComponentContext();
        if (!injected) {
            injected = true;
            BottomSheetEntryPoint entryPoint = (BottomSheetEntryPoint) generatedComponent();
            StoreLinkDialogFragment fragment =
                    (StoreLinkDialogFragment) UnsafeCasts.<Object>unsafeCast(this);
            ((StoreLinkDialogFragment_GeneratedInjector) entryPoint).injectStoreLinkDialogFragment(fragment);
        }
    }

    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        ensureComponentContext();
        if(!injected){
            injected = true;
            BottomSheetEntryPoint entryPoint = (BottomSheetEntryPoint) generatedComponent();
            StoreLinkDialogFragment fragment =
                    (StoreLinkDialogFragment) UnsafeCasts.<Object>unsafeCast(this);
            ((StoreLinkDialogFragment_GeneratedInjector) entryPoint).injectStoreLinkDialogFragment(fragment);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null while the base context is absent, unless the fix was disabled when the
        // wrapper was built. Then the old wrapper is returned.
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
        // Cloning the inflater with a Hilt wrapper lets views inflated for this sheet reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private ContextWrapper createComponentContext() {
        ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(super.getContext(),this);
        // The flag is taken once, on first wrap, from the base context at that moment.
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        return wrapper;
    }
}
