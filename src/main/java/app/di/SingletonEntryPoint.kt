package app.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

// Hilt singleton entry point accessible via EntryPoints.get()
@EntryPoint
@InstallIn(SingletonComponent::class)
interface SingletonEntryPoint {
}
