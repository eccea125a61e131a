/*
 * Hides the Mapbox scale bar by clearing the enabled flag on the ScaleBarSettings it receives.
 */
package com.gardatec.maps.presentation.fragments

import com.mapbox.maps.plugin.scalebar.generated.ScaleBarSettings

    internal object ScaleBarDisabler : Function1<ScaleBarSettings, Unit>{
        override fun invoke(settings: ScaleBarSettings ) {
            settings.enabled = false
        }
    }
