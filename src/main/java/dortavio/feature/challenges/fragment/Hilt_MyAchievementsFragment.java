/*
 * Connects MyAchievementsFragment to its Hilt fragment component and injects it on the first
 * attach. The content layout id goes straight to BaseFragment. Each attach makes sure the context
 * wrapper exists, and the first one obtains the component from the lazily built manager and hands
 * the fragment to injectMyAchievementsFragment through the component's injector interface.
 * getContext and onGetLayoutInflater then serve that same wrapper.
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

public abstract class Hilt_MyAchievementsFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  private boolean injected = false;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public Hilt_MyAchievementsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // A null base context returns null while the flag is false, which it is until the first
    // wrapper is built.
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
    // Without this flag the fragment would be injected twice per attach, since AndroidX's
    // onAttach(Context) calls onAttach(Activity) when an activity hosts the fragment.
    if (!injected) {
      injected = true;
      // The component must implement both this entry point and
      // MyAchievementsFragment_GeneratedInjector, or one of the casts throws ClassCastException.
      ChallengeFragmentEntryPoint entryPoint = (ChallengeFragmentEntryPoint) generatedComponent();
      // The component is cast to its injector and handed the fragment; this runs at attach,
      // before onCreate.
      MyAchievementsFragment fragment = UnsafeCasts.<MyAchievementsFragment>unsafeCast(this);
      ((MyAchievementsFragment_GeneratedInjector) entryPoint).injectMyAchievementsFragment(fragment);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // A null wrapper passes on first attach; reattaching a retained instance to another activity
    // throws IllegalStateException because componentContext keeps the old activity.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ChallengeFragmentEntryPoint entryPoint = (ChallengeFragmentEntryPoint) generatedComponent();
      // Same injection as the Context overload; whichever overload runs first does it and sets the
      // flag.
      MyAchievementsFragment fragment = UnsafeCasts.<MyAchievementsFragment>unsafeCast(this);
      ((MyAchievementsFragment_GeneratedInjector) entryPoint).injectMyAchievementsFragment(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  /**
   * Lazily creates the component manager, guarded by double-checked locking.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check inside the lock keeps two racing threads from each creating a manager,
        // and the volatile field publishes the result.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
