/*
 * Predicate whose behaviour is chosen by the kind passed to its constructor. Kind 0 rejects every
 * input, and any other kind passes the input to DefaultBlacklistedVideoDecoderFactory.a.
 */
package app.timing;

import java.util.function.Predicate;

import org.webrtc.DefaultBlacklistedVideoDecoderFactory;
import org.webrtc.VideoDecoder;

public final class BlacklistPredicate implements Predicate {
    public final int kind;

    public BlacklistPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object o) {
        switch (kind) {
            case 0:
                {
                    // Throwable filter: never matches
                    int mode = ErrorFilter.mode;
                    return false;
                }
            default:
                // An input that is not a VideoDecoder throws ClassCastException here.
                return DefaultBlacklistedVideoDecoderFactory.a((VideoDecoder) o);
        }
    }
}
