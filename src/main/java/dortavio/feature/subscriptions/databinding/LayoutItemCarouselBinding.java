/*
 * Binds the layout_item_carousel layout, a ConstraintLayout root, and exposes its nine named views
 * as typed, non-null fields. The inflate overloads inflate the layout and hand the root to bind.
 * bind looks each view up by id in a fixed order and either builds the binding or throws for the
 * first id it cannot find. Because the fields are final and set once, a binding cannot be pointed
 * at a different view tree.
 */
package dortavio.feature.subscriptions.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;

import dortavio.feature.subscriptions.R;

public final class LayoutItemCarouselBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot as a ConstraintLayout; it is distinct from the nested
   * carouselTwoImages layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView carouselBottomImg;

  @NonNull
  public final TextView carouselDescription;

  /**
   * Declared as ShapeableImageView, so the view with this id must be that class or a subclass of
   * it.
   */
  @NonNull
  public final ShapeableImageView carouselImage;

  @NonNull
  public final TextView carouselImgDescription;

  @NonNull
  public final TextView carouselImgDetails;

  @NonNull
  public final ImageView carouselSecondImg;

  @NonNull
  public final TextView carouselTitle;

  @NonNull
  public final ImageView carouselTopImg;

  /**
   * A ConstraintLayout found among the root's descendants, separate from the root even though both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout carouselTwoImages;

  /**
   * Takes ten views, the root plus nine children; only bind calls it, and only after each child
   * was found.
   */
  private LayoutItemCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView carouselBottomImg, @NonNull TextView carouselDescription,
      @NonNull ShapeableImageView carouselImage, @NonNull TextView carouselImgDescription,
      @NonNull TextView carouselImgDetails, @NonNull ImageView carouselSecondImg,
      @NonNull TextView carouselTitle, @NonNull ImageView carouselTopImg,
      @NonNull ConstraintLayout carouselTwoImages) {
    this.rootView = rootView;
    this.carouselBottomImg = carouselBottomImg;
    this.carouselDescription = carouselDescription;
    this.carouselImage = carouselImage;
    this.carouselImgDescription = carouselImgDescription;
    this.carouselImgDetails = carouselImgDetails;
    this.carouselSecondImg = carouselSecondImg;
    this.carouselTitle = carouselTitle;
    this.carouselTopImg = carouselTopImg;
    this.carouselTwoImages = carouselTwoImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not set up for any container until one
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent;
    // attachToParent true requires parent to be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_item_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCarouselBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so a break always leaves the id of the view that came back null.
    missingId: {
      id = R.id.carousel_bottom_img;
      ImageView carouselBottomImg = ViewBindings.findChildViewById(rootView, id);
      if (carouselBottomImg == null) {
        break missingId;
      }

      id = R.id.carousel_description;
      TextView carouselDescription = ViewBindings.findChildViewById(rootView, id);
      if (carouselDescription == null) {
        break missingId;
      }

      id = R.id.carousel_image;
      // The lookup's generic result is cast at this assignment, so a view of another class with
      // this id throws ClassCastException here instead of failing the null check.
      ShapeableImageView carouselImage = ViewBindings.findChildViewById(rootView, id);
      if (carouselImage == null) {
        break missingId;
      }

      id = R.id.carousel_img_description;
      TextView carouselImgDescription = ViewBindings.findChildViewById(rootView, id);
      if (carouselImgDescription == null) {
        break missingId;
      }

      id = R.id.carousel_img_details;
      TextView carouselImgDetails = ViewBindings.findChildViewById(rootView, id);
      if (carouselImgDetails == null) {
        break missingId;
      }

      id = R.id.carousel_second_img;
      ImageView carouselSecondImg = ViewBindings.findChildViewById(rootView, id);
      if (carouselSecondImg == null) {
        break missingId;
      }

      id = R.id.carousel_title;
      TextView carouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (carouselTitle == null) {
        break missingId;
      }

      id = R.id.carousel_top_img;
      ImageView carouselTopImg = ViewBindings.findChildViewById(rootView, id);
      if (carouselTopImg == null) {
        break missingId;
      }

      id = R.id.carousel_two_images;
      ConstraintLayout carouselTwoImages = ViewBindings.findChildViewById(rootView, id);
      if (carouselTwoImages == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutItemCarouselBinding((ConstraintLayout) rootView, carouselBottomImg,
          carouselDescription, carouselImage, carouselImgDescription, carouselImgDetails,
          carouselSecondImg, carouselTitle, carouselTopImg, carouselTwoImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports just one id: if both carousel_bottom_img and carousel_two_images are absent, only
    // carousel_bottom_img is named, because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
