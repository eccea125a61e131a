/*
 * Declares an empty Dagger module that pulls in LocationModule's bindings.
 */
package dortavio.core.location.di;

@dagger.Module(includes = LocationModule.class)
public final class HiltWrapper_LocationModule {
}
