package com.gardatec.dortavio.tomtomlocation.domain.repository

/**
 * The singleton component knows TomTomLocationRepository by this name.
 */
typealias TomTomLocationRepositoryImpl = TomTomLocationRepository
