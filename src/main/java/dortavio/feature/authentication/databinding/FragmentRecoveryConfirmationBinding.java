/*
 * Binds the recovery confirmation layout's four child views to typed fields under a
 * ConstraintLayout root: an email image, instruction and title texts, and a continue button.
 * inflate creates the views from the layout resource, and bind checks each id in turn. bind
 * returns a fully filled binding or throws a NullPointerException naming the first view it cannot
 * find.
 */
package dortavio.feature.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dortavio.feature.authentication.R;

public final class FragmentRecoveryConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final MaterialButton registrationContinueButton;

  @NonNull
  public final TextView title;

  private FragmentRecoveryConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgEmail, @NonNull TextView instructions,
      @NonNull MaterialButton registrationContinueButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.imgEmail = imgEmail;
    this.instructions = instructions;
    this.registrationContinueButton = registrationContinueButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecoveryConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are ignored and attaching is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoveryConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the layout root rather than
    // parent, which bind relies on.
    View root = inflater.inflate(R.layout.fragment_recovery_confirmation, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecoveryConfirmationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.img_email;
      ImageView imgEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.registrationContinueButton;
      MaterialButton registrationContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationContinueButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four lookups passed. The ConstraintLayout cast throws ClassCastException if the layout
      // root has another type.
      return new FragmentRecoveryConfirmationBinding((ConstraintLayout) rootView, imgEmail,
          instructions, registrationContinueButton, title);
    }
    // If every lookup except title succeeds, id still equals R.id.title here and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
