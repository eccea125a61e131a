/*
 * Gives typed access to an overlay layout rooted at a FrameLayout, held in 34 final public fields:
 * four ConstraintLayout panels, sixteen Guidelines, four ImageViews, one LinearLayout and nine
 * TextViews. bind is the only way this class builds an instance. It takes an already inflated root
 * and looks up each child by id in a fixed order. It then either passes them all to the
 * constructor or throws a NullPointerException naming the first id not found. The constructor only
 * stores references; it sets no text, images or positions.
 */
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
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;

public final class PipAlertOverlayBinding implements ViewBinding {
  /**
   * The FrameLayout handed to bind; it is not among the 34 children that are looked up.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each of the four ConstraintLayout fields corresponds to one of the cl_ ids, which bind looks
   * up first.
   */
  @NonNull
  public final ConstraintLayout clManeuver;

  @NonNull
  public final ConstraintLayout clPrimaryAlert;

  @NonNull
  public final ConstraintLayout clSecondaryAlert;

  @NonNull
  public final ConstraintLayout clSpeedZone;

  /**
   * Sixteen Guideline fields follow in four groups of four (bottom, end, start, top), keyed by the
   * letters M, P, S and Z. Each maps to the gl_ id with the same letter and edge.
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

  /**
   * Four icon ImageViews, named with the same four words as the ConstraintLayout fields: maneuver,
   * primary alert, secondary alert and speed zone.
   */
  @NonNull
  public final ImageView ivManeuverIcon;

  @NonNull
  public final ImageView ivPrimaryAlertIcon;

  @NonNull
  public final ImageView ivSecondaryAlertIcon;

  @NonNull
  public final ImageView ivSpeedZoneIcon;

  /**
   * A LinearLayout child with id pip_alert_overlay. Because it is found by findChildViewById, it
   * must sit below the FrameLayout root, not be the root.
   */
  @NonNull
  public final LinearLayout pipAlertOverlay;

  /**
   * Nine TextViews close the field list. Their names follow the panel names, except
   * tvPipSpeedLimit, which has no ConstraintLayout field of its own.
   */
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

  /**
   * The secondary-alert group has this view and a title but no distance view, unlike the maneuver
   * and primary-alert groups.
   */
  @NonNull
  public final TextView tvSecondaryAlertLockedOut;

  @NonNull
  public final TextView tvSecondaryAlertTitle;

  @NonNull
  public final TextView tvSpeedZoneSpeed;

  @NonNull
  public final TextView tvSpeedZoneTitle;

  /**
   * Takes 35 positional parameters in field declaration order. The sixteen Guidelines and nine
   * TextViews share types, so a swapped pair compiles and binds the wrong view without any error.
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
    // Only assignment happens here; no argument is checked, so the @NonNull contract rests on
    // callers such as bind.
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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Expects an already inflated view tree; this class offers no method that inflates it.
   */
  @NonNull
  public static PipAlertOverlayBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it names the first view that was not
    // found.
    int id;
    // The labeled block lets every null check jump to the single error path below with one break.
    // The overall check order is alphabetical by id name (cl_, gl_, iv_, pip_, tv_), so if several
    // views are absent, the error names the alphabetically first.
    missingId: {
      id = R.id.cl_maneuver;
      // findChildViewById returns null when no descendant has the id. A view of a different class
      // fails at this assignment with ClassCastException instead.
      ConstraintLayout clManeuver = ViewBindings.findChildViewById(rootView, id);
      if (clManeuver == null) {
        break missingId;
      }

      id = R.id.cl_primary_alert;
      ConstraintLayout clPrimaryAlert = ViewBindings.findChildViewById(rootView, id);
      if (clPrimaryAlert == null) {
        break missingId;
      }

      id = R.id.cl_secondary_alert;
      ConstraintLayout clSecondaryAlert = ViewBindings.findChildViewById(rootView, id);
      if (clSecondaryAlert == null) {
        break missingId;
      }

      id = R.id.cl_speed_zone;
      ConstraintLayout clSpeedZone = ViewBindings.findChildViewById(rootView, id);
      if (clSpeedZone == null) {
        break missingId;
      }

      // Guidelines are checked by group letter M, P, S, Z, and within each group by bottom, end,
      // start, top.
      id = R.id.gl_m_bottom;
      Guideline glMBottom = ViewBindings.findChildViewById(rootView, id);
      if (glMBottom == null) {
        break missingId;
      }

      id = R.id.gl_m_end;
      Guideline glMEnd = ViewBindings.findChildViewById(rootView, id);
      if (glMEnd == null) {
        break missingId;
      }

      id = R.id.gl_m_start;
      Guideline glMStart = ViewBindings.findChildViewById(rootView, id);
      if (glMStart == null) {
        break missingId;
      }

      id = R.id.gl_m_top;
      Guideline glMTop = ViewBindings.findChildViewById(rootView, id);
      if (glMTop == null) {
        break missingId;
      }

      id = R.id.gl_p_bottom;
      Guideline glPBottom = ViewBindings.findChildViewById(rootView, id);
      if (glPBottom == null) {
        break missingId;
      }

      id = R.id.gl_p_end;
      Guideline glPEnd = ViewBindings.findChildViewById(rootView, id);
      if (glPEnd == null) {
        break missingId;
      }

      id = R.id.gl_p_start;
      Guideline glPStart = ViewBindings.findChildViewById(rootView, id);
      if (glPStart == null) {
        break missingId;
      }

      id = R.id.gl_p_top;
      Guideline glPTop = ViewBindings.findChildViewById(rootView, id);
      if (glPTop == null) {
        break missingId;
      }

      id = R.id.gl_s_bottom;
      Guideline glSBottom = ViewBindings.findChildViewById(rootView, id);
      if (glSBottom == null) {
        break missingId;
      }

      id = R.id.gl_s_end;
      Guideline glSEnd = ViewBindings.findChildViewById(rootView, id);
      if (glSEnd == null) {
        break missingId;
      }

      id = R.id.gl_s_start;
      Guideline glSStart = ViewBindings.findChildViewById(rootView, id);
      if (glSStart == null) {
        break missingId;
      }

      id = R.id.gl_s_top;
      Guideline glSTop = ViewBindings.findChildViewById(rootView, id);
      if (glSTop == null) {
        break missingId;
      }

      id = R.id.gl_z_bottom;
      Guideline glZBottom = ViewBindings.findChildViewById(rootView, id);
      if (glZBottom == null) {
        break missingId;
      }

      id = R.id.gl_z_end;
      Guideline glZEnd = ViewBindings.findChildViewById(rootView, id);
      if (glZEnd == null) {
        break missingId;
      }

      id = R.id.gl_z_start;
      Guideline glZStart = ViewBindings.findChildViewById(rootView, id);
      if (glZStart == null) {
        break missingId;
      }

      id = R.id.gl_z_top;
      Guideline glZTop = ViewBindings.findChildViewById(rootView, id);
      if (glZTop == null) {
        break missingId;
      }

      // The four icon lookups; a missing icon aborts the search before the LinearLayout or any
      // TextView is checked.
      id = R.id.iv_maneuver_icon;
      ImageView ivManeuverIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivManeuverIcon == null) {
        break missingId;
      }

      id = R.id.iv_primary_alert_icon;
      ImageView ivPrimaryAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPrimaryAlertIcon == null) {
        break missingId;
      }

      id = R.id.iv_secondary_alert_icon;
      ImageView ivSecondaryAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondaryAlertIcon == null) {
        break missingId;
      }

      id = R.id.iv_speed_zone_icon;
      ImageView ivSpeedZoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedZoneIcon == null) {
        break missingId;
      }

      // This lookup returns null if pip_alert_overlay is the id of rootView itself, since the root
      // is skipped.
      id = R.id.pip_alert_overlay;
      LinearLayout pipAlertOverlay = ViewBindings.findChildViewById(rootView, id);
      if (pipAlertOverlay == null) {
        break missingId;
      }

      id = R.id.tv_maneuver_distance;
      TextView tvManeuverDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvManeuverDistance == null) {
        break missingId;
      }

      id = R.id.tv_maneuver_title;
      TextView tvManeuverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvManeuverTitle == null) {
        break missingId;
      }

      // Checked between the maneuver and primary-alert text views, following alphabetical id
      // order.
      id = R.id.tv_pip_speed_limit;
      TextView tvPipSpeedLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvPipSpeedLimit == null) {
        break missingId;
      }

      id = R.id.tv_primary_alert_distance;
      TextView tvPrimaryAlertDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryAlertDistance == null) {
        break missingId;
      }

      id = R.id.tv_primary_alert_title;
      TextView tvPrimaryAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryAlertTitle == null) {
        break missingId;
      }

      id = R.id.tv_secondary_alert_locked_out;
      TextView tvSecondaryAlertLockedOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryAlertLockedOut == null) {
        break missingId;
      }

      id = R.id.tv_secondary_alert_title;
      TextView tvSecondaryAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryAlertTitle == null) {
        break missingId;
      }

      id = R.id.tv_speed_zone_speed;
      TextView tvSpeedZoneSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedZoneSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_zone_title;
      TextView tvSpeedZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedZoneTitle == null) {
        break missingId;
      }

      // All 34 lookups have succeeded at this point. The cast requires rootView to be a
      // FrameLayout and throws ClassCastException otherwise; the arguments follow the
      // constructor's exact order.
      return new PipAlertOverlayBinding((FrameLayout) rootView, clManeuver, clPrimaryAlert, clSecondaryAlert, clSpeedZone, glMBottom, glMEnd, glMStart, glMTop, glPBottom, glPEnd, glPStart, glPTop, glSBottom, glSEnd, glSStart, glSTop, glZBottom, glZEnd, glZStart, glZTop, ivManeuverIcon, ivPrimaryAlertIcon, ivSecondaryAlertIcon, ivSpeedZoneIcon, pipAlertOverlay, tvManeuverDistance, tvManeuverTitle, tvPipSpeedLimit, tvPrimaryAlertDistance, tvPrimaryAlertTitle, tvSecondaryAlertLockedOut, tvSecondaryAlertTitle, tvSpeedZoneSpeed, tvSpeedZoneTitle);
    }
    // getResourceName expands the integer id into its full resource name. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that handle a binding failure must catch NullPointerException; the message names the
    // missing view's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
