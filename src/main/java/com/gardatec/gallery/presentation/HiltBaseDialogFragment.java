/*
 * Gives a DialogFragment its own Hilt fragment component. componentManager lazily creates one
 * FragmentComponentManager per instance, and generatedComponent reads the component from it.
 * initComponentContext wraps the host context, so getContext and inflated layouts both see that
 * component. Both onAttach overloads build the wrapper first, then, once per instance, fetch the
 * component as DownloadDialogEntryPoint. Default ViewModel creation goes through Hilt's fragment
 * factory.
 */
package com.gardatec.gallery.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class for {@link DialogFragment}s that supplies the component context
 * and injects the fragment when it is attached.
 */
public abstract class HiltBaseDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder //
{


    /**
     * Constructor that allows providing the ID of the content's layout resource.
     *
     *
     * @param contentLayoutId Resource ID to be inflated.
     */
    public HiltBaseDialogFragment(int contentLayoutId)
    {
        // Hands the layout resource to DialogFragment, which inflates it as this fragment's view.
        super(contentLayoutId);
    }


    // This is also used as the wrapped base context for the Fragment and what is returned from
    // getContext()
    private ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked first check in componentManager sees a manager that is fully
     * built, even when another thread published it.
     */
    private  volatile FragmentComponentManager componentManager;
    /**
     * False until the first initComponentContext. So before the first attach, getContext returns
     * null whenever there is no base context.
     */
    private boolean disableGetContextFix = false;


    /**
     * Does work only once: later calls see a non-null wrapper and return. The flag is therefore
     * read from the first base context only.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. With the flag false this returns
        // null, as a plain fragment would; with it true, the wrapper cached at the first attach is
        // returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's fragment factory, which is used when no explicit
        // factory is given.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The injected flag allows only one lookup per instance, even if both overloads run or
        // attach happens again.
        if (!injected) {
            injected = true;
            DownloadDialogEntryPoint entryPoint = (DownloadDialogEntryPoint) generatedComponent();
            DialogFragment fragment = (DialogFragment) UnsafeCasts.unsafeCast(this);
            entryPoint.getClass();
        }
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach (no wrapper yet). A later attach passes only if it uses the
        // activity already inside the wrapper; otherwise checkState throws with this message.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            DownloadDialogEntryPoint entryPoint = (DownloadDialogEntryPoint) generatedComponent();
            DialogFragment fragment = (DialogFragment) UnsafeCasts.unsafeCast(this);
            entryPoint.getClass();
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the component wrapper, so views inflated through it get the
        // fragment component context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }


    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating a manager.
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
     * Set on the first attach and never reset.
     */
    private boolean injected = false;
}
