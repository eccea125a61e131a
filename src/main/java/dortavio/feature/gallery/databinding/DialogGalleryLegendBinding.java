/*
 * Holds typed references to the twelve child views of the dialog_gallery_legend layout, so callers
 * can reach them without repeated lookups. Instances come only from inflate or bind, because the
 * constructor is private and only bind calls it. inflate builds the view tree from the layout and
 * hands its root to bind. bind finds each required view by id and passes them all to the
 * constructor. If any id is absent, bind throws a NullPointerException naming the first missing id
 * instead of returning a partly filled binding.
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

public final class DialogGalleryLegendBinding implements ViewBinding {
  /**
   * Root of the layout, typed as ConstraintLayout to match the cast in bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertInfo;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView cameraInfoTitle;

  @NonNull
  public final TextView favoriteLabel;

  @NonNull
  public final TextView fontCameraDescription;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final View line;

  @NonNull
  public final TextView photoLabel;

  @NonNull
  public final TextView rearCameraDescription;

  @NonNull
  public final TextView timelapseLabel;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, after every lookup has returned non-null, so no field of a constructed
   * binding is ever null.
   */
  private DialogGalleryLegendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertInfo, @NonNull TextView alertTitle, @NonNull ImageView buttonClose,
      @NonNull TextView cameraInfoTitle, @NonNull TextView favoriteLabel,
      @NonNull TextView fontCameraDescription, @NonNull TextView infoTitle, @NonNull View line,
      @NonNull TextView photoLabel, @NonNull TextView rearCameraDescription,
      @NonNull TextView timelapseLabel, @NonNull TextView title) {
    this.rootView = rootView;
    this.alertInfo = alertInfo;
    this.alertTitle = alertTitle;
    this.buttonClose = buttonClose;
    this.cameraInfoTitle = cameraInfoTitle;
    this.favoriteLabel = favoriteLabel;
    this.fontCameraDescription = fontCameraDescription;
    this.infoTitle = infoTitle;
    this.line = line;
    this.photoLabel = photoLabel;
    this.rearCameraDescription = rearCameraDescription;
    this.timelapseLabel = timelapseLabel;
    this.title = title;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere; the
   * caller must place it in a hierarchy itself.
   */
  @NonNull
  public static DialogGalleryLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGalleryLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would otherwise return the
    // parent instead of the layout's root, and bind needs the root. Passing parent still lets the
    // root's layout params be built for that parent.
    View root = inflater.inflate(R.layout.dialog_gallery_legend, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a dialog_gallery_legend tree and itself a ConstraintLayout;
   * otherwise the cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static DialogGalleryLegendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first id that was not found,
    // and later lookups are skipped. Lookups stay within rootView's tree, so ids such as line and
    // title, which other layouts here also use, resolve only to this layout's views.
    missingId: {
      id = R.id.alert_info;
      TextView alertInfo = ViewBindings.findChildViewById(rootView, id);
      if (alertInfo == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.camera_info_title;
      TextView cameraInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (cameraInfoTitle == null) {
        break missingId;
      }

      id = R.id.favorite_label;
      TextView favoriteLabel = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLabel == null) {
        break missingId;
      }

      id = R.id.font_camera_description;
      TextView fontCameraDescription = ViewBindings.findChildViewById(rootView, id);
      if (fontCameraDescription == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.photo_label;
      TextView photoLabel = ViewBindings.findChildViewById(rootView, id);
      if (photoLabel == null) {
        break missingId;
      }

      id = R.id.rear_camera_description;
      TextView rearCameraDescription = ViewBindings.findChildViewById(rootView, id);
      if (rearCameraDescription == null) {
        break missingId;
      }

      id = R.id.timelapse_label;
      TextView timelapseLabel = ViewBindings.findChildViewById(rootView, id);
      if (timelapseLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new DialogGalleryLegendBinding((ConstraintLayout) rootView, alertInfo, alertTitle,
          buttonClose, cameraInfoTitle, favoriteLabel, fontCameraDescription, infoTitle, line,
          photoLabel, rearCameraDescription, timelapseLabel, title);
    }
    // Reached only through a break. getResourceName returns a name of the form package:type/entry,
    // so a missing title yields "Missing required view with ID: <package>:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
