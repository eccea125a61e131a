/*
 * Holds the LinearLayout root of the fragment_challenges_carousel_7 layout and exposes no child
 * views, so binding comes down to a null check and a cast. Both inflate overloads end in bind.
 */
package dortavio.feature.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dortavio.feature.challenges.R;

public final class FragmentChallengesCarousel7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentChallengesCarousel7Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengesCarousel7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengesCarousel7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself, not parent. Attaching
    // happens by hand below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_challenges_carousel_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengesCarousel7Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout fails here with ClassCastException.
    return new FragmentChallengesCarousel7Binding((LinearLayout) rootView);
  }
}
