package dortavio.core.analytics.di;

/**
 * Hilt wrapper module that includes {@link AnalyticsEntryBridge}.
 */
@dagger.Module(includes = AnalyticsEntryBridge.class)
public final class HiltWrapper_AnalyticsEntryBridge {
}
