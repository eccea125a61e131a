/*
 * Wraps the inflated item_incident_video layout so callers get typed handles to its root frame,
 * thumbnail image and time label without repeated lookups. Both inflate overloads inflate the
 * layout and hand the root to bind, which finds the children by resource ID and builds the holder.
 * Callers can also call bind directly on a view that is already inflated. A missing child makes
 * bind throw rather than return a partly filled holder. The root must be a FrameLayout, since bind
 * casts it twice.
 */
package dortavio.feature.emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.emergency.R;

public final class ItemIncidentVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind stores the cast root here instead of looking
   * up a child.
   */
  @NonNull
  public final FrameLayout framIncidentVideo;

  @NonNull
  public final ImageView itemInciVideoThumbnail;

  @NonNull
  public final TextView itemInciVideoTime;

  private ItemIncidentVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout framIncidentVideo, @NonNull ImageView itemInciVideoThumbnail,
      @NonNull TextView itemInciVideoTime) {
    this.rootView = rootView;
    this.framIncidentVideo = framIncidentVideo;
    this.itemInciVideoThumbnail = itemInciVideoThumbnail;
    this.itemInciVideoTime = itemInciVideoTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncidentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncidentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be resolved from it. Attaching is done by the
    // explicit addView below, and only when asked.
    View root = inflater.inflate(R.layout.item_incident_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncidentVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource ID.
    int id;
    missingId: {
      FrameLayout framIncidentVideo = (FrameLayout) rootView;

      // id is set before each lookup, so after a break the code below the block reports the view
      // that was actually missing.
      id = R.id.item_inci_video_thumbnail;
      ImageView itemInciVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (itemInciVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.item_inci_video_time;
      TextView itemInciVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (itemInciVideoTime == null) {
        break missingId;
      }

      // This line is reached only once both lookups have returned non-null views.
      return new ItemIncidentVideoBinding((FrameLayout) rootView, framIncidentVideo,
          itemInciVideoThumbnail, itemInciVideoTime);
    }
    // Reached only through a break: it turns the numeric ID into its resource name so the
    // exception message reads as a view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
