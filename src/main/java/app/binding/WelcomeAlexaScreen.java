/*
 * Holds a welcome screen laid out in a ScrollView: a logo, a background view, four numbered text
 * items, three further texts and two actions. The actions are a MaterialButton and a TextView used
 * as a button. The constructor takes views that were already found, and getRoot returns the scroll
 * view for display.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class WelcomeAlexaScreen implements ViewBinding {

    /** The root scroll view of this layout. */
    @NonNull
    private final ScrollView rootView;

    /** First Alexa text. */
    @NonNull
    public final TextView alexa1;

    /** Second Alexa text. */
    @NonNull
    public final TextView alexa2;

    /** Third Alexa text. */
    @NonNull
    public final TextView alexa3;

    /** Fourth Alexa text. */
    @NonNull
    public final TextView alexa4;

    /** Background view. */
    @NonNull
    public final View bgLayout;

    /** Get started button. */
    @NonNull
    public final MaterialButton buttonGetStarted;

    /** Not now button. */
    @NonNull
    public final TextView buttonNotNow;

    /** Logo image displayed on the welcome screen. */
    @NonNull
    public final ImageView ivLogo;

    /** Things-to-try text. */
    @NonNull
    public final TextView txtThingsTryWelcomeAlexa;

    /** Allows text. */
    @NonNull
    public final TextView txtYourAllowsWelcomeAlexa;

    /** Dashcam welcome text. */
    @NonNull
    public final TextView txtYourDashcamWelcomeAlexa;

    /**
     * Eleven parameters follow the root and eight of them are TextViews, so reordered arguments
     * still compile but bind texts to the wrong fields. Keep the argument order matching the
     * parameter list.
     */
    public WelcomeAlexaScreen(
            @NonNull ScrollView rootView,
            @NonNull TextView alexa1,
            @NonNull TextView alexa2,
            @NonNull TextView alexa3,
            @NonNull TextView alexa4,
            @NonNull View bgLayout,
            @NonNull MaterialButton buttonGetStarted,
            @NonNull TextView buttonNotNow,
            @NonNull ImageView ivLogo,
            @NonNull TextView txtThingsTryWelcomeAlexa,
            @NonNull TextView txtYourAllowsWelcomeAlexa,
            @NonNull TextView txtYourDashcamWelcomeAlexa) {
        this.rootView = rootView;
        this.alexa1 = alexa1;
        this.alexa2 = alexa2;
        this.alexa3 = alexa3;
        this.alexa4 = alexa4;
        this.bgLayout = bgLayout;
        this.buttonGetStarted = buttonGetStarted;
        this.buttonNotNow = buttonNotNow;
        this.ivLogo = ivLogo;
        this.txtThingsTryWelcomeAlexa = txtThingsTryWelcomeAlexa;
        this.txtYourAllowsWelcomeAlexa = txtYourAllowsWelcomeAlexa;
        this.txtYourDashcamWelcomeAlexa = txtYourDashcamWelcomeAlexa;
    }

    /**
     * Returns the ScrollView root as a View; there is no narrower getter, so callers who need
     * ScrollView methods must cast.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
