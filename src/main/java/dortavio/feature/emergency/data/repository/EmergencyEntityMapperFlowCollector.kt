/*
 * Adapts a flow of FullEmergencyInfo into a flow of EmergencyAllInfo by converting each value as
 * it arrives and forwarding it to a wrapped downstream collector. Emission stays in step: each
 * upstream emit suspends until the downstream emit returns, and nothing is buffered or dropped.
 * Every nested section (personal info, contact, insurance and subscriptions) is converted on its
 * own.
 */
package dortavio.feature.emergency.data.repository

import emergency.FullEmergencyInfo
import app.mapui.data.DeviceSubscription
import app.mapui.data.EscortSubscription
import app.mapui.data.InAppPurchaseSubscription
import app.mapui.data.LiveRadar
import app.mapui.data.MapBoxSubscription
import app.mapui.data.UserSubscriptions
import app.mayday.EmergencyAllInfo
import app.mayday.EmergencyContact
import app.mayday.EmergencyInsurance
import app.mayday.EmergencyMyInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds no state besides the downstream collector, so one instance can forward any number of
 * values in order.
 */
internal class EmergencyEntityMapperFlowCollector(
    private val collector: FlowCollector<EmergencyAllInfo?>,
) : FlowCollector<FullEmergencyInfo?> {
    /**
     * A null upstream value is forwarded as null rather than skipped, so downstream still sees
     * that an emission happened.
     */
    override suspend fun emit(value: FullEmergencyInfo?) {
        collector.emit(
            value?.let {
                // A section that is null upstream stays null. Country ids are turned into text
                // with toString(). A missing blood type becomes an empty string. The ninth
                // EmergencyMyInfo argument is always true. The flat subscription fields are
                // regrouped into five sub-objects: live radar, map, escort, device and in-app
                // purchase. Incidents are never filled here: incidentList is always empty, and
                // both not-answered fields are always null.
                EmergencyAllInfo(
                    myInfo = it.myInfo?.let { info ->
                        EmergencyMyInfo(
                            info.firstName,
                            info.lastName,
                            info.email,
                            info.countryID.toString(),
                            info.mobile,
                            info.bloodType ?: "",
                            info.allergies,
                            info.medications,
                            true,
                            info.userId,
                        )
                    },
                    contact = it.contact?.let { contactInfo ->
                        EmergencyContact(
                            contactInfo.firstName,
                            contactInfo.lastName,
                            contactInfo.email,
                            contactInfo.mobile,
                            contactInfo.countryId.toString(),
                            contactInfo.emailTrigger,
                            contactInfo.smsTrigger,
                        )
                    },
                    insurance = it.insurance?.let { info ->
                        EmergencyInsurance(
                            info.insuranceCarrier,
                            info.insuranceEmail,
                            info.countryId.toString(),
                            info.insuranceMobile,
                            info.policyNumber,
                            info.emailTrigger,
                            info.smsTrigger,
                        )
                    },
                    subscriptions = it.subscriptions?.let { info ->
                        UserSubscriptions(
                            liveRadar = LiveRadar(
                                level = info.radarLiveSubLevel,
                                expiration = info.radarLiveExpiration,
                                lastLogin = info.radarLastLogin,
                            ),
                            mapBox = MapBoxSubscription(
                                hasActiveMapBoxSubscription = info.hasActiveMapBoxSubscription,
                                mapboxSubscriptionExpirationDate = info.mapboxSubscriptionExpirationDate,
                            ),
                            escort = EscortSubscription(
                                escortLiveLastLogin = info.escortLiveLastLogin,
                            ),
                            device = DeviceSubscription(
                                deviceIsActive = info.subscriptionDeviceIsActive,
                                deviceExpiryDate = info.subscriptionDeviceExpiryDate,
                            ),
                            inApp = InAppPurchaseSubscription(
                                purchasesIsActive = info.subscriptionPurchaseIsActive,
                                purchasesExpiryDate = info.subscriptionPurchaseExpiryDate,
                            ),
                        )
                    },
                    incidentList = listOf(),
                    notAnsweredLimitCount = null,
                    notAnsweredAtTime = null,
                )
            },
        )
    }
}
