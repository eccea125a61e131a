/*
 * Bundles a ConstraintLayout row made of an arrow image, a second image and a text label, so
 * callers reach each child through a field. getRootView and getRoot return the same object;
 * getRootView keeps the ConstraintLayout type, so layout-specific methods need no cast.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ArrowTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public ArrowTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
