/*
 * Groups the views of a settings screen built around a RecyclerView list, with a title text and a
 * progress bar with its LinearLayout. The constructor only stores the references it is given, and
 * getRoot returns the ConstraintLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BondMarkSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressbarLayout;

  @NonNull
  public final RecyclerView recycleViewBondMarkSetting;

  @NonNull
  public final TextView txtViewBondMarkSettingTitle;

  /**
   * Nothing is looked up or validated here, so the caller must pass views that are children of
   * rootView for the fields to match what is on screen.
   */
  public BondMarkSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressbarLayout,
      @NonNull RecyclerView recycleViewBondMarkSetting,
      @NonNull TextView txtViewBondMarkSettingTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressbarLayout = progressbarLayout;
    this.recycleViewBondMarkSetting = recycleViewBondMarkSetting;
    this.txtViewBondMarkSettingTitle = txtViewBondMarkSettingTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
