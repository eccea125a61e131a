package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class QuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvQuestionText;

  /**
   * rvOptions and tvQuestionText differ in type, so a swapped call fails to compile.
   */
  public QuestionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvOptions,
      @NonNull TextView tvQuestionText) {
    this.rootView = rootView;
    this.rvOptions = rvOptions;
    this.tvQuestionText = tvQuestionText;
  }

  /**
   * Same object as getRoot, typed as LinearLayout so callers skip a cast.
   */
  public final LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
