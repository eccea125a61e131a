/*
 * Adds a Hilt fragment component to a GalleryBaseFragment subclass. componentManager lazily
 * creates one FragmentComponentManager per instance, and generatedComponent reads the component
 * from it. initComponentContext wraps the host context, which getContext returns and the layout
 * inflater is bound to. Both onAttach overloads build that wrapper first, then, once per instance,
 * fetch the component as FragmentEntryPoint. Default ViewModel creation goes through Hilt's
 * fragment factory.
 */
package com.gardatec.gallery.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.gardatec.gallery.GalleryBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class for {@link GalleryBaseFragment}s that supplies the component context
 * and injects the fragment when it is attached.
 */
public abstract class HiltBaseListFragment extends GalleryBaseFragment implements GeneratedComponentManagerHolder //
{


    /**
     * Constructor that allows providing the ID of the content's layout resource.
     *
     *
     * @param contentLayoutId Resource ID to be inflated.
     */
    public HiltBaseListFragment(int contentLayoutId)
    {
        // The layout resource id is forwarded to GalleryBaseFragment's constructor.
        super(contentLayoutId);
    }


    // This is also used as the wrapped base context for the Fragment and what is returned from
    // getContext()
    private ContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in componentManager sees only a fully built manager,
     * even when another thread created it.
     */
    private  volatile FragmentComponentManager componentManager;
    /**
     * False until the first initComponentContext. With no base context before then, getContext
     * returns null.
     */
    private boolean disableGetContextFix = false;


    /**
     * Idempotent: once the wrapper exists, further calls return at once, so the flag reflects the
     * first base context only.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }



    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. A false flag yields null; a true flag
        // yields the wrapper cached at the first attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited default factory in Hilt's fragment factory for ViewModels requested
        // without an explicit factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Guarded by injected so the component is fetched only once per instance, whichever
        // overload runs first.
        if (!injected) {
            injected = true;
            FragmentEntryPoint entryPoint = (FragmentEntryPoint) generatedComponent();
            PhotoDetailsFragment fragment = (PhotoDetailsFragment) UnsafeCasts.unsafeCast(this);
            entryPoint.getClass();
        }
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // No wrapper yet means the first attach passes. Any later attach must use the activity
        // already wrapped, or checkState throws.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            FragmentEntryPoint entryPoint = (FragmentEntryPoint) generatedComponent();
            PhotoDetailsFragment fragment = (PhotoDetailsFragment) UnsafeCasts.unsafeCast(this);
            entryPoint.getClass();
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Binding the cloned inflater to the component wrapper gives views inflated for this
        // fragment its component context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }


    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: only a null manager takes the lock, and the inner check prevents
        // a second manager from being created.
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
     * Set on the first attach; nothing resets it.
     */
    private boolean injected = false;
}
