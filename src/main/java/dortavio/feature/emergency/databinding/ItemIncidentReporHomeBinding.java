/*
 * Binds the item_incident_repor_home layout, whose root is a CardView, to one ImageView and four
 * TextViews held in final fields. inflate inflates the layout and passes the root to bind, while
 * callers holding an already inflated tree call bind directly. bind checks the five ids in order
 * and throws, naming the first one that is missing.
 */
package dortavio.feature.emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.emergency.R;

public final class ItemIncidentReporHomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgReportLight;

  @NonNull
  public final TextView txtReportDate;

  @NonNull
  public final TextView txtReportSubtitle;

  @NonNull
  public final TextView txtReportTime;

  @NonNull
  public final TextView txtReportTitle;

  private ItemIncidentReporHomeBinding(@NonNull CardView rootView,
      @NonNull ImageView imgReportLight, @NonNull TextView txtReportDate,
      @NonNull TextView txtReportSubtitle, @NonNull TextView txtReportTime,
      @NonNull TextView txtReportTitle) {
    this.rootView = rootView;
    this.imgReportLight = imgReportLight;
    this.txtReportDate = txtReportDate;
    this.txtReportSubtitle = txtReportSubtitle;
    this.txtReportTime = txtReportTime;
    this.txtReportTitle = txtReportTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncidentReporHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncidentReporHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attach stays false so that the CardView root, not
    // the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.item_incident_repor_home, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncidentReporHomeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out with id on the failing entry. Five successful lookups return
    // from inside this block.
    missingId: {
      id = R.id.img_report_light;
      ImageView imgReportLight = ViewBindings.findChildViewById(rootView, id);
      if (imgReportLight == null) {
        break missingId;
      }

      id = R.id.txt_report_date;
      TextView txtReportDate = ViewBindings.findChildViewById(rootView, id);
      if (txtReportDate == null) {
        break missingId;
      }

      id = R.id.txt_report_subtitle;
      TextView txtReportSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReportSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_report_time;
      TextView txtReportTime = ViewBindings.findChildViewById(rootView, id);
      if (txtReportTime == null) {
        break missingId;
      }

      id = R.id.txt_report_title;
      TextView txtReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReportTitle == null) {
        break missingId;
      }

      return new ItemIncidentReporHomeBinding((CardView) rootView, imgReportLight, txtReportDate,
          txtReportSubtitle, txtReportTime, txtReportTitle);
    }
    // Example: if txt_report_time is missing but the three ids before it resolve, id holds
    // R.id.txt_report_time, and the message names it in the form package:id/txt_report_time;
    // txt_report_title is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
