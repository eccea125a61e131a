/*
 * Gives typed access to the views of the fragment_onboarding_not_possible layout, whose root is a
 * LinearLayout with ten required descendant views. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor. As a result, an instance exists only once every view
 * has been found, and each public field is then non-null. The object keeps no state beyond these
 * view references.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentOnboardingNotPossibleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and is assigned once by the constructor from a lookup that bind
   * has already null-checked.
   */
  @NonNull
  public final MaterialButton btnFillInAppSupportForm;

  @NonNull
  public final TextView btnOnboardAnotherDevice;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final View topLine;

  /**
   * Stores references without checking them, so it must stay private; bind is the only place that
   * guarantees the non-null contract on these fields.
   */
  private FragmentOnboardingNotPossibleBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnFillInAppSupportForm, @NonNull TextView btnOnboardAnotherDevice,
      @NonNull ImageView buttonClose, @NonNull TextView description, @NonNull ImageView ivDevice,
      @NonNull LinearLayout layoutDetails, @NonNull TextView lblTitle, @NonNull TextView title,
      @NonNull ConstraintLayout topBar, @NonNull View topLine) {
    this.rootView = rootView;
    this.btnFillInAppSupportForm = btnFillInAppSupportForm;
    this.btnOnboardAnotherDevice = btnOnboardAnotherDevice;
    this.buttonClose = buttonClose;
    this.description = description;
    this.ivDevice = ivDevice;
    this.layoutDetails = layoutDetails;
    this.lblTitle = lblTitle;
    this.title = title;
    this.topBar = topBar;
    this.topLine = topLine;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use the root's layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingNotPossibleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root have no container to produce layout
    // params, so they are not applied; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingNotPossibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attachment is requested, so the inflater uses parent
    // only to build matching layout params; the attachment happens separately below.
    View root = inflater.inflate(R.layout.fragment_onboarding_not_possible, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after attachment, so a missing view throws only after the root is already a
    // child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingNotPossibleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each step writes its id before searching, so a break leaves id holding the view that failed;
    // falling through to the return means all ten were found.
    missingId: {
      id = R.id.btnFillInAppSupportForm;
      // The generic lookup casts at this assignment, so a view with this id but of another class
      // throws ClassCastException instead of taking the break path.
      MaterialButton btnFillInAppSupportForm = ViewBindings.findChildViewById(rootView, id);
      if (btnFillInAppSupportForm == null) {
        break missingId;
      }

      id = R.id.btnOnboardAnotherDevice;
      TextView btnOnboardAnotherDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnOnboardAnotherDevice == null) {
        break missingId;
      }

      // Ids and fields differ in style: button_close here and lbl_title below become buttonClose
      // and lblTitle.
      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ivDevice;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.layoutDetails;
      LinearLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; a different root type throws ClassCastException
      // even when every child was found.
      return new FragmentOnboardingNotPossibleBinding((LinearLayout) rootView,
          btnFillInAppSupportForm, btnOnboardAnotherDevice, buttonClose, description, ivDevice,
          layoutDetails, lblTitle, title, topBar, topLine);
    }
    // Reached only by a break; getResourceName turns the int id into a package:type/entry string,
    // so a missing topLine is reported with a name ending in id/topLine instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
