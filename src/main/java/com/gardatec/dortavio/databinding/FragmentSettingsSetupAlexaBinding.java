/*
 * Inflates the fragment_settings_setup_alexa layout and gathers its views into one object of final
 * fields, so callers reach each child without doing their own lookups. Both inflate overloads end
 * in bind. bind finds fifteen children by ID in a fixed order, takes the root itself as
 * mainAlexaLayout, and only then calls the private constructor, so a binding exists only when
 * every required view was found. A missing child stops the lookups and raises a
 * NullPointerException that names that child's ID.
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
 * Each public field is assigned once in the private constructor and is final, so a binding keeps
 * pointing at the views of the one hierarchy it was built from.
 */
public final class FragmentSettingsSetupAlexaBinding implements ViewBinding {
  /**
   * Same object as mainAlexaLayout: bind passes the cast root in both constructor positions, so
   * getRoot() and mainAlexaLayout return one view.
   */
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

  @NonNull
  public final View bgLayout;

  @NonNull
  public final MaterialButton buttonGetStarted;

  @NonNull
  public final TextView buttonNotNow;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Not looked up by ID but taken from the root itself, because ViewBindings.findChildViewById
   * searches only below the view it is given and would never match the root.
   */
  @NonNull
  public final ConstraintLayout mainAlexaLayout;

  @NonNull
  public final TextView txtThingsTryWelcomeAlexa;

  @NonNull
  public final TextView txtYourAllowsWelcomeAlexa;

  @NonNull
  public final TextView txtYourDashcamWelcomeAlexa;

  /**
   * Arguments are positional and most share the TextView type, so passing alexaDes1 where alexa1
   * belongs still compiles and binds the wrong view. Keep this parameter list, the assignments and
   * the call in bind in the same order.
   */
  private FragmentSettingsSetupAlexaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alexa1, @NonNull TextView alexa2, @NonNull TextView alexa3,
      @NonNull TextView alexa4, @NonNull TextView alexaDes1, @NonNull TextView alexaDes2,
      @NonNull TextView alexaDes3, @NonNull TextView alexaDes4, @NonNull View bgLayout,
      @NonNull MaterialButton buttonGetStarted, @NonNull TextView buttonNotNow,
      @NonNull ImageView ivLogo, @NonNull ConstraintLayout mainAlexaLayout,
      @NonNull TextView txtThingsTryWelcomeAlexa, @NonNull TextView txtYourAllowsWelcomeAlexa,
      @NonNull TextView txtYourDashcamWelcomeAlexa) {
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
    this.mainAlexaLayout = mainAlexaLayout;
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
  public static FragmentSettingsSetupAlexaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsSetupAlexaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given, so inflate returns the
    // layout's own root rather than the parent. The parent only supplies layout params, and
    // attaching is done explicitly below so that bind always receives the right view.
    View root = inflater.inflate(R.layout.fragment_settings_setup_alexa, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsSetupAlexaBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A break leaves this block with id still holding the ID whose lookup returned null. Example:
    // if both alexa_1 and alexa_3 are absent, the first check breaks, the later lookups never run,
    // and the message names alexa_1 only.
    missingId: {
      id = R.id.alexa_1;
      // The generic result takes the variable's type, so a view found under this ID but of another
      // class throws ClassCastException here instead of yielding null.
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

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException at this point, after the twelve earlier lookups have already run.
      ConstraintLayout mainAlexaLayout = (ConstraintLayout) rootView;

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

      // Reached only after all fifteen lookups returned a view.
      return new FragmentSettingsSetupAlexaBinding((ConstraintLayout) rootView, alexa1, alexa2,
          alexa3, alexa4, alexaDes1, alexaDes2, alexaDes3, alexaDes4, bgLayout, buttonGetStarted,
          buttonNotNow, ivLogo, mainAlexaLayout, txtThingsTryWelcomeAlexa, txtYourAllowsWelcomeAlexa,
          txtYourDashcamWelcomeAlexa);
    }
    // Only a break reaches this line, so id is always the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
