/*
 * Holds typed references to the views of the fragment_emergency_reports layout so callers avoid
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * resolves each required child by ID and constructs the binding only when all four are found;
 * otherwise it throws, naming the first missing ID. All fields are final and set once, in the
 * private constructor.
 */
package dortavio.feature.emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import dortavio.feature.emergency.R;

public final class FragmentEmergencyReportsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child: bind fills it with the root itself, so this field and getRoot() return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout fragmentIncidentReport;

  @NonNull
  public final LinearLayoutCompat progressBarWrapper;

  @NonNull
  public final RecyclerView recyclerReports;

  @NonNull
  public final MaterialTextView txtLoadingMessage;

  /**
   * Typed as plain TextView, so any TextView subclass at txt_no_reports, MaterialTextView
   * included, passes the type check on assignment.
   */
  @NonNull
  public final TextView txtNoReports;

  private FragmentEmergencyReportsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentIncidentReport,
      @NonNull LinearLayoutCompat progressBarWrapper, @NonNull RecyclerView recyclerReports,
      @NonNull MaterialTextView txtLoadingMessage, @NonNull TextView txtNoReports) {
    this.rootView = rootView;
    this.fragmentIncidentReport = fragmentIncidentReport;
    this.progressBarWrapper = progressBarWrapper;
    this.recyclerReports = recyclerReports;
    this.txtLoadingMessage = txtLoadingMessage;
    this.txtNoReports = txtNoReports;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmergencyReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout params declared in XML are not
    // applied by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false so that bind receives the inflated root; with true,
    // LayoutInflater would return the parent instead. The parent still supplies layout params, and
    // attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_emergency_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyReportsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id set to that view's id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a layout whose root is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view exception.
      RelativeLayout fragmentIncidentReport = (RelativeLayout) rootView;

      // Each id is stored before its lookup so that a break leaves it naming the absent view; e.g.
      // if recycler_reports is missing, id still holds R.id.recycler_reports when control reaches
      // the throw.
      id = R.id.progress_bar_wrapper;
      LinearLayoutCompat progressBarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWrapper == null) {
        break missingId;
      }

      id = R.id.recycler_reports;
      RecyclerView recyclerReports = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReports == null) {
        break missingId;
      }

      id = R.id.txtLoadingMessage;
      MaterialTextView txtLoadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingMessage == null) {
        break missingId;
      }

      id = R.id.txt_no_reports;
      TextView txtNoReports = ViewBindings.findChildViewById(rootView, id);
      if (txtNoReports == null) {
        break missingId;
      }

      return new FragmentEmergencyReportsBinding((RelativeLayout) rootView,
          fragmentIncidentReport, progressBarWrapper, recyclerReports, txtLoadingMessage,
          txtNoReports);
    }
    // Reached only through a break; turns the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
