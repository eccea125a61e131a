/*
 * Flow collector that updates the icon of the sound button in a maneuver binding to the icon
 * resource of each emitted AudioMode.
 */
package com.gardatec.maps.presentation.fragments;

import androidx.appcompat.widget.AppCompatImageView;

import com.gardatec.maps.data.model.AudioMode;

import databinding.ManeuverBinding;
import app.resources7.ResourceIds;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SoundIconCollector implements FlowCollector<AudioMode> {
    final ManeuverBinding $this_apply;

    public SoundIconCollector(ManeuverBinding maneuverBinding) {
        this.$this_apply = maneuverBinding;
    }

    @Override
    public final Object emit(AudioMode it, Continuation<? super Unit> continuation) {
        // The icon view is looked up by id inside the sound button on every emission; if no such
        // child exists, the emission changes nothing.
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.$this_apply.soundButton.findViewById(ResourceIds.buttonIcon);
        if (appCompatImageView != null) {
            appCompatImageView.setImageResource(it.getIconResource());
        }
        return Unit.INSTANCE;
    }
}
