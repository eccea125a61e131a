/*
 * Exposes only the LinearLayout root of the fragment_challenges_carousel_4 layout. inflate
 * produces the view and optionally adds it to a parent, then bind verifies it is non-null and
 * casts it.
 */
package dortavio.feature.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import dortavio.feature.challenges.R;

public final class FragmentChallengesCarousel4Binding implements ViewBinding {
  private final LinearLayout rootView;

  private FragmentChallengesCarousel4Binding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentChallengesCarousel4Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChallengesCarousel4Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_challenges_carousel_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChallengesCarousel4Binding bind(View rootView) {
    // This null check is the sole validation, as no child views are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
    return new FragmentChallengesCarousel4Binding((LinearLayout) rootView);
  }
}
