/*
 * Supplies a main-dispatcher coroutine scope whose supervisor job lets one child fail without
 * cancelling its siblings.
 */
package scope

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class MainCoroutineScope : CoroutineScope {

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main
}
