/*
 * Binds the views of the alert_convert layout, a LinearLayout root holding a ProgressBar and two
 * TextViews, to typed fields. bind looks up the three views by id in order and throws a
 * NullPointerException naming the first one missing.
 */
package dortavio.feature.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.gallery.R;

public final class AlertConvertBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ProgressBar progressTrimmer;

  public final TextView txtCancel;

  public final TextView txtProcess;

  private AlertConvertBinding(LinearLayout rootView,
      ProgressBar progressTrimmer, TextView txtCancel,
      TextView txtProcess) {
    this.rootView = rootView;
    this.progressTrimmer = progressTrimmer;
    this.txtCancel = txtCancel;
    this.txtProcess = txtProcess;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AlertConvertBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlertConvertBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent fails at addView; otherwise the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.alert_convert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlertConvertBinding bind(View rootView) {
    // id holds the view currently looked up, so the error names the missing one
    int id;
    // If progress_trimmer is found but txt_cancel is not, the break leaves id as R.id.txt_cancel,
    // and txt_process is never searched.
    missingId: {
      id = R.id.progress_trimmer;
      ProgressBar progressTrimmer = ViewBindings.findChildViewById(rootView, id);
      if (progressTrimmer == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_process;
      TextView txtProcess = ViewBindings.findChildViewById(rootView, id);
      if (txtProcess == null) {
        break missingId;
      }

      // Casting assumes the inflated root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new AlertConvertBinding((LinearLayout) rootView, progressTrimmer, txtCancel,
          txtProcess);
    }
    // getResourceName converts the int id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
