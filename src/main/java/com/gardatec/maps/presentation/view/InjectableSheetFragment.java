package com.gardatec.maps.presentation.view;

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

/**
 * Hilt base for MapBoxSearchBottomDialog. It ties the context and inflater to the fragment
 * component and builds that component lazily, once per instance.
 */
public abstract class InjectableSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * Read once, when the wrapper is built. When false, getContext returns null while the fragment
   * is detached.
   */
  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  // Guards against injecting more than once.
  private boolean injected = false;

  public final void ensureComponentContext() {
    if (componentContext == null) {
      // Built only once, so callers run after super.onAttach to pass a non-null host context.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // A detached fragment reports no context rather than the cached wrapper, unless the flag turns
    // this off.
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

  /** This method is called when Fragment is attached. */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // androidx may call both onAttach overloads for one attach; the flag keeps this step to one
    // run.
    if (!injected) {
      injected = true;
      // The dialog has no injected fields; the call checks the component and fragment types.
      ((MapBoxSearchBottomDialog_GeneratedInjector) generatedComponent()).injectMapBoxSearchBottomDialog(UnsafeCasts.<MapBoxSearchBottomDialog>unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context bound to this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Lazily creates the component manager under double-checked locking.
  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field makes this unlocked read see only a fully built manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /** This method is called when Fragment is attached. */
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if the ContextWrapper instance has been identified correctly.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    // A retained fragment reattached to another activity fails the check above, because the cached
    // wrapper still names the old activity.
    ensureComponentContext();
    if (!injected) {
      injected = true;
      ((MapBoxSearchBottomDialog_GeneratedInjector) generatedComponent()).injectMapBoxSearchBottomDialog(UnsafeCasts.<MapBoxSearchBottomDialog>unsafeCast(this));
    }
  }

}
