/*
 * Holds the views of a welcome screen inside a ScrollView: a logo, a background view, a main
 * ConstraintLayout, four numbered text views, three more text views, a get-started button and a
 * TextView dismiss control. Everything arrives through the constructor and is only stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class WelcomeAlexaBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The four numbered TextView fields are separate fields, not a collection, so code that updates
   * them together must name each one.
   */
  @NonNull
  public final TextView alexa1;

  @NonNull
  public final TextView alexa2;

  @NonNull
  public final TextView alexa3;

  @NonNull
  public final TextView alexa4;

  /**
   * This field is a plain View, so any layout-specific call on it needs a cast.
   */
  @NonNull
  public final View bgLayout;

  @NonNull
  public final MaterialButton buttonGetStarted;

  @NonNull
  public final TextView buttonNotNow;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout mainAlexaLayout;

  @NonNull
  public final TextView txtThingsTryWelcomeAlexa;

  @NonNull
  public final TextView txtYourAllowsWelcomeAlexa;

  @NonNull
  public final TextView txtYourDashcamWelcomeAlexa;

  /**
   * Eight of the thirteen arguments are TextViews, so arguments passed in swapped positions still
   * compile and silently bind the wrong views.
   */
  public WelcomeAlexaBinding(@NonNull ScrollView rootView, @NonNull TextView alexa1,
      @NonNull TextView alexa2, @NonNull TextView alexa3, @NonNull TextView alexa4,
      @NonNull View bgLayout, @NonNull MaterialButton buttonGetStarted,
      @NonNull TextView buttonNotNow, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout mainAlexaLayout, @NonNull TextView txtThingsTryWelcomeAlexa,
      @NonNull TextView txtYourAllowsWelcomeAlexa, @NonNull TextView txtYourDashcamWelcomeAlexa) {
    this.rootView = rootView;
    this.alexa1 = alexa1;
    this.alexa2 = alexa2;
    this.alexa3 = alexa3;
    this.alexa4 = alexa4;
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
  public final View getRoot() {
    return rootView;
  }
}
