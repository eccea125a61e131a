/*
 * Binds the fragment_edit_user_icon layout, a LinearLayout root with six required children: an
 * action button, a close image, a plain View named line, a FrameLayout named progrssBarLayout, a
 * RecyclerView and a title. inflate creates the layout detached and passes its root to bind. bind
 * resolves each child by id in turn and builds the binding only when all six are present.
 */
package dortavio.feature.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dortavio.feature.challenges.R;

public final class FragmentEditUserIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout progrssBarLayout;

  @NonNull
  public final RecyclerView rvUserIcons;

  @NonNull
  public final TextView title;

  private FragmentEditUserIconBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonAction, @NonNull ImageView buttonClose, @NonNull View line,
      @NonNull FrameLayout progrssBarLayout, @NonNull RecyclerView rvUserIcons,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.buttonClose = buttonClose;
    this.line = line;
    this.progrssBarLayout = progrssBarLayout;
    this.rvUserIcons = rvUserIcons;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditUserIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditUserIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's own root. Attaching is done
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_user_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditUserIconBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    // Each failed lookup breaks here with id still set to that view's id. If buttonAction,
    // button_close and line are found but progrssBarLayout is not, the thrown message names
    // progrssBarLayout, and rvUserIcons and title are never searched.
    missingId: {
      id = R.id.buttonAction;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progrssBarLayout;
      FrameLayout progrssBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progrssBarLayout == null) {
        break missingId;
      }

      id = R.id.rvUserIcons;
      RecyclerView rvUserIcons = ViewBindings.findChildViewById(rootView, id);
      if (rvUserIcons == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six views are found, so every public field is non-null. The root
      // itself is cast, not searched for.
      return new FragmentEditUserIconBinding((LinearLayout) rootView, buttonAction, buttonClose,
          line, progrssBarLayout, rvUserIcons, title);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
