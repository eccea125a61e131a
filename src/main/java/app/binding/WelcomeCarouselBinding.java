/*
 * Holds the views of a welcome carousel under a ConstraintLayout root: a ViewPager with a
 * TabLayout, a logo, a language button, a register button, a login text and a LinearLayout
 * container. The caller supplies all seven children; getRootLayout and getRoot return the same
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class WelcomeCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton languageSelector;

  /**
   * The ViewPager shows nothing until an adapter is set, and the TabLayout is linked to it only if
   * a caller does so, for example through setupWithViewPager.
   */
  @NonNull
  public final ViewPager pagerCarousel;

  @NonNull
  public final TabLayout tabdotsCarousel;

  @NonNull
  public final LinearLayout welcomeCorouselLayout;

  @NonNull
  public final ImageView welcomeDriveSmarterTitleLogo;

  @NonNull
  public final TextView welcomeLoginText;

  @NonNull
  public final MaterialButton welcomeRegisterBtn;

  public WelcomeCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton languageSelector, @NonNull ViewPager pagerCarousel,
      @NonNull TabLayout tabdotsCarousel, @NonNull LinearLayout welcomeCorouselLayout,
      @NonNull ImageView welcomeDriveSmarterTitleLogo, @NonNull TextView welcomeLoginText,
      @NonNull MaterialButton welcomeRegisterBtn) {
    this.rootView = rootView;
    this.languageSelector = languageSelector;
    this.pagerCarousel = pagerCarousel;
    this.tabdotsCarousel = tabdotsCarousel;
    this.welcomeCorouselLayout = welcomeCorouselLayout;
    this.welcomeDriveSmarterTitleLogo = welcomeDriveSmarterTitleLogo;
    this.welcomeLoginText = welcomeLoginText;
    this.welcomeRegisterBtn = welcomeRegisterBtn;
  }

  /**
   * A typed accessor for the same root, for ConstraintLayout-specific calls without a cast.
   */
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
