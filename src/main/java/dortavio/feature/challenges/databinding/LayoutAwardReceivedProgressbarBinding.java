package dortavio.feature.challenges.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the included award-received progress bar. Its users look up no child views, so
 * only the root is held.
 */
public final class LayoutAwardReceivedProgressbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutAwardReceivedProgressbarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAwardReceivedProgressbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutAwardReceivedProgressbarBinding(rootView);
  }
}
