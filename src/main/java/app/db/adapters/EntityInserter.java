/*
 * Writes app entities into their SQLite tables through Room's insert adapter. The int kind picks
 * one table: createQuery returns that table's INSERT statement, and bind fills its ? placeholders
 * by 1-based position from one entity object. Room prepares the query and then calls bind for each
 * item, so case n of bind must fill exactly the columns, in the same order, that case n of
 * createQuery lists. Kinds 0 to 9 each have a case, and every other value falls to
 * user_subscription. Before binding, nullable fields become NULL, flags become 1 or 0, and dates
 * and objects become numbers or text.
 */
package app.db.adapters;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.gardatec.alerts.data.local.model.AlertsEntity;
import com.gardatec.dortavio.db.GsonConverters;
import com.gardatec.dortavio.db.LocalDateTimeConverter;
import com.gardatec.dortavio.model.local.AppPrefsEntity;
import com.gardatec.dortavio.model.local.DashCameraEntity;
import com.gardatec.dortavio.model.local.VehicleEntity;
import com.dortavio.customLogging.data.local.model.CustomLoggingEntity;

import app.model.AuthResponse2;

import java.util.Date;

import kotlinx.datetime.LocalDateTime;

import dortavio.feature.authentication.data.local.model.AuthInfoEntity;
import dortavio.feature.emergency.data.local.model.EmergencyContactEntity;
import dortavio.feature.emergency.data.local.model.EmergencyInsuranceEntity;
import dortavio.feature.emergency.data.local.model.EmergencyMyInfoEntity;
import dortavio.feature.emergency.data.local.model.EmergencyServiceEntity;
import dortavio.feature.emergency.data.local.model.UserSubscriptionsEntity;

public final class EntityInserter extends EntityInsertAdapter {
    /**
     * Selects both the entity type bind casts to and the table createQuery targets. It is final,
     * so an instance serves one table for its whole life, and any value outside 0 to 9 selects
     * user_subscription.
     */
    public final int kind;

    /**
     * The caller must pass the kind that matches the entity class it will insert, since bind casts
     * item without checking and a mismatch throws ClassCastException.
     */
    public EntityInserter(int kind) {
        this.kind = kind;
    }

    /**
     * Copies one entity's fields into the prepared statement, in the column order of the matching
     * createQuery case. A field with a reference type is checked for null first, so a missing
     * value is written with bindNull instead of being passed to a value binder. Fields bound
     * without a check are written as numbers every time.
     */
    @Override
    public void bind(SQLiteStatement statement, Object item) {
        switch (this.kind) {
            case 0:
                AlertsEntity entity = (AlertsEntity) item;
                // The alert id fills the first placeholder, which createQuery wraps in nullif(?,
                // 0). An id of 0 is therefore stored as NULL, and for an integer primary key
                // SQLite then picks a new row id. Any other id, such as 42, is kept and can
                // replace the row that already has it.
                statement.bindLong(1, entity.getAlertId());
                // Binding is by position only. The thread id fills placeholder 2, which is the
                // threatid column in createQuery's list, so reordering either side alone would put
                // values in the wrong columns.
                if (entity.getThreadId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getThreadId());
                }
                statement.bindLong(3, entity.getThreadType());
                if (entity.getThreadName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getThreadName());
                }
                if (entity.getC1() == null) {
                    statement.bindNull(5);
                } else {
                    // Integer wrappers are unboxed with intValue and widened to the long that
                    // bindLong takes, so a value of 7 binds as 7L.
                    statement.bindLong(5, entity.getC1().intValue());
                }
                if (entity.getThreatQualifier1() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getThreatQualifier1().intValue());
                }
                if (entity.getThreatQualifier2() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getThreatQualifier2().intValue());
                }
                if (entity.getFrequency() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getFrequency().intValue());
                }
                if (entity.getSignalStrength() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getSignalStrength().intValue());
                }
                if (entity.getThreatLat() == null) {
                    statement.bindNull(10);
                } else {
                    // The Double is unboxed for bindDouble. The null check above keeps null away
                    // from that unboxing, which would otherwise throw NullPointerException.
                    statement.bindDouble(10, entity.getThreatLat());
                }
                if (entity.getThreatLong() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindDouble(11, entity.getThreatLong());
                }
                if (entity.getBearing() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindDouble(12, entity.getBearing());
                }
                if (entity.getStreetName() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, entity.getStreetName());
                }
                if (entity.getDateTime() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, entity.getDateTime());
                }
                if (entity.getThreatLevelDecayTime() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, entity.getThreatLevelDecayTime());
                }
                if (entity.getUserName() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, entity.getUserName());
                }
                if (entity.getGmapthumbnail() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, entity.getGmapthumbnail());
                }
                if (entity.getVerificationType() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, entity.getVerificationType().intValue());
                }
                if (entity.getVerificationSubtype() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, entity.getVerificationSubtype().intValue());
                }
                if (entity.getModelname() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, entity.getModelname());
                }
                if (entity.getSerialNumber() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21, entity.getSerialNumber());
                }
                if (entity.getThreatIdString() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindText(22, entity.getThreatIdString());
                }
                // The creation Date is stored as the epoch milliseconds from getTime, so a Date
                // whose getTime() is 1500 binds 1500 in created_at. A null date yields a null Long
                // and then NULL.
                Date createdAt = entity.getCreatedAt();
                Long timeInMills = createdAt != null ? createdAt.getTime() : null;
                if (timeInMills == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, timeInMills);
                }
                Boolean isVerified = entity.isVerified();
                // Tri-state flag: null stays NULL, true binds 1 and false binds 0, so the column
                // can tell unknown apart from not verified.
                Integer isVerifiedInt = isVerified != null ? (isVerified.booleanValue() ? 1 : 0) : null;
                if (isVerifiedInt == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, isVerifiedInt.intValue());
                }
                // Unlike isVerified, the lock-out flag is tested with no null branch, so
                // is_locked_out always receives 1 or 0.
                statement.bindLong(25, (long) (entity.isLockedOut() ? 1 : 0));
                break;
            case 1:
                // Fills the app_prefs row, in which one column holds a whole nested object as
                // text.
                AppPrefsEntity entity2 = (AppPrefsEntity) item;
                if (entity2.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity2.getUserId());
                }
                Boolean subscriptionWarningStatus = entity2.getSubscriptionWarningStatus();
                // Same tri-state conversion as the verified flag: null gives NULL, true gives 1,
                // false gives 0.
                Integer subscriptionWarningInt = subscriptionWarningStatus != null ? (subscriptionWarningStatus.booleanValue() ? 1 : 0) : null;
                if (subscriptionWarningInt == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, subscriptionWarningInt.intValue());
                }
                if (entity2.getCognitoId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity2.getCognitoId());
                }
                // The nested user object is stored as one JSON string made by
                // GsonConverters.toJson, and the user column gets NULL whenever that call returns
                // null.
                AuthResponse2 user = entity2.getUser();
                String json = GsonConverters.toJson(user);
                if (json == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, json);
                }
                if (entity2.isOnBoardRun() == null) {
                    statement.bindNull(5);
                } else {
                    // isOnBoardRun returns a numeric wrapper rather than a Boolean, so it is bound
                    // through intValue like the other integer fields.
                    statement.bindLong(5, entity2.isOnBoardRun().intValue());
                }
                if (entity2.getDefaultCameraAddress() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity2.getDefaultCameraAddress());
                }
                if (entity2.getAppId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity2.getAppId());
                }
                break;
            case 2:
                VehicleEntity entity3 = (VehicleEntity) item;
                // vehicle_id is bound straight from the getter with no nullif wrapper, so 0 is
                // stored as 0. This kind's query uses INSERT OR ABORT, so a row that clashes with
                // an existing key makes the insert fail instead of replacing the old row.
                statement.bindLong(1, entity3.getVehicle_id());
                if (entity3.getAlias() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity3.getAlias());
                }
                if (entity3.getVehicleMake() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity3.getVehicleMake());
                }
                if (entity3.getVehicleModel() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity3.getVehicleModel());
                }
                if (entity3.getType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity3.getType());
                }
                if (entity3.getRegNo() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity3.getRegNo());
                }
                if (entity3.getPairedAt() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity3.getPairedAt());
                }
                if (entity3.getStatus() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity3.getStatus());
                }
                if (entity3.getImageUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity3.getImageUrl());
                }
                if (entity3.getColor() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, entity3.getColor());
                }
                if (entity3.getYear() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity3.getYear());
                }
                break;
            case 3:
                // dash_camera rows carry a text id in column 1. The vehicle id and position are
                // bound as numbers with no null check, between the text columns.
                DashCameraEntity entity4 = (DashCameraEntity) item;
                if (entity4.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity4.getId());
                }
                statement.bindLong(2, entity4.getVehicleId());
                if (entity4.getSerialNo() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity4.getSerialNo());
                }
                statement.bindLong(4, entity4.getPosition());
                if (entity4.getAlias() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity4.getAlias());
                }
                if (entity4.getStatus() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity4.getStatus());
                }
                if (entity4.getToken() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity4.getToken());
                }
                if (entity4.getDeviceAddress() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity4.getDeviceAddress());
                }
                if (entity4.getAttribute() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity4.getAttribute());
                }
                if (entity4.getDashCamModelName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, entity4.getDashCamModelName());
                }
                if (entity4.getModelName() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity4.getModelName());
                }
                if (entity4.getDeviceType() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, entity4.getDeviceType());
                }
                if (entity4.getIconUrl() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, entity4.getIconUrl());
                }
                break;
            case 4:
                // auth_info keeps the account's tokens as text columns, with the opt-in and
                // first-login flags each bound as 1 or 0.
                AuthInfoEntity entity5 = (AuthInfoEntity) item;
                if (entity5.getEmail() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity5.getEmail());
                }
                if (entity5.getUserID() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity5.getUserID());
                }
                statement.bindLong(3, entity5.getCountryID());
                if (entity5.getFirstName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity5.getFirstName());
                }
                // marketingOptIn has no null branch, so marketing_opt_in always receives 1 or 0.
                statement.bindLong(5, (long) (entity5.getMarketingOptIn() ? 1 : 0));
                if (entity5.getAccessToken() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity5.getAccessToken());
                }
                if (entity5.getJwtToken() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity5.getJwtToken());
                }
                if (entity5.getRefreshToken() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity5.getRefreshToken());
                }
                statement.bindLong(9, (long) (entity5.isFirstLogin() ? 1 : 0));
                break;
            case 5:
                // All six custom_logging columns are text, and each is written as NULL when its
                // getter returns null.
                CustomLoggingEntity entity6 = (CustomLoggingEntity) item;
                if (entity6.getEventId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity6.getEventId());
                }
                if (entity6.getUserAid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity6.getUserAid());
                }
                if (entity6.getEventType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity6.getEventType());
                }
                if (entity6.getEventValue() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity6.getEventValue());
                }
                if (entity6.getEventDate() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity6.getEventDate());
                }
                if (entity6.getParams() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity6.getParams());
                }
                break;
            case 6:
                // emergency_service has only two columns, the user id and a version number that is
                // bound with no null check.
                EmergencyServiceEntity entity7 = (EmergencyServiceEntity) item;
                if (entity7.getUserID() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity7.getUserID());
                }
                statement.bindLong(2, entity7.getVersion());
                break;
            case 7:
                EmergencyContactEntity entity8 = (EmergencyContactEntity) item;
                if (entity8.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity8.getUserId());
                }
                if (entity8.getFirstName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity8.getFirstName());
                }
                if (entity8.getLastName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity8.getLastName());
                }
                statement.bindLong(4, entity8.getCountryId());
                if (entity8.getMobile() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity8.getMobile());
                }
                if (entity8.getEmail() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity8.getEmail());
                }
                // The SMS flag goes to placeholder 7 and the email flag to 8, matching this kind's
                // column list. Case 9 lists the same two flags the other way round.
                statement.bindLong(7, (long) (entity8.getSmsTrigger() ? 1 : 0));
                statement.bindLong(8, (long) (entity8.getEmailTrigger() ? 1 : 0));
                break;
            case 8:
                EmergencyMyInfoEntity entity9 = (EmergencyMyInfoEntity) item;
                if (entity9.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity9.getUserId());
                }
                if (entity9.getFirstName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity9.getFirstName());
                }
                if (entity9.getLastName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity9.getLastName());
                }
                if (entity9.getMobile() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity9.getMobile());
                }
                // In emergency_my_info the country id sits at position 5, after mobile. In the
                // contact kind it comes at 4, before mobile.
                statement.bindLong(5, entity9.getCountryID());
                if (entity9.getEmail() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity9.getEmail());
                }
                if (entity9.getBloodType() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity9.getBloodType());
                }
                if (entity9.getAllergies() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity9.getAllergies());
                }
                if (entity9.getMedications() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity9.getMedications());
                }
                break;
            case 9:
                EmergencyInsuranceEntity entity10 = (EmergencyInsuranceEntity) item;
                if (entity10.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity10.getUserId());
                }
                if (entity10.getInsuranceCarrier() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity10.getInsuranceCarrier());
                }
                if (entity10.getInsuranceEmail() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity10.getInsuranceEmail());
                }
                if (entity10.getInsuranceMobile() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity10.getInsuranceMobile());
                }
                statement.bindLong(5, entity10.getCountryId());
                if (entity10.getPolicyNumber() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity10.getPolicyNumber());
                }
                // Here the email flag binds to 7 and the SMS flag to 8, because
                // emergency_insurance lists email_trigger before sms_trigger. Copying case 7's
                // order would swap the two flags.
                statement.bindLong(7, (long) (entity10.getEmailTrigger() ? 1 : 0));
                statement.bindLong(8, (long) (entity10.getSmsTrigger() ? 1 : 0));
                break;
            default:
                // Every kind other than 0 to 9 reaches this branch and writes user_subscription,
                // so the item must then be a UserSubscriptionsEntity.
                UserSubscriptionsEntity entity11 = (UserSubscriptionsEntity) item;
                if (entity11.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity11.getUserId());
                }
                statement.bindLong(2, entity11.getRadarLiveSubLevel());
                LocalDateTime radarLiveExpiration = entity11.getRadarLiveExpiration();
                // Each LocalDateTime is turned into text by
                // LocalDateTimeConverter.fromLocalDateTime. Whenever that returns null, the column
                // gets NULL, so the converter decides how a missing date is stored.
                String fromLocalDateTime = LocalDateTimeConverter.fromLocalDateTime(radarLiveExpiration);
                if (fromLocalDateTime == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, fromLocalDateTime);
                }
                String fromLocalDateTime2 = LocalDateTimeConverter.fromLocalDateTime(entity11.getRadarLastLogin());
                if (fromLocalDateTime2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, fromLocalDateTime2);
                }
                String fromLocalDateTime3 = LocalDateTimeConverter.fromLocalDateTime(entity11.getEscortLiveLastLogin());
                if (fromLocalDateTime3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, fromLocalDateTime3);
                }
                String fromLocalDateTime4 = LocalDateTimeConverter.fromLocalDateTime(entity11.getMapboxSubscriptionExpirationDate());
                if (fromLocalDateTime4 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, fromLocalDateTime4);
                }
                // The flags at positions 7, 8 and 10 have no null branch and always bind 1 or 0,
                // placed between the date columns as the query lists them.
                statement.bindLong(7, (long) (entity11.getHasActiveMapBoxSubscription() ? 1 : 0));
                statement.bindLong(8, (long) (entity11.getSubscriptionDeviceIsActive() ? 1 : 0));
                String fromLocalDateTime5 = LocalDateTimeConverter.fromLocalDateTime(entity11.getSubscriptionDeviceExpiryDate());
                if (fromLocalDateTime5 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, fromLocalDateTime5);
                }
                statement.bindLong(10, (long) (entity11.getSubscriptionPurchaseIsActive() ? 1 : 0));
                String fromLocalDateTime6 = LocalDateTimeConverter.fromLocalDateTime(entity11.getSubscriptionPurchaseExpiryDate());
                if (fromLocalDateTime6 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, fromLocalDateTime6);
                }
                break;
        }
    }

    /**
     * Returns the statement Room prepares before calling bind for each item. The count and order
     * of ? marks in each string must match the binds of the same kind: 25 for alerts, then 7, 11,
     * 13, 9, 6, 2, 8, 9, 8 and 11 for the following cases in order.
     */
    @Override
    public String createQuery() {
        switch (this.kind) {
            case 0:
                // Only this query wraps its first value in nullif(?, 0). The other 24 placeholders
                // take the bound values unchanged.
                return "INSERT OR REPLACE INTO `alerts_service` (`id`,`threatid`,`threat_type`,`thread_name`,`c1`,`threat_qualifier1`,`threat_qualifier2`,`frequency`,`signalStrength`,`threatLat`,`threatLng`,`bearing`,`streetname`,`date_time`,`ThreatLevelDecayTime`,`username`,`gmapthumbnail`,`verificationtype`,`verificationsubtype`,`modelname`,`serialnumber`,`threatIdString`,`created_at`,`is_verified`,`is_locked_out`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // INSERT OR REPLACE means that when a new row clashes with an existing one on a
                // primary key or unique constraint, SQLite deletes the old row and inserts this
                // one, so a repeated save overwrites instead of failing.
                return "INSERT OR REPLACE INTO `app_prefs` (`user_id`,`subscription_warning_status`,`cognito_id`,`user`,`is_onboard_run`,`default_camera_address`,`app_id`) VALUES (?,?,?,?,?,?,?)";
            case 2:
                // The only OR ABORT query: a key clash raises a constraint error and undoes this
                // statement's changes, instead of replacing the row.
                return "INSERT OR ABORT INTO `vehicle` (`vehicle_id`,`alias`,`vehicle_make`,`vehicle_model`,`type`,`reg_no`,`paired_at`,`status`,`image_url`,`color`,`year`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `dash_camera` (`id`,`vehicle_id`,`serialNo`,`position`,`alias`,`status`,`token`,`deviceAddress`,`attribute`,`dashCamModelName`,`model_name`,`deviceType`,`icon_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `auth_info` (`email`,`user_id`,`country_id`,`first_name`,`marketing_opt_in`,`access_token`,`jwt_token`,`refresh_token`,`firstLogin`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `custom_logging` (`event_id`,`userAid`,`eventType`,`eventValue`,`eventDate`,`params`) VALUES (?,?,?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `emergency_service` (`user_id`,`version`) VALUES (?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `emergency_contact` (`user_id`,`first_name`,`last_name`,`country_id`,`mobile`,`email`,`sms_trigger`,`email_trigger`) VALUES (?,?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `emergency_my_info` (`user_id`,`first_name`,`last_name`,`mobile`,`country_id`,`email`,`blood_type`,`allergies`,`medications`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `emergency_insurance` (`user_id`,`insurance_carrier`,`insurance_Email`,`insurance_mobile`,`country_id`,`policy_number`,`email_trigger`,`sms_trigger`) VALUES (?,?,?,?,?,?,?,?)";
            default:
                // Fallback query, returned for every kind outside 0 to 9. It pairs with bind's
                // default branch.
                return "INSERT OR REPLACE INTO `user_subscription` (`user_id`,`live_iradar_sub_level`,`live_iradar_expiration`,`last_login_iradar`,`last_login_escort_live`,`mapbox_subscription_expiration_date`,`mapbox_subscription_has_active`,`subscription_device_is_active`,`subscription_device_expiry_date`,`subscription_purchase_is_active`,`subscription_purchase_expiry_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
        }
    }
}
