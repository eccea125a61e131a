package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Overlay with four panels: clManeuver, clPrimaryAlert, clSecondaryAlert and clSpeedZone. Each
 * panel has its own icon and text views, and the root is a FrameLayout.
 */
public final class PipAlertOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clManeuver;

  @NonNull
  public final ConstraintLayout clPrimaryAlert;

  @NonNull
  public final ConstraintLayout clSecondaryAlert;

  @NonNull
  public final ConstraintLayout clSpeedZone;

  /**
   * Sixteen guidelines form four groups named by the letters M, P, S and Z. Each group has Top,
   * Bottom, Start and End, and the four must stay consistent within a group.
   */
  @NonNull
  public final Guideline glMBottom;

  @NonNull
  public final Guideline glMEnd;

  @NonNull
  public final Guideline glMStart;

  @NonNull
  public final Guideline glMTop;

  @NonNull
  public final Guideline glPBottom;

  @NonNull
  public final Guideline glPEnd;

  @NonNull
  public final Guideline glPStart;

  @NonNull
  public final Guideline glPTop;

  @NonNull
  public final Guideline glSBottom;

  @NonNull
  public final Guideline glSEnd;

  @NonNull
  public final Guideline glSStart;

  @NonNull
  public final Guideline glSTop;

  @NonNull
  public final Guideline glZBottom;

  @NonNull
  public final Guideline glZEnd;

  @NonNull
  public final Guideline glZStart;

  @NonNull
  public final Guideline glZTop;

  @NonNull
  public final ImageView ivManeuverIcon;

  @NonNull
  public final ImageView ivPrimaryAlertIcon;

  @NonNull
  public final ImageView ivSecondaryAlertIcon;

  @NonNull
  public final ImageView ivSpeedZoneIcon;

  /**
   * pipAlertOverlay is a field separate from rootView. getRoot returns the FrameLayout, never this
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout pipAlertOverlay;

  @NonNull
  public final TextView tvManeuverDistance;

  @NonNull
  public final TextView tvManeuverTitle;

  @NonNull
  public final TextView tvPipSpeedLimit;

  @NonNull
  public final TextView tvPrimaryAlertDistance;

  @NonNull
  public final TextView tvPrimaryAlertTitle;

  @NonNull
  public final TextView tvSecondaryAlertLockedOut;

  @NonNull
  public final TextView tvSecondaryAlertTitle;

  @NonNull
  public final TextView tvSpeedZoneSpeed;

  @NonNull
  public final TextView tvSpeedZoneTitle;

  /**
   * Arguments follow field order. With sixteen Guideline and nine TextView parameters, a
   * misordered call still compiles and binds the wrong view to each field.
   */
  public PipAlertOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clManeuver, @NonNull ConstraintLayout clPrimaryAlert,
      @NonNull ConstraintLayout clSecondaryAlert, @NonNull ConstraintLayout clSpeedZone,
      @NonNull Guideline glMBottom, @NonNull Guideline glMEnd, @NonNull Guideline glMStart,
      @NonNull Guideline glMTop, @NonNull Guideline glPBottom, @NonNull Guideline glPEnd,
      @NonNull Guideline glPStart, @NonNull Guideline glPTop, @NonNull Guideline glSBottom,
      @NonNull Guideline glSEnd, @NonNull Guideline glSStart, @NonNull Guideline glSTop,
      @NonNull Guideline glZBottom, @NonNull Guideline glZEnd, @NonNull Guideline glZStart,
      @NonNull Guideline glZTop, @NonNull ImageView ivManeuverIcon,
      @NonNull ImageView ivPrimaryAlertIcon, @NonNull ImageView ivSecondaryAlertIcon,
      @NonNull ImageView ivSpeedZoneIcon, @NonNull LinearLayout pipAlertOverlay,
      @NonNull TextView tvManeuverDistance, @NonNull TextView tvManeuverTitle,
      @NonNull TextView tvPipSpeedLimit, @NonNull TextView tvPrimaryAlertDistance,
      @NonNull TextView tvPrimaryAlertTitle, @NonNull TextView tvSecondaryAlertLockedOut,
      @NonNull TextView tvSecondaryAlertTitle, @NonNull TextView tvSpeedZoneSpeed,
      @NonNull TextView tvSpeedZoneTitle) {
    this.rootView = rootView;
    this.clManeuver = clManeuver;
    this.clPrimaryAlert = clPrimaryAlert;
    this.clSecondaryAlert = clSecondaryAlert;
    this.clSpeedZone = clSpeedZone;
    this.glMBottom = glMBottom;
    this.glMEnd = glMEnd;
    this.glMStart = glMStart;
    this.glMTop = glMTop;
    this.glPBottom = glPBottom;
    this.glPEnd = glPEnd;
    this.glPStart = glPStart;
    this.glPTop = glPTop;
    this.glSBottom = glSBottom;
    this.glSEnd = glSEnd;
    this.glSStart = glSStart;
    this.glSTop = glSTop;
    this.glZBottom = glZBottom;
    this.glZEnd = glZEnd;
    this.glZStart = glZStart;
    this.glZTop = glZTop;
    this.ivManeuverIcon = ivManeuverIcon;
    this.ivPrimaryAlertIcon = ivPrimaryAlertIcon;
    this.ivSecondaryAlertIcon = ivSecondaryAlertIcon;
    this.ivSpeedZoneIcon = ivSpeedZoneIcon;
    this.pipAlertOverlay = pipAlertOverlay;
    this.tvManeuverDistance = tvManeuverDistance;
    this.tvManeuverTitle = tvManeuverTitle;
    this.tvPipSpeedLimit = tvPipSpeedLimit;
    this.tvPrimaryAlertDistance = tvPrimaryAlertDistance;
    this.tvPrimaryAlertTitle = tvPrimaryAlertTitle;
    this.tvSecondaryAlertLockedOut = tvSecondaryAlertLockedOut;
    this.tvSecondaryAlertTitle = tvSecondaryAlertTitle;
    this.tvSpeedZoneSpeed = tvSpeedZoneSpeed;
    this.tvSpeedZoneTitle = tvSpeedZoneTitle;
  }

  /**
   * Declared as View although the root is a FrameLayout, so callers must cast to use FrameLayout
   * methods.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
