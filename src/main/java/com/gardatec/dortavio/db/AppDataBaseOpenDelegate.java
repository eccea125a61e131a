/*
 * Builds, resets and checks the on-disk schema of a Room database with eleven tables, plus Room's
 * own bookkeeping table. Room calls these methods on a live connection: createAllTables for a
 * fresh file, dropAllTables for a destructive reset, onPreMigrate and onPostMigrate around
 * migrations, onValidateSchema to compare the real tables with what the entities expect, and
 * onOpen whenever a connection is opened. The version and identity hash passed to the superclass
 * must agree with the DDL here and with the hash stored in room_master_table. The only state kept
 * is the database object that receives the invalidation-tracker setup in onOpen.
 */
package com.gardatec.dortavio.db;

import androidx.annotation.NonNull;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Every method here is a callback run by Room against a connection it supplies. The class never
 * opens, closes or owns a connection, so each method works only inside the transaction and
 * lifetime Room gives it.
 */
public final class AppDataBaseOpenDelegate extends RoomOpenDelegate {
  /**
   * Kept only so that onOpen can hand each new connection to the database's invalidation tracker.
   * It is never null-checked, so the delegate must be built with a real database instance.
   */
  private final AppDataBase_Impl database;

  /**
   * Passes schema version 9 and two identity hashes to the superclass. Room compares the stored
   * hash with the first string when it opens a file. Any change to a table, column, index or
   * foreign key below must come with a new version and matching hashes, or an existing database
   * will be rejected or migrated wrongly.
   */
  public AppDataBaseOpenDelegate(final AppDataBase_Impl db) {
    super(9, "2e15ff25e2cb119cf56e5e45cd5b9dbd", "e4949082b5216d3eff02458e2e57541a");
    this.database = db;
  }

  /**
   * Runs only on a file with no schema yet. Every statement uses IF NOT EXISTS, so running it
   * again over existing tables leaves them and their rows untouched instead of failing. The tables
   * are created in the order shown, and vehicle comes before dash_camera, which references it.
   */
  @Override
  public void createAllTables(@NonNull final SQLiteConnection _connection) {
    // Most tables key on a single TEXT user_id, so each user id can have at most one row per
    // table. Inserting a second row with the same id conflicts with the primary key.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `emergency_service` (`user_id` TEXT NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `emergency_my_info` (`user_id` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `mobile` TEXT NOT NULL, `country_id` INTEGER NOT NULL, `email` TEXT NOT NULL, `blood_type` TEXT, `allergies` TEXT, `medications` TEXT, PRIMARY KEY(`user_id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `emergency_contact` (`user_id` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `country_id` INTEGER NOT NULL, `mobile` TEXT NOT NULL, `email` TEXT NOT NULL, `sms_trigger` INTEGER NOT NULL, `email_trigger` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `emergency_insurance` (`user_id` TEXT NOT NULL, `insurance_carrier` TEXT NOT NULL, `insurance_Email` TEXT NOT NULL, `insurance_mobile` TEXT NOT NULL, `country_id` INTEGER NOT NULL, `policy_number` TEXT NOT NULL, `email_trigger` INTEGER NOT NULL, `sms_trigger` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
    // Flags such as the is_active columns are stored as NOT NULL INTEGER, while every expiry or
    // last-login value is nullable TEXT. Code that reads these rows must allow null dates but can
    // rely on the flags always being present.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `user_subscription` (`user_id` TEXT NOT NULL, `live_iradar_sub_level` INTEGER NOT NULL, `live_iradar_expiration` TEXT, `last_login_iradar` TEXT, `last_login_escort_live` TEXT, `mapbox_subscription_expiration_date` TEXT, `mapbox_subscription_has_active` INTEGER NOT NULL, `subscription_device_is_active` INTEGER NOT NULL, `subscription_device_expiry_date` TEXT, `subscription_purchase_is_active` INTEGER NOT NULL, `subscription_purchase_expiry_date` TEXT, PRIMARY KEY(`user_id`))");
    // Unlike the other user tables, auth_info keys on email, and its user_id may be null. A row
    // can therefore exist before a user id is known, with one row per email.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `auth_info` (`email` TEXT NOT NULL, `user_id` TEXT, `country_id` INTEGER NOT NULL, `first_name` TEXT, `marketing_opt_in` INTEGER NOT NULL, `access_token` TEXT, `jwt_token` TEXT, `refresh_token` TEXT, `firstLogin` INTEGER NOT NULL, PRIMARY KEY(`email`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `vehicle` (`vehicle_id` INTEGER NOT NULL, `alias` TEXT NOT NULL, `vehicle_make` TEXT, `vehicle_model` TEXT, `type` TEXT, `reg_no` TEXT, `paired_at` TEXT, `status` TEXT, `image_url` TEXT, `color` TEXT, `year` TEXT, PRIMARY KEY(`vehicle_id`))");
    // dash_camera rows point at a vehicle through vehicle_id. Because onOpen turns foreign keys
    // on, inserting a camera whose vehicle_id has no vehicle row is refused. With NO ACTION on
    // delete, removing a vehicle that still has cameras is refused too, so cameras have to be
    // removed first.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `dash_camera` (`id` TEXT NOT NULL, `vehicle_id` INTEGER NOT NULL, `serialNo` TEXT, `position` INTEGER NOT NULL, `alias` TEXT, `status` TEXT, `token` TEXT, `deviceAddress` TEXT, `attribute` TEXT, `dashCamModelName` TEXT, `model_name` TEXT, `deviceType` TEXT, `icon_url` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`vehicle_id`) REFERENCES `vehicle`(`vehicle_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
    // This non-unique index on the foreign-key column lets SQLite find a vehicle's cameras without
    // a full scan. onValidateSchema expects exactly this name, so renaming it here alone would
    // fail validation on every open.
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_dash_camera_vehicle_id` ON `dash_camera` (`vehicle_id`)");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `app_prefs` (`user_id` TEXT NOT NULL, `subscription_warning_status` INTEGER, `cognito_id` TEXT, `user` TEXT, `is_onboard_run` INTEGER, `default_camera_address` TEXT, `app_id` TEXT, PRIMARY KEY(`user_id`))");
    // The only table with an AUTOINCREMENT key, so SQLite assigns id and never reuses a deleted
    // value. Most columns are nullable, and is_locked_out is the only NOT NULL column besides id,
    // threatid and threat_type.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `alerts_service` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `threatid` TEXT NOT NULL, `threat_type` INTEGER NOT NULL, `thread_name` TEXT, `c1` INTEGER, `threat_qualifier1` INTEGER, `threat_qualifier2` INTEGER, `frequency` INTEGER, `signalStrength` INTEGER, `threatLat` REAL, `threatLng` REAL, `bearing` REAL, `streetname` TEXT, `date_time` TEXT, `ThreatLevelDecayTime` TEXT, `username` TEXT, `gmapthumbnail` TEXT, `verificationtype` INTEGER, `verificationsubtype` INTEGER, `modelname` TEXT, `serialnumber` TEXT, `threatIdString` TEXT, `created_at` INTEGER, `is_verified` INTEGER, `is_locked_out` INTEGER NOT NULL)");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `custom_logging` (`event_id` TEXT NOT NULL, `userAid` TEXT NOT NULL, `eventType` TEXT NOT NULL, `eventValue` TEXT NOT NULL, `eventDate` TEXT NOT NULL, `params` TEXT NOT NULL, PRIMARY KEY(`event_id`))");
    // Room's bookkeeping table. It is created last, after all entity tables, so the hash row only
    // exists once the whole schema has been built.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // Stores the same identity hash that the constructor passes to the superclass. INSERT OR
    // REPLACE on the fixed id keeps a single row, so re-running overwrites the old hash rather
    // than adding a second one.
    SQLite.execSQL(_connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2e15ff25e2cb119cf56e5e45cd5b9dbd')");
  }

  /**
   * Removes the eleven entity tables when Room resets the schema destructively. room_master_table
   * is not dropped here, and IF EXISTS lets the call succeed on a partly built or empty file.
   */
  @Override
  public void dropAllTables(@NonNull final SQLiteConnection _connection) {
    // After these drops every row in these tables is lost. Room normally follows a reset with
    // createAllTables to rebuild empty tables.
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `emergency_service`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `emergency_my_info`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `emergency_contact`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `emergency_insurance`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `user_subscription`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `auth_info`");
    // vehicle is dropped before dash_camera, whose foreign key points at it. The order of these
    // statements decides the order in which SQLite sees the parent and child tables go.
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `vehicle`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `dash_camera`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `app_prefs`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `alerts_service`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `custom_logging`");
  }

  /**
   * Left empty: nothing extra runs after the tables are first created, so a new database starts
   * with no seed rows.
   */
  @Override
  public void onCreate(@NonNull final SQLiteConnection _connection) {
  }

  /**
   * Runs on every opened connection, not just the first, because SQLite keeps the foreign_keys
   * setting per connection.
   */
  @Override
  public void onOpen(@NonNull final SQLiteConnection _connection) {
    SQLite.execSQL(_connection, "PRAGMA foreign_keys = ON");
    database.initInvalidationTracker(_connection);
  }

  /**
   * Runs before migrations and removes any full-text-search sync triggers Room keeps, so migration
   * steps can change tables without old triggers firing. No table here is an FTS table, so the
   * call has nothing of its own to remove in this schema.
   */
  @Override
  public void onPreMigrate(@NonNull final SQLiteConnection _connection) {
    DBUtil.dropFtsSyncTriggers(_connection);
  }

  /**
   * Left empty: nothing is restored or rebuilt after migrations finish.
   */
  @Override
  public void onPostMigrate(@NonNull final SQLiteConnection _connection) {
  }

  /**
   * Compares each table on disk with the shape the entities expect, one table at a time in
   * creation order. It returns at the first mismatch, so a failure message names only one table
   * even if others are also wrong. Room raises an error when the result is invalid, which stops a
   * schema that drifted from the code from being used.
   */
  @Override
  @NonNull
  public RoomOpenDelegate.ValidationResult onValidateSchema(
      @NonNull final SQLiteConnection _connection) {
    // The map's capacity argument is the table's column count, here 2. It only sizes the map and
    // does not limit the number of entries.
    final HashMap<String, TableInfo.Column> _columnsEmergencyService = new HashMap<String, TableInfo.Column>(2);
    // The Column arguments are name, declared type, not-null flag, position in the primary key (1
    // is the first key column and 0 means not a key column), default value and origin. user_id is
    // the sole key column here, matching PRIMARY KEY(`user_id`) in the DDL.
    _columnsEmergencyService.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmergencyService.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysEmergencyService = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesEmergencyService = new HashSet<TableInfo.Index>(0);
    // Combines the expected columns with empty foreign-key and index sets. A table that had gained
    // an index or foreign key on disk would then not equal this description.
    final TableInfo _infoEmergencyService = new TableInfo("emergency_service", _columnsEmergencyService, _foreignKeysEmergencyService, _indicesEmergencyService);
    // Reads the live table's columns, foreign keys and indices from the connection. The result is
    // built from what SQLite reports, not from the DDL strings above.
    final TableInfo _existingEmergencyService = TableInfo.read(_connection, "emergency_service");
    // Equality covers the table name, columns, foreign keys and indices. For example, if
    // blood_type on disk were NOT NULL while the entity declares it nullable, the not-null flags
    // would differ and the check would fail.
    if (!_infoEmergencyService.equals(_existingEmergencyService)) {
      // The message gives the table, the entity class in brackets, then both descriptions, so a
      // developer can see the expected and found shapes side by side.
      return new RoomOpenDelegate.ValidationResult(false, "emergency_service(dortavio.feature.emergency.data.local.model.EmergencyServiceEntity).\n"
              + " Expected:\n" + _infoEmergencyService + "\n"
              + " Found:\n" + _existingEmergencyService);
    }
    // Nine columns, matching the nine in the CREATE statement, with the key on user_id.
    final HashMap<String, TableInfo.Column> _columnsEmergencyMyInfo = new HashMap<String, TableInfo.Column>(9);
    _columnsEmergencyMyInfo.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmergencyMyInfo.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmergencyMyInfo.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmergencyMyInfo.put("mobile", new TableInfo.Column("mobile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmergencyMyInfo.put("country_id", new TableInfo.Column("country_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmergencyMyInfo.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // blood_type, allergies and medications are the only nullable columns in this table, matching
    // the three without NOT NULL in the DDL.
    _columnsEmergencyMyInfo.put("blood_type", new TableInfo.Column("blood_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmergencyMyInfo.put("allergies", new TableInfo.Column("allergies", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmergencyMyInfo.put("medications", new TableInfo.Column("medications", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysEmergencyMyInfo = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesEmergencyMyInfo = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoEmergencyMyInfo = new TableInfo("emergency_my_info", _columnsEmergencyMyInfo, _foreignKeysEmergencyMyInfo, _indicesEmergencyMyInfo);
    final TableInfo _existingEmergencyMyInfo = TableInfo.read(_connection, "emergency_my_info");
    if (!_infoEmergencyMyInfo.equals(_existingEmergencyMyInfo)) {
      return new RoomOpenDelegate.ValidationResult(false, "emergency_my_info(dortavio.feature.emergency.data.local.model.EmergencyMyInfoEntity).\n"
              + " Expected:\n" + _infoEmergencyMyInfo + "\n"
              + " Found:\n" + _existingEmergencyMyInfo);
    }
    // Eight columns, and both trigger flags are NOT NULL integers. The CREATE statement lists
    // sms_trigger before email_trigger, and the map is filled in the same order.
    final HashMap<String, TableInfo.Column> _columnsEmergencyContact = new HashMap<String, TableInfo.Column>(8);
    _columnsEmergencyContact.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmergencyContact.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmergencyContact.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmergencyContact.put("country_id", new TableInfo.Column("country_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmergencyContact.put("mobile", new TableInfo.Column("mobile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmergencyContact.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmergencyContact.put("sms_trigger", new TableInfo.Column("sms_trigger", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmergencyContact.put("email_trigger", new TableInfo.Column("email_trigger", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysEmergencyContact = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesEmergencyContact = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoEmergencyContact = new TableInfo("emergency_contact", _columnsEmergencyContact, _foreignKeysEmergencyContact, _indicesEmergencyContact);
    final TableInfo _existingEmergencyContact = TableInfo.read(_connection, "emergency_contact");
    if (!_infoEmergencyContact.equals(_existingEmergencyContact)) {
      return new RoomOpenDelegate.ValidationResult(false, "emergency_contact(dortavio.feature.emergency.data.local.model.EmergencyContactEntity).\n"
              + " Expected:\n" + _infoEmergencyContact + "\n"
              + " Found:\n" + _existingEmergencyContact);
    }
    // Eight columns. Column names are compared as written, so the mixed-case insurance_Email must
    // stay exactly as it is in both the DDL and this map.
    final HashMap<String, TableInfo.Column> _columnsEmergencyInsurance = new HashMap<String, TableInfo.Column>(8);
    _columnsEmergencyInsurance.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmergencyInsurance.put("insurance_carrier", new TableInfo.Column("insurance_carrier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmergencyInsurance.put("insurance_Email", new TableInfo.Column("insurance_Email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmergencyInsurance.put("insurance_mobile", new TableInfo.Column("insurance_mobile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmergencyInsurance.put("country_id", new TableInfo.Column("country_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmergencyInsurance.put("policy_number", new TableInfo.Column("policy_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmergencyInsurance.put("email_trigger", new TableInfo.Column("email_trigger", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEmergencyInsurance.put("sms_trigger", new TableInfo.Column("sms_trigger", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysEmergencyInsurance = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesEmergencyInsurance = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoEmergencyInsurance = new TableInfo("emergency_insurance", _columnsEmergencyInsurance, _foreignKeysEmergencyInsurance, _indicesEmergencyInsurance);
    final TableInfo _existingEmergencyInsurance = TableInfo.read(_connection, "emergency_insurance");
    if (!_infoEmergencyInsurance.equals(_existingEmergencyInsurance)) {
      return new RoomOpenDelegate.ValidationResult(false, "emergency_insurance(dortavio.feature.emergency.data.local.model.EmergencyInsuranceEntity).\n"
              + " Expected:\n" + _infoEmergencyInsurance + "\n"
              + " Found:\n" + _existingEmergencyInsurance);
    }
    // Eleven columns: the three is_active or has_active flags and the level are required integers,
    // and all date-like values are nullable.
    final HashMap<String, TableInfo.Column> _columnsUserSubscription = new HashMap<String, TableInfo.Column>(11);
    _columnsUserSubscription.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUserSubscription.put("live_iradar_sub_level", new TableInfo.Column("live_iradar_sub_level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUserSubscription.put("live_iradar_expiration", new TableInfo.Column("live_iradar_expiration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUserSubscription.put("last_login_iradar", new TableInfo.Column("last_login_iradar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUserSubscription.put("last_login_escort_live", new TableInfo.Column("last_login_escort_live", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUserSubscription.put("mapbox_subscription_expiration_date", new TableInfo.Column("mapbox_subscription_expiration_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUserSubscription.put("mapbox_subscription_has_active", new TableInfo.Column("mapbox_subscription_has_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUserSubscription.put("subscription_device_is_active", new TableInfo.Column("subscription_device_is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUserSubscription.put("subscription_device_expiry_date", new TableInfo.Column("subscription_device_expiry_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUserSubscription.put("subscription_purchase_is_active", new TableInfo.Column("subscription_purchase_is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUserSubscription.put("subscription_purchase_expiry_date", new TableInfo.Column("subscription_purchase_expiry_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysUserSubscription = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesUserSubscription = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoUserSubscription = new TableInfo("user_subscription", _columnsUserSubscription, _foreignKeysUserSubscription, _indicesUserSubscription);
    final TableInfo _existingUserSubscription = TableInfo.read(_connection, "user_subscription");
    if (!_infoUserSubscription.equals(_existingUserSubscription)) {
      return new RoomOpenDelegate.ValidationResult(false, "user_subscription(dortavio.feature.emergency.data.local.model.UserSubscriptionsEntity).\n"
              + " Expected:\n" + _infoUserSubscription + "\n"
              + " Found:\n" + _existingUserSubscription);
    }
    // Here email holds primary-key position 1 and user_id is nullable with position 0, which
    // differs from the other user tables.
    final HashMap<String, TableInfo.Column> _columnsAuthInfo = new HashMap<String, TableInfo.Column>(9);
    _columnsAuthInfo.put("email", new TableInfo.Column("email", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAuthInfo.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAuthInfo.put("country_id", new TableInfo.Column("country_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAuthInfo.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAuthInfo.put("marketing_opt_in", new TableInfo.Column("marketing_opt_in", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAuthInfo.put("access_token", new TableInfo.Column("access_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAuthInfo.put("jwt_token", new TableInfo.Column("jwt_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAuthInfo.put("refresh_token", new TableInfo.Column("refresh_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // firstLogin uses camel case while most columns use underscores. Validation matches names
    // exactly, so the on-disk column must be spelled this way.
    _columnsAuthInfo.put("firstLogin", new TableInfo.Column("firstLogin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysAuthInfo = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesAuthInfo = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoAuthInfo = new TableInfo("auth_info", _columnsAuthInfo, _foreignKeysAuthInfo, _indicesAuthInfo);
    final TableInfo _existingAuthInfo = TableInfo.read(_connection, "auth_info");
    if (!_infoAuthInfo.equals(_existingAuthInfo)) {
      return new RoomOpenDelegate.ValidationResult(false, "auth_info(dortavio.feature.authentication.data.local.model.AuthInfoEntity).\n"
              + " Expected:\n" + _infoAuthInfo + "\n"
              + " Found:\n" + _existingAuthInfo);
    }
    // vehicle_id is an INTEGER key with no AUTOINCREMENT, so ids come from whoever inserts the
    // rows. Only alias is required among the other ten columns.
    final HashMap<String, TableInfo.Column> _columnsVehicle = new HashMap<String, TableInfo.Column>(11);
    _columnsVehicle.put("vehicle_id", new TableInfo.Column("vehicle_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsVehicle.put("alias", new TableInfo.Column("alias", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsVehicle.put("vehicle_make", new TableInfo.Column("vehicle_make", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsVehicle.put("vehicle_model", new TableInfo.Column("vehicle_model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsVehicle.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsVehicle.put("reg_no", new TableInfo.Column("reg_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsVehicle.put("paired_at", new TableInfo.Column("paired_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsVehicle.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsVehicle.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsVehicle.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsVehicle.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysVehicle = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesVehicle = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoVehicle = new TableInfo("vehicle", _columnsVehicle, _foreignKeysVehicle, _indicesVehicle);
    final TableInfo _existingVehicle = TableInfo.read(_connection, "vehicle");
    if (!_infoVehicle.equals(_existingVehicle)) {
      return new RoomOpenDelegate.ValidationResult(false, "vehicle(com.gardatec.dortavio.model.local.VehicleEntity).\n"
              + " Expected:\n" + _infoVehicle + "\n"
              + " Found:\n" + _existingVehicle);
    }
    // Thirteen columns, keyed on the TEXT id, with vehicle_id and position as the only required
    // columns besides the key.
    final HashMap<String, TableInfo.Column> _columnsDashCamera = new HashMap<String, TableInfo.Column>(13);
    _columnsDashCamera.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDashCamera.put("vehicle_id", new TableInfo.Column("vehicle_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDashCamera.put("serialNo", new TableInfo.Column("serialNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDashCamera.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDashCamera.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDashCamera.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDashCamera.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDashCamera.put("deviceAddress", new TableInfo.Column("deviceAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDashCamera.put("attribute", new TableInfo.Column("attribute", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDashCamera.put("dashCamModelName", new TableInfo.Column("dashCamModelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDashCamera.put("model_name", new TableInfo.Column("model_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDashCamera.put("deviceType", new TableInfo.Column("deviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDashCamera.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // Capacity 1 because this table declares exactly one foreign key.
    final HashSet<TableInfo.ForeignKey> _foreignKeysDashCamera = new HashSet<TableInfo.ForeignKey>(1);
    // The arguments are the referenced table, the on-delete and on-update actions, the local
    // columns and the referenced columns. Both column lists hold vehicle_id, so
    // dash_camera.vehicle_id must match vehicle.vehicle_id.
    _foreignKeysDashCamera.add(new TableInfo.ForeignKey("vehicle", "NO ACTION", "NO ACTION", Arrays.asList("vehicle_id"), Arrays.asList("vehicle_id")));
    final HashSet<TableInfo.Index> _indicesDashCamera = new HashSet<TableInfo.Index>(1);
    // The index is expected to be non-unique, over vehicle_id in ascending order. A unique index
    // of the same name, or one over other columns, would fail validation.
    _indicesDashCamera.add(new TableInfo.Index("index_dash_camera_vehicle_id", false, Arrays.asList("vehicle_id"), Arrays.asList("ASC")));
    final TableInfo _infoDashCamera = new TableInfo("dash_camera", _columnsDashCamera, _foreignKeysDashCamera, _indicesDashCamera);
    final TableInfo _existingDashCamera = TableInfo.read(_connection, "dash_camera");
    if (!_infoDashCamera.equals(_existingDashCamera)) {
      return new RoomOpenDelegate.ValidationResult(false, "dash_camera(com.gardatec.dortavio.model.local.DashCameraEntity).\n"
              + " Expected:\n" + _infoDashCamera + "\n"
              + " Found:\n" + _existingDashCamera);
    }
    // Seven columns, and every one except the user_id key is nullable, including the integer
    // flags, so a row can hold just the user id.
    final HashMap<String, TableInfo.Column> _columnsAppPrefs = new HashMap<String, TableInfo.Column>(7);
    _columnsAppPrefs.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAppPrefs.put("subscription_warning_status", new TableInfo.Column("subscription_warning_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAppPrefs.put("cognito_id", new TableInfo.Column("cognito_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAppPrefs.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAppPrefs.put("is_onboard_run", new TableInfo.Column("is_onboard_run", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAppPrefs.put("default_camera_address", new TableInfo.Column("default_camera_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAppPrefs.put("app_id", new TableInfo.Column("app_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysAppPrefs = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesAppPrefs = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoAppPrefs = new TableInfo("app_prefs", _columnsAppPrefs, _foreignKeysAppPrefs, _indicesAppPrefs);
    final TableInfo _existingAppPrefs = TableInfo.read(_connection, "app_prefs");
    if (!_infoAppPrefs.equals(_existingAppPrefs)) {
      return new RoomOpenDelegate.ValidationResult(false, "app_prefs(com.gardatec.dortavio.model.local.AppPrefsEntity).\n"
              + " Expected:\n" + _infoAppPrefs + "\n"
              + " Found:\n" + _existingAppPrefs);
    }
    // The largest table, with 25 columns, so the map is sized to 25.
    final HashMap<String, TableInfo.Column> _columnsAlertsService = new HashMap<String, TableInfo.Column>(25);
    // id is listed as INTEGER with key position 1. AUTOINCREMENT is not part of the column
    // description, so the check does not look at that keyword.
    _columnsAlertsService.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlertsService.put("threatid", new TableInfo.Column("threatid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlertsService.put("threat_type", new TableInfo.Column("threat_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlertsService.put("thread_name", new TableInfo.Column("thread_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // The column is stored and checked under the name c1 as written, so any code that reads it
    // must use that exact name.
    _columnsAlertsService.put("c1", new TableInfo.Column("c1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlertsService.put("threat_qualifier1", new TableInfo.Column("threat_qualifier1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlertsService.put("threat_qualifier2", new TableInfo.Column("threat_qualifier2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlertsService.put("frequency", new TableInfo.Column("frequency", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlertsService.put("signalStrength", new TableInfo.Column("signalStrength", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlertsService.put("threatLat", new TableInfo.Column("threatLat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlertsService.put("threatLng", new TableInfo.Column("threatLng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlertsService.put("bearing", new TableInfo.Column("bearing", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlertsService.put("streetname", new TableInfo.Column("streetname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlertsService.put("date_time", new TableInfo.Column("date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlertsService.put("ThreatLevelDecayTime", new TableInfo.Column("ThreatLevelDecayTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlertsService.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlertsService.put("gmapthumbnail", new TableInfo.Column("gmapthumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlertsService.put("verificationtype", new TableInfo.Column("verificationtype", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlertsService.put("verificationsubtype", new TableInfo.Column("verificationsubtype", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlertsService.put("modelname", new TableInfo.Column("modelname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlertsService.put("serialnumber", new TableInfo.Column("serialnumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlertsService.put("threatIdString", new TableInfo.Column("threatIdString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlertsService.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlertsService.put("is_verified", new TableInfo.Column("is_verified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // is_locked_out is the last of the 25 columns and the only NOT NULL one after the first three.
    _columnsAlertsService.put("is_locked_out", new TableInfo.Column("is_locked_out", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysAlertsService = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesAlertsService = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoAlertsService = new TableInfo("alerts_service", _columnsAlertsService, _foreignKeysAlertsService, _indicesAlertsService);
    final TableInfo _existingAlertsService = TableInfo.read(_connection, "alerts_service");
    if (!_infoAlertsService.equals(_existingAlertsService)) {
      return new RoomOpenDelegate.ValidationResult(false, "alerts_service(com.gardatec.alerts.data.local.model.AlertsEntity).\n"
              + " Expected:\n" + _infoAlertsService + "\n"
              + " Found:\n" + _existingAlertsService);
    }
    // All six columns are NOT NULL TEXT, with event_id as the key, so every log row must provide a
    // value for each field.
    final HashMap<String, TableInfo.Column> _columnsCustomLogging = new HashMap<String, TableInfo.Column>(6);
    _columnsCustomLogging.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCustomLogging.put("userAid", new TableInfo.Column("userAid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCustomLogging.put("eventType", new TableInfo.Column("eventType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCustomLogging.put("eventValue", new TableInfo.Column("eventValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCustomLogging.put("eventDate", new TableInfo.Column("eventDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCustomLogging.put("params", new TableInfo.Column("params", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysCustomLogging = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesCustomLogging = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoCustomLogging = new TableInfo("custom_logging", _columnsCustomLogging, _foreignKeysCustomLogging, _indicesCustomLogging);
    final TableInfo _existingCustomLogging = TableInfo.read(_connection, "custom_logging");
    if (!_infoCustomLogging.equals(_existingCustomLogging)) {
      // This is the last table checked. If it fails, every earlier table has already matched.
      return new RoomOpenDelegate.ValidationResult(false, "custom_logging(com.dortavio.customLogging.data.local.model.CustomLoggingEntity).\n"
              + " Expected:\n" + _infoCustomLogging + "\n"
              + " Found:\n" + _existingCustomLogging);
    }
    // Reached only when all eleven tables matched. A null message goes with a valid result, since
    // there is nothing to report.
    return new RoomOpenDelegate.ValidationResult(true, null);
  }
}
