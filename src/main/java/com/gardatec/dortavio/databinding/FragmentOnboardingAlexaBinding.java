/*
 * Binds the fragment_onboarding_alexa layout and exposes fifteen child views as public non-null
 * fields: the numbered text views alexa1 to alexa4 and alexaDes1 to alexaDes4, a background view,
 * the buttonGetStarted and buttonNotNow controls, a logo image and three more text views. inflate
 * creates the layout and hands its root to bind. bind resolves every id in the order written and
 * builds the binding only if all are found. A missing view ends the lookup with an exception
 * naming that id, so a partly bound instance never exists.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.button.MaterialButton;

/**
 * All fields are final and filled once in the private constructor, so the references stay fixed
 * for the life of the binding.
 */
public final class FragmentOnboardingAlexaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alexa1;

  @NonNull
  public final TextView alexa2;

  @NonNull
  public final TextView alexa3;

  @NonNull
  public final TextView alexa4;

  @NonNull
  public final TextView alexaDes1;

  @NonNull
  public final TextView alexaDes2;

  @NonNull
  public final TextView alexaDes3;

  @NonNull
  public final TextView alexaDes4;

  /**
   * bgLayout is bound as a plain View, so any view class under that id is accepted.
   */
  @NonNull
  public final View bgLayout;

  @NonNull
  public final MaterialButton buttonGetStarted;

  /**
   * buttonNotNow is bound as a TextView, not a MaterialButton, so only TextView members are
   * available on it without a cast. A view under that id that is not a TextView fails in bind with
   * a ClassCastException.
   */
  @NonNull
  public final TextView buttonNotNow;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView txtThingsTryWelcomeAlexa;

  @NonNull
  public final TextView txtYourAllowsWelcomeAlexa;

  @NonNull
  public final TextView txtYourDashcamWelcomeAlexa;

  /**
   * Private; receives the root and all fifteen views in the same order that bind finds them.
   */
  private FragmentOnboardingAlexaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alexa1, @NonNull TextView alexa2, @NonNull TextView alexa3,
      @NonNull TextView alexa4, @NonNull TextView alexaDes1, @NonNull TextView alexaDes2,
      @NonNull TextView alexaDes3, @NonNull TextView alexaDes4, @NonNull View bgLayout,
      @NonNull MaterialButton buttonGetStarted, @NonNull TextView buttonNotNow,
      @NonNull ImageView ivLogo, @NonNull TextView txtThingsTryWelcomeAlexa,
      @NonNull TextView txtYourAllowsWelcomeAlexa, @NonNull TextView txtYourDashcamWelcomeAlexa) {
    this.rootView = rootView;
    this.alexa1 = alexa1;
    this.alexa2 = alexa2;
    this.alexa3 = alexa3;
    this.alexa4 = alexa4;
    this.alexaDes1 = alexaDes1;
    this.alexaDes2 = alexaDes2;
    this.alexaDes3 = alexaDes3;
    this.alexaDes4 = alexaDes4;
    this.bgLayout = bgLayout;
    this.buttonGetStarted = buttonGetStarted;
    this.buttonNotNow = buttonNotNow;
    this.ivLogo = ivLogo;
    this.txtThingsTryWelcomeAlexa = txtThingsTryWelcomeAlexa;
    this.txtYourAllowsWelcomeAlexa = txtYourAllowsWelcomeAlexa;
    this.txtYourDashcamWelcomeAlexa = txtYourDashcamWelcomeAlexa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingAlexaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingAlexaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent. Attaching happens
    // only through addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_alexa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingAlexaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it names the view that was missing. For
    // example, if ivLogo is absent, the eleven lookups before it succeed and the exception names
    // R.id.ivLogo.
    missingId: {
      // The resource ids use underscores, such as alexa_1; the fields drop them and use camel
      // case, such as alexa1.
      id = R.id.alexa_1;
      TextView alexa1 = ViewBindings.findChildViewById(rootView, id);
      if (alexa1 == null) {
        break missingId;
      }

      id = R.id.alexa_2;
      TextView alexa2 = ViewBindings.findChildViewById(rootView, id);
      if (alexa2 == null) {
        break missingId;
      }

      id = R.id.alexa_3;
      TextView alexa3 = ViewBindings.findChildViewById(rootView, id);
      if (alexa3 == null) {
        break missingId;
      }

      id = R.id.alexa_4;
      TextView alexa4 = ViewBindings.findChildViewById(rootView, id);
      if (alexa4 == null) {
        break missingId;
      }

      id = R.id.alexa_des_1;
      TextView alexaDes1 = ViewBindings.findChildViewById(rootView, id);
      if (alexaDes1 == null) {
        break missingId;
      }

      id = R.id.alexa_des_2;
      TextView alexaDes2 = ViewBindings.findChildViewById(rootView, id);
      if (alexaDes2 == null) {
        break missingId;
      }

      id = R.id.alexa_des_3;
      TextView alexaDes3 = ViewBindings.findChildViewById(rootView, id);
      if (alexaDes3 == null) {
        break missingId;
      }

      id = R.id.alexa_des_4;
      TextView alexaDes4 = ViewBindings.findChildViewById(rootView, id);
      if (alexaDes4 == null) {
        break missingId;
      }

      id = R.id.bgLayout;
      View bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.buttonGetStarted;
      MaterialButton buttonGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetStarted == null) {
        break missingId;
      }

      id = R.id.buttonNotNow;
      TextView buttonNotNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotNow == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.txt_things_try_welcome_alexa;
      TextView txtThingsTryWelcomeAlexa = ViewBindings.findChildViewById(rootView, id);
      if (txtThingsTryWelcomeAlexa == null) {
        break missingId;
      }

      id = R.id.txt_your_allows_welcome_alexa;
      TextView txtYourAllowsWelcomeAlexa = ViewBindings.findChildViewById(rootView, id);
      if (txtYourAllowsWelcomeAlexa == null) {
        break missingId;
      }

      id = R.id.txt_your_dashcam_welcome_alexa;
      TextView txtYourDashcamWelcomeAlexa = ViewBindings.findChildViewById(rootView, id);
      if (txtYourDashcamWelcomeAlexa == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views. The cast requires the bound root to
      // be a ConstraintLayout.
      return new FragmentOnboardingAlexaBinding((ConstraintLayout) rootView, alexa1, alexa2, alexa3,
          alexa4, alexaDes1, alexaDes2, alexaDes3, alexaDes4, bgLayout, buttonGetStarted,
          buttonNotNow, ivLogo, txtThingsTryWelcomeAlexa, txtYourAllowsWelcomeAlexa,
          txtYourDashcamWelcomeAlexa);
    }
    // getResourceName gives the id's full name, in package:id/entry form, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
