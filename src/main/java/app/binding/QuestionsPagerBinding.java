/*
 * Holds typed references to a ConstraintLayout question pager screen. It covers back and close
 * images, a next control made of a FrameLayout with its own image and text, a ProgressBar and a
 * FrameLayout, a title, a counter text and a ViewPager2. It has only a constructor, so the root
 * and all eleven child views must be supplied by the caller.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class QuestionsPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final FrameLayout buttonNext;

  @NonNull
  public final ImageView buttonNextImage;

  @NonNull
  public final TextView buttonNextText;

  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout progressBarLayout;

  @NonNull
  public final ProgressBar progressBarQuestions;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments follow alphabetical field order, so buttonNext (the FrameLayout) precedes
   * buttonNextImage and buttonNextText. The two FrameLayout parameters, buttonNext and
   * progressBarLayout, can be swapped without a compile error.
   */
  public QuestionsPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonBack, @NonNull ImageView buttonClose,
      @NonNull FrameLayout buttonNext, @NonNull ImageView buttonNextImage,
      @NonNull TextView buttonNextText, @NonNull View line,
      @NonNull FrameLayout progressBarLayout, @NonNull ProgressBar progressBarQuestions,
      @NonNull TextView title, @NonNull TextView tvCounter, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonClose = buttonClose;
    this.buttonNext = buttonNext;
    this.buttonNextImage = buttonNextImage;
    this.buttonNextText = buttonNextText;
    this.line = line;
    this.progressBarLayout = progressBarLayout;
    this.progressBarQuestions = progressBarQuestions;
    this.title = title;
    this.tvCounter = tvCounter;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
