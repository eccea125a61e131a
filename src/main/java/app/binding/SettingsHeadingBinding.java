/*
 * Holds typed references to a settings heading: a LinearLayout root, a LinearLayout field
 * headingSettLyt and a heading text view. It is built only through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SettingsHeadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headingSettLyt;

  @NonNull
  public final TextView txtHeadingSettNew;

  public SettingsHeadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headingSettLyt, @NonNull TextView txtHeadingSettNew) {
    this.rootView = rootView;
    this.headingSettLyt = headingSettLyt;
    this.txtHeadingSettNew = txtHeadingSettNew;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns rootView typed as LinearLayout, sparing callers the cast that getRoot would need.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }
}
