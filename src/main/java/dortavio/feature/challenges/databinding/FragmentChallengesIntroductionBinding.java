/*
 * Binds the fragment_challenges_introduction layout: a ConstraintLayout root holding a ViewPager2,
 * a TabLayout, next, skip and start-playing controls, and two LinearLayout containers. Callers
 * reach it through either inflate overload, which inflates the layout detached, optionally adds it
 * to a parent, and hands the root to bind. bind looks up all seven children by id. It either
 * returns a binding whose public fields point at those views, or throws an exception naming the
 * first one that is missing.
 */
package dortavio.feature.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import dortavio.feature.challenges.R;

public final class FragmentChallengesIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final MaterialButton btnStartPlaying;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final LinearLayout carouselLayout;

  @NonNull
  public final ViewPager2 pagerCarousel;

  @NonNull
  public final TabLayout tabDotsCarousel;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is null. The fields keep
   * references to the live views.
   */
  private FragmentChallengesIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull TextView btnSkip,
      @NonNull MaterialButton btnStartPlaying, @NonNull LinearLayout buttonsLayout,
      @NonNull LinearLayout carouselLayout, @NonNull ViewPager2 pagerCarousel,
      @NonNull TabLayout tabDotsCarousel) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.btnStartPlaying = btnStartPlaying;
    this.buttonsLayout = buttonsLayout;
    this.carouselLayout = carouselLayout;
    this.pagerCarousel = pagerCarousel;
    this.tabDotsCarousel = tabDotsCarousel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengesIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengesIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, which is what
    // bind needs; parent, if given, only supplies layout params. When attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_challenges_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengesIntroductionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    // Lookups run in field order, and id always holds the id just tried, so the first missing view
    // ends the block. For example, if btn_next is found but btn_skip is not, the break leaves id
    // equal to R.id.btn_skip and the later views are never searched.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_start_playing;
      MaterialButton btnStartPlaying = ViewBindings.findChildViewById(rootView, id);
      if (btnStartPlaying == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.carousel_layout;
      LinearLayout carouselLayout = ViewBindings.findChildViewById(rootView, id);
      if (carouselLayout == null) {
        break missingId;
      }

      id = R.id.pager_carousel;
      ViewPager2 pagerCarousel = ViewBindings.findChildViewById(rootView, id);
      if (pagerCarousel == null) {
        break missingId;
      }

      id = R.id.tab_dots_carousel;
      TabLayout tabDotsCarousel = ViewBindings.findChildViewById(rootView, id);
      if (tabDotsCarousel == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root other than a ConstraintLayout fails here with
      // ClassCastException.
      return new FragmentChallengesIntroductionBinding((ConstraintLayout) rootView, btnNext, btnSkip,
          btnStartPlaying, buttonsLayout, carouselLayout, pagerCarousel, tabDotsCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
