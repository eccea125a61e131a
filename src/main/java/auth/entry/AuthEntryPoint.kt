/*
 * Declares a Hilt entry point installed in AuthComponent, exposing no accessors.
 */
package auth.entry

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dortavio.core.common.auth.component.AuthComponent

@EntryPoint
@InstallIn(AuthComponent::class)
interface AuthEntryPoint
