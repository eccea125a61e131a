/*
 * Wraps the fragment_challenges_carousel_1 layout, which exposes no child views, so the binding
 * holds only its LinearLayout root. inflate loads the layout, and bind checks and casts that root.
 */
package dortavio.feature.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import dortavio.feature.challenges.R;

public final class FragmentChallengesCarousel1Binding implements ViewBinding {
  private final LinearLayout rootView;

  private FragmentChallengesCarousel1Binding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentChallengesCarousel1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChallengesCarousel1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_challenges_carousel_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChallengesCarousel1Binding bind(View rootView) {
    // With no child lookups to do, the only check is that a root was given at all.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new FragmentChallengesCarousel1Binding((LinearLayout) rootView);
  }
}
