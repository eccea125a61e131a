/*
 * Wraps a CardView layout holding three TextViews, description, time and title, all set once in
 * the constructor. getRootCard returns the same root as getRoot but typed as CardView, so card
 * methods can be called without a cast.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class EventCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  public EventCardBinding(@NonNull CardView rootView, @NonNull TextView description, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.time = time;
    this.title = title;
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
