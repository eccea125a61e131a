/*
 * Binds the item_dashboard_insights layout: a LinearLayout root holding a ViewPager2 and a
 * TabLayout. The snake-case ids pager_carousel and tab_dots_carousel map to the camel-case fields
 * pagerCarousel and tabDotsCarousel. Inflation always funnels into bind, which requires both views
 * and throws naming the first one missing.
 */
package dortavio.feature.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import dortavio.feature.challenges.R;

public final class ItemDashboardInsightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pagerCarousel;

  @NonNull
  public final TabLayout tabDotsCarousel;

  /**
   * Called only from bind, after both children were found.
   */
  private ItemDashboardInsightsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 pagerCarousel, @NonNull TabLayout tabDotsCarousel) {
    this.rootView = rootView;
    this.pagerCarousel = pagerCarousel;
    this.tabDotsCarousel = tabDotsCarousel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardInsightsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout parameters are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the layout root is what reaches bind.
    View root = inflater.inflate(R.layout.item_dashboard_insights, parent, false);
    if (attachToParent) {
      // Attachment is manual and optional; a null parent here with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardInsightsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The pager is checked first, so if both are missing, the message names pager_carousel.
    missingId: {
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

      // A root that is not a LinearLayout causes a ClassCastException here.
      return new ItemDashboardInsightsBinding((LinearLayout) rootView, pagerCarousel,
          tabDotsCarousel);
    }
    // id still holds the failing lookup's id, and its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
