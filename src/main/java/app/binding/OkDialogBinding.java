/*
 * Pairs a LinearLayout root with a title TextView and a MaterialButton, kept in final fields.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class OkDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final TextView title;

  /**
   * The constructor takes title before buttonOk, the reverse of the field order, so callers must
   * follow the parameter list.
   */
  public OkDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull MaterialButton buttonOk) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
