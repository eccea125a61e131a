package dortavio.core.analytics.di;

/**
 * Hilt wrapper module that includes {@link AnalyticsModule.BindsModule}.
 */
@dagger.Module(includes = AnalyticsModule.BindsModule.class)
public final class HiltWrapper_AnalyticsModule_BindsModule {
}
