/*
 * Holds typed references to a FrameLayout-rooted confirmation view: a cancel MaterialButton, a
 * delete TextView, a LinearLayout named titleDelete and two text views. It is built only through
 * the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DeleteConfirmBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final LinearLayout titleDelete;

  @NonNull
  public final TextView txtDeleteDetails;

  @NonNull
  public final TextView txtDeleteTitleInfo;

  /**
   * Arguments follow alphabetical field order. btnDelete, txtDeleteDetails and txtDeleteTitleInfo
   * are all TextView, so a misordered call still compiles.
   */
  public DeleteConfirmBinding2(@NonNull FrameLayout rootView, @NonNull MaterialButton btnCancel,
      @NonNull TextView btnDelete, @NonNull LinearLayout titleDelete,
      @NonNull TextView txtDeleteDetails, @NonNull TextView txtDeleteTitleInfo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.titleDelete = titleDelete;
    this.txtDeleteDetails = txtDeleteDetails;
    this.txtDeleteTitleInfo = txtDeleteTitleInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
