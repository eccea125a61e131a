/*
 * Gives the welcome bottom sheet a Hilt fragment component and a context that carries it. On
 * attach, ensureContextWrapper wraps the host context once, and the first attach asks
 * componentManager for the component and casts it to ChallengeDetailEntryPoint. getContext and
 * onGetLayoutInflater then hand out that wrapper. Both onAttach overloads share the injected flag,
 * the cached wrapper and the lazily built manager, so the work runs once per instance.
 */
package dortavio.feature.challenges.fragment;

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

public abstract class Hilt_ChallengesWelcomeFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Set on the first ensureContextWrapper call and never cleared, so later attaches and getContext
   * calls reuse this same wrapper.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  private boolean injected = false;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public final void ensureContextWrapper() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Example: after detach the base context is null; with the flag false this returns null, with
    // it true the wrapper cached at the earlier attach is returned.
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

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both overloads check this flag, and AndroidX's onAttach(Context) calls onAttach(Activity)
    // when an activity hosts the fragment, so without it the lookup would run twice on one attach.
    if (!injected) {
      injected = true;
      ChallengeDetailEntryPoint entryPoint = (ChallengeDetailEntryPoint) generatedComponent();
      // Nothing to inject; only the component and the cast are checked.
      ChallengesWelcomeFragment fragment = UnsafeCasts.<ChallengesWelcomeFragment>unsafeCast(this);
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // A null wrapper means first attach and passes; a retained fragment attached to a different
    // activity fails with IllegalStateException, since componentContext still points at the first
    // one.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ChallengeDetailEntryPoint entryPoint = (ChallengeDetailEntryPoint) generatedComponent();
      // Nothing to inject; only the component and the cast are checked.
      ChallengesWelcomeFragment fragment = UnsafeCasts.<ChallengesWelcomeFragment>unsafeCast(this);
      entryPoint.getClass();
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
        // Rechecked under the lock because another thread may have built the manager while this
        // one waited; the volatile field makes that write visible to the unlocked first check.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
