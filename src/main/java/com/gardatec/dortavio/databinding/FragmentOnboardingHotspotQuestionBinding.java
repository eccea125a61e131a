/*
 * Gives typed access to the yes and no controls of the fragment_onboarding_hotspot_question
 * layout: a MaterialButton for yes and a TextView for no, under a ConstraintLayout root. inflate
 * builds the view tree and passes it to bind, which creates the instance only after finding both
 * controls.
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

public final class FragmentOnboardingHotspotQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonNo;

  @NonNull
  public final MaterialButton buttonYes;

  private FragmentOnboardingHotspotQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonNo, @NonNull MaterialButton buttonYes) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingHotspotQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is created without a parent or layout params from a container, and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingHotspotQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; if attachToParent is true, it is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_onboarding_hotspot_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingHotspotQuestionBinding bind(@NonNull View rootView) {
    int id;
    // buttonNo is looked up first, so if both controls are missing, only buttonNo is named in the
    // exception.
    missingId: {
      id = R.id.buttonNo;
      TextView buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      MaterialButton buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      // Only reached after both lookups returned views, so the two public fields are never null.
      return new FragmentOnboardingHotspotQuestionBinding((ConstraintLayout) rootView, buttonNo,
          buttonYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
