/*
 * Empty Dagger module whose only job is to include the bindings of AuthenticationEntryBridge.
 */
package dortavio.feature.authentication.data.di;

import dagger.Module;

@Module(
    includes = AuthenticationEntryBridge.class
)
public final class HiltWrapper_AuthenticationEntryBridge {
}
