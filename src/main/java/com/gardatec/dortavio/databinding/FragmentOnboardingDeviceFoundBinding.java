/*
 * Binds the fragment_onboarding_device_found layout to typed fields: a continue button, a text
 * view used as a second button, and a RecyclerView, all under a ConstraintLayout root. Both
 * inflate overloads pass the inflated root to bind, which searches for the three children and
 * either returns a fully populated instance or throws for the first missing one.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentOnboardingDeviceFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final TextView buttonNotInList;

  @NonNull
  public final RecyclerView rvCameras;

  private FragmentOnboardingDeviceFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonContinue, @NonNull TextView buttonNotInList,
      @NonNull RecyclerView rvCameras) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonNotInList = buttonNotInList;
    this.rvCameras = rvCameras;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingDeviceFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and leaves the root detached; the caller adds it to a view
    // hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingDeviceFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here; the parent only supplies layout params, and the root is
    // attached below when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_onboarding_device_found, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingDeviceFoundBinding bind(@NonNull View rootView) {
    int id;
    // The search order is buttonContinue, buttonNotInList, then rvCameras; id holds whichever one
    // was being looked up when the break happened.
    missingId: {
      id = R.id.buttonContinue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.buttonNotInList;
      TextView buttonNotInList = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotInList == null) {
        break missingId;
      }

      id = R.id.rvCameras;
      RecyclerView rvCameras = ViewBindings.findChildViewById(rootView, id);
      if (rvCameras == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, which is why the fields can be marked
      // @NonNull.
      return new FragmentOnboardingDeviceFoundBinding((ConstraintLayout) rootView, buttonContinue,
          buttonNotInList, rvCameras);
    }
    // For example, if rvCameras is absent, the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
