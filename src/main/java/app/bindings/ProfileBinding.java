/*
 * Collects the views of a profile screen under a CoordinatorLayout root. These are an AppBarLayout
 * with a CollapsingToolbarLayout and an appcompat Toolbar, user icon and avatar-edit images, four
 * text views, a TabLayout with a ViewPager2, an ErrorView, a CarProgressBar, two FrameLayouts and
 * a second CoordinatorLayout. Callers receive these sixteen child references through public final
 * fields. Only getRoot is offered, as a plain View.
 */
package app.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import dortavio.feature.challenges.view.CarProgressBar;
import dortavio.feature.challenges.view.ErrorView;

public final class ProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ImageView ivAvatarEdit;

  @NonNull
  public final ShapeableImageView ivUserIcon;

  /**
   * A second CoordinatorLayout, distinct from rootView. Code that needs the screen root must use
   * getRoot, not this field.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final CarProgressBar progressBar;

  /**
   * tabLayout and viewPager are separate fields, and nothing here connects them. Keeping tabs and
   * pages in step must be arranged by the code that uses them.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so it is the type
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout topView;

  @NonNull
  public final TextView tvDriverType;

  @NonNull
  public final TextView tvDsCoins;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTopValue;

  @NonNull
  public final FrameLayout userIconLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Many parameters share types: four TextViews, two FrameLayouts and two CoordinatorLayouts.
   * Also, a ShapeableImageView fits an ImageView slot, so positional mistakes compile and only
   * show up as wrong views at run time.
   */
  public ProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull ErrorView errorView,
      @NonNull ImageView ivAvatarEdit, @NonNull ShapeableImageView ivUserIcon,
      @NonNull CoordinatorLayout mainContent, @NonNull CarProgressBar progressBar,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull FrameLayout topView,
      @NonNull TextView tvDriverType, @NonNull TextView tvDsCoins, @NonNull TextView tvName,
      @NonNull TextView tvTopValue, @NonNull FrameLayout userIconLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapseToolbar = collapseToolbar;
    this.errorView = errorView;
    this.ivAvatarEdit = ivAvatarEdit;
    this.ivUserIcon = ivUserIcon;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvDriverType = tvDriverType;
    this.tvDsCoins = tvDsCoins;
    this.tvName = tvName;
    this.tvTopValue = tvTopValue;
    this.userIconLayout = userIconLayout;
    this.viewPager = viewPager;
  }

  /**
   * Only the untyped getter exists, so reaching CoordinatorLayout API on the root requires a cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
