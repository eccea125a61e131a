/*
 * Holds the views of a delete confirmation layout: an attention icon, six numbered text lines, and
 * cancel and delete actions. They sit inside a NestedScrollView, so the content can scroll when it
 * does not fit. The constructor only stores the given references, and getRoot returns the scroll
 * view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DeleteConfirmBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * deleteButton is typed as a plain TextView while cancelButton is a MaterialButton. Click
   * handling on deleteButton therefore uses the general View listener methods, and any
   * button-specific API is available only on cancelButton.
   */
  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final ImageView ivDeleteAttention;

  /**
   * The six info fields share the TextView type and differ only by suffix, so their positions in
   * the constructor call decide which text line each field controls.
   */
  @NonNull
  public final TextView txtDeleteTitleInfo1;

  @NonNull
  public final TextView txtDeleteTitleInfo2;

  @NonNull
  public final TextView txtDeleteTitleInfo3;

  @NonNull
  public final TextView txtDeleteTitleInfo4;

  @NonNull
  public final TextView txtDeleteTitleInfo5;

  @NonNull
  public final TextView txtDeleteTitleInfo6;

  public DeleteConfirmBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton cancelButton, @NonNull TextView deleteButton,
      @NonNull ImageView ivDeleteAttention, @NonNull TextView txtDeleteTitleInfo1,
      @NonNull TextView txtDeleteTitleInfo2, @NonNull TextView txtDeleteTitleInfo3,
      @NonNull TextView txtDeleteTitleInfo4, @NonNull TextView txtDeleteTitleInfo5,
      @NonNull TextView txtDeleteTitleInfo6) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.ivDeleteAttention = ivDeleteAttention;
    this.txtDeleteTitleInfo1 = txtDeleteTitleInfo1;
    this.txtDeleteTitleInfo2 = txtDeleteTitleInfo2;
    this.txtDeleteTitleInfo3 = txtDeleteTitleInfo3;
    this.txtDeleteTitleInfo4 = txtDeleteTitleInfo4;
    this.txtDeleteTitleInfo5 = txtDeleteTitleInfo5;
    this.txtDeleteTitleInfo6 = txtDeleteTitleInfo6;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
