/*
 * Binds one gallery thumbnail item: an image, its description text and three status icons on a
 * ConstraintLayout root. inflate loads R.layout.item_gallery_video and passes the root to bind.
 * bind resolves the five children in order and stops at the first one missing.
 */
package dortavio.feature.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.gallery.R;

public final class ItemGalleryVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final ImageView favoriteIcon;

  /**
   * Uses the same fnol_icon id as the group row binding; each lookup is scoped to its own root, so
   * the two never clash.
   */
  @NonNull
  public final ImageView fnolIcon;

  @NonNull
  public final ImageView galleryImage;

  @NonNull
  public final TextView galleryImageDescription;

  private ItemGalleryVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cameraIcon, @NonNull ImageView favoriteIcon,
      @NonNull ImageView fnolIcon, @NonNull ImageView galleryImage,
      @NonNull TextView galleryImageDescription) {
    this.rootView = rootView;
    this.cameraIcon = cameraIcon;
    this.favoriteIcon = favoriteIcon;
    this.fnolIcon = fnolIcon;
    this.galleryImage = galleryImage;
    this.galleryImageDescription = galleryImageDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gallery_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.camera_icon;
      // Each lookup is a separate search below rootView; the order only decides which missing id
      // gets reported first.
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.favorite_icon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.fnol_icon;
      ImageView fnolIcon = ViewBindings.findChildViewById(rootView, id);
      if (fnolIcon == null) {
        break missingId;
      }

      id = R.id.gallery_image;
      ImageView galleryImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryImage == null) {
        break missingId;
      }

      id = R.id.gallery_image_description;
      TextView galleryImageDescription = ViewBindings.findChildViewById(rootView, id);
      if (galleryImageDescription == null) {
        break missingId;
      }

      // Only reached once all five children were found, so no field is ever null.
      return new ItemGalleryVideoBinding((ConstraintLayout) rootView, cameraIcon, favoriteIcon,
          fnolIcon, galleryImage, galleryImageDescription);
    }
    // getResourceName gives the id's full package, type and entry name, so the message points at
    // one specific view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
