/*
 * Binds the video details layout, which mixes required and optional views. The mute checkbox and
 * two player views are required. The nested button panel, map view, map progress bar, map message
 * and player container are optional. inflate loads R.layout.fragment_video_details and delegates
 * to bind, which breaks out only for the three required views. bind stores null for any optional
 * view the layout lacks, so callers must null-check every field marked @Nullable before use.
 */
package dortavio.feature.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.gallery.presentation.player.LiveViewPlayer;
import androidx.media3.ui.PlayerView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.mapbox.maps.MapView;

import dortavio.feature.gallery.R;

public final class FragmentVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox cbMute;

  @Nullable
  public final LayoutVideoFabsBinding fabButtons;

  @NonNull
  public final LiveViewPlayer liveViewPlayer;

  /**
   * Null when no map_progress_bar exists below the root; mapView, playerContainer and tvMapMessage
   * follow the same rule.
   */
  @Nullable
  public final ProgressBar mapProgressBar;

  @Nullable
  public final MapView mapView;

  @Nullable
  public final FrameLayout playerContainer;

  @NonNull
  public final PlayerView playerView;

  @Nullable
  public final TextView tvMapMessage;

  private FragmentVideoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox cbMute, @Nullable LayoutVideoFabsBinding fabButtons,
      @NonNull LiveViewPlayer liveViewPlayer, @Nullable ProgressBar mapProgressBar,
      @Nullable MapView mapView, @Nullable FrameLayout playerContainer,
      @NonNull PlayerView playerView, @Nullable TextView tvMapMessage) {
    this.rootView = rootView;
    this.cbMute = cbMute;
    this.fabButtons = fabButtons;
    this.liveViewPlayer = liveViewPlayer;
    this.mapProgressBar = mapProgressBar;
    this.mapView = mapView;
    this.playerContainer = playerContainer;
    this.playerView = playerView;
    this.tvMapMessage = tvMapMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cbMute;
      MaterialCheckBox cbMute = ViewBindings.findChildViewById(rootView, id);
      if (cbMute == null) {
        break missingId;
      }

      id = R.id.fab_buttons;
      View fabButtons = ViewBindings.findChildViewById(rootView, id);
      LayoutVideoFabsBinding binding_fabButtons;
      // A present panel is bound through LayoutVideoFabsBinding.bind, which can itself throw if
      // one of its buttons is missing.
      if (fabButtons != null) {
        binding_fabButtons = LayoutVideoFabsBinding.bind(fabButtons);
      } else {
        binding_fabButtons = null;
      }

      id = R.id.liveViewPlayer;
      LiveViewPlayer liveViewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (liveViewPlayer == null) {
        break missingId;
      }

      // The map views and the player container are optional in this layout.
      id = R.id.map_progress_bar;
      // These lookups reassign id but never break, so a later failure still reports its own id
      // rather than one of these.
      ProgressBar mapProgressBar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.playerContainer;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      // Example: with liveViewPlayer found but playerView absent, id was just set to
      // R.id.playerView, so the message names playerView even though three optional lookups ran in
      // between.
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tvMapMessage;
      // This lookup comes after the last required check, so a missing tvMapMessage can never lead
      // to the exception.
      TextView tvMapMessage = ViewBindings.findChildViewById(rootView, id);

      // The root cast requires a ConstraintLayout; any optional view that was not found passes
      // through as null.
      return new FragmentVideoDetailsBinding((ConstraintLayout) rootView, cbMute, binding_fabButtons,
          liveViewPlayer, mapProgressBar, mapView, playerContainer, playerView, tvMapMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
