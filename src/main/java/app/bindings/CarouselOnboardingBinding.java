/*
 * Collects seven views of an onboarding carousel screen under a ConstraintLayout root. They are a
 * ViewPager2 with its TabLayout dots, two LinearLayout groups, two MaterialButtons and a TextView
 * named btnSkip. Unlike several sibling holders it offers only getRoot, so callers receive the
 * root as a plain View.
 */
package app.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class CarouselOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * A TextView, so only View-level click handling applies here; MaterialButton styling methods are
   * not available on it.
   */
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
   * Parameters follow the alphabetical field order after rootView. btnNext and btnStartPlaying
   * share the MaterialButton type, so swapping them compiles silently.
   */
  public CarouselOnboardingBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns the ConstraintLayout as a View. No typed getter exists here, so
   * ConstraintLayout-specific calls need a cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
