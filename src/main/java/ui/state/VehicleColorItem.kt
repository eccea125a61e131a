/*
 * Option action that carries one VehicleColorOption as its only state.
 */
package ui.state

import app.model.VehicleColorOption

class VehicleColorItem(val vehicleColor: VehicleColorOption) : OptionAction()
