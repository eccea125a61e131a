/*
 * Gives typed access to the views of the layout_radar_alert_signal layout: five signal ImageViews
 * and a frequency TextView under a LinearLayout root. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order and stops at the first one that is absent, throwing
 * with that id's resource name. A binding is built only when all six children are found, and its
 * fields are final, so it always refers to the views it was created from.
 */
package dortavio.feature.alerts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.alerts.R;

public final class LayoutRadarAlertSignalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSignal1;

  @NonNull
  public final ImageView imgSignal2;

  @NonNull
  public final ImageView imgSignal3;

  @NonNull
  public final ImageView imgSignal4;

  @NonNull
  public final ImageView imgSignal5;

  @NonNull
  public final TextView txtFrequency;

  private LayoutRadarAlertSignalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSignal1, @NonNull ImageView imgSignal2, @NonNull ImageView imgSignal3,
      @NonNull ImageView imgSignal4, @NonNull ImageView imgSignal5,
      @NonNull TextView txtFrequency) {
    this.rootView = rootView;
    this.imgSignal1 = imgSignal1;
    this.imgSignal2 = imgSignal2;
    this.imgSignal3 = imgSignal3;
    this.imgSignal4 = imgSignal4;
    this.imgSignal5 = imgSignal5;
    this.txtFrequency = txtFrequency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRadarAlertSignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRadarAlertSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when a parent is given: the parent still supplies layout
    // params, and attaching by hand below keeps the returned view the inflated root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_radar_alert_signal, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws NullPointerException on this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRadarAlertSignalBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block to the single error path below; the block itself
    // only exits normally by returning a binding.
    missingId: {
      id = R.id.imgSignal1;
      ImageView imgSignal1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSignal1 == null) {
        break missingId;
      }

      id = R.id.imgSignal2;
      ImageView imgSignal2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSignal2 == null) {
        break missingId;
      }

      id = R.id.imgSignal3;
      ImageView imgSignal3 = ViewBindings.findChildViewById(rootView, id);
      if (imgSignal3 == null) {
        break missingId;
      }

      id = R.id.imgSignal4;
      ImageView imgSignal4 = ViewBindings.findChildViewById(rootView, id);
      if (imgSignal4 == null) {
        break missingId;
      }

      id = R.id.imgSignal5;
      ImageView imgSignal5 = ViewBindings.findChildViewById(rootView, id);
      if (imgSignal5 == null) {
        break missingId;
      }

      id = R.id.txtFrequency;
      TextView txtFrequency = ViewBindings.findChildViewById(rootView, id);
      if (txtFrequency == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutRadarAlertSignalBinding((LinearLayout) rootView, imgSignal1, imgSignal2,
          imgSignal3, imgSignal4, imgSignal5, txtFrequency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
