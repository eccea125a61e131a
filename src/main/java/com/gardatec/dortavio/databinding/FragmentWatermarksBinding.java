/*
 * Holds typed references to the views of the fragment_watermarks layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated tree to bind directly. bind looks
 * up nineteen child views by id in a fixed order and builds the binding only once every one is
 * found. The first absent view aborts the lookups with a NullPointerException naming its resource.
 * The root stays private and is reached through getRoot, while the children are public final
 * fields that never change after construction.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentWatermarksBinding implements ViewBinding {
  /**
   * The top-level view of the inflated tree. bind casts it to LinearLayout, so a layout whose root
   * is any other type fails with ClassCastException and no binding is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout editDriverLayout;

  @NonNull
  public final TextInputEditText editWatermarkDriverId;

  @NonNull
  public final ImageButton imgbtnEdit;

  @NonNull
  public final ImageView imgviewWatermarkCobra;

  @NonNull
  public final View lineAppbarNewDesign;

  @NonNull
  public final View lineAppbarNewDesign1;

  @NonNull
  public final View lineAppbarNewDesign2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextInputLayout lytEditWatermarkDriverId;

  /**
   * Like every child field, each of these five switches is non-null once a binding exists, because
   * bind refuses to construct one otherwise.
   */
  @NonNull
  public final SwitchMaterial switchComWatermarkDatetime;

  @NonNull
  public final SwitchMaterial switchComWatermarkDriverId;

  @NonNull
  public final SwitchMaterial switchComWatermarkLatlong;

  @NonNull
  public final SwitchMaterial switchComWatermarkLogo;

  @NonNull
  public final SwitchMaterial switchComWatermarkSpeed;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView txtWatermarkDatetime;

  @NonNull
  public final TextView txtWatermarkDriverId;

  @NonNull
  public final TextView txtWatermarkLatlong;

  @NonNull
  public final TextView txtWatermarkSpeed;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The constructor itself stores the references without any checks.
   */
  private FragmentWatermarksBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout editDriverLayout, @NonNull TextInputEditText editWatermarkDriverId,
      @NonNull ImageButton imgbtnEdit, @NonNull ImageView imgviewWatermarkCobra,
      @NonNull View lineAppbarNewDesign, @NonNull View lineAppbarNewDesign1,
      @NonNull View lineAppbarNewDesign2, @NonNull LinearLayout linearLayout4,
      @NonNull TextInputLayout lytEditWatermarkDriverId,
      @NonNull SwitchMaterial switchComWatermarkDatetime,
      @NonNull SwitchMaterial switchComWatermarkDriverId,
      @NonNull SwitchMaterial switchComWatermarkLatlong,
      @NonNull SwitchMaterial switchComWatermarkLogo,
      @NonNull SwitchMaterial switchComWatermarkSpeed, @NonNull TextView textView8,
      @NonNull TextView txtWatermarkDatetime, @NonNull TextView txtWatermarkDriverId,
      @NonNull TextView txtWatermarkLatlong, @NonNull TextView txtWatermarkSpeed) {
    this.rootView = rootView;
    this.editDriverLayout = editDriverLayout;
    this.editWatermarkDriverId = editWatermarkDriverId;
    this.imgbtnEdit = imgbtnEdit;
    this.imgviewWatermarkCobra = imgviewWatermarkCobra;
    this.lineAppbarNewDesign = lineAppbarNewDesign;
    this.lineAppbarNewDesign1 = lineAppbarNewDesign1;
    this.lineAppbarNewDesign2 = lineAppbarNewDesign2;
    this.linearLayout4 = linearLayout4;
    this.lytEditWatermarkDriverId = lytEditWatermarkDriverId;
    this.switchComWatermarkDatetime = switchComWatermarkDatetime;
    this.switchComWatermarkDriverId = switchComWatermarkDriverId;
    this.switchComWatermarkLatlong = switchComWatermarkLatlong;
    this.switchComWatermarkLogo = switchComWatermarkLogo;
    this.switchComWatermarkSpeed = switchComWatermarkSpeed;
    this.textView8 = textView8;
    this.txtWatermarkDatetime = txtWatermarkDatetime;
    this.txtWatermarkDriverId = txtWatermarkDriverId;
    this.txtWatermarkLatlong = txtWatermarkLatlong;
    this.txtWatermarkSpeed = txtWatermarkSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, not a copy, so changes made through it show up in
    // the inflated tree.
    return rootView;
  }

  @NonNull
  public static FragmentWatermarksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the inflater cannot derive layout parameters
    // from a container and the caller must add the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatermarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters from
    // the parent without adding the view yet; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_watermarks, parent, false);
    // Requires a non-null parent when attachToParent is true, because parent.addView would
    // otherwise throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a failed lookup throws while the root is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWatermarksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path.
    // Control never falls off the end of the block, because the block ends in a return.
    missingId: {
      id = R.id.edit_driver_layout;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when the id is absent. A null sends control to the error path with id still
      // set to this entry.
      ConstraintLayout editDriverLayout = ViewBindings.findChildViewById(rootView, id);
      if (editDriverLayout == null) {
        break missingId;
      }

      id = R.id.edit_watermark_driver_id;
      TextInputEditText editWatermarkDriverId = ViewBindings.findChildViewById(rootView, id);
      if (editWatermarkDriverId == null) {
        break missingId;
      }

      id = R.id.imgbtn_edit;
      ImageButton imgbtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnEdit == null) {
        break missingId;
      }

      id = R.id.imgview_watermark_cobra;
      ImageView imgviewWatermarkCobra = ViewBindings.findChildViewById(rootView, id);
      if (imgviewWatermarkCobra == null) {
        break missingId;
      }

      // The three line_appbar lookups are typed as plain View, so any view type under those ids is
      // accepted.
      id = R.id.line_appbar_new_design;
      View lineAppbarNewDesign = ViewBindings.findChildViewById(rootView, id);
      if (lineAppbarNewDesign == null) {
        break missingId;
      }

      id = R.id.line_appbar_new_design1;
      View lineAppbarNewDesign1 = ViewBindings.findChildViewById(rootView, id);
      if (lineAppbarNewDesign1 == null) {
        break missingId;
      }

      id = R.id.line_appbar_new_design2;
      View lineAppbarNewDesign2 = ViewBindings.findChildViewById(rootView, id);
      if (lineAppbarNewDesign2 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.lyt_edit_watermark_driver_id;
      TextInputLayout lytEditWatermarkDriverId = ViewBindings.findChildViewById(rootView, id);
      if (lytEditWatermarkDriverId == null) {
        break missingId;
      }

      // The checks stop at the first null, so only the first missing id in this order is ever
      // reported, even when several views are absent.
      id = R.id.switchCom_watermark_datetime;
      SwitchMaterial switchComWatermarkDatetime = ViewBindings.findChildViewById(rootView, id);
      if (switchComWatermarkDatetime == null) {
        break missingId;
      }

      id = R.id.switchCom_watermark_driver_id;
      SwitchMaterial switchComWatermarkDriverId = ViewBindings.findChildViewById(rootView, id);
      if (switchComWatermarkDriverId == null) {
        break missingId;
      }

      id = R.id.switchCom_watermark_latlong;
      SwitchMaterial switchComWatermarkLatlong = ViewBindings.findChildViewById(rootView, id);
      if (switchComWatermarkLatlong == null) {
        break missingId;
      }

      id = R.id.switchCom_watermark_logo;
      SwitchMaterial switchComWatermarkLogo = ViewBindings.findChildViewById(rootView, id);
      if (switchComWatermarkLogo == null) {
        break missingId;
      }

      id = R.id.switchCom_watermark_speed;
      SwitchMaterial switchComWatermarkSpeed = ViewBindings.findChildViewById(rootView, id);
      if (switchComWatermarkSpeed == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.txt_watermark_datetime;
      TextView txtWatermarkDatetime = ViewBindings.findChildViewById(rootView, id);
      if (txtWatermarkDatetime == null) {
        break missingId;
      }

      id = R.id.txt_watermark_driver_id;
      TextView txtWatermarkDriverId = ViewBindings.findChildViewById(rootView, id);
      if (txtWatermarkDriverId == null) {
        break missingId;
      }

      id = R.id.txt_watermark_latlong;
      TextView txtWatermarkLatlong = ViewBindings.findChildViewById(rootView, id);
      if (txtWatermarkLatlong == null) {
        break missingId;
      }

      id = R.id.txt_watermark_speed;
      TextView txtWatermarkSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtWatermarkSpeed == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The root cast happens last, so a missing
      // child is reported before a wrong root type would be.
      return new FragmentWatermarksBinding((LinearLayout) rootView, editDriverLayout,
          editWatermarkDriverId, imgbtnEdit, imgviewWatermarkCobra, lineAppbarNewDesign,
          lineAppbarNewDesign1, lineAppbarNewDesign2, linearLayout4, lytEditWatermarkDriverId,
          switchComWatermarkDatetime, switchComWatermarkDriverId, switchComWatermarkLatlong,
          switchComWatermarkLogo, switchComWatermarkSpeed, textView8, txtWatermarkDatetime,
          txtWatermarkDriverId, txtWatermarkLatlong, txtWatermarkSpeed);
    }
    // Turns the numeric id into its full resource name, such as
    // "com.gardatec.dortavio:id/imgbtn_edit", so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is the same whichever view is missing, so callers can tell missing views
    // apart only by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
