/*
 * Holds the views of a file progress panel: a progress bar with percentage, file and detail texts,
 * a step title and subtitle, a caution block with its own title, and a cancel text. The
 * constructor only stores the views the caller found; this class performs no lookup and no checks.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FileProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView even though it is named as a button; click listeners are set on it as on any
   * view.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout layoutCaution;

  @NonNull
  public final LinearLayout layoutProgressFiles;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtCautionTitle;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtFiles;

  @NonNull
  public final TextView txtPercentage;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitleSteps;

  public FileProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout layoutCaution, @NonNull LinearLayout layoutProgressFiles,
      @NonNull ProgressBar progressBar, @NonNull TextView txtCautionTitle,
      @NonNull TextView txtDetails, @NonNull TextView txtFiles, @NonNull TextView txtPercentage,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitleSteps) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.layoutCaution = layoutCaution;
    this.layoutProgressFiles = layoutProgressFiles;
    this.progressBar = progressBar;
    this.txtCautionTitle = txtCautionTitle;
    this.txtDetails = txtDetails;
    this.txtFiles = txtFiles;
    this.txtPercentage = txtPercentage;
    this.txtSubtitle = txtSubtitle;
    this.txtTitleSteps = txtTitleSteps;
  }

  /**
   * Same root as getRoot, typed as LinearLayout.
   */
  public final LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
