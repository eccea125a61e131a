/*
 * Flow collector that mirrors each emitted AudioMode into a MapViewFragment: it first records the
 * mode as the fragment's selected mode, then sets the mute checkbox's button drawable to that
 * mode's icon.
 */
package com.gardatec.maps.presentation.fragments;

import android.widget.CompoundButton;

import com.gardatec.maps.data.model.AudioMode;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class AudioModeCollector implements FlowCollector<AudioMode> {
    final MapViewFragment $this_collectInScope;

    public AudioModeCollector(MapViewFragment mapViewFragment) {
        this.$this_collectInScope = mapViewFragment;
    }

    @Override
    public final Object emit(AudioMode it, Continuation<? super Unit> continuation) {
        MapViewFragment.setSelectedAudioMode(this.$this_collectInScope, it);
        CompoundButton muteCheckBox = MapViewFragment.getMuteCheckBox(this.$this_collectInScope);
        // When the checkbox getter returns null, only the stored mode changes, and the icon is
        // updated on a later emission.
        if (muteCheckBox != null) {
            muteCheckBox.setButtonDrawable(it.getIconResource());
        }
        return Unit.INSTANCE;
    }
}
