/*
 * Declares an empty Hilt entry point in the singleton component, which BaseAppGlideModule resolves
 * during Glide setup.
 */
package com.gardatec.dortavio.utility.thumbnanil

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface GlideEntryPoint
