package dortavio.core.common

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * An CoroutinesScope that can be used for starting coroutines that live beyond the scope of viewmodels.
 *
 * Coroutines are launched using SupervisorJob, therefore your coroutines will not be cancelled if one of your other
 * application-scope coroutines fails with an exception.
 *
 * How to use it:
 * <pre>
 * applicationScope.launch(
 *      CoroutineExceptionHandler { coroutineContext, throwable -> ... /* Handle exceptions */ }
 * ) { ... }
 * </pre>
 */
@Singleton
class ApplicationScope @Inject constructor() : CoroutineScope {
  /**
   * SupervisorJob stops one failed coroutine from cancelling the others; Dispatchers.Main runs
   * launched work on the main thread unless another dispatcher is given.
   */
  override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main
}
