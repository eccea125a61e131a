/*
 * Holds a tap count, the available environments and the optional chosen environment.
 */
package com.gardatec.dortavio.viewmodel

import dortavio.core.common.config.ConfigRepo.Env

data class EnvSelectionState(
    val noOfTaps: Int,
    val envList: List<Env>,
    val selectedEnv: Env?
)
