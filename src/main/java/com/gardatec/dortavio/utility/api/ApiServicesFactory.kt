package com.gardatec.dortavio.utility.api

/**
 * The singleton component knows ApiRepositoryFactory by this name.
 */
typealias ApiServicesFactory = ApiRepositoryFactory
