/*
 * Gives a Fragment its own Hilt fragment component. componentManager lazily builds one
 * FragmentComponentManager per instance, and generatedComponent reads the component from it.
 * initComponentContext wraps the host context, which getContext returns and which also backs
 * layout inflation. Both onAttach overloads create the wrapper first, then, once per instance,
 * fetch the component as FragmentEntryPoint2. Default ViewModel creation is routed through Hilt's
 * fragment factory.
 */
package com.gardatec.gallery.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class for {@link Fragment}s that supplies the component context
 * and injects the fragment when it is attached.
 */
public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManagerHolder //
{


    /**
     * Constructor that allows providing the ID of the content's layout resource.
     *
     *
     * @param contentLayoutId Resource ID to be inflated.
     */
    public HiltBaseFragment(int contentLayoutId)
    {
        // Passes the layout resource to Fragment, which inflates it as the fragment's view.
        super(contentLayoutId);
    }


    // This is also used as the wrapped base context for the Fragment and what is returned from
    // getContext()
    private ContextWrapper componentContext;
    /**
     * Volatile so the unlocked read in componentManager never sees a partly built manager
     * published by another thread.
     */
    private  volatile FragmentComponentManager componentManager;
    /**
     * Stays false until initComponentContext runs. Before the first attach, a missing base context
     * therefore makes getContext return null.
     */
    private boolean disableGetContextFix = false;


    /**
     * Only the first call with a null wrapper does anything. The flag is fixed from that first
     * base context.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final Context getContext() {
        // Example: once detached, super.getContext() is null. If the flag is false the result is
        // null; if true, the wrapper created at the first attach is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one and is used wherever no factory is passed
        // explicitly.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The injected flag keeps the component lookup to one per instance, across both overloads
        // and repeated attaches.
        if (!injected) {
            injected = true;
            FragmentEntryPoint2 entryPoint = (FragmentEntryPoint2) generatedComponent();
            LiveViewFragment fragment = (LiveViewFragment) UnsafeCasts.unsafeCast(this);
            entryPoint.getClass();
        }
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes because there is no wrapper yet. A repeat attach must use the
        // same activity the wrapper holds, or checkState throws.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            FragmentEntryPoint2 entryPoint = (FragmentEntryPoint2) generatedComponent();
            LiveViewFragment fragment = (LiveViewFragment) UnsafeCasts.unsafeCast(this);
            entryPoint.getClass();
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone is bound to the component wrapper, so views inflated for this fragment see its
        // component context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }


    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is null, and the inner
        // check stops a second manager from being created.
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    // Object used to ensure thread-safe double-check locking.
    private final Object componentManagerLock = new Object();
    /**
     * Becomes true on the first attach and is never cleared.
     */
    private boolean injected = false;
}
