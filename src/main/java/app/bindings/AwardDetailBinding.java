/*
 * Bundles thirteen child views of an award detail screen under a LinearLayout root. These include
 * close and store controls, the award image, several text views, a coin row and an
 * AwardProgressView. Callers build the holder from views they have already found and then read its
 * public final fields. Nothing is looked up or changed after construction.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dortavio.feature.challenges.view.AwardProgressView;

public final class AwardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView buttonGoToStore;

  @NonNull
  public final ImageView ivAwardImage;

  @NonNull
  public final LinearLayout layoutDsCoins;

  /**
   * Typed only as View, so it offers just View properties such as visibility and background, not
   * content calls.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AwardProgressView progressAward;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAwardDescription;

  @NonNull
  public final TextView tvAwardName;

  @NonNull
  public final TextView tvAwardReceive;

  @NonNull
  public final TextView tvAwardSubtitle;

  @NonNull
  public final TextView tvDsCoins;

  @NonNull
  public final TextView tvTopSubtitle;

  public AwardDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonClose,
      @NonNull TextView buttonGoToStore, @NonNull ImageView ivAwardImage,
      @NonNull LinearLayout layoutDsCoins, @NonNull View line,
      @NonNull AwardProgressView progressAward, @NonNull TextView title,
      @NonNull TextView tvAwardDescription, @NonNull TextView tvAwardName,
      @NonNull TextView tvAwardReceive, @NonNull TextView tvAwardSubtitle,
      @NonNull TextView tvDsCoins, @NonNull TextView tvTopSubtitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonGoToStore = buttonGoToStore;
    this.ivAwardImage = ivAwardImage;
    this.layoutDsCoins = layoutDsCoins;
    this.line = line;
    this.progressAward = progressAward;
    this.title = title;
    this.tvAwardDescription = tvAwardDescription;
    this.tvAwardName = tvAwardName;
    this.tvAwardReceive = tvAwardReceive;
    this.tvAwardSubtitle = tvAwardSubtitle;
    this.tvDsCoins = tvDsCoins;
    this.tvTopSubtitle = tvTopSubtitle;
  }

  /**
   * Returns the same object as getRoot but typed as LinearLayout, so callers need no cast for
   * layout calls. getRoot exists to meet the ViewBinding contract with a View return type.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
