/*
 * Binds an already inflated radar-alert panel to typed fields so callers reach its views without
 * repeated lookups. The static bind method looks up each required child by resource ID under a
 * LinearLayout root, wraps two included layouts in LinearRootBinding and one in ZoneBinding, then
 * passes every reference to the constructor. The constructor only stores what it is given, so bind
 * is the one path here that checks each field is present. A missing view stops the lookups at the
 * first absent ID and raises a NullPointerException naming it, and getRoot returns the root that
 * bind received.
 */
package alert.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.bindings.LinearRootBinding;
import app.drawable.ResourceIds;

import com.gardatec.alerts.views.RadarAlertDirectionView;
import com.gardatec.alerts.views.RadarAlertSignalView;

import dortavio.core.ui.view.WrapWidthTextView;

/**
 * Holds one final reference per required view of the panel, fixed at construction. Instances are
 * meant to come from bind, which checks that each child exists before any field is set; calling
 * the constructor directly skips that check.
 */
public final class RadarAlertPanelBinding implements ViewBinding {
  
  /**
   * The root the panel was bound from; bind passes the same object here and as lnMain, so
   * getRoot() and lnMain return one instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLockOut;

  @NonNull
  public final LinearLayout btnLocked;

  @NonNull
  public final LinearLayout btnLockedAlertUnlock;

  @NonNull
  public final LinearLayout btnPoliceSpotted;

  @NonNull
  public final LinearLayout btnUnlock;

  @NonNull
  public final LinearLayout buttonRadarAlertNotThere;

  @NonNull
  public final LinearLayout buttonRadarAlertVerify;

  @NonNull
  public final LinearLayout buttonVotingAlertNotThere;

  @NonNull
  public final LinearLayout buttonVotingAlertVerify;

  /**
   * Знак ограничения скорости
   */
  @NonNull
  public final FrameLayout flSpeedLimit;

  @NonNull
  public final FrameLayout fvWarningSpeedLimit;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final ImageView ivDefender;

  @NonNull
  public final ImageView ivNowVotingAlertWarning;

  @NonNull
  public final ImageView ivNowWarning;

  /**
   * Holds a LinearRootBinding wrapped around the LinearLayout found for this ID, not an ImageView,
   * so callers go through that binding to reach the view.
   */
  @NonNull
  public final LinearRootBinding ivRadarThanksAward;

  @NonNull
  public final ImageView ivSpeedLimitCircle;

  @NonNull
  public final ImageView ivSpeedLimitSquare;

  /**
   * Like ivRadarThanksAward, this is a LinearRootBinding built by bind around a LinearLayout
   * child, not the child view itself.
   */
  @NonNull
  public final LinearRootBinding ivThanksAward;

  @NonNull
  public final ImageView ivVotingAlert;

  @NonNull
  public final ImageView ivVotingAlertVerified;

  @NonNull
  public final ConstraintLayout layoutAlertDetails;

  @NonNull
  public final ConstraintLayout layoutDefender;

  @NonNull
  public final ConstraintLayout layoutLockedAlert;

  @NonNull
  public final RadarAlertSignalView layoutLockedSignal;

  @NonNull
  public final ConstraintLayout layoutMute;

  @NonNull
  public final ConstraintLayout layoutRadarAlert;

  @NonNull
  public final LinearLayout layoutRadarThanks;

  @NonNull
  public final ConstraintLayout layoutRadarThanksAward;

  @NonNull
  public final RadarAlertSignalView layoutSignal;

  @NonNull
  public final LinearLayout layoutThanks;

  @NonNull
  public final ConstraintLayout layoutThanksAward;

  @NonNull
  public final ConstraintLayout layoutVotingAlert;

  /**
   * Nested binding for the included zone layout; bind builds it only after the zone's own three
   * children have been found inside that layout.
   */
  @NonNull
  public final ZoneBinding layoutZone;

  @NonNull
  public final TextView lblMute;

  /**
   * Refers to the same LinearLayout as rootView, because bind casts the root itself rather than
   * looking up a child for this field.
   */
  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final ProgressBar progressMute;

  @NonNull
  public final ConstraintLayout radarButtons;

  @NonNull
  public final TextView tvAlertName;

  @NonNull
  public final TextView tvAwardPoints;

  @NonNull
  public final TextView tvDefenderDistance;

  @NonNull
  public final WrapWidthTextView tvDefenderName;

  @NonNull
  public final TextView tvLockedName;

  @NonNull
  public final TextView tvLockedOut;

  @NonNull
  public final TextView tvRadarAwardPoints;

  @NonNull
  public final TextView tvVotingAlertDistance;

  @NonNull
  public final TextView tvVotingAlertName;

  @NonNull
  public final TextView tvYouReceivedAward;

  @NonNull
  public final TextView txtRadarThanks;

  @NonNull
  public final TextView txtThanks;

  @NonNull
  public final RadarAlertDirectionView viewDirection;

  /**
   * Typed only as View, so callers get no subclass methods through this field without a cast.
   */
  @NonNull
  public final View viewForCentering;

  @NonNull
  public final RadarAlertDirectionView viewLockedDirection;

  /**
   * Also a plain View; bind checks only that a view with this ID exists under the root.
   */
  @NonNull
  public final View viewSwipe;

  @NonNull
  public final ConstraintLayout votingAlertButtons;

  public RadarAlertPanelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLockOut,
      @NonNull LinearLayout btnLocked, @NonNull LinearLayout btnLockedAlertUnlock,
      @NonNull LinearLayout btnPoliceSpotted, @NonNull LinearLayout btnUnlock,
      @NonNull LinearLayout buttonRadarAlertNotThere,
      @NonNull LinearLayout buttonRadarAlertVerify,
      @NonNull LinearLayout buttonVotingAlertNotThere,
      @NonNull LinearLayout buttonVotingAlertVerify, @NonNull FrameLayout flSpeedLimit,
      @NonNull FrameLayout fvWarningSpeedLimit, @NonNull ImageView imgMute,
      @NonNull ImageView ivDefender, @NonNull ImageView ivNowVotingAlertWarning,
      @NonNull ImageView ivNowWarning, @NonNull LinearRootBinding ivRadarThanksAward,
      @NonNull ImageView ivSpeedLimitCircle, @NonNull ImageView ivSpeedLimitSquare,
      @NonNull LinearRootBinding ivThanksAward, @NonNull ImageView ivVotingAlert,
      @NonNull ImageView ivVotingAlertVerified, @NonNull ConstraintLayout layoutAlertDetails,
      @NonNull ConstraintLayout layoutDefender, @NonNull ConstraintLayout layoutLockedAlert,
      @NonNull RadarAlertSignalView layoutLockedSignal, @NonNull ConstraintLayout layoutMute,
      @NonNull ConstraintLayout layoutRadarAlert, @NonNull LinearLayout layoutRadarThanks,
      @NonNull ConstraintLayout layoutRadarThanksAward,
      @NonNull RadarAlertSignalView layoutSignal, @NonNull LinearLayout layoutThanks,
      @NonNull ConstraintLayout layoutThanksAward, @NonNull ConstraintLayout layoutVotingAlert,
      @NonNull ZoneBinding layoutZone, @NonNull TextView lblMute, @NonNull LinearLayout lnMain,
      @NonNull ProgressBar progressMute, @NonNull ConstraintLayout radarButtons,
      @NonNull TextView tvAlertName, @NonNull TextView tvAwardPoints,
      @NonNull TextView tvDefenderDistance, @NonNull WrapWidthTextView tvDefenderName,
      @NonNull TextView tvLockedName, @NonNull TextView tvLockedOut,
      @NonNull TextView tvRadarAwardPoints, @NonNull TextView tvVotingAlertDistance,
      @NonNull TextView tvVotingAlertName, @NonNull TextView tvYouReceivedAward,
      @NonNull TextView txtRadarThanks, @NonNull TextView txtThanks,
      @NonNull RadarAlertDirectionView viewDirection, @NonNull View viewForCentering,
      @NonNull RadarAlertDirectionView viewLockedDirection, @NonNull View viewSwipe,
      @NonNull ConstraintLayout votingAlertButtons) {
    // The order of these assignments has no effect, since each one writes a separate final field
    // and none reads another.
    this.rootView = rootView;
    this.btnLockOut = btnLockOut;
    this.btnLocked = btnLocked;
    this.btnLockedAlertUnlock = btnLockedAlertUnlock;
    this.btnPoliceSpotted = btnPoliceSpotted;
    this.btnUnlock = btnUnlock;
    this.buttonRadarAlertNotThere = buttonRadarAlertNotThere;
    this.buttonRadarAlertVerify = buttonRadarAlertVerify;
    this.buttonVotingAlertNotThere = buttonVotingAlertNotThere;
    this.buttonVotingAlertVerify = buttonVotingAlertVerify;
    this.flSpeedLimit = flSpeedLimit;
    this.fvWarningSpeedLimit = fvWarningSpeedLimit;
    this.imgMute = imgMute;
    this.ivDefender = ivDefender;
    this.ivNowVotingAlertWarning = ivNowVotingAlertWarning;
    this.ivNowWarning = ivNowWarning;
    this.ivRadarThanksAward = ivRadarThanksAward;
    this.ivSpeedLimitCircle = ivSpeedLimitCircle;
    this.ivSpeedLimitSquare = ivSpeedLimitSquare;
    this.ivThanksAward = ivThanksAward;
    this.ivVotingAlert = ivVotingAlert;
    this.ivVotingAlertVerified = ivVotingAlertVerified;
    this.layoutAlertDetails = layoutAlertDetails;
    this.layoutDefender = layoutDefender;
    this.layoutLockedAlert = layoutLockedAlert;
    this.layoutLockedSignal = layoutLockedSignal;
    this.layoutMute = layoutMute;
    this.layoutRadarAlert = layoutRadarAlert;
    this.layoutRadarThanks = layoutRadarThanks;
    this.layoutRadarThanksAward = layoutRadarThanksAward;
    this.layoutSignal = layoutSignal;
    this.layoutThanks = layoutThanks;
    this.layoutThanksAward = layoutThanksAward;
    this.layoutVotingAlert = layoutVotingAlert;
    this.layoutZone = layoutZone;
    this.lblMute = lblMute;
    this.lnMain = lnMain;
    this.progressMute = progressMute;
    this.radarButtons = radarButtons;
    this.tvAlertName = tvAlertName;
    this.tvAwardPoints = tvAwardPoints;
    this.tvDefenderDistance = tvDefenderDistance;
    this.tvDefenderName = tvDefenderName;
    this.tvLockedName = tvLockedName;
    this.tvLockedOut = tvLockedOut;
    this.tvRadarAwardPoints = tvRadarAwardPoints;
    this.tvVotingAlertDistance = tvVotingAlertDistance;
    this.tvVotingAlertName = tvVotingAlertName;
    this.tvYouReceivedAward = tvYouReceivedAward;
    this.txtRadarThanks = txtRadarThanks;
    this.txtThanks = txtThanks;
    this.viewDirection = viewDirection;
    this.viewForCentering = viewForCentering;
    this.viewLockedDirection = viewLockedDirection;
    this.viewSwipe = viewSwipe;
    this.votingAlertButtons = votingAlertButtons;
  }

  /**
   * Implements ViewBinding so code that handles bindings generically can reach the panel's root
   * view.
   */
  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout that bind cast from its argument, so it is the same view the caller
    // passed to bind.
    return rootView;
  }

  /**
   * Resolves every required child of rootView in a fixed order and builds the binding in one pass.
   * On success it returns a binding whose fields all hold views found under that root. If any
   * lookup returns null it throws NullPointerException whose message names the resource of the
   * first ID that failed. If the root or an included child has the wrong type, a cast throws
   * ClassCastException instead.
   */
  @NonNull
  public static RadarAlertPanelBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block because the failure path after the block needs the ID that
    // was being looked up when a break happened.
    int id;
    // Every lookup below breaks out of this block on null, which jumps straight to the exception
    // after it; only a fully successful pass reaches the return inside. This avoids a separate
    // check and error message for each view.
    missingId: {
      // Each step first writes the ID into id and only then looks it up, so at any break id holds
      // the ID that just failed. Example: if btnLockOut exists but btnLocked does not, the break
      // at btnLocked leaves id equal to ResourceIds.btnLocked, and the message names that view.
      id = ResourceIds.btnLockOut;
      // ViewBindings.findChildViewById searches below rootView and returns null when nothing has
      // the ID. The result is cast to the declared local type through the generic return, so a
      // view of another class with this ID fails with ClassCastException rather than a null.
      LinearLayout btnLockOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLockOut == null) {
        break missingId;
      }

      id = ResourceIds.btnLocked;
      LinearLayout btnLocked = ViewBindings.findChildViewById(rootView, id);
      if (btnLocked == null) {
        break missingId;
      }

      id = ResourceIds.btnLockedAlertUnlock;
      LinearLayout btnLockedAlertUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnLockedAlertUnlock == null) {
        break missingId;
      }

      id = ResourceIds.btnPoliceSpotted;
      LinearLayout btnPoliceSpotted = ViewBindings.findChildViewById(rootView, id);
      if (btnPoliceSpotted == null) {
        break missingId;
      }

      id = ResourceIds.btnUnlock;
      LinearLayout btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = ResourceIds.buttonRadarAlertNotThere;
      LinearLayout buttonRadarAlertNotThere = ViewBindings.findChildViewById(rootView, id);
      if (buttonRadarAlertNotThere == null) {
        break missingId;
      }

      id = ResourceIds.buttonRadarAlertVerify;
      LinearLayout buttonRadarAlertVerify = ViewBindings.findChildViewById(rootView, id);
      if (buttonRadarAlertVerify == null) {
        break missingId;
      }

      id = ResourceIds.buttonVotingAlertNotThere;
      LinearLayout buttonVotingAlertNotThere = ViewBindings.findChildViewById(rootView, id);
      if (buttonVotingAlertNotThere == null) {
        break missingId;
      }

      id = ResourceIds.buttonVotingAlertVerify;
      LinearLayout buttonVotingAlertVerify = ViewBindings.findChildViewById(rootView, id);
      if (buttonVotingAlertVerify == null) {
        break missingId;
      }

      id = ResourceIds.flSpeedLimit;
      FrameLayout flSpeedLimit = ViewBindings.findChildViewById(rootView, id);
      if (flSpeedLimit == null) {
        break missingId;
      }

      id = ResourceIds.fvWarningSpeedLimit;
      FrameLayout fvWarningSpeedLimit = ViewBindings.findChildViewById(rootView, id);
      if (fvWarningSpeedLimit == null) {
        break missingId;
      }

      id = ResourceIds.imgMute;
      ImageView imgMute = ViewBindings.findChildViewById(rootView, id);
      if (imgMute == null) {
        break missingId;
      }

      id = ResourceIds.ivDefender;
      ImageView ivDefender = ViewBindings.findChildViewById(rootView, id);
      if (ivDefender == null) {
        break missingId;
      }

      id = ResourceIds.ivNowVotingAlertWarning;
      ImageView ivNowVotingAlertWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivNowVotingAlertWarning == null) {
        break missingId;
      }

      id = ResourceIds.ivNowWarning;
      ImageView ivNowWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivNowWarning == null) {
        break missingId;
      }

      id = ResourceIds.ivRadarThanksAward;
      // Looked up as a plain View because the value is not stored directly; it is wrapped in a
      // nested binding just below.
      View ivRadarThanksAward = ViewBindings.findChildViewById(rootView, id);
      if (ivRadarThanksAward == null) {
        break missingId;
      }
      // The cast requires the view with this ID to be a LinearLayout; any other type throws
      // ClassCastException here instead of the missing-view exception.
      LinearRootBinding binding_ivRadarThanksAward =
          new LinearRootBinding((LinearLayout) ivRadarThanksAward);

      id = ResourceIds.ivSpeedLimitCircle;
      ImageView ivSpeedLimitCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedLimitCircle == null) {
        break missingId;
      }

      id = ResourceIds.ivSpeedLimitSquare;
      ImageView ivSpeedLimitSquare = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedLimitSquare == null) {
        break missingId;
      }

      id = ResourceIds.ivThanksAward;
      View ivThanksAward = ViewBindings.findChildViewById(rootView, id);
      if (ivThanksAward == null) {
        break missingId;
      }
      // Same wrapping as for ivRadarThanksAward: the found view must be a LinearLayout or the cast
      // throws.
      LinearRootBinding binding_ivThanksAward = new LinearRootBinding((LinearLayout) ivThanksAward);

      id = ResourceIds.ivVotingAlert;
      ImageView ivVotingAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivVotingAlert == null) {
        break missingId;
      }

      id = ResourceIds.ivVotingAlertVerified;
      ImageView ivVotingAlertVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVotingAlertVerified == null) {
        break missingId;
      }

      id = ResourceIds.layoutAlertDetails;
      ConstraintLayout layoutAlertDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertDetails == null) {
        break missingId;
      }

      id = ResourceIds.layoutDefender;
      ConstraintLayout layoutDefender = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefender == null) {
        break missingId;
      }

      id = ResourceIds.layoutLockedAlert;
      ConstraintLayout layoutLockedAlert = ViewBindings.findChildViewById(rootView, id);
      if (layoutLockedAlert == null) {
        break missingId;
      }

      id = ResourceIds.layoutLockedSignal;
      RadarAlertSignalView layoutLockedSignal = ViewBindings.findChildViewById(rootView, id);
      if (layoutLockedSignal == null) {
        break missingId;
      }

      id = ResourceIds.layoutMute;
      ConstraintLayout layoutMute = ViewBindings.findChildViewById(rootView, id);
      if (layoutMute == null) {
        break missingId;
      }

      id = ResourceIds.layoutRadarAlert;
      ConstraintLayout layoutRadarAlert = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadarAlert == null) {
        break missingId;
      }

      id = ResourceIds.layoutRadarThanks;
      LinearLayout layoutRadarThanks = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadarThanks == null) {
        break missingId;
      }

      id = ResourceIds.layoutRadarThanksAward;
      ConstraintLayout layoutRadarThanksAward = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadarThanksAward == null) {
        break missingId;
      }

      id = ResourceIds.layoutSignal;
      RadarAlertSignalView layoutSignal = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignal == null) {
        break missingId;
      }

      id = ResourceIds.layoutThanks;
      LinearLayout layoutThanks = ViewBindings.findChildViewById(rootView, id);
      if (layoutThanks == null) {
        break missingId;
      }

      id = ResourceIds.layoutThanksAward;
      ConstraintLayout layoutThanksAward = ViewBindings.findChildViewById(rootView, id);
      if (layoutThanksAward == null) {
        break missingId;
      }

      id = ResourceIds.layoutVotingAlert;
      ConstraintLayout layoutVotingAlert = ViewBindings.findChildViewById(rootView, id);
      if (layoutVotingAlert == null) {
        break missingId;
      }

      id = ResourceIds.layoutZone;
      // Checked against rootView like the others, so a missing zone layout itself is reported
      // through the outer missingId path with this ID.
      View layoutZone = ViewBindings.findChildViewById(rootView, id);
      if (layoutZone == null) {
        break missingId;
      }
      // The included zone layout is bound in place; a missing child is reported by its own ID
      ZoneBinding binding_layoutZone;
      // Because this block either breaks with binding_layoutZone assigned or throws, the compiler
      // treats the variable as definitely assigned when it is used in the return below.
      zone: {
        // zoneId plays the same role as id, but only within the zone layout: each nested check
        // sets it first, so after a failed lookup it names the child that was missing.
        int zoneId = ResourceIds.ivZoneLeft;
        // These lookups search below layoutZone, not rootView, so the three children must sit
        // inside the included layout to be found.
        ImageView ivZoneLeft = ViewBindings.findChildViewById(layoutZone, zoneId);
        if (ivZoneLeft != null) {
          zoneId = ResourceIds.tvZoneName;
          TextView tvZoneName = ViewBindings.findChildViewById(layoutZone, zoneId);
          if (tvZoneName != null) {
            zoneId = ResourceIds.tvZoneRight;
            TextView tvZoneRight = ViewBindings.findChildViewById(layoutZone, zoneId);
            // All three children were found, so the nested binding is built and control leaves the
            // block with the break below; the throw at the end is reached only when one of the
            // three checks fails.
            if (tvZoneRight != null) {
              // The zone root is cast to ConstraintLayout, so an included layout of another type
              // throws ClassCastException at this point.
              binding_layoutZone = new ZoneBinding(ivZoneLeft, tvZoneName, tvZoneRight,
                  (ConstraintLayout) layoutZone);
              break zone;
            }
          }
        }
        // Throws here instead of breaking out to the outer handler, which would resolve id, still
        // ResourceIds.layoutZone at this point, and wrongly blame the zone layout. Example: with
        // ivZoneLeft present and tvZoneName absent, zoneId is ResourceIds.tvZoneName and that name
        // is reported. getResourceName turns the numeric ID into its full resource name for the
        // message.
        String missingZoneId = layoutZone.getResources().getResourceName(zoneId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingZoneId));
      }

      id = ResourceIds.lblMute;
      TextView lblMute = ViewBindings.findChildViewById(rootView, id);
      if (lblMute == null) {
        break missingId;
      }

      // Unlike the other fields, this is not a lookup; the root view passed to bind is itself
      // cast, and a root that is not a LinearLayout throws ClassCastException here. The cast comes
      // after earlier lookups have run, so missing children listed before this step are reported
      // before a wrong root type is.
      LinearLayout lnMain = (LinearLayout) rootView;

      // The remaining lookups follow the same pattern, and their order decides which ID is
      // reported when several views are missing at once.
      id = ResourceIds.progressMute;
      ProgressBar progressMute = ViewBindings.findChildViewById(rootView, id);
      if (progressMute == null) {
        break missingId;
      }

      id = ResourceIds.radarButtons;
      ConstraintLayout radarButtons = ViewBindings.findChildViewById(rootView, id);
      if (radarButtons == null) {
        break missingId;
      }

      id = ResourceIds.tvAlertName;
      TextView tvAlertName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertName == null) {
        break missingId;
      }

      id = ResourceIds.tvAwardPoints;
      TextView tvAwardPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardPoints == null) {
        break missingId;
      }

      id = ResourceIds.tvDefenderDistance;
      TextView tvDefenderDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDefenderDistance == null) {
        break missingId;
      }

      id = ResourceIds.tvDefenderName;
      // Checks the exact type: the view found for this ID must be a WrapWidthTextView, not just a
      // TextView, or the cast through the generic result fails.
      WrapWidthTextView tvDefenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvDefenderName == null) {
        break missingId;
      }

      id = ResourceIds.tvLockedName;
      TextView tvLockedName = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedName == null) {
        break missingId;
      }

      id = ResourceIds.tvLockedOut;
      TextView tvLockedOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedOut == null) {
        break missingId;
      }

      id = ResourceIds.tvRadarAwardPoints;
      TextView tvRadarAwardPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRadarAwardPoints == null) {
        break missingId;
      }

      id = ResourceIds.tvVotingAlertDistance;
      TextView tvVotingAlertDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvVotingAlertDistance == null) {
        break missingId;
      }

      id = ResourceIds.tvVotingAlertName;
      TextView tvVotingAlertName = ViewBindings.findChildViewById(rootView, id);
      if (tvVotingAlertName == null) {
        break missingId;
      }

      id = ResourceIds.tvYouReceivedAward;
      TextView tvYouReceivedAward = ViewBindings.findChildViewById(rootView, id);
      if (tvYouReceivedAward == null) {
        break missingId;
      }

      id = ResourceIds.txtRadarThanks;
      TextView txtRadarThanks = ViewBindings.findChildViewById(rootView, id);
      if (txtRadarThanks == null) {
        break missingId;
      }

      id = ResourceIds.txtThanks;
      TextView txtThanks = ViewBindings.findChildViewById(rootView, id);
      if (txtThanks == null) {
        break missingId;
      }

      id = ResourceIds.viewDirection;
      // viewDirection and viewLockedDirection below share the RadarAlertDirectionView type but are
      // looked up under separate IDs, so each must exist on its own.
      RadarAlertDirectionView viewDirection = ViewBindings.findChildViewById(rootView, id);
      if (viewDirection == null) {
        break missingId;
      }

      id = ResourceIds.viewForCentering;
      // Any View subclass satisfies this lookup, since the field is typed only as View.
      View viewForCentering = ViewBindings.findChildViewById(rootView, id);
      if (viewForCentering == null) {
        break missingId;
      }

      id = ResourceIds.viewLockedDirection;
      RadarAlertDirectionView viewLockedDirection = ViewBindings.findChildViewById(rootView, id);
      if (viewLockedDirection == null) {
        break missingId;
      }

      id = ResourceIds.viewSwipe;
      View viewSwipe = ViewBindings.findChildViewById(rootView, id);
      if (viewSwipe == null) {
        break missingId;
      }

      id = ResourceIds.votingAlertButtons;
      // Last lookup; if it succeeds, every required view has been found and the binding is built.
      ConstraintLayout votingAlertButtons = ViewBindings.findChildViewById(rootView, id);
      if (votingAlertButtons == null) {
        break missingId;
      }

      // Passes lnMain twice, once as the root and once as its own field, so both refer to the root
      // view given to bind. The argument order must match the constructor's parameter list
      // exactly, since several neighbouring parameters share a type and a swap would still
      // compile.
      return new RadarAlertPanelBinding(lnMain, btnLockOut, btnLocked,
          btnLockedAlertUnlock, btnPoliceSpotted, btnUnlock, buttonRadarAlertNotThere,
          buttonRadarAlertVerify, buttonVotingAlertNotThere, buttonVotingAlertVerify, flSpeedLimit,
          fvWarningSpeedLimit, imgMute, ivDefender, ivNowVotingAlertWarning, ivNowWarning,
          binding_ivRadarThanksAward, ivSpeedLimitCircle, ivSpeedLimitSquare, binding_ivThanksAward,
          ivVotingAlert, ivVotingAlertVerified, layoutAlertDetails, layoutDefender,
          layoutLockedAlert, layoutLockedSignal, layoutMute, layoutRadarAlert, layoutRadarThanks,
          layoutRadarThanksAward, layoutSignal, layoutThanks, layoutThanksAward, layoutVotingAlert,
          binding_layoutZone, lblMute, lnMain, progressMute, radarButtons, tvAlertName,
          tvAwardPoints, tvDefenderDistance, tvDefenderName, tvLockedName, tvLockedOut,
          tvRadarAwardPoints, tvVotingAlertDistance, tvVotingAlertName, tvYouReceivedAward,
          txtRadarThanks, txtThanks, viewDirection, viewForCentering, viewLockedDirection,
          viewSwipe, votingAlertButtons);
    }
    // Reached only through a break, so id holds the first ID whose lookup returned null; resolving
    // it against the root's resources gives a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than returning null, so a caller never receives a binding
    // with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
