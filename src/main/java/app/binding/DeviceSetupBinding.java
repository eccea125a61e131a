/*
 * Creates and binds the device setup screen. inflate builds the view tree from the device_setup
 * layout, and bind walks that tree to find each required child by ID before building the object.
 * The one-argument inflate delegates to the three-argument form with no parent, and both end in
 * bind. Any instance returned by these factories therefore has all eight child references found;
 * bind throws instead of returning a partial object. The screen pairs a toolbar and app bar with a
 * FragmentContainerView that hosts fragments, plus a progress layout and skip and close controls.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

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

public final class DeviceSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View appBarLine;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView buttonSkip;

  @NonNull
  public final FrameLayout deviceLayout;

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

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * For callers that attach the root themselves. With a null parent, the layout parameters on the
   * root element are not resolved against any container.
   */
  @NonNull
  public static DeviceSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, then adds the view
    // by hand. LayoutInflater returns the parent when it attaches, so this keeps the inflated
    // root, not the parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.device_setup, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSetupBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: each step stores its ID in id before searching. A break therefore leaves
    // id holding the first ID that was not found, and the code after the block turns that into a
    // resource name for the exception.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.app_bar_line;
      View appBarLine = ViewBindings.findChildViewById(rootView, id);
      if (appBarLine == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_skip;
      TextView buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.device_layout;
      FrameLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      FrameLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast assumes the layout's root element is
      // a ConstraintLayout and throws ClassCastException if it is not.
      return new DeviceSetupBinding((ConstraintLayout) rootView, appBarLayout, appBarLine, buttonClose, buttonSkip, deviceLayout, navHostFragment, progressBarLayout, toolbar);
    }
    // Example: if button_skip is absent, id still equals R.id.button_skip, the message names that
    // resource, and the lookups after it are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
