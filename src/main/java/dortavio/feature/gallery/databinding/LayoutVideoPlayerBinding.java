/*
 * Holds typed references to the fullscreen button, progress bar, mic toggle and video view of the
 * video player layout. inflate adds the layout's views into a caller-supplied parent and then
 * binds that same parent, so getRoot returns the parent rather than a newly created view. bind can
 * also be called on an existing hierarchy, and it fails as a whole if any of the four views is
 * absent.
 */
package dortavio.feature.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ToggleButton;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.gallery.R;

public final class LayoutVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton imgBtnVidFullscreen;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToggleButton toggleMic;

  @NonNull
  public final VideoView videoPlayer;

  private LayoutVideoPlayerBinding(@NonNull View rootView,
      @NonNull ImageButton imgBtnVidFullscreen, @NonNull ProgressBar progressBar,
      @NonNull ToggleButton toggleMic, @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.imgBtnVidFullscreen = imgBtnVidFullscreen;
    this.progressBar = progressBar;
    this.toggleMic = toggleMic;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the inflated views go straight into it and it becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the content to parent, so the following bind searches
    // parent's descendants for the ids.
    inflater.inflate(R.layout.layout_video_player, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first null, e.g. a missing toggleMic leaves id as
    // R.id.toggleMic and videoPlayer is never searched.
    missingId: {
      id = R.id.imgBtnVidFullscreen;
      ImageButton imgBtnVidFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnVidFullscreen == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toggleMic;
      ToggleButton toggleMic = ViewBindings.findChildViewById(rootView, id);
      if (toggleMic == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new LayoutVideoPlayerBinding(rootView, imgBtnVidFullscreen, progressBar, toggleMic,
          videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
