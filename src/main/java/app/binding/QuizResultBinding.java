/*
 * Holds typed references to ten parts of one screen under a ConstraintLayout root. One of them is
 * a whole QuizPromptBinding rather than a single view, so that part's views are reached through
 * includeNoRecommendations. There is no inflate or bind method here: the caller builds the nested
 * binding, finds the other views and passes them all in.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class QuizResultBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomButtonsContainer;

    @NonNull
    public final MaterialButton buttonRetakeQuiz;

    @NonNull
    public final ConstraintLayout clRecommendations;

    @NonNull
    public final ImageView imageClose;

    /**
     * Holds a binding rather than a view; the root view of that part is
     * includeNoRecommendations.getRoot().
     */
    @NonNull
    public final QuizPromptBinding includeNoRecommendations;

    @NonNull
    public final FrameLayout progressBar;

    @NonNull
    public final RecyclerView rvRecommendations;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout topBar;

    @NonNull
    public final View topLine;

    /**
     * Three ConstraintLayout arguments sit among the others. Their positions must match the
     * fields, because the compiler cannot tell them apart.
     */
    public QuizResultBinding(@NonNull ConstraintLayout rootView,
                              @NonNull ConstraintLayout bottomButtonsContainer,
                              @NonNull MaterialButton buttonRetakeQuiz,
                              @NonNull ConstraintLayout clRecommendations,
                              @NonNull ImageView imageClose,
                              @NonNull QuizPromptBinding includeNoRecommendations,
                              @NonNull FrameLayout progressBar,
                              @NonNull RecyclerView rvRecommendations,
                              @NonNull TextView title,
                              @NonNull ConstraintLayout topBar,
                              @NonNull View topLine) {
        this.rootView = rootView;
        this.bottomButtonsContainer = bottomButtonsContainer;
        this.buttonRetakeQuiz = buttonRetakeQuiz;
        this.clRecommendations = clRecommendations;
        this.imageClose = imageClose;
        this.includeNoRecommendations = includeNoRecommendations;
        this.progressBar = progressBar;
        this.rvRecommendations = rvRecommendations;
        this.title = title;
        this.topBar = topBar;
        this.topLine = topLine;
    }

    /**
     * Returns the outer root, not the root of the nested QuizPromptBinding.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
