package com.gardatec.dortavio.bluetooth.usecase

import kotlinx.coroutines.channels.ProducerScope

// Each call counts one finished step and reports the share of all steps in percent.
private fun ProducerScope<ProgressState>.progressReporter(total: Int): () -> Unit {
  var finished = 0
  return {
    val count = ++finished
    // With total 3, the calls report 33, 66, then 100. Fractions are truncated.
    trySend(Progress((count.toFloat() / total * 100).toInt()))
  }
}
