/*
 * Holds a ConstraintLayout root and four child views, layoutUpdateDevice, progressBarLayout,
 * rvSettingProfiles and tvEmpty, all fixed at construction. getRoot returns the root. The binding
 * sets no adapter and no visibility, so choosing which children are shown, and filling the
 * RecyclerView, falls to the owner.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SettingProfilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutUpdateDevice;

  @NonNull
  public final FrameLayout progressBarLayout;

  @NonNull
  public final RecyclerView rvSettingProfiles;

  @NonNull
  public final TextView tvEmpty;

  public SettingProfilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutUpdateDevice, @NonNull FrameLayout progressBarLayout,
      @NonNull RecyclerView rvSettingProfiles, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.layoutUpdateDevice = layoutUpdateDevice;
    this.progressBarLayout = progressBarLayout;
    this.rvSettingProfiles = rvSettingProfiles;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
