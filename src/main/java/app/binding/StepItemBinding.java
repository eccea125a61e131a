/*
 * Binds a layout made of a ConstraintLayout root and three TextViews. bind looks up body, number
 * and title by ID under the root and passes them to the constructor, which stores them. A missing
 * child makes bind throw with its resource name. getRootLayout and getRoot return the same root
 * object.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;

public final class StepItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStepBody;

  @NonNull
  public final TextView tvStepNumber;

  @NonNull
  public final TextView tvStepTitle;

  public StepItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvStepBody,
      @NonNull TextView tvStepNumber, @NonNull TextView tvStepTitle) {
    this.rootView = rootView;
    this.tvStepBody = tvStepBody;
    this.tvStepNumber = tvStepNumber;
    this.tvStepTitle = tvStepTitle;
  }

  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static StepItemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.tvStepBody;
      TextView tvStepBody = ViewBindings.findChildViewById(rootView, id);
      if (tvStepBody == null) {
        break missingId;
      }

      id = R.id.tvStepNumber;
      TextView tvStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNumber == null) {
        break missingId;
      }

      id = R.id.tvStepTitle;
      TextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new StepItemBinding((ConstraintLayout) rootView, tvStepBody, tvStepNumber,
          tvStepTitle);
    }
    // Reached only through a break, with id still set to the failing lookup. For example, a
    // missing tvStepNumber yields a message ending in id/tvStepNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
