/*
 * Turns each result of a single-report lookup into updates of IncidentReportViewModel's report and
 * contact states. It writes the view model's mutable flows directly, so it has to be built with
 * the view model that owns them. IdleState marks the report as loading, a Failure shows an error
 * and stops loading, and a Success with data fills in the vehicle, insurance, time, address and
 * sensor fields and then draws the map point.
 */
package dortavio.feature.emergency.presentation.viewmodel

import app.emergency2.DrawMapPoint
import app.emergency2.ShowError
import mayday.NoticeData
import mayday.SensorData
import app.mayday.SingleIncidentReport
import event.Failure
import event.IdleState
import event.Result2
import event.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Instant

class ReportDetailsCollector(private val viewModel: IncidentReportViewModel) :
    FlowCollector<Result2<SingleIncidentReport?>> {
    override suspend fun emit(value: Result2<SingleIncidentReport?>) {
        when (value) {
            is IdleState -> {
                // IdleState counts as in progress, so loading stays on until a Failure or a
                // non-null Success arrives.
                viewModel.mutableReportState.update {
                    it.copy(
                        isLoading = true
                    )
                }
            }

            is Failure -> {
                // The error replaces whatever contact state was there, including a map point drawn
                // earlier.
                viewModel.mutableContactState.value = ShowError(message = value.error)
                viewModel.mutableReportState.update {
                    it.copy(
                        isLoading = false
                    )
                }
            }

            is Success -> {
                val data = value.data

                // A null payload changes nothing, so isLoading keeps the value the last IdleState
                // or the loader set.
                if (data != null) {
                    val incidentReport = data.incidentReport
                    // Only the first notice in eventData is used; a null or empty list leaves the
                    // sensor null, so latitude, longitude, gyro and direction become null and
                    // speed becomes empty.
                    val notice: NoticeData? = incidentReport?.eventData?.firstOrNull()
                    val sensorData: SensorData? = notice?.sensor
                    val firstNotice = data.firstNotice

                    // Validated with isOptional = true, unlike EmergencyViewModel, which validates
                    // its email with false.
                    val insuranceEmailError =
                        viewModel.emailValidate.validate(
                            text = firstNotice?.insuranceEmail.orEmpty(),
                            isOptional = true
                        )
                    val dateTime: LocalDateTime? =
                        incidentReport?.startAt?.let {
                            // startAt has to be an ISO-8601 instant; Instant.parse throws on any
                            // other form, and the exception leaves emit before any state is
                            // updated.
                            Instant.parse(it)
                                .toLocalDateTime(
                                    TimeZone.currentSystemDefault()
                                )
                        }

                    // For example, a value of 42 with unit km/h becomes "42 km/h", and a missing
                    // speed becomes an empty string.
                    val speed = sensorData?.speed?.let { "${it.value} ${it.unit}" }.orEmpty()

                    viewModel.mutableReportState.update {
                        // The vehicle and insurance are copied from the previous state, so their
                        // other fields are kept, while additional is reset to an empty list on
                        // every load.
                        it.copy(
                            isLoading = false,
                            isLoaded = true,
                            vehicle = it.vehicle.copy(
                                alias = incidentReport?.vehicle?.alias.orEmpty(),
                                make = incidentReport?.vehicle?.vehicleMake.orEmpty(),
                                model = incidentReport?.vehicle?.vehicleModel.orEmpty(),
                            ),
                            insurance = it.insurance.copy(
                                carrier = firstNotice?.insuranceCarrier.orEmpty(),
                                phone = firstNotice?.insuranceMobile.orEmpty(),
                                email = firstNotice?.insuranceEmail.orEmpty(),
                                policy = firstNotice?.policyNumber.orEmpty()
                            ),
                            dateTime = dateTime,
                            addresses = incidentReport?.addresses.orEmpty(),
                            latitude = sensorData?.latitude,
                            longitude = sensorData?.longitude,
                            insuranceEmailError = insuranceEmailError,
                            additional = emptyList(),
                            gyro = sensorData?.gyro,
                            speed = speed,
                            direction = sensorData?.direction
                        )
                    }

                    // When direction is missing the bearing falls back to 0.0, but latitude and
                    // longitude are passed on even when null.
                    viewModel.mutableContactState.update {
                        DrawMapPoint(
                            latitude = sensorData?.latitude,
                            longitude = sensorData?.longitude,
                            bearing = sensorData?.direction?.angle ?: 0.0
                        )
                    }
                }
            }
        }
    }
}
