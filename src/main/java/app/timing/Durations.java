/*
 * Shared java.time.Duration constants ranging from one millisecond to ten minutes, plus FOREVER.
 * Duration is immutable, so the same instances can be handed to any caller.
 */
package app.timing;

import java.time.Duration;
import java.time.temporal.ChronoUnit;

/**
 * Centralizes common Duration constants for consistent usage across the codebase.
 */
public abstract class Durations {

    // region sub-second
    public static final Duration ONE_MILLISECOND = Duration.ofMillis(1L);

    public static final Duration ONE_HUNDRED_MILLISECONDS = Duration.ofMillis(100L);

    public static final Duration TWO_HUNDRED_MILLISECONDS = Duration.ofMillis(200L);

    public static final Duration FIVE_HUNDRED_MILLISECONDS = Duration.ofMillis(500L);

    // region seconds
    public static final Duration ONE_SECOND = Duration.ofSeconds(1L);

    public static final Duration TWO_SECONDS = Duration.ofSeconds(2L);

    public static final Duration FIVE_SECONDS = Duration.ofSeconds(5L);

    public static final Duration TEN_SECONDS = Duration.ofSeconds(10L);

    // region minutes
    public static final Duration ONE_MINUTE = Duration.ofMinutes(1L);

    public static final Duration TWO_MINUTES = Duration.ofMinutes(2L);

    public static final Duration FIVE_MINUTES = Duration.ofMinutes(5L);

    public static final Duration TEN_MINUTES = Duration.ofMinutes(10L);

    // region forever
    public static final Duration FOREVER = ChronoUnit.FOREVER.getDuration();
}
