/*
 * Click handler for a quiz recommendation row. It holds the adapter, the bound item and a variant
 * number, and on each click it reads the item's id at that moment and asks the adapter to toggle
 * that recommendation.
 */
package com.gardatec.dortavio.quiz.presentation.adapter;

import android.view.View;

public final class QuizItemClickListener implements View.OnClickListener {
    public final int variant;
    public final QuizRecommendationsAdapter adapter;
    public final RecommendationItem item;

    public QuizItemClickListener(QuizRecommendationsAdapter quizRecommendationsAdapter, RecommendationItem recommendationItem, int i) {
        this.variant = i;
        this.adapter = quizRecommendationsAdapter;
        this.item = recommendationItem;
    }

    @Override
    public final void onClick(View view) {
        // Every variant value, including 0 and any other, takes the same path: the item's id goes
        // to toggleRecommendation$dortavio.
        switch (this.variant) {
            case 0: {
                int id = this.item.getId();
                this.adapter.toggleRecommendation$dortavio(id);
                return;
            }
            default: {
                int id = this.item.getId();
                this.adapter.toggleRecommendation$dortavio(id);
                return;
            }
        }
    }
}
