/*
 * Wraps the fragment_onboarding_device_not_found layout, giving typed access to a search-again
 * button, two text views used as buttons and two plain text views. Callers get an instance from
 * inflate or bind; inflate creates the view tree and then passes it to bind. bind checks for five
 * child views in a fixed order and constructs the binding only when none is missing. Otherwise it
 * throws a NullPointerException that carries the first missing view's resource name.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentOnboardingDeviceNotFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonCheckBtConnection;

  @NonNull
  public final TextView buttonHowCanReboot;

  @NonNull
  public final MaterialButton buttonSearchAgain;

  @NonNull
  public final TextView tvCouldntFind;

  @NonNull
  public final TextView tvReboot;

  /**
   * Takes the root plus the five children in the order bind found them; it does no checking of its
   * own.
   */
  private FragmentOnboardingDeviceNotFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonCheckBtConnection, @NonNull TextView buttonHowCanReboot,
      @NonNull MaterialButton buttonSearchAgain, @NonNull TextView tvCouldntFind,
      @NonNull TextView tvReboot) {
    this.rootView = rootView;
    this.buttonCheckBtConnection = buttonCheckBtConnection;
    this.buttonHowCanReboot = buttonHowCanReboot;
    this.buttonSearchAgain = buttonSearchAgain;
    this.tvCouldntFind = tvCouldntFind;
    this.tvReboot = tvReboot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingDeviceNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingDeviceNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; the root is attached by the addView
    // call below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding_device_not_found, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingDeviceNotFoundBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups, each followed by a break out of this labeled block on null. If
    // buttonHowCanReboot is the only missing view, id equals R.id.buttonHowCanReboot when control
    // reaches the throw, and the later lookups never run.
    missingId: {
      id = R.id.buttonCheckBtConnection;
      TextView buttonCheckBtConnection = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckBtConnection == null) {
        break missingId;
      }

      id = R.id.buttonHowCanReboot;
      TextView buttonHowCanReboot = ViewBindings.findChildViewById(rootView, id);
      if (buttonHowCanReboot == null) {
        break missingId;
      }

      id = R.id.buttonSearchAgain;
      MaterialButton buttonSearchAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearchAgain == null) {
        break missingId;
      }

      id = R.id.tvCouldntFind;
      TextView tvCouldntFind = ViewBindings.findChildViewById(rootView, id);
      if (tvCouldntFind == null) {
        break missingId;
      }

      id = R.id.tvReboot;
      TextView tvReboot = ViewBindings.findChildViewById(rootView, id);
      if (tvReboot == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException here, even though all
      // children were found.
      return new FragmentOnboardingDeviceNotFoundBinding((ConstraintLayout) rootView,
          buttonCheckBtConnection, buttonHowCanReboot, buttonSearchAgain, tvCouldntFind, tvReboot);
    }
    // The id that caused the break is converted into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
