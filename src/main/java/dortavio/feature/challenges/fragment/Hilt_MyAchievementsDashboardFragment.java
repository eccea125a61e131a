/*
 * Gives MyAchievementsDashboardFragment a Hilt fragment component on top of BaseFragment, passing
 * the content layout id straight to BaseFragment's constructor. On attach, ensureContextWrapper
 * wraps the host context once, and the first attach asks the lazily created manager for the
 * component and casts it to ListFragmentEntryPoint. The wrapper then backs getContext and
 * onGetLayoutInflater for the rest of the instance's life.
 */
package dortavio.feature.challenges.fragment;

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

public abstract class Hilt_MyAchievementsDashboardFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first ensureContextWrapper call and never cleared, so every later getContext that
   * passes the null check gets this same wrapper.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  private boolean injected = false;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public Hilt_MyAchievementsDashboardFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before attach the flag is still false, so a null base context gives null rather than
    // building a wrapper around null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both overloads share this flag, and AndroidX's onAttach(Context) already calls
    // onAttach(Activity) when an activity hosts the fragment, so without it the lookup would run
    // twice.
    if (!injected) {
      injected = true;
      ListFragmentEntryPoint entryPoint = (ListFragmentEntryPoint) generatedComponent();
      // Nothing to inject; only the component and the cast are checked.
      MyAchievementsDashboardFragment fragment = UnsafeCasts.<MyAchievementsDashboardFragment>unsafeCast(this);
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // Fails with IllegalStateException when a retained fragment is attached to a different
    // activity, since the cached wrapper still belongs to the first one.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ListFragmentEntryPoint entryPoint = (ListFragmentEntryPoint) generatedComponent();
      // Nothing to inject; only the component and the cast are checked.
      MyAchievementsDashboardFragment fragment = UnsafeCasts.<MyAchievementsDashboardFragment>unsafeCast(this);
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // The clone inflates views with a wrapper bound to this fragment rather than the inflater's
    // own context.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  /**
   * Lazily creates the component manager, guarded by double-checked locking.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked inside the lock in case another thread created the manager while this one
        // waited for it.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
