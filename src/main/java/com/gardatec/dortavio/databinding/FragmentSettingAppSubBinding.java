/*
 * Binds the fragment_setting_app_sub layout, a ConstraintLayout root with three required children:
 * a plain View, a TabLayout and a ViewPager2. Both inflate overloads inflate the layout and pass
 * its root to bind. bind resolves the children in order and builds the binding through the private
 * constructor. It throws a NullPointerException naming the first child it cannot find.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.gardatec.dortavio.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSettingAppSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabsAlertGroups;

  @NonNull
  public final ViewPager2 vpAlertsGroups;

  /**
   * Private, so a binding can only come out of bind with all three views resolved.
   */
  private FragmentSettingAppSubBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TabLayout tabsAlertGroups, @NonNull ViewPager2 vpAlertsGroups) {
    this.rootView = rootView;
    this.line = line;
    this.tabsAlertGroups = tabsAlertGroups;
    this.vpAlertsGroups = vpAlertsGroups;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static FragmentSettingAppSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingAppSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns this layout's root; when a parent is given it
    // still decides the root's layout params.
    View root = inflater.inflate(R.layout.fragment_setting_app_sub, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingAppSubBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so a missing view can be named in the error.
    int id;
    // A null result breaks out of this block and skips to the throw, leaving id at the failing
    // view; e.g. if tabsAlertGroups is absent, vpAlertsGroups is never searched and the message
    // names tabsAlertGroups.
    missingId: {
      id = R.id.line;
      // line is declared as plain View, so a view of any class with this id satisfies the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tabsAlertGroups;
      TabLayout tabsAlertGroups = ViewBindings.findChildViewById(rootView, id);
      if (tabsAlertGroups == null) {
        break missingId;
      }

      id = R.id.vpAlertsGroups;
      ViewPager2 vpAlertsGroups = ViewBindings.findChildViewById(rootView, id);
      if (vpAlertsGroups == null) {
        break missingId;
      }

      // Runs only when line, tabsAlertGroups and vpAlertsGroups were all found.
      return new FragmentSettingAppSubBinding((ConstraintLayout) rootView, line, tabsAlertGroups,
          vpAlertsGroups);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
