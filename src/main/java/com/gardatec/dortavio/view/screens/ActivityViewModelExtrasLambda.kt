/*
 * Supplies CreationExtras for a view model requested from CarouselActivity. A configured extras
 * producer wins when it yields non-null; otherwise the activity's default creation extras are
 * returned.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.viewmodel.CreationExtras

public class ActivityViewModelExtrasLambda(
    private val activity: CarouselActivity
) : Function0<CreationExtras> {
    // No extras producer is supplied, so the activity's default extras are used.
    private val extrasProducer: (() -> CreationExtras?)? = null

    override operator fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            val createExtras = extrasProducer.invoke()
            if (createExtras != null) {
                return createExtras
            }
        }
        // Every call ends here, because the producer field above is always null.
        return activity.defaultViewModelCreationExtras
    }

}
