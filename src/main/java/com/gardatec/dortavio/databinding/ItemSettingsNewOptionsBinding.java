/*
 * Binds item_settings_new_options, a ConstraintLayout row with two images, a SwitchCompat and two
 * text lines. inflate delegates to bind, which resolves five children by id in field order and
 * stops at the first missing one, reporting its resource name. settNewLyt is the root itself, so
 * the whole row can be reached through either settNewLyt or getRoot().
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;

public final class ItemSettingsNewOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView imageSettNew;

  /**
   * Same object as rootView; bind assigns it from the root cast, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout settNewLyt;

  @NonNull
  public final SwitchCompat switchSettNew;

  @NonNull
  public final TextView txtStatusSettNew;

  @NonNull
  public final TextView txtTitleSettNew;

  private ItemSettingsNewOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRight, @NonNull ImageView imageSettNew,
      @NonNull ConstraintLayout settNewLyt, @NonNull SwitchCompat switchSettNew,
      @NonNull TextView txtStatusSettNew, @NonNull TextView txtTitleSettNew) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.imageSettNew = imageSettNew;
    this.settNewLyt = settNewLyt;
    this.switchSettNew = switchSettNew;
    this.txtStatusSettNew = txtStatusSettNew;
    this.txtTitleSettNew = txtTitleSettNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsNewOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsNewOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_settings_new_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsNewOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run arrow_right, image_sett_new, switch_sett_new, txt_status_sett_new,
    // txt_title_sett_new; if both the switch and the title are missing, the exception names
    // switch_sett_new because the block exits at the first failure.
    missingId: {
      id = R.id.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.image_sett_new;
      ImageView imageSettNew = ViewBindings.findChildViewById(rootView, id);
      if (imageSettNew == null) {
        break missingId;
      }

      // No id is assigned for this step, so id still holds image_sett_new; a root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view exception.
      ConstraintLayout settNewLyt = (ConstraintLayout) rootView;

      id = R.id.switch_sett_new;
      // findChildViewById is generic, so its result is cast to SwitchCompat on assignment; a view
      // with this id of another type raises ClassCastException rather than being reported missing.
      SwitchCompat switchSettNew = ViewBindings.findChildViewById(rootView, id);
      if (switchSettNew == null) {
        break missingId;
      }

      id = R.id.txt_status_sett_new;
      TextView txtStatusSettNew = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusSettNew == null) {
        break missingId;
      }

      id = R.id.txt_title_sett_new;
      TextView txtTitleSettNew = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSettNew == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null, which is why every public field can
      // be declared @NonNull.
      return new ItemSettingsNewOptionsBinding((ConstraintLayout) rootView, arrowRight,
          imageSettNew, settNewLyt, switchSettNew, txtStatusSettNew, txtTitleSettNew);
    }
    // id holds the last value assigned before the break, which is always the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
