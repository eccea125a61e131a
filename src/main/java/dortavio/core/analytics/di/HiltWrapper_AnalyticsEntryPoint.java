package dortavio.core.analytics.di;

/**
 * A wrapper for {@link AnalyticsEntryPoint}.
 */
public interface HiltWrapper_AnalyticsEntryPoint extends AnalyticsEntryPoint {
}
