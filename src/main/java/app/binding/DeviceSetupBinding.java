package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Typed view references for a screen rooted at a ConstraintLayout, with an app bar, a toolbar and
 * a FragmentContainerView that hosts fragments.
 */
public final class DeviceSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View appBarLine;

  @NonNull
  public final ImageView buttonClose;

  /**
   * buttonSkip is a TextView, not a Button.
   */
  @NonNull
  public final TextView buttonSkip;

  @NonNull
  public final FrameLayout deviceLayout;

  /**
   * Holds the container view only. The fragment inside it is reached through a fragment manager,
   * not through this binding.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final FrameLayout progressBarLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  public DeviceSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View appBarLine,
      @NonNull ImageView buttonClose, @NonNull TextView buttonSkip,
      @NonNull FrameLayout deviceLayout, @NonNull FragmentContainerView navHostFragment,
      @NonNull FrameLayout progressBarLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appBarLine = appBarLine;
    this.buttonClose = buttonClose;
    this.buttonSkip = buttonSkip;
    this.deviceLayout = deviceLayout;
    this.navHostFragment = navHostFragment;
    this.progressBarLayout = progressBarLayout;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout to avoid a cast.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
