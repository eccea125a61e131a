/*
 * One-argument function whose type code fixes both the fragment type and the argument type. Code 0
 * launches location settings on a MapViewFragment with an IntentSenderRequest. Any other code
 * reports a speech-button click with a CompoundPosition to a MapboxMapFragment.
 */
package com.gardatec.maps.presentation.fragments;

import androidx.activity.result.IntentSenderRequest;

import com.gardatec.maps.presentation.view.utils.CompoundPosition;

import kotlin.jvm.functions.Function1;

import dortavio.core.ui.base.BaseFragment;

public final class SaveSeenScreensLambda implements Function1 {
    public final int $actionType;
    public final BaseFragment this$0;

    public SaveSeenScreensLambda(BaseFragment baseFragment, int actionType) {
        this.$actionType = actionType;
        this.this$0 = baseFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The fragment and the argument are both cast here, so a mismatched pair throws
        // ClassCastException.
        switch (this.$actionType) {
            case 0:
                return MapViewFragment.launchLocationSettings((MapViewFragment) this.this$0, (IntentSenderRequest) o);
            default:
                return MapboxMapFragment.onSpeechButtonClicked((MapboxMapFragment) this.this$0, (CompoundPosition) o);
        }
    }
}
