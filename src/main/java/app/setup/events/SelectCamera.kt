/*
 * A ScreenEvent that carries a single DashCamera value.
 */
package app.setup.events

import com.gardatec.dortavio.model.DashCamera

data class SelectCamera(val camera: DashCamera) : ScreenEvent()
