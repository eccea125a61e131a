/*
 * Binds the gallery_item layout: an image, its description text and three icon views inside a
 * ConstraintLayout root. The inflate pair creates the tree with attach false, adds it to the
 * parent by hand when asked, and passes the root to bind. bind looks up the five children by id in
 * declaration order and either returns a complete binding or throws NullPointerException naming
 * the first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class GalleryItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView cameraIcon;
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final ImageView fnolIcon;
    @NonNull
    public final ImageView galleryImage;
    @NonNull
    public final TextView galleryImageDescription;

    public GalleryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cameraIcon,
            @NonNull ImageView favoriteIcon, @NonNull ImageView fnolIcon,
            @NonNull ImageView galleryImage, @NonNull TextView galleryImageDescription) {
        this.rootView = rootView;
        this.cameraIcon = cameraIcon;
        this.favoriteIcon = favoriteIcon;
        this.fnolIcon = fnolIcon;
        this.galleryImage = galleryImage;
        this.galleryImageDescription = galleryImageDescription;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_item, parent, false);
    if (attachToParent) {
      // Adding the view after inflating, rather than inflating with attach true, keeps the return
      // value as the item's own root; parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryItemBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that the id of the failed lookup can still be read
    // after the break.
    int id;
    missingId: {
      id = R.id.camera_icon;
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

      // gallery_image is looked up fourth. Lookup order decides which id the error reports when
      // several are missing: for example, if both camera_icon and gallery_image are absent,
      // camera_icon is named.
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

      return new GalleryItemBinding((ConstraintLayout) rootView, cameraIcon, favoriteIcon, fnolIcon, galleryImage, galleryImageDescription);
    }
    // getResourceName turns the int id into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
