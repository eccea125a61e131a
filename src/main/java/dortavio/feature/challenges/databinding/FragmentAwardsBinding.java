/*
 * Maps the fragment_awards layout, whose root is a FrameLayout, to fields for an ErrorView, a
 * CarProgressBar, the awards RecyclerView and an empty-state text. inflate hands the inflated root
 * to bind, which finds each of the four children by id and throws if any is missing.
 */
package dortavio.feature.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.challenges.R;
import dortavio.feature.challenges.view.CarProgressBar;
import dortavio.feature.challenges.view.ErrorView;

public final class FragmentAwardsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ErrorView errorView;

  public final CarProgressBar progressBar;

  public final RecyclerView rvAwards;

  public final TextView tvEmptyState;

  private FragmentAwardsBinding(FrameLayout rootView, ErrorView errorView,
      CarProgressBar progressBar, RecyclerView rvAwards,
      TextView tvEmptyState) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.rvAwards = rvAwards;
    this.tvEmptyState = tvEmptyState;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentAwardsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAwardsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below rather than by the inflater, so a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_awards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAwardsBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view, so the message names it. A
    // missing tvEmptyState, for instance, is reported only after the first three views are found.
    missingId: {
      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CarProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvAwards;
      RecyclerView rvAwards = ViewBindings.findChildViewById(rootView, id);
      if (rvAwards == null) {
        break missingId;
      }

      id = R.id.tvEmptyState;
      TextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      // Two of the four fields use this module's own view classes; a view with a matching id but
      // another class fails with ClassCastException at its assignment.
      return new FragmentAwardsBinding((FrameLayout) rootView, errorView, progressBar, rvAwards,
          tvEmptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
