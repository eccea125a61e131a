/*
 * Wraps a Duration as a TimeoutStrategy upper bound, with shared ten-second and unbounded
 * instances.
 */
package app.timeout;

import java.time.Duration;
import java.time.temporal.ChronoUnit;

public final class MaxDurationPolicy implements TimeoutStrategy {

    private final Duration atMostDuration;

    public final Duration getAtMostDuration() {
        return atMostDuration;
    }

    public MaxDurationPolicy(Duration atMostDuration) {
        this.atMostDuration = atMostDuration;
    }

    public static final MaxDurationPolicy TEN_SECONDS = new MaxDurationPolicy(Duration.ofSeconds(10));

    /**
     * This duration is Long.MAX_VALUE seconds plus 999,999,999 nanoseconds, so adding it to an
     * Instant throws.
     */
    public static final MaxDurationPolicy FOREVER = new MaxDurationPolicy(ChronoUnit.FOREVER.getDuration());
}
