/*
 * Empty interface that only inherits AuthenticationEntryPoint and adds no methods of its own.
 */
package dortavio.feature.authentication.data.di;

public interface HiltWrapper_AuthenticationEntryPoint extends AuthenticationEntryPoint {
}
