/*
 * Holds typed references to a LinearLayout-rooted watermark settings screen. It covers five
 * SwitchMaterial fields, four txtWatermark text views, a TextInputLayout and TextInputEditText for
 * a driver id, a ConstraintLayout named editDriverLayout, an edit ImageButton, an ImageView, three
 * plain View fields and further containers. It has only a constructor, and the class itself reads
 * and changes none of these views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class WatermarkSettingsBinding implements ViewBinding {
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

  /**
   * The three lineAppbarNewDesign fields are plain View, so they expose only View methods and are
   * interchangeable by type in the constructor.
   */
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
   * There are five switch fields but only four txtWatermark text views; the logo switch has no
   * txtWatermark counterpart among the fields.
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
   * Arguments follow alphabetical field order, not on-screen order. Ten parameters are
   * SwitchMaterial or TextView, so a misplaced one still compiles. For example, passing
   * switchComWatermarkLatlong where switchComWatermarkLogo belongs makes later code toggle the
   * wrong switch.
   */
  public WatermarkSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout editDriverLayout,
      @NonNull TextInputEditText editWatermarkDriverId, @NonNull ImageButton imgbtnEdit,
      @NonNull ImageView imgviewWatermarkCobra, @NonNull View lineAppbarNewDesign,
      @NonNull View lineAppbarNewDesign1, @NonNull View lineAppbarNewDesign2,
      @NonNull LinearLayout linearLayout4, @NonNull TextInputLayout lytEditWatermarkDriverId,
      @NonNull SwitchMaterial switchComWatermarkDatetime,
      @NonNull SwitchMaterial switchComWatermarkDriverId,
      @NonNull SwitchMaterial switchComWatermarkLatlong,
      @NonNull SwitchMaterial switchComWatermarkLogo,
      @NonNull SwitchMaterial switchComWatermarkSpeed, @NonNull TextView textView8,
      @NonNull TextView txtWatermarkDatetime, @NonNull TextView txtWatermarkDriverId,
      @NonNull TextView txtWatermarkLatlong, @NonNull TextView txtWatermarkSpeed) {
    // The constructor only stores references and adds no listeners, so every view keeps whatever
    // checked or text state it already has.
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
  public View getRoot() {
    return rootView;
  }
}
