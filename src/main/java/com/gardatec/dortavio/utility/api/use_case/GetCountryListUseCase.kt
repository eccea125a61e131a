package com.gardatec.dortavio.utility.api.use_case

import com.gardatec.dortavio.utility.api.splash.SplashService
import dortavio.core.common.base.ApiCallExecutor

/**
 * Use case that fetches the country list from the splash repository.
 *
 * @property repository    - splash data source.
 */
class GetCountryListUseCase(val repository: SplashService): ApiCallExecutor
