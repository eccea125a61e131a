/*
 * Declares a Hilt entry point installed in AuthComponent that declares no accessors.
 */
package app.auth.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dortavio.core.common.auth.component.AuthComponent

@EntryPoint
@InstallIn(AuthComponent::class)
interface AuthEntryPoint
