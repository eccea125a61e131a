package dortavio.feature.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dortavio.feature.challenges.R;

/**
 * Binds the two required buttons of fragment_challenges_welcome, whose root must be a LinearLayout.
 */
public final class FragmentChallengesWelcomeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView btnClose;

  public final MaterialButton btnLearnMore;

  private FragmentChallengesWelcomeBinding(LinearLayout rootView, TextView btnClose,
      MaterialButton btnLearnMore) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLearnMore = btnLearnMore;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentChallengesWelcomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_challenges_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChallengesWelcomeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnLearnMore;
      MaterialButton btnLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMore == null) {
        break missingId;
      }

      return new FragmentChallengesWelcomeBinding((LinearLayout) rootView, btnClose, btnLearnMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
