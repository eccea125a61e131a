/*
 * BaseAction carrying the insuranceCarrier text; toString prints that value under the
 * OnInsuranceCarrierChanged name.
 */
package app.insurance

import action.BaseAction

data class OnInsuranceCarrierChanged(val insuranceCarrier: String): BaseAction(){
    override fun toString(): String {
        return "OnInsuranceCarrierChanged(insuranceCarrier=$insuranceCarrier)"
    }
}
