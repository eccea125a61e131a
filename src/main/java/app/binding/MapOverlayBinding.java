package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Typed references for an overlay rooted at a FrameLayout, holding three FrameLayout fields and
 * one nested binding.
 */
public final class MapOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * This field holds a nested binding, not a view, and its views are reached through its own
   * fields.
   */
  @NonNull
  public final PipAlertOverlayBinding pipAlertOverlayInclude;

  @NonNull
  public final FrameLayout progressBarLayout;

  /**
   * mainContainer, mapContainer and progressBarLayout are all FrameLayouts, so their order in this
   * call decides which field gets which view.
   */
  public MapOverlayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mainContainer,
      @NonNull FrameLayout mapContainer, @NonNull PipAlertOverlayBinding pipAlertOverlayInclude,
      @NonNull FrameLayout progressBarLayout) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.mapContainer = mapContainer;
    this.pipAlertOverlayInclude = pipAlertOverlayInclude;
    this.progressBarLayout = progressBarLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
