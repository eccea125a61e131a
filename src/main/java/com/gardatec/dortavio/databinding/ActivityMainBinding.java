/*
 * Binds the activity_main layout, whose root is a DrawerLayout, to typed fields for an
 * AppBarLayout, a plain View, a MaterialDrawerSliderView and two included layouts. bind looks up
 * the plain views by id, hands the two included views to MapOverlayBinding.bind and
 * MainToolbarBinding.bind, and stores the nested bindings in place of the raw views. A missing
 * direct child makes bind throw with that id's resource name; failures inside the nested bind
 * calls come from those classes.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.MapOverlayBinding;

import com.gardatec.dortavio.R;
import com.google.android.material.appbar.AppBarLayout;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MapOverlayBinding content;

  /**
   * Refers to the same object as rootView; it is kept as a public field so the drawer can be
   * reached by name.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final View lineAppbarNewDesign;

  @NonNull
  public final MaterialDrawerSliderView sliderLayout;

  @NonNull
  public final MainToolbarBinding toolbar;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull MapOverlayBinding content, @NonNull DrawerLayout drawerLayout,
      @NonNull View lineAppbarNewDesign, @NonNull MaterialDrawerSliderView sliderLayout,
      @NonNull MainToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.lineAppbarNewDesign = lineAppbarNewDesign;
    this.sliderLayout = sliderLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so bind always receives the
    // DrawerLayout root. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // content is an included layout. The view is found here, then MapOverlayBinding.bind checks
      // its own children and throws on any that are missing.
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Because this call runs before the remaining lookups, an error from the included layout is
      // raised before line_appbar_new_design, slider_layout or toolbar are checked.
      MapOverlayBinding binding_content = MapOverlayBinding.bind(content);

      // The root itself is the drawer, so no lookup or null check is needed; a root that is not a
      // DrawerLayout fails this cast with a ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.line_appbar_new_design;
      View lineAppbarNewDesign = ViewBindings.findChildViewById(rootView, id);
      if (lineAppbarNewDesign == null) {
        break missingId;
      }

      id = R.id.slider_layout;
      MaterialDrawerSliderView sliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The raw toolbar view is used only to build MainToolbarBinding and is not kept.
      MainToolbarBinding binding_toolbar = MainToolbarBinding.bind(toolbar);

      return new ActivityMainBinding((DrawerLayout) rootView, appBarLayout, binding_content,
          drawerLayout, lineAppbarNewDesign, sliderLayout, binding_toolbar);
    }
    // id holds the last id assigned before the break; for example, it is R.id.slider_layout when
    // only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
