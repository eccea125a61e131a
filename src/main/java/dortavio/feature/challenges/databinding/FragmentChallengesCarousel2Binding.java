/*
 * Holds the LinearLayout root of the fragment_challenges_carousel_2 layout and nothing else, since
 * no child view has a field. inflate loads the layout and optionally attaches it, and bind
 * null-checks and casts the root.
 */
package dortavio.feature.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import dortavio.feature.challenges.R;

public final class FragmentChallengesCarousel2Binding implements ViewBinding {
  private final LinearLayout rootView;

  private FragmentChallengesCarousel2Binding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentChallengesCarousel2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChallengesCarousel2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_challenges_carousel_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChallengesCarousel2Binding bind(View rootView) {
    // A null root is reported by name here instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a LinearLayout, or ClassCastException is thrown.
    return new FragmentChallengesCarousel2Binding((LinearLayout) rootView);
  }
}
