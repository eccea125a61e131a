/*
 * Holds typed references to the views of the alerts layout, so callers use fields instead of
 * repeated id lookups. A binding is made either through one of the inflate overloads, both of
 * which end in bind, or by calling bind directly on a view tree that is already inflated and whose
 * top view is a LinearLayout. bind looks up each required child by id in a fixed order and wraps
 * the two award children in nested bindings of their own. It throws at the first id it cannot
 * find, so a binding that is returned has every field set. All fields are final and are assigned
 * once in the private constructor.
 */
package dortavio.feature.alerts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.alerts.views.RadarAlertDirectionView;
import com.gardatec.alerts.views.RadarAlertSignalView;

import dortavio.core.ui.view.WrapWidthTextView;
import dortavio.feature.alerts.R;
import dortavio.feature.challenges.databinding.LayoutAwardReceivedProgressbarBinding;

/**
 * Instances exist only through bind, because the constructor is private; every field is final and
 * set once, so a binding never changes which views it points to after creation.
 */
public final class LayoutAlertsBinding implements ViewBinding {
  /**
   * Same object as lnMain, since bind passes the cast root for both; getRoot returns it.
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

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final ImageView ivDefender;

  @NonNull
  public final ImageView ivNowVotingAlertWarning;

  @NonNull
  public final ImageView ivNowWarning;

  /**
   * Holds the nested binding that bind builds over the child with this id, not the child view
   * itself.
   */
  @NonNull
  public final LayoutAwardReceivedProgressbarBinding ivRadarThanksAward;

  /**
   * Built the same way as ivRadarThanksAward, from the child with id ivThanksAward.
   */
  @NonNull
  public final LayoutAwardReceivedProgressbarBinding ivThanksAward;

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

  @NonNull
  public final TextView lblMute;

  /**
   * Not found by id: bind fills it with rootView cast to LinearLayout, so it is the same object
   * getRoot returns.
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

  @NonNull
  public final View viewForCentering;

  @NonNull
  public final RadarAlertDirectionView viewLockedDirection;

  @NonNull
  public final View viewSwipe;

  @NonNull
  public final ConstraintLayout votingAlertButtons;

  /**
   * Called only from bind, with views already checked for null. Many neighbouring parameters share
   * a type, such as the run of LinearLayout parameters at the start, so reordering them here or in
   * the call in bind would still compile but store views in the wrong fields.
   */
  private LayoutAlertsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLockOut,
      @NonNull LinearLayout btnLocked, @NonNull LinearLayout btnLockedAlertUnlock,
      @NonNull LinearLayout btnPoliceSpotted, @NonNull LinearLayout btnUnlock,
      @NonNull LinearLayout buttonRadarAlertNotThere, @NonNull LinearLayout buttonRadarAlertVerify,
      @NonNull LinearLayout buttonVotingAlertNotThere,
      @NonNull LinearLayout buttonVotingAlertVerify, @NonNull ImageView imgMute,
      @NonNull ImageView ivDefender, @NonNull ImageView ivNowVotingAlertWarning,
      @NonNull ImageView ivNowWarning,
      @NonNull LayoutAwardReceivedProgressbarBinding ivRadarThanksAward,
      @NonNull LayoutAwardReceivedProgressbarBinding ivThanksAward,
      @NonNull ImageView ivVotingAlert, @NonNull ImageView ivVotingAlertVerified,
      @NonNull ConstraintLayout layoutAlertDetails, @NonNull ConstraintLayout layoutDefender,
      @NonNull ConstraintLayout layoutLockedAlert,
      @NonNull RadarAlertSignalView layoutLockedSignal, @NonNull ConstraintLayout layoutMute,
      @NonNull ConstraintLayout layoutRadarAlert, @NonNull LinearLayout layoutRadarThanks,
      @NonNull ConstraintLayout layoutRadarThanksAward,
      @NonNull RadarAlertSignalView layoutSignal, @NonNull LinearLayout layoutThanks,
      @NonNull ConstraintLayout layoutThanksAward, @NonNull ConstraintLayout layoutVotingAlert,
      @NonNull TextView lblMute, @NonNull LinearLayout lnMain,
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
    // Plain assignments; the @NonNull annotations on fields and parameters are not checked at
    // runtime, so the non-null guarantee comes from the checks in bind.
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
    this.imgMute = imgMute;
    this.ivDefender = ivDefender;
    this.ivNowVotingAlertWarning = ivNowVotingAlertWarning;
    this.ivNowWarning = ivNowWarning;
    this.ivRadarThanksAward = ivRadarThanksAward;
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
   * Returns the layout's top view as passed to bind; when inflate ran with attachToParent false,
   * the caller must add this view to a hierarchy itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching. With a null parent
   * the inflater has no parent to build layout params from, so the root's layout attributes from
   * the layout file are not applied until the view is added somewhere.
   */
  @NonNull
  public static LayoutAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is asked for: the parent is only used to
    // build the root's layout params, and the call then returns the layout root itself rather than
    // the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.layout_alerts, parent, false);
    // Attaching requires a non-null parent; with attachToParent true and parent null, the addView
    // call throws before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if it throws because a view is missing, the
    // inflated tree has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose top is a LinearLayout, not only one from inflate. Each child is
   * searched for below rootView by id, in the same order as the fields are declared, and the first
   * id not found is the one reported; on success every field is non-null.
   */
  @NonNull
  public static LayoutAlertsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // Each failed lookup leaves this labelled block with break, skipping the return; the only way
    // out of the block without break is the return, so reaching the code after it means id holds
    // the id that was not found.
    missingId: {
      // Order matters for the message: if both btnLockOut and btnLocked were absent, only
      // btnLockOut would be reported, since the block stops at the first miss.
      id = R.id.btnLockOut;
      LinearLayout btnLockOut = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById returns null when no view below rootView has this id.
      if (btnLockOut == null) {
        break missingId;
      }

      id = R.id.btnLocked;
      LinearLayout btnLocked = ViewBindings.findChildViewById(rootView, id);
      if (btnLocked == null) {
        break missingId;
      }

      id = R.id.btnLockedAlertUnlock;
      LinearLayout btnLockedAlertUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnLockedAlertUnlock == null) {
        break missingId;
      }

      id = R.id.btnPoliceSpotted;
      LinearLayout btnPoliceSpotted = ViewBindings.findChildViewById(rootView, id);
      if (btnPoliceSpotted == null) {
        break missingId;
      }

      id = R.id.btnUnlock;
      LinearLayout btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.buttonRadarAlertNotThere;
      LinearLayout buttonRadarAlertNotThere = ViewBindings.findChildViewById(rootView, id);
      if (buttonRadarAlertNotThere == null) {
        break missingId;
      }

      id = R.id.buttonRadarAlertVerify;
      LinearLayout buttonRadarAlertVerify = ViewBindings.findChildViewById(rootView, id);
      if (buttonRadarAlertVerify == null) {
        break missingId;
      }

      id = R.id.buttonVotingAlertNotThere;
      LinearLayout buttonVotingAlertNotThere = ViewBindings.findChildViewById(rootView, id);
      if (buttonVotingAlertNotThere == null) {
        break missingId;
      }

      id = R.id.buttonVotingAlertVerify;
      LinearLayout buttonVotingAlertVerify = ViewBindings.findChildViewById(rootView, id);
      if (buttonVotingAlertVerify == null) {
        break missingId;
      }

      id = R.id.imgMute;
      ImageView imgMute = ViewBindings.findChildViewById(rootView, id);
      if (imgMute == null) {
        break missingId;
      }

      id = R.id.ivDefender;
      ImageView ivDefender = ViewBindings.findChildViewById(rootView, id);
      if (ivDefender == null) {
        break missingId;
      }

      id = R.id.ivNowVotingAlertWarning;
      ImageView ivNowVotingAlertWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivNowVotingAlertWarning == null) {
        break missingId;
      }

      id = R.id.ivNowWarning;
      ImageView ivNowWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivNowWarning == null) {
        break missingId;
      }

      id = R.id.ivRadarThanksAward;
      // Looked up as a plain View because it is only handed to the nested bind, which builds the
      // binding stored in ivRadarThanksAward.
      View ivRadarThanksAward = ViewBindings.findChildViewById(rootView, id);
      if (ivRadarThanksAward == null) {
        break missingId;
      }
      // Runs only after the null check, so an absent child is reported under this layout's
      // ivRadarThanksAward id; anything the nested bind throws passes straight out of this method,
      // as nothing here catches it.
      LayoutAwardReceivedProgressbarBinding binding_ivRadarThanksAward = LayoutAwardReceivedProgressbarBinding.bind(ivRadarThanksAward);

      id = R.id.ivThanksAward;
      View ivThanksAward = ViewBindings.findChildViewById(rootView, id);
      if (ivThanksAward == null) {
        break missingId;
      }
      // Same nested pattern as for ivRadarThanksAward above.
      LayoutAwardReceivedProgressbarBinding binding_ivThanksAward = LayoutAwardReceivedProgressbarBinding.bind(ivThanksAward);

      id = R.id.ivVotingAlert;
      ImageView ivVotingAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivVotingAlert == null) {
        break missingId;
      }

      id = R.id.ivVotingAlertVerified;
      ImageView ivVotingAlertVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVotingAlertVerified == null) {
        break missingId;
      }

      id = R.id.layoutAlertDetails;
      ConstraintLayout layoutAlertDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertDetails == null) {
        break missingId;
      }

      id = R.id.layoutDefender;
      ConstraintLayout layoutDefender = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefender == null) {
        break missingId;
      }

      id = R.id.layoutLockedAlert;
      ConstraintLayout layoutLockedAlert = ViewBindings.findChildViewById(rootView, id);
      if (layoutLockedAlert == null) {
        break missingId;
      }

      id = R.id.layoutLockedSignal;
      // findChildViewById casts its result to the declared type on assignment, so a view with this
      // id but of another class throws ClassCastException here rather than being reported as
      // missing; the same holds for every typed lookup in this block.
      RadarAlertSignalView layoutLockedSignal = ViewBindings.findChildViewById(rootView, id);
      if (layoutLockedSignal == null) {
        break missingId;
      }

      id = R.id.layoutMute;
      ConstraintLayout layoutMute = ViewBindings.findChildViewById(rootView, id);
      if (layoutMute == null) {
        break missingId;
      }

      id = R.id.layoutRadarAlert;
      ConstraintLayout layoutRadarAlert = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadarAlert == null) {
        break missingId;
      }

      id = R.id.layoutRadarThanks;
      LinearLayout layoutRadarThanks = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadarThanks == null) {
        break missingId;
      }

      id = R.id.layoutRadarThanksAward;
      ConstraintLayout layoutRadarThanksAward = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadarThanksAward == null) {
        break missingId;
      }

      id = R.id.layoutSignal;
      RadarAlertSignalView layoutSignal = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignal == null) {
        break missingId;
      }

      id = R.id.layoutThanks;
      LinearLayout layoutThanks = ViewBindings.findChildViewById(rootView, id);
      if (layoutThanks == null) {
        break missingId;
      }

      id = R.id.layoutThanksAward;
      ConstraintLayout layoutThanksAward = ViewBindings.findChildViewById(rootView, id);
      if (layoutThanksAward == null) {
        break missingId;
      }

      id = R.id.layoutVotingAlert;
      ConstraintLayout layoutVotingAlert = ViewBindings.findChildViewById(rootView, id);
      if (layoutVotingAlert == null) {
        break missingId;
      }

      id = R.id.lblMute;
      TextView lblMute = ViewBindings.findChildViewById(rootView, id);
      if (lblMute == null) {
        break missingId;
      }

      // The root itself, not a child, so no lookup or null check is needed. If rootView is not a
      // LinearLayout, this cast throws ClassCastException once the earlier lookups have succeeded,
      // before the later ones run.
      LinearLayout lnMain = (LinearLayout) rootView;

      id = R.id.progressMute;
      ProgressBar progressMute = ViewBindings.findChildViewById(rootView, id);
      if (progressMute == null) {
        break missingId;
      }

      id = R.id.radarButtons;
      ConstraintLayout radarButtons = ViewBindings.findChildViewById(rootView, id);
      if (radarButtons == null) {
        break missingId;
      }

      id = R.id.tvAlertName;
      TextView tvAlertName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertName == null) {
        break missingId;
      }

      id = R.id.tvAwardPoints;
      TextView tvAwardPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardPoints == null) {
        break missingId;
      }

      id = R.id.tvDefenderDistance;
      TextView tvDefenderDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDefenderDistance == null) {
        break missingId;
      }

      id = R.id.tvDefenderName;
      WrapWidthTextView tvDefenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvDefenderName == null) {
        break missingId;
      }

      id = R.id.tvLockedName;
      TextView tvLockedName = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedName == null) {
        break missingId;
      }

      id = R.id.tvLockedOut;
      TextView tvLockedOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedOut == null) {
        break missingId;
      }

      id = R.id.tvRadarAwardPoints;
      TextView tvRadarAwardPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRadarAwardPoints == null) {
        break missingId;
      }

      id = R.id.tvVotingAlertDistance;
      TextView tvVotingAlertDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvVotingAlertDistance == null) {
        break missingId;
      }

      id = R.id.tvVotingAlertName;
      TextView tvVotingAlertName = ViewBindings.findChildViewById(rootView, id);
      if (tvVotingAlertName == null) {
        break missingId;
      }

      id = R.id.tvYouReceivedAward;
      TextView tvYouReceivedAward = ViewBindings.findChildViewById(rootView, id);
      if (tvYouReceivedAward == null) {
        break missingId;
      }

      id = R.id.txtRadarThanks;
      TextView txtRadarThanks = ViewBindings.findChildViewById(rootView, id);
      if (txtRadarThanks == null) {
        break missingId;
      }

      id = R.id.txtThanks;
      TextView txtThanks = ViewBindings.findChildViewById(rootView, id);
      if (txtThanks == null) {
        break missingId;
      }

      id = R.id.viewDirection;
      RadarAlertDirectionView viewDirection = ViewBindings.findChildViewById(rootView, id);
      if (viewDirection == null) {
        break missingId;
      }

      id = R.id.viewForCentering;
      // Typed as plain View, so any view class with this id is accepted.
      View viewForCentering = ViewBindings.findChildViewById(rootView, id);
      if (viewForCentering == null) {
        break missingId;
      }

      id = R.id.viewLockedDirection;
      RadarAlertDirectionView viewLockedDirection = ViewBindings.findChildViewById(rootView, id);
      if (viewLockedDirection == null) {
        break missingId;
      }

      id = R.id.viewSwipe;
      View viewSwipe = ViewBindings.findChildViewById(rootView, id);
      if (viewSwipe == null) {
        break missingId;
      }

      id = R.id.votingAlertButtons;
      ConstraintLayout votingAlertButtons = ViewBindings.findChildViewById(rootView, id);
      if (votingAlertButtons == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the argument order must match the
      // constructor's parameter list one for one.
      return new LayoutAlertsBinding((LinearLayout) rootView, btnLockOut, btnLocked,
          btnLockedAlertUnlock, btnPoliceSpotted, btnUnlock, buttonRadarAlertNotThere,
          buttonRadarAlertVerify, buttonVotingAlertNotThere, buttonVotingAlertVerify, imgMute,
          ivDefender, ivNowVotingAlertWarning, ivNowWarning, binding_ivRadarThanksAward,
          binding_ivThanksAward, ivVotingAlert, ivVotingAlertVerified, layoutAlertDetails,
          layoutDefender, layoutLockedAlert, layoutLockedSignal, layoutMute, layoutRadarAlert,
          layoutRadarThanks, layoutRadarThanksAward, layoutSignal, layoutThanks, layoutThanksAward,
          layoutVotingAlert, lblMute, lnMain, progressMute, radarButtons, tvAlertName, tvAwardPoints,
          tvDefenderDistance, tvDefenderName, tvLockedName, tvLockedOut, tvRadarAwardPoints,
          tvVotingAlertDistance, tvVotingAlertName, tvYouReceivedAward, txtRadarThanks, txtThanks,
          viewDirection, viewForCentering, viewLockedDirection, viewSwipe, votingAlertButtons);
    }
    // getResourceName turns the numeric id into a full resource name. Example: if tvLockedName is
    // absent, the earlier lookups pass, id is left as R.id.tvLockedName, and the message ends in
    // id/tvLockedName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means no binding with a null field is ever handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
