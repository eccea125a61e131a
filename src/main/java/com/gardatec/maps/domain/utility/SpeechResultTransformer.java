/*
 * Adapts two NavigationController speech handlers to the Mapbox Expected.Transformer callback, so
 * a single class can transform either side of a speech result. Whatever the chosen handler returns
 * is passed back unchanged as the transformed result.
 */
package com.gardatec.maps.domain.utility;

import org.jetbrains.annotations.Nullable;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.voice.model.SpeechError;
import com.mapbox.navigation.voice.model.SpeechValue;

/**
 * Passes the result of a Mapbox speech synthesis operation to the matching
 * NavigationController handler: 0 for errors, otherwise for values
 */
public final class SpeechResultTransformer implements Expected.Transformer {
    public final int type;
    public final NavigationController owner;

    /**
     * The input must belong to the class that the type selects, or the cast in invoke throws
     * ClassCastException.
     */
    public SpeechResultTransformer(NavigationController owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Nullable
    @Override
    public final Object invoke(@Nullable Object input) {
        Object result;
        switch (type) {
            case 0:
                result = NavigationController.handleSpeechError(owner, (SpeechError) input);

                return result;

            default:
                result = NavigationController.handleSpeechValue(owner, (SpeechValue) input);

                return result;
        }
    }
}
