/*
 * Has the same shape as EventCardBinding with one more TextView, tvStatus: a CardView root and
 * four text views stored once in the constructor. getRootCard and getRoot return the same card,
 * the first typed as CardView so card calls need no cast.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class StatusCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvStatus;

  public StatusCardBinding(@NonNull CardView rootView, @NonNull TextView description, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.description = description;
    this.time = time;
    this.title = title;
    this.tvStatus = tvStatus;
  }

  public final CardView getRootCard() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
