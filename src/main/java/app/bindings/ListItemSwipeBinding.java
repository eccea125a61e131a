/*
 * Holds references to the views of a row built on a ConstraintLayout root: a View, a FrameLayout,
 * a RelativeLayout, two ImageViews, a LinearLayout and two TextViews. The constructor only stores
 * the nine views it receives, in parameter order. A caller that swaps two arguments of the same
 * type, such as ivDelete and ivDrag or tvRightButton and tvTitle, gets mismatched fields with no
 * error.
 */
package app.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListItemSwipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickLayout;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RelativeLayout contentBg;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView tvRightButton;

  @NonNull
  public final TextView tvTitle;

  public ListItemSwipeBinding(@NonNull ConstraintLayout rootView, @NonNull View clickLayout,
      @NonNull FrameLayout content, @NonNull RelativeLayout contentBg, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDrag, @NonNull LinearLayout mainLayout,
      @NonNull TextView tvRightButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clickLayout = clickLayout;
    this.content = content;
    this.contentBg = contentBg;
    this.ivDelete = ivDelete;
    this.ivDrag = ivDrag;
    this.mainLayout = mainLayout;
    this.tvRightButton = tvRightButton;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root typed as ConstraintLayout; getRoot returns the same object as a View.
   */
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
