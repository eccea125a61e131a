/*
 * Binds the download_progress layout: a FrameLayout root holding a cancel control, a progress bar
 * and two text views. inflate creates the view tree detached, attaches it to the parent only on
 * request, and passes it to bind. bind resolves the four children by id one after another and
 * throws if any is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DownloadProgressBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * buttonCancel is typed as TextView, not Button, so it is a text view that carries a click
     * listener.
     */
    @NonNull
    public final TextView buttonCancel;
    @NonNull
    public final ProgressBar progressBarDownload;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvDownloadProgress;

    public DownloadProgressBinding(@NonNull FrameLayout rootView, @NonNull TextView buttonCancel,
            @NonNull ProgressBar progressBarDownload, @NonNull TextView title,
            @NonNull TextView tvDownloadProgress) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.progressBarDownload = progressBarDownload;
        this.title = title;
        this.tvDownloadProgress = tvDownloadProgress;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static DownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the returned view is the layout's own root; that root is
    // what bind receives.
    View root = inflater.inflate(R.layout.download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadProgressBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block, leaving id at the view that was missing so
    // the message below can name it.
    missingId: {
      id = R.id.button_cancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.progress_bar_download;
      ProgressBar progressBarDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDownload == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_download_progress;
      TextView tvDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast needs the root to be a FrameLayout.
      return new DownloadProgressBinding((FrameLayout) rootView, buttonCancel, progressBarDownload, title, tvDownloadProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
