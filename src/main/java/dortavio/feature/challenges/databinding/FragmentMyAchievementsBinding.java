/*
 * Binds the fragment_my_achievements layout. Its CoordinatorLayout root holds app bar and toolbar
 * views, user icon images, several TextViews, a TabLayout, a ViewPager2, an ErrorView and a
 * CarProgressBar. inflate builds the root detached, optionally attaches it, and hands it to bind.
 * bind resolves fifteen children by id in a fixed order and takes mainContent from the root
 * itself. It then returns a binding holding seventeen view references, or throws an exception
 * naming the first missing id.
 */
package dortavio.feature.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import dortavio.feature.challenges.R;
import dortavio.feature.challenges.view.CarProgressBar;
import dortavio.feature.challenges.view.ErrorView;

public final class FragmentMyAchievementsBinding implements ViewBinding {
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
   * Refers to the same object as rootView, so changes made through mainContent affect the view
   * that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final CarProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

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
   * Takes rootView and mainContent as separate parameters, even though bind passes the same
   * CoordinatorLayout for both.
   */
  private FragmentMyAchievementsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull ErrorView errorView, @NonNull ImageView ivAvatarEdit,
      @NonNull ShapeableImageView ivUserIcon, @NonNull CoordinatorLayout mainContent,
      @NonNull CarProgressBar progressBar, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull FrameLayout topView, @NonNull TextView tvDriverType, @NonNull TextView tvDsCoins, @NonNull TextView tvName,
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

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root instead of parent. parent, if
    // given, still shapes the layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_my_achievements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAchievementsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    // id always names the lookup in progress. For instance, if appBarLayout through ivUserIcon are
    // present but progressBar is absent, the break carries R.id.progressBar out and the remaining
    // nine views are never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.errorView;
      // findChildViewById's result is cast to the declared variable type. A view of another class
      // under this id, or under progressBar's, fails here with ClassCastException.
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.ivAvatarEdit;
      ImageView ivAvatarEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarEdit == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      ShapeableImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      // mainContent is the root itself, so it is cast rather than searched for. This step sets no
      // id and has no failure branch, and a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.progressBar;
      CarProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topView;
      FrameLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvDriverType;
      TextView tvDriverType = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverType == null) {
        break missingId;
      }

      id = R.id.tvDsCoins;
      TextView tvDsCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvDsCoins == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTopValue;
      TextView tvTopValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTopValue == null) {
        break missingId;
      }

      id = R.id.userIconLayout;
      FrameLayout userIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (userIconLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Four TextViews and two
      // FrameLayouts share a type, so swapping any of them would still compile but bind the wrong
      // views.
      return new FragmentMyAchievementsBinding((CoordinatorLayout) rootView, appBarLayout,
          collapseToolbar, errorView, ivAvatarEdit, ivUserIcon, mainContent, progressBar, tabLayout,
          toolbar, topView, tvDriverType, tvDsCoins, tvName, tvTopValue, userIconLayout, viewPager);
    }
    // Builds the exception message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
