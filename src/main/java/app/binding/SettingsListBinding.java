/*
 * Holds the views of a searchable settings list under a FrameLayout root. They include a query
 * field, a RecyclerView inside a NestedScrollView, a SwipeRefreshLayout, a progress area with its
 * text, and two status text views. connectedDeviceLayout is a nested binding rather than a View,
 * so its views are reached through that object. The constructor stores every argument as given,
 * and getRoot returns the FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding4.ConnectedDeviceBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class SettingsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConnectedDeviceBinding object from the app.ui.binding4 package, not a View, so View methods
   * cannot be called on this field directly.
   */
  @NonNull
  public final ConnectedDeviceBinding connectedDeviceLayout;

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

  /**
   * A TextInputEditText, so its text is read through getText, which returns an Editable.
   */
  @NonNull
  public final TextInputEditText settingsQueryText;

  @NonNull
  public final SwipeRefreshLayout sweepSettingsList;

  @NonNull
  public final TextView txtSettingEmptySearch;

  @NonNull
  public final TextView txtSettingNewStatus;

  /**
   * Takes eleven arguments and stores each unchanged, with no null checks.
   */
  public SettingsListBinding(@NonNull FrameLayout rootView,
      @NonNull ConnectedDeviceBinding connectedDeviceLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView progressBarText,
      @NonNull LinearLayout progressbarLayout,
      @NonNull RecyclerView recycleCamSettingsList,
      @NonNull NestedScrollView scrollSettingsList,
      @NonNull TextInputEditText settingsQueryText,
      @NonNull SwipeRefreshLayout sweepSettingsList,
      @NonNull TextView txtSettingEmptySearch,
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
  public final View getRoot() {
    return rootView;
  }

}
