/*
 * Exposes the authentication navigation graph's resource id under this package.
 */
package app.resources2;

public abstract class AuthenticationResources {
    public static final int authentication_graph = R.navigation.authentication_graph;
}
