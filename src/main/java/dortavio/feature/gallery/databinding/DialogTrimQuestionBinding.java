/*
 * Binds the five child views of the dialog_trim_question layout to final fields under a
 * ConstraintLayout root. inflate builds the tree and delegates to bind, which checks every id
 * before constructing the binding. A single absent id aborts the whole bind with a
 * NullPointerException that names it.
 */
package dortavio.feature.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.gallery.R;

public final class DialogTrimQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed TextView here, while DialogGalleryLegendBinding's buttonClose is an ImageView; code that
   * touches both must not assume one type.
   */
  @NonNull
  public final TextView buttonClose;

  @NonNull
  public final TextView buttonNotTrim;

  @NonNull
  public final TextView buttonTrim;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and has already rejected null views.
   */
  private DialogTrimQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonClose, @NonNull TextView buttonNotTrim, @NonNull TextView buttonTrim,
      @NonNull View line, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonNotTrim = buttonNotTrim;
    this.buttonTrim = buttonTrim;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrimQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrimQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root rather than parent;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_trim_question, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrimQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so on a break it names the missing view; the order of
    // these lookups decides which absence is reported first.
    missingId: {
      // These ids are camelCase, so R.id.buttonClose is a different resource from
      // R.id.button_close in the legend layout.
      id = R.id.buttonClose;
      TextView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonNotTrim;
      TextView buttonNotTrim = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotTrim == null) {
        break missingId;
      }

      id = R.id.buttonTrim;
      TextView buttonTrim = ViewBindings.findChildViewById(rootView, id);
      if (buttonTrim == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogTrimQuestionBinding((ConstraintLayout) rootView, buttonClose, buttonNotTrim,
          buttonTrim, line, title);
    }
    // Example: if buttonTrim is absent, buttonClose and buttonNotTrim were already found, id holds
    // R.id.buttonTrim, and the message ends in id/buttonTrim.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
