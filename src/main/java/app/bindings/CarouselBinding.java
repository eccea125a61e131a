/*
 * Holds a carousel made of a ViewPager2 and a TabLayout named as page dots, under a LinearLayout
 * root. Nothing here links the tabs to the pager's pages; that has to be done by whoever reads
 * these fields.
 */
package app.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class CarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pagerCarousel;

  @NonNull
  public final TabLayout tabDotsCarousel;

  public CarouselBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 pagerCarousel,
      @NonNull TabLayout tabDotsCarousel) {
    this.rootView = rootView;
    this.pagerCarousel = pagerCarousel;
    this.tabDotsCarousel = tabDotsCarousel;
  }

  /**
   * Returns the same instance as getRoot, typed as LinearLayout so no cast is needed.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
