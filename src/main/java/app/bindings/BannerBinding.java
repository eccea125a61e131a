/*
 * Pairs a LinearLayout root with the one ShapeableImageView it exposes as ivBanner. The holder
 * only stores and returns these two references.
 */
package app.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class BannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivBanner;

  public BannerBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayout for callers that need its layout
   * API.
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
