/*
 * Keeps the views of a sheet that lists user icons, all under a LinearLayout root. They are a
 * RecyclerView, a title TextView, a close ImageView, an action MaterialButton, a plain View named
 * line and a FrameLayout named progrssBarLayout.
 */
package app.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class UserIconsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final View line;

  /**
   * Typed as a FrameLayout, so anything shown inside it has to be reached through its children,
   * not through this field's type.
   */
  @NonNull
  public final FrameLayout progrssBarLayout;

  @NonNull
  public final RecyclerView rvUserIcons;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow alphabetical field order after rootView. The line argument accepts any View,
   * so a wrong view passed there still compiles.
   */
  public UserIconsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonAction, @NonNull ImageView buttonClose, @NonNull View line,
      @NonNull FrameLayout progrssBarLayout, @NonNull RecyclerView rvUserIcons,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.buttonClose = buttonClose;
    this.line = line;
    this.progrssBarLayout = progrssBarLayout;
    this.rvUserIcons = rvUserIcons;
    this.title = title;
  }

  /**
   * Returns the same LinearLayout as getRoot without widening it to View.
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
