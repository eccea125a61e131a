/*
 * Wraps the settings-list screen layout in typed references so callers reach its views without
 * repeated lookups. inflate builds the view tree from R.layout.fragment_settings_new and hands the
 * root to bind. bind finds each required child by ID, binds the nested device item through that
 * item's own binding class, and passes every reference to the private constructor. If any child is
 * absent, binding ends with a NullPointerException naming that ID, so an instance only exists once
 * all ten child references have been found.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.textfield.TextInputEditText;

import dortavio.core.ui.databinding.ItemDeviceFromSettingsBinding;

/**
 * Holds references only and adds no listeners or view state, so reading a field has no side
 * effects; the only way to obtain an instance is bind, directly or through inflate.
 */
public final class FragmentSettingsNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the binding of the included device item rather than its root view, so that item's
   * children are reached through this field's own members.
   */
  @NonNull
  public final ItemDeviceFromSettingsBinding connectedDeviceLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarText;

  @NonNull
  public final LinearLayout progressbarLayout;

  @NonNull
  public final RecyclerView recycleCamSettingsList;

  @NonNull
  public final NestedScrollView scrollSettingsList;

  @NonNull
  public final TextInputEditText settingsQueryText;

  @NonNull
  public final SwipeRefreshLayout sweepSettingsList;

  @NonNull
  public final TextView txtSettingEmptySearch;

  @NonNull
  public final TextView txtSettingNewStatus;

  /**
   * Private so every instance passes through bind's lookups first; the constructor itself stores
   * the references without checking them.
   */
  private FragmentSettingsNewBinding(@NonNull FrameLayout rootView,
      @NonNull ItemDeviceFromSettingsBinding connectedDeviceLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView progressBarText,
      @NonNull LinearLayout progressbarLayout, @NonNull RecyclerView recycleCamSettingsList,
      @NonNull NestedScrollView scrollSettingsList, @NonNull TextInputEditText settingsQueryText,
      @NonNull SwipeRefreshLayout sweepSettingsList, @NonNull TextView txtSettingEmptySearch,
      @NonNull TextView txtSettingNewStatus) {
    this.rootView = rootView;
    this.connectedDeviceLayout = connectedDeviceLayout;
    this.progressBar = progressBar;
    this.progressBarText = progressBarText;
    this.progressbarLayout = progressbarLayout;
    this.recycleCamSettingsList = recycleCamSettingsList;
    this.scrollSettingsList = scrollSettingsList;
    this.settingsQueryText = settingsQueryText;
    this.sweepSettingsList = sweepSettingsList;
    this.txtSettingEmptySearch = txtSettingEmptySearch;
    this.txtSettingNewStatus = txtSettingNewStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received, the top of the tree whose children the other
    // fields point into.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout parameters are not resolved
    // against a container and the caller must add the root to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build layout parameters for the root, but attach
    // stays false; attaching happens through addView only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to a shared error path naming the first missing view ID.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that was not found;
    // lookups run in a fixed order and stop at the first miss, leaving later IDs unchecked.
    missingId: {
      id = R.id.connectedDeviceLayout;
      View connectedDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectedDeviceLayout == null) {
        break missingId;
      }
      // Binding the included item can itself throw if that item lacks one of its own required
      // children, before any later ID in this block is looked up.
      ItemDeviceFromSettingsBinding connectedDeviceLayoutBinding = ItemDeviceFromSettingsBinding.bind(connectedDeviceLayout);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_text;
      TextView progressBarText = ViewBindings.findChildViewById(rootView, id);
      if (progressBarText == null) {
        break missingId;
      }

      id = R.id.progressbar_layout;
      LinearLayout progressbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLayout == null) {
        break missingId;
      }

      id = R.id.recycle_cam_settings_list;
      RecyclerView recycleCamSettingsList = ViewBindings.findChildViewById(rootView, id);
      if (recycleCamSettingsList == null) {
        break missingId;
      }

      id = R.id.scroll_settings_list;
      NestedScrollView scrollSettingsList = ViewBindings.findChildViewById(rootView, id);
      if (scrollSettingsList == null) {
        break missingId;
      }

      id = R.id.settings_query_text;
      TextInputEditText settingsQueryText = ViewBindings.findChildViewById(rootView, id);
      if (settingsQueryText == null) {
        break missingId;
      }

      id = R.id.sweep_settings_list;
      SwipeRefreshLayout sweepSettingsList = ViewBindings.findChildViewById(rootView, id);
      if (sweepSettingsList == null) {
        break missingId;
      }

      id = R.id.txt_setting_empty_search;
      TextView txtSettingEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingEmptySearch == null) {
        break missingId;
      }

      id = R.id.txt_setting_new_status;
      TextView txtSettingNewStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingNewStatus == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentSettingsNewBinding((FrameLayout) rootView, connectedDeviceLayoutBinding,
          progressBar, progressBarText, progressbarLayout, recycleCamSettingsList,
          scrollSettingsList, settingsQueryText, sweepSettingsList, txtSettingEmptySearch,
          txtSettingNewStatus);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
