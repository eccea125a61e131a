/*
 * Gives typed access to four child views of the fragment_dialog_download_file layout, whose root
 * is a FrameLayout. Construction goes through inflate, which delegates to bind. bind refuses to
 * build a binding unless all four views exist.
 */
package dortavio.feature.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.gallery.R;

public final class FragmentDialogDownloadFileBinding implements ViewBinding {
  /**
   * FrameLayout, matching the cast in bind; a root of any other type fails there with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final ProgressBar progressBarDownload;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDownloadProgress;

  private FragmentDialogDownloadFileBinding(@NonNull FrameLayout rootView,
      @NonNull TextView buttonCancel, @NonNull ProgressBar progressBarDownload,
      @NonNull TextView title, @NonNull TextView tvDownloadProgress) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.progressBarDownload = progressBarDownload;
    this.title = title;
    this.tvDownloadProgress = tvDownloadProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDownloadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDownloadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_dialog_download_file, parent, false);
    // parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDownloadFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block early skips the constructor; id then holds the id whose lookup returned
    // null.
    missingId: {
      id = R.id.buttonCancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.progressBarDownload;
      // findChildViewById is generic and infers its return type, so a view of another class under
      // this id fails with ClassCastException at this assignment, not with null.
      ProgressBar progressBarDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDownload == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDownloadProgress;
      TextView tvDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      // Reached only with all four views found.
      return new FragmentDialogDownloadFileBinding((FrameLayout) rootView, buttonCancel,
          progressBarDownload, title, tvDownloadProgress);
    }
    // Example: a missing tvDescriptionProgress-free tree, i.e. one lacking tvDownloadProgress,
    // ends the message with id/tvDownloadProgress after the first three lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
