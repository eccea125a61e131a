/*
 * Holds a widgets sheet's close ImageView, a line View, the widgets RecyclerView and a title, all
 * under a LinearLayout root. These are the same field names as in UserIconsBinding, without the
 * action button and progress container.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class WidgetsSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvWidgets;

  @NonNull
  public final TextView title;

  public WidgetsSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonClose,
      @NonNull View line, @NonNull RecyclerView rvWidgets, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.line = line;
    this.rvWidgets = rvWidgets;
    this.title = title;
  }

  /**
   * The root is returned as a View only; there is no typed getter here.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
