/*
 * Declares an empty final class with no members or behaviour.
 */
package com.gardatec.dortavio.notifications.presentation.details;

public final class DetailsCompanion {
}
