/*
 * Defines a Room table holding one row of subscription state per user: a sub level, expiry dates,
 * active flags and last-login times for several services. Room can store the nullable
 * LocalDateTime columns only through a registered type converter.
 */
package dortavio.feature.emergency.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.datetime.LocalDateTime

/**
 * Keyed by user_id, so the table holds at most one row per user. The property names differ from
 * the column names, so SQL queries must use the column names, such as live_iradar_sub_level.
 */
@Entity(tableName = "user_subscription")
data class UserSubscriptionsEntity(
    @PrimaryKey @ColumnInfo(name = "user_id") val userId: String,
    @ColumnInfo(name = "live_iradar_sub_level") val radarLiveSubLevel: Int,
    @ColumnInfo(name = "live_iradar_expiration") val radarLiveExpiration: LocalDateTime?,
    @ColumnInfo(name = "last_login_iradar") val radarLastLogin: LocalDateTime?,
    @ColumnInfo(name = "last_login_escort_live") val escortLiveLastLogin: LocalDateTime?,
    @ColumnInfo(name = "mapbox_subscription_expiration_date") val mapboxSubscriptionExpirationDate: LocalDateTime?,
    @ColumnInfo(name = "mapbox_subscription_has_active") val hasActiveMapBoxSubscription: Boolean,
    @ColumnInfo(name = "subscription_device_is_active") val subscriptionDeviceIsActive: Boolean,
    @ColumnInfo(name = "subscription_device_expiry_date") val subscriptionDeviceExpiryDate: LocalDateTime?,
    @ColumnInfo(name = "subscription_purchase_is_active") val subscriptionPurchaseIsActive: Boolean,
    @ColumnInfo(name = "subscription_purchase_expiry_date") val subscriptionPurchaseExpiryDate: LocalDateTime?
)
