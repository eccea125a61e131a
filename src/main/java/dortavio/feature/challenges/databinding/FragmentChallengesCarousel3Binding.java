/*
 * Binds the fragment_challenges_carousel_3 layout with no child fields, so getRoot is the only
 * view it offers. The view passes from inflate to bind, which rejects null and casts the root to
 * LinearLayout.
 */
package dortavio.feature.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import dortavio.feature.challenges.R;

public final class FragmentChallengesCarousel3Binding implements ViewBinding {
  private final LinearLayout rootView;

  private FragmentChallengesCarousel3Binding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentChallengesCarousel3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChallengesCarousel3Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_challenges_carousel_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChallengesCarousel3Binding bind(View rootView) {
    // bind can also be called on an existing view; null is rejected before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root class other than LinearLayout makes this cast throw ClassCastException.
    return new FragmentChallengesCarousel3Binding((LinearLayout) rootView);
  }
}
