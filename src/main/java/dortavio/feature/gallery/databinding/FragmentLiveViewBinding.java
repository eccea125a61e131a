/*
 * Holds typed references to the views of the live-view screen so callers skip repeated lookups.
 * Either inflate overload loads R.layout.fragment_live_view and hands the root to bind; bind can
 * also be called on a view inflated elsewhere. bind resolves nine child views by id, in a fixed
 * order, and builds the object through the private constructor. All fields are final and fixed
 * once bind returns, and getRoot returns the ConstraintLayout given to bind. If any child is
 * missing, construction stops with a NullPointerException that names the absent id.
 */
package dortavio.feature.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.gallery.presentation.player.LiveViewPlayer;

import dortavio.feature.gallery.R;

public final class FragmentLiveViewBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so a root of any other type fails with
   * ClassCastException instead of producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonFavorite;

  @NonNull
  public final LinearLayout buttonSnapshot;

  @NonNull
  public final CardView cardViewDisplay;

  @NonNull
  public final CardView cardViewModes;

  @NonNull
  public final ConstraintLayout liveContainer;

  @NonNull
  public final LiveViewPlayer liveViewPlayer;

  @NonNull
  public final RecyclerView rcvDisplayModes;

  @NonNull
  public final TextView tapToChangeView;

  @NonNull
  public final TextView txtDisplayMode;

  private FragmentLiveViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonFavorite, @NonNull LinearLayout buttonSnapshot,
      @NonNull CardView cardViewDisplay, @NonNull CardView cardViewModes,
      @NonNull ConstraintLayout liveContainer, @NonNull LiveViewPlayer liveViewPlayer,
      @NonNull RecyclerView rcvDisplayModes, @NonNull TextView tapToChangeView,
      @NonNull TextView txtDisplayMode) {
    this.rootView = rootView;
    this.buttonFavorite = buttonFavorite;
    this.buttonSnapshot = buttonSnapshot;
    this.cardViewDisplay = cardViewDisplay;
    this.cardViewModes = cardViewModes;
    this.liveContainer = liveContainer;
    this.liveViewPlayer = liveViewPlayer;
    this.rcvDisplayModes = rcvDisplayModes;
    this.tapToChangeView = tapToChangeView;
    this.txtDisplayMode = txtDisplayMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params suited to that
    // parent without attaching. Attaching by hand next means bind receives the layout root, not
    // the parent that inflate would return if attaching.
    View root = inflater.inflate(R.layout.fragment_live_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id looked up, so after a break it names exactly the view that was
    // missing.
    missingId: {
      id = R.id.buttonFavorite;
      // findChildViewById searches below rootView rather than rootView itself; null means no such
      // descendant exists.
      LinearLayout buttonFavorite = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavorite == null) {
        break missingId;
      }

      id = R.id.buttonSnapshot;
      LinearLayout buttonSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (buttonSnapshot == null) {
        break missingId;
      }

      id = R.id.cardViewDisplay;
      CardView cardViewDisplay = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDisplay == null) {
        break missingId;
      }

      id = R.id.cardViewModes;
      CardView cardViewModes = ViewBindings.findChildViewById(rootView, id);
      if (cardViewModes == null) {
        break missingId;
      }

      id = R.id.liveContainer;
      ConstraintLayout liveContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveContainer == null) {
        break missingId;
      }

      id = R.id.liveViewPlayer;
      LiveViewPlayer liveViewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (liveViewPlayer == null) {
        break missingId;
      }

      id = R.id.rcvDisplayModes;
      RecyclerView rcvDisplayModes = ViewBindings.findChildViewById(rootView, id);
      if (rcvDisplayModes == null) {
        break missingId;
      }

      id = R.id.tapToChangeView;
      TextView tapToChangeView = ViewBindings.findChildViewById(rootView, id);
      if (tapToChangeView == null) {
        break missingId;
      }

      id = R.id.txtDisplayMode;
      TextView txtDisplayMode = ViewBindings.findChildViewById(rootView, id);
      if (txtDisplayMode == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every @NonNull field gets a real view.
      return new FragmentLiveViewBinding((ConstraintLayout) rootView, buttonFavorite,
          buttonSnapshot, cardViewDisplay, cardViewModes, liveContainer, liveViewPlayer,
          rcvDisplayModes, tapToChangeView, txtDisplayMode);
    }
    // Example: if buttonFavorite exists but buttonSnapshot does not, the block breaks with id
    // equal to R.id.buttonSnapshot. The later views are never checked, and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
