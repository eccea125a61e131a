/*
 * Holds typed references to the activity_carousel layout: a ConstraintLayout root containing a
 * language selector button, a ViewPager, a TabLayout, a LinearLayout, a logo image, a login text
 * and a register button. inflate creates the view tree and calls bind, which resolves all seven
 * children by id in a fixed order. bind returns a binding only when every lookup succeeds;
 * otherwise it throws with the resource name of the first missing id. The fields are final and set
 * once in the private constructor, so a binding keeps referring to the views that were found at
 * bind time.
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
import androidx.viewpager.widget.ViewPager;

import com.gardatec.dortavio.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton languageSelector;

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

  private ActivityCarouselBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so nothing is attached and no parent layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned root is the layout's own root;
    // attaching is left to addView. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarouselBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.language_selector;
      // Lookups run in field order, and the first null decides the error message even when later
      // views are also absent.
      MaterialButton languageSelector = ViewBindings.findChildViewById(rootView, id);
      if (languageSelector == null) {
        break missingId;
      }

      id = R.id.pager_carousel;
      ViewPager pagerCarousel = ViewBindings.findChildViewById(rootView, id);
      if (pagerCarousel == null) {
        break missingId;
      }

      id = R.id.tabdots_carousel;
      TabLayout tabdotsCarousel = ViewBindings.findChildViewById(rootView, id);
      if (tabdotsCarousel == null) {
        break missingId;
      }

      id = R.id.welcome_corousel_layout;
      LinearLayout welcomeCorouselLayout = ViewBindings.findChildViewById(rootView, id);
      if (welcomeCorouselLayout == null) {
        break missingId;
      }

      id = R.id.welcome_drive_smarter_title_logo;
      ImageView welcomeDriveSmarterTitleLogo = ViewBindings.findChildViewById(rootView, id);
      if (welcomeDriveSmarterTitleLogo == null) {
        break missingId;
      }

      id = R.id.welcome_login_text;
      TextView welcomeLoginText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLoginText == null) {
        break missingId;
      }

      id = R.id.welcome_register_btn;
      MaterialButton welcomeRegisterBtn = ViewBindings.findChildViewById(rootView, id);
      if (welcomeRegisterBtn == null) {
        break missingId;
      }

      // rootView is cast, not looked up, so bind must be given this layout's ConstraintLayout
      // root. A view of another type fails here, and a view without these children fails at one of
      // the lookups above.
      return new ActivityCarouselBinding((ConstraintLayout) rootView, languageSelector, pagerCarousel,
          tabdotsCarousel, welcomeCorouselLayout, welcomeDriveSmarterTitleLogo, welcomeLoginText,
          welcomeRegisterBtn);
    }
    // getResourceName turns the numeric id into its package-qualified name; when only the tab dots
    // view is missing, for example, the message ends in id/tabdots_carousel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
