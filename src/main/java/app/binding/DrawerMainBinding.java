/*
 * Ties together a navigation drawer screen: the DrawerLayout root, an app bar, a divider view, a
 * slider view for the drawer menu, and two nested bindings for the toolbar and the main content.
 * Through content and toolbar, callers reach views in the included layouts without searching by
 * id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

public final class DrawerMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MapOverlayBinding content;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final View lineAppbarNewDesign;

  @NonNull
  public final MaterialDrawerSliderView sliderLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * rootView and drawerLayout are both DrawerLayout parameters and are stored separately; getRoot
   * returns only rootView.
   */
  public DrawerMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull MapOverlayBinding content, @NonNull DrawerLayout drawerLayout,
      @NonNull View lineAppbarNewDesign, @NonNull MaterialDrawerSliderView sliderLayout,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.lineAppbarNewDesign = lineAppbarNewDesign;
    this.sliderLayout = sliderLayout;
    this.toolbar = toolbar;
  }

  public final DrawerLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
