/*
 * Exposes the controls of a date and time settings screen: two switches, a time zone spinner, date
 * and time text views, and their picker layouts, all under a FrameLayout root. The constructor
 * stores the references it receives in final fields, so each binding reflects one inflated view
 * tree and cannot later be pointed at another. getRootView returns the root with its FrameLayout
 * type, while getRoot returns the same object as a View for the ViewBinding interface.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class DateTimeSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout datePickerLayout;

  @NonNull
  public final LinearLayout layoutTimeZone;

  /**
   * The four lineAppbarNewDesign fields are separate View instances that differ only by suffix.
   * Which divider each field refers to depends entirely on the argument order at construction.
   */
  @NonNull
  public final View lineAppbarNewDesign;

  @NonNull
  public final View lineAppbarNewDesign2;

  @NonNull
  public final View lineAppbarNewDesign3;

  @NonNull
  public final View lineAppbarNewDesign4;

  @NonNull
  public final LinearLayout manualWrapper;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchMaterial settSwitchAutomatic;

  @NonNull
  public final Spinner spinnerTimeZone;

  @NonNull
  public final SwitchMaterial switchTimezoneDaylight;

  @NonNull
  public final LinearLayout timePickerLayout;

  @NonNull
  public final TextView txtDatetimeDate;

  @NonNull
  public final TextView txtDatetimeHours;

  @NonNull
  public final TextView txtDatetimeTime;

  @NonNull
  public final TextView txtDatetimeTimezone;

  @NonNull
  public final TextView txtDatetimeYear;

  /**
   * Eighteen references are passed by position, and several runs share a type: four Views, four
   * LinearLayouts, five TextViews and two SwitchMaterials. Reordering arguments at the call site
   * would compile but wire a field to the wrong widget.
   */
  public DateTimeSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout datePickerLayout, @NonNull LinearLayout layoutTimeZone,
      @NonNull View lineAppbarNewDesign, @NonNull View lineAppbarNewDesign2,
      @NonNull View lineAppbarNewDesign3, @NonNull View lineAppbarNewDesign4,
      @NonNull LinearLayout manualWrapper, @NonNull ProgressBar progressBar,
      @NonNull SwitchMaterial settSwitchAutomatic, @NonNull Spinner spinnerTimeZone,
      @NonNull SwitchMaterial switchTimezoneDaylight, @NonNull LinearLayout timePickerLayout,
      @NonNull TextView txtDatetimeDate, @NonNull TextView txtDatetimeHours,
      @NonNull TextView txtDatetimeTime, @NonNull TextView txtDatetimeTimezone,
      @NonNull TextView txtDatetimeYear) {
    this.rootView = rootView;
    this.datePickerLayout = datePickerLayout;
    this.layoutTimeZone = layoutTimeZone;
    this.lineAppbarNewDesign = lineAppbarNewDesign;
    this.lineAppbarNewDesign2 = lineAppbarNewDesign2;
    this.lineAppbarNewDesign3 = lineAppbarNewDesign3;
    this.lineAppbarNewDesign4 = lineAppbarNewDesign4;
    this.manualWrapper = manualWrapper;
    this.progressBar = progressBar;
    this.settSwitchAutomatic = settSwitchAutomatic;
    this.spinnerTimeZone = spinnerTimeZone;
    this.switchTimezoneDaylight = switchTimezoneDaylight;
    this.timePickerLayout = timePickerLayout;
    this.txtDatetimeDate = txtDatetimeDate;
    this.txtDatetimeHours = txtDatetimeHours;
    this.txtDatetimeTime = txtDatetimeTime;
    this.txtDatetimeTimezone = txtDatetimeTimezone;
    this.txtDatetimeYear = txtDatetimeYear;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
