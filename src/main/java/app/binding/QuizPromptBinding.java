/*
 * Holds typed references to eleven views of one screen under a ConstraintLayout root, among them
 * three nested ConstraintLayouts, a RecyclerView, a ShapeableImageView and a MaterialButton. There
 * is no inflate or bind method, so the caller supplies every view. QuizResultBinding keeps an
 * instance of this class as one of its fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class QuizPromptBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomButtonsContainer;

    @NonNull
    public final MaterialButton buttonTakeAQuiz;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final ShapeableImageView ivImage;

    @NonNull
    public final RecyclerView rvRecommendations;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout topBar;

    @NonNull
    public final View topLine;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    /**
     * Argument order matches field order. The three ConstraintLayouts share a type, as do title,
     * tvTitle and tvDescription, so a swap among them compiles without warning.
     */
    public QuizPromptBinding(@NonNull ConstraintLayout rootView,
                              @NonNull ConstraintLayout bottomButtonsContainer,
                              @NonNull MaterialButton buttonTakeAQuiz,
                              @NonNull ConstraintLayout clContent,
                              @NonNull ImageView imageClose,
                              @NonNull ShapeableImageView ivImage,
                              @NonNull RecyclerView rvRecommendations,
                              @NonNull TextView title,
                              @NonNull ConstraintLayout topBar,
                              @NonNull View topLine,
                              @NonNull TextView tvDescription,
                              @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bottomButtonsContainer = bottomButtonsContainer;
        this.buttonTakeAQuiz = buttonTakeAQuiz;
        this.clContent = clContent;
        this.imageClose = imageClose;
        this.ivImage = ivImage;
        this.rvRecommendations = rvRecommendations;
        this.title = title;
        this.topBar = topBar;
        this.topLine = topLine;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout.
     */
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
