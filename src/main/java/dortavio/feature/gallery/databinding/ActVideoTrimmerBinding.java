/*
 * Binds the views of the act_video_trimmer layout to typed fields. inflate builds the layout and
 * hands its root to bind, which looks up nine child views by id in a fixed order. bind then turns
 * the included video_controller view into its own ViewVideoControllerBinding and returns a binding
 * rooted at a CoordinatorLayout. If any lookup finds nothing, bind throws a NullPointerException
 * naming the first missing id, so a binding built here never holds a null view.
 */
package dortavio.feature.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import dortavio.feature.gallery.R;

public final class ActVideoTrimmerBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final View appBarLine;

  public final ImageView imagePlayPause;

  public final StyledPlayerView playerViewLib;

  public final ProgressBar progressCircular;

  public final MaterialToolbar toolbar;

  public final TextView txtEndDuration;

  public final TextView txtStartDuration;

  /**
   * Holds a binding for the included controller layout rather than its root view.
   */
  public final ViewVideoControllerBinding videoController;

  private ActVideoTrimmerBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, View appBarLine,
      ImageView imagePlayPause, StyledPlayerView playerViewLib,
      ProgressBar progressCircular, MaterialToolbar toolbar,
      TextView txtEndDuration, TextView txtStartDuration,
      ViewVideoControllerBinding videoController) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appBarLine = appBarLine;
    this.imagePlayPause = imagePlayPause;
    this.playerViewLib = playerViewLib;
    this.progressCircular = progressCircular;
    this.toolbar = toolbar;
    this.txtEndDuration = txtEndDuration;
    this.txtStartDuration = txtStartDuration;
    this.videoController = videoController;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActVideoTrimmerBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  public static ActVideoTrimmerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attachment, if asked for,
    // is done separately below.
    View root = inflater.inflate(R.layout.act_video_trimmer, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActVideoTrimmerBinding bind(View rootView) {
    // id holds the view currently looked up, so the error names the missing one
    int id;
    // The first lookup that returns null breaks out with id still naming that view, and later
    // views are not searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appBarLine;
      View appBarLine = ViewBindings.findChildViewById(rootView, id);
      if (appBarLine == null) {
        break missingId;
      }

      id = R.id.image_play_pause;
      ImageView imagePlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayPause == null) {
        break missingId;
      }

      id = R.id.player_view_lib;
      StyledPlayerView playerViewLib = ViewBindings.findChildViewById(rootView, id);
      if (playerViewLib == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_end_duration;
      TextView txtEndDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDuration == null) {
        break missingId;
      }

      id = R.id.txt_start_duration;
      TextView txtStartDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDuration == null) {
        break missingId;
      }

      id = R.id.video_controller;
      // Fetched as a plain View because it is handed to ViewVideoControllerBinding.bind for typed
      // access to its children.
      View videoController = ViewBindings.findChildViewById(rootView, id);
      if (videoController == null) {
        break missingId;
      }
      ViewVideoControllerBinding binding_videoController = ViewVideoControllerBinding.bind(videoController);

      // The cast assumes the layout root is a CoordinatorLayout; any other root type fails here
      // with ClassCastException.
      return new ActVideoTrimmerBinding((CoordinatorLayout) rootView, appBarLayout, appBarLine,
          imagePlayPause, playerViewLib, progressCircular, toolbar, txtEndDuration,
          txtStartDuration, binding_videoController);
    }
    // Reached only by a break. For example, if toolbar is found but txt_end_duration is not, id
    // holds R.id.txt_end_duration, and getResourceName turns it into the resource name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
