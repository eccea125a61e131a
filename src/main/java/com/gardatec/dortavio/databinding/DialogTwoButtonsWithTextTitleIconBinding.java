/*
 * Binds the dialog_two_buttons_with_text_title_icon layout: a LinearLayout root with an ImageView
 * icon, title and message text views, a MaterialButton top control and a TextView bottom control.
 * inflate builds the view tree and passes it to bind, which finds every child by id before the
 * private constructor stores them. The field set is the one in
 * DialogTwoButtonsWithTextTitleBinding plus icon, but the layout resource is a different one. Any
 * absent child stops binding with a NullPointerException naming it.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.button.MaterialButton;

public final class DialogTwoButtonsWithTextTitleIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton topButton;

  private DialogTwoButtonsWithTextTitleIconBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomButton, @NonNull ImageView icon, @NonNull TextView message,
      @NonNull TextView title, @NonNull MaterialButton topButton) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.icon = icon;
    this.message = message;
    this.title = title;
    this.topButton = topButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoButtonsWithTextTitleIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoButtonsWithTextTitleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching to the addView call below; passing the parent still lets the
    // root's layout params be built for it. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_two_buttons_with_text_title_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoButtonsWithTextTitleIconBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below with its id.
    int id;
    // Checks run bottomButton, icon, message, title, topButton; for example, a layout missing only
    // icon and topButton reports icon.
    missingId: {
      id = R.id.bottomButton;
      TextView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topButton;
      MaterialButton topButton = ViewBindings.findChildViewById(rootView, id);
      if (topButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or a ClassCastException is thrown.
      return new DialogTwoButtonsWithTextTitleIconBinding((LinearLayout) rootView, bottomButton,
          icon, message, title, topButton);
    }
    // Reached only after a failed lookup; id is turned into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
