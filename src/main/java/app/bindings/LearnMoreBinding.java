/*
 * Keeps the two controls of a learn-more layout, a close TextView and a MaterialButton, together
 * with their LinearLayout root. Only getRoot exposes the root, and only as a View.
 */
package app.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class LearnMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final MaterialButton btnLearnMore;

  /**
   * The close control comes before the MaterialButton. Both are stored unchanged and never
   * reassigned.
   */
  public LearnMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose,
      @NonNull MaterialButton btnLearnMore) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLearnMore = btnLearnMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
