/*
 * Binds the fragment_challenges_carousel_5 layout, whose LinearLayout root holds one required
 * child, layoutImages, also a LinearLayout. inflate loads the layout, and bind looks that child up
 * by id, returning the binding or throwing if it is absent.
 */
package dortavio.feature.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.challenges.R;

public final class FragmentChallengesCarousel5Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout layoutImages;

  private FragmentChallengesCarousel5Binding(LinearLayout rootView,
      LinearLayout layoutImages) {
    this.rootView = rootView;
    this.layoutImages = layoutImages;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentChallengesCarousel5Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChallengesCarousel5Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root parent-based layout params. The
    // attach, if requested, is done by the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_challenges_carousel_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChallengesCarousel5Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.layout_images;
      // A view with this id that is not a LinearLayout makes this assignment throw
      // ClassCastException.
      LinearLayout layoutImages = ViewBindings.findChildViewById(rootView, id);
      if (layoutImages == null) {
        break missingId;
      }

      return new FragmentChallengesCarousel5Binding((LinearLayout) rootView, layoutImages);
    }
    // Reached only when layoutImages was not found, so id here is always R.id.layout_images.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
