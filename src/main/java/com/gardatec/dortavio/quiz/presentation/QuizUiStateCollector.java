/*
 * Renders each RecommendationsState emitted for QuizResultBottomSheet: it shows the container
 * while loading, reports completion to the sheet once, pushes the selected recommendation into the
 * adapter, then decides which of four action buttons stay visible from whether the recommendation
 * list is empty. Each button lookup is null-checked, so a missing view only skips that step.
 */
package com.gardatec.dortavio.quiz.presentation;

import android.os.BaseBundle;
import android.view.View;

import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.quiz.QuizRecommendations;

import com.gardatec.dortavio.quiz.presentation.adapter.QuizRecommendationsAdapter;

public final class QuizUiStateCollector implements FlowCollector {
    final QuizResultBottomSheet resultSheet;

    final QuizRecommendationsAdapter adapter;

    public QuizUiStateCollector(QuizResultBottomSheet resultSheet,
                                QuizRecommendationsAdapter adapter) {
        this.resultSheet = resultSheet;
        this.adapter = adapter;
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        RecommendationsState state = (RecommendationsState) value;
        // The container is visible exactly when loading is true; a loading state ends the pass
        // here and leaves the buttons as they were.
        resultSheet.setContainerVisible(state.isLoading());
        if (state.isLoading()) {
            return Unit.INSTANCE;
        }
        if (state.isComplete()) {
            // The flag makes onContentReady run only on the first complete state; later complete
            // emissions return without calling it.
            if (!QuizResultBottomSheet.getNoRecommendationsShown(resultSheet)) {
                QuizResultBottomSheet.markNoRecommendationsShown(resultSheet);
                resultSheet.onContentReady();
            }
            return Unit.INSTANCE;
        }
        QuizRecommendations selected = state.getSelectedRecommendation();
        if (selected != null) {
            adapter.updateContent(selected, resultSheet.getLocalizedText(selected.getTitle()));
        }
        View buttonGoToDevices = resultSheet.getButtonGoToDevices();
        // 8 is View.GONE and 0 is View.VISIBLE; all four buttons are hidden first, so none stays
        // visible from an earlier state.
        int gone = 8;
        if (buttonGoToDevices != null) {
            buttonGoToDevices.setVisibility(8);
        }
        View buttonClose = resultSheet.getButtonClose();
        if (buttonClose != null) {
            buttonClose.setVisibility(8);
        }
        View buttonOpenDevicesStore = resultSheet.getButtonOpenDevicesStore();
        if (buttonOpenDevicesStore != null) {
            buttonOpenDevicesStore.setVisibility(8);
        }
        View buttonSelectPremiumPlan = resultSheet.getButtonSelectPremiumPlan();
        if (buttonSelectPremiumPlan != null) {
            buttonSelectPremiumPlan.setVisibility(8);
        }
        if (!((Collection) state.getRecommendationList()).isEmpty()) {
            View buttonClose1 = resultSheet.getButtonClose();
            if (buttonClose1 != null) {
                buttonClose1.setVisibility(0);
            }
            View buttonGoToDevices1 = resultSheet.getButtonGoToDevices();
            if (buttonGoToDevices1 != null) {
                BaseBundle arguments = resultSheet.getArguments();
                // Hidden when the arguments say the user returns to devices; with null arguments
                // or the key absent, getBoolean gives false and the button shows.
                buttonGoToDevices1.setVisibility(
                        arguments != null && arguments.getBoolean("arg_returns_to_devices")
                                ? gone :
                                0);
            }
            View buttonGoToDevices2 = resultSheet.getButtonGoToDevices();
            if (buttonGoToDevices2 != null) {
                // Index 4 matches no case in QuizChoiceClickListener, so a tap sends QuizContinue.
                buttonGoToDevices2.setOnClickListener(new QuizChoiceClickListener(resultSheet, 4));
            }
        } else {
            View buttonOpenDevicesStore1 = resultSheet.getButtonOpenDevicesStore();
            if (buttonOpenDevicesStore1 != null) {
                buttonOpenDevicesStore1.setVisibility(0);
            }
            View buttonSelectPremiumPlan1 = resultSheet.getButtonSelectPremiumPlan();
            if (buttonSelectPremiumPlan1 != null) {
                // On the final step the premium-plan button stays gone; otherwise it shows next to
                // the store button.
                buttonSelectPremiumPlan1.setVisibility(state.isFinalStep() ? gone : 0);
            }
        }
        return Unit.INSTANCE;
    }
}
