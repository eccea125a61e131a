/*
 * Parcelable pairing of a notification id with its type, usable wherever IntroData is expected.
 */
package com.gardatec.subscriptions.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import dortavio.core.common.intro.IntroData

@Parcelize
data class NotificationDetails(
    val id: Int,
    val notificationType: NotificationType
) : Parcelable, IntroData
