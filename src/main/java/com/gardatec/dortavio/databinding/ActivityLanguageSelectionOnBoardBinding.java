/*
 * Binds the activity_language_selection_on_board layout to typed fields: a ConstraintLayout root
 * holding a continue button, three LinearLayouts, four radio buttons and three text views. inflate
 * produces the view tree and passes it to bind, which checks the eleven child ids one after
 * another and stops at the first one that is absent. When all eleven are present, bind builds the
 * binding through the private constructor; when any is absent, it throws a NullPointerException
 * carrying that id's resource name. getRoot exposes the root so the whole tree can be attached or
 * displayed.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;

public final class ActivityLanguageSelectionOnBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and non-null once construction succeeds, so callers can use the
   * fields without null checks.
   */
  @NonNull
  public final Button btnLangSelOnBContinue;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final RadioButton radioEnglishOnBoard;

  @NonNull
  public final RadioButton radioFrancOnBoard;

  @NonNull
  public final RadioButton radioGermanyOnBoard;

  @NonNull
  public final RadioButton radioSpinOnBoard;

  @NonNull
  public final TextView txtLanguageHeaderBoard;

  @NonNull
  public final TextView txtSkipToHomeLanguageOnBoard;

  @NonNull
  public final TextView txtWaringOnBoard;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityLanguageSelectionOnBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLangSelOnBContinue, @NonNull LinearLayout linearLayout11,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout9,
      @NonNull RadioButton radioEnglishOnBoard, @NonNull RadioButton radioFrancOnBoard,
      @NonNull RadioButton radioGermanyOnBoard, @NonNull RadioButton radioSpinOnBoard,
      @NonNull TextView txtLanguageHeaderBoard, @NonNull TextView txtSkipToHomeLanguageOnBoard,
      @NonNull TextView txtWaringOnBoard) {
    this.rootView = rootView;
    this.btnLangSelOnBContinue = btnLangSelOnBContinue;
    this.linearLayout11 = linearLayout11;
    this.linearLayout7 = linearLayout7;
    this.linearLayout9 = linearLayout9;
    this.radioEnglishOnBoard = radioEnglishOnBoard;
    this.radioFrancOnBoard = radioFrancOnBoard;
    this.radioGermanyOnBoard = radioGermanyOnBoard;
    this.radioSpinOnBoard = radioSpinOnBoard;
    this.txtLanguageHeaderBoard = txtLanguageHeaderBoard;
    this.txtSkipToHomeLanguageOnBoard = txtSkipToHomeLanguageOnBoard;
    this.txtWaringOnBoard = txtWaringOnBoard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSelectionOnBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element have no parent to build
    // parameters from, and the tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSelectionOnBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the value returned by inflate equal
    // to the layout root, which bind needs. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_language_selection_on_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSelectionOnBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The continue button is checked first, so whenever it is among several missing views, the
      // error names btnLangSelOnBContinue.
      id = R.id.btnLangSelOnBContinue;
      Button btnLangSelOnBContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnLangSelOnBContinue == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      // bind only finds the four radio buttons; it sets no checked state and no grouping.
      id = R.id.radioEnglishOnBoard;
      RadioButton radioEnglishOnBoard = ViewBindings.findChildViewById(rootView, id);
      if (radioEnglishOnBoard == null) {
        break missingId;
      }

      id = R.id.radioFrancOnBoard;
      RadioButton radioFrancOnBoard = ViewBindings.findChildViewById(rootView, id);
      if (radioFrancOnBoard == null) {
        break missingId;
      }

      id = R.id.radioGermanyOnBoard;
      RadioButton radioGermanyOnBoard = ViewBindings.findChildViewById(rootView, id);
      if (radioGermanyOnBoard == null) {
        break missingId;
      }

      id = R.id.radioSpinOnBoard;
      RadioButton radioSpinOnBoard = ViewBindings.findChildViewById(rootView, id);
      if (radioSpinOnBoard == null) {
        break missingId;
      }

      id = R.id.txtLanguageHeaderBoard;
      TextView txtLanguageHeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguageHeaderBoard == null) {
        break missingId;
      }

      id = R.id.txtSkipToHomeLanguageOnBoard;
      TextView txtSkipToHomeLanguageOnBoard = ViewBindings.findChildViewById(rootView, id);
      if (txtSkipToHomeLanguageOnBoard == null) {
        break missingId;
      }

      id = R.id.txtWaringOnBoard;
      TextView txtWaringOnBoard = ViewBindings.findChildViewById(rootView, id);
      if (txtWaringOnBoard == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws a
      // ClassCastException instead of the missing-view error.
      return new ActivityLanguageSelectionOnBoardBinding((ConstraintLayout) rootView,
          btnLangSelOnBContinue, linearLayout11, linearLayout7, linearLayout9, radioEnglishOnBoard,
          radioFrancOnBoard, radioGermanyOnBoard, radioSpinOnBoard, txtLanguageHeaderBoard,
          txtSkipToHomeLanguageOnBoard, txtWaringOnBoard);
    }
    // id still holds the value of the failed lookup: R.id.radioSpinOnBoard, for example, when the
    // first seven lookups succeed and that one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
