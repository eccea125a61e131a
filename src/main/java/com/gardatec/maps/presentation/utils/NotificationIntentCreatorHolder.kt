/*
 * Holds a creator that may be set later; it is null until then.
 */
package com.gardatec.maps.presentation.utils

class NotificationIntentCreatorHolder {
    var notificationIntentCreator: NotificationIntentCreator? = null
}
