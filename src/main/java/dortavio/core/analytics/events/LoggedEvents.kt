/*
 * Exception types that carry an error message so that it can be logged and tracked as a throwable,
 * one subclass per feature area.
 */
package dortavio.core.analytics.events

/**
 * To Track the error Messages as an Exception
 * */
sealed class LoggedEvents(override val message: String? = null) : Exception(
    message ?: ""
) {

    /**
     * Each subclass requires a non-null message and overrides message again, so the getter returns
     * it directly, while the base class passes an empty string to Exception when given null.
     */
    class AlertDialogError(override val message: String) : LoggedEvents(message)

    class ToastErrors(override val message: String) : LoggedEvents(message)

    class BLEScanException(override val message: String) : LoggedEvents(message)

    class BLEWriteException(override val message: String) : LoggedEvents(message)

    class WifiConnectionException(override val message: String) : LoggedEvents(message)

    class GalleryException(override val message: String) : LoggedEvents(message)

    class OTAException(override val message: String) : LoggedEvents(message)

    class NotificationsException(override val message: String) : LoggedEvents(message)

    class MapException(override val message: String) : LoggedEvents(message)

    class SettingsException(override val message: String) : LoggedEvents(message)
}
