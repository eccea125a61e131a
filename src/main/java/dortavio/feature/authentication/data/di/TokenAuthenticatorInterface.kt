/*
 * Accessor through which a component hands out its TokenAuthenticator.
 */
package dortavio.feature.authentication.data.di

import dortavio.feature.authentication.data.remote.authenticator.TokenAuthenticator

interface TokenAuthenticatorInterface {
    fun getTokenAuthenticator(): TokenAuthenticator
}
