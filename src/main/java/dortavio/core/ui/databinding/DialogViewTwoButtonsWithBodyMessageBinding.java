/*
 * Binds the dialog_view_two_buttons_with_body_message layout: a LinearLayout root with a message
 * TextView, a MaterialButton on top and a bottom view typed as TextView. Both inflate overloads
 * end in bind. bind resolves the three children by id in the order bottomButton, topButton,
 * txtMessage, and returns the holder only if all are found. Otherwise it throws, naming the first
 * one that is absent.
 */
package dortavio.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dortavio.core.ui.R;

public final class DialogViewTwoButtonsWithBodyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, unlike topButton, so only TextView members can be reached through it.
   */
  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final MaterialButton topButton;

  @NonNull
  public final TextView txtMessage;

  private DialogViewTwoButtonsWithBodyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomButton, @NonNull MaterialButton topButton,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.topButton = topButton;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewTwoButtonsWithBodyMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewTwoButtonsWithBodyMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; attachToParent decides that below. A true
    // value with a null parent throws on addView.
    View root = inflater.inflate(R.layout.dialog_view_two_buttons_with_body_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewTwoButtonsWithBodyMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomButton;
      TextView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      // Reached only if bottomButton was found, so id at the break tells which single lookup
      // failed.
      id = R.id.topButton;
      MaterialButton topButton = ViewBindings.findChildViewById(rootView, id);
      if (topButton == null) {
        break missingId;
      }

      // Looked up last, so if both topButton and txtMessage are missing, the message names
      // topButton, not this view.
      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogViewTwoButtonsWithBodyMessageBinding((LinearLayout) rootView, bottomButton,
          topButton, txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
