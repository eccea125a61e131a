package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a LinearLayout root, one ImageView and one TextView; references are final and
 * assigned only in the constructor.
 */
public final class InsightsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInsightsIcon;

  @NonNull
  public final TextView tvInsightsTitle;

  public InsightsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivInsightsIcon,
      @NonNull TextView tvInsightsTitle) {
    this.rootView = rootView;
    this.ivInsightsIcon = ivInsightsIcon;
    this.tvInsightsTitle = tvInsightsTitle;
  }

  /**
   * Same object as getRoot(), typed as LinearLayout.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
