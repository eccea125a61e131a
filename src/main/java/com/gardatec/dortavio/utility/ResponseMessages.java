/*
 * Groups response message strings and error codes as static constants, next to a shared
 * StringResolver instance exposed as Companion. Some values are short upper-case codes such as
 * "AUTH_FAILED", and others are full sentences such as "Invalid phone number". When compared with
 * equals, case, spacing and punctuation all count. Public constants can be read from anywhere, and
 * private ones only inside this class.
 */
package com.gardatec.dortavio.utility;

/** Response messages and error codes. */
public abstract class ResponseMessages {

  /**
   * Companion points at StringResolver.INSTANCE, read once when this class initializes.
   */
  public static final StringResolver Companion
          = StringResolver.INSTANCE;
  public static final int $stable = 0;

  /**
   * Several names differ from their values: ALREADY_PAIRED holds a full sentence about a duplicate
   * camera, and INVALID_SERIAL_NO holds "Invalid Serial Number", so the name alone does not give
   * the text.
   */
  private static final String ALREADY_PAIRED = "Duplicate Dash Cam. This camera already exists in the system";
  /**
   * ALREADY_SUBSCRIBED, USER_NOT_SUBSCRIBED and similar public codes hold their own names as
   * values, so for these the name and the text are the same.
   */
  public static final String ALREADY_SUBSCRIBED = "ALREADY_SUBSCRIBED";
  public static final String API_RESPONSE_FAILED = "API Response failed";
  private static final String AUTH_FAILED = "AUTH_FAILED";
  private static final String DEFAULT_ROLE = "DEFAULT_ROLE";
  private static final String DUPLICATE_RECORD = "DUPLICATE_RECORD";
  public static final String EMAIL_ALREADY_VERIFIED = "EMAIL_ALREADY_VERIFIED";
  public static final String EMAIL_NOT_VERIFIED = "EMAIL_NOT_VERIFIED";
  public static final String EXCEED_CHARACTER_LENGTH = "EXCEED_CHARACTER_LENGTH";
  public static final String FAIL = "FAIL";
  public static final String INACTIVE_USER = "INACTIVE_USER";
  public static final String INSUFFICIENT_POINTS = "INSUFFICIENT_POINTS";
  public static final String INTERNAL_PROBLEM_ON_SAVE_EMERGENCY_MY_INFO = "Internal problem on saveEmergencyMyInfo";
  public static final String INVALID_ACTION = "INVALID_ACTION";
  public static final String INVALID_AUTHORIZATION_TOKEN = "Invalid Authorization token";
  public static final String INVALID_BOOKING_DATE_TIME = "INVALID_BOOKING_DATE_TIME";
  public static final String INVALID_DATA_TYPE = "INVALID_DATA_TYPE";
  public static final String INVALID_DATE_FORMAT = "INVALID_DATE_FORMAT";
  public static final String INVALID_DEVICE_TYPE = "INVALID_DEVICE_TYPE";
  private static final String INVALID_EMAIL = "INVALID_EMAIL";
  public static final String INVALID_FAX = "INVALID_FAX";
  public static final String INVALID_INVITE_CODE = "INVALID_INVITE_CODE";
  private static final String INVALID_MOBILE = "INVALID_MOBILE";
  private static final String INVALID_OLD_PASSWORD = "INVALID_OLD_PASSWORD";
  private static final String INVALID_OR_EXPIRED_TOKEN = "INVALID_OR_EXPIRED_TOKEN";
  /**
   * INVALID_PHONE holds the code "INVALID_PHONE" while INVALID_PHONE_NUMBER holds the sentence
   * "Invalid phone number"; with equals, these two never match each other.
   */
  public static final String INVALID_PHONE = "INVALID_PHONE";
  private static final String INVALID_PHONE_NUMBER = "Invalid phone number";
  private static final String INVALID_RECORD = "INVALID_RECORD";
  private static final String INVALID_SERIAL_NO = "Invalid Serial Number";
  private static final String INVALID_SHOP_ID = "INVALID_SHOP_ID";
  private static final String INVALID_USERNAME_PASSWORD = "INVALID_USERNAME_PASSWORD";
  public static final String INVALID_USER_ID = "INVALID_USER_ID";
  public static final String INVALID_VERIFICATION_CODE = "INVALID_VERIFICATION_CODE";
  public static final String INVITATION_EXPIRED = "INVITATION_EXPIRED";
  private static final String MISSING_MANDATORY_ATTRIBUTE = "MISSING_MANDATORY_ATTRIBUTE";
  private static final String MODEL_NOT_FOUND_FOR_SERIAL_NO = "Matching Model Id not found for the given Serial Number";
  public static final String NOT_FOUND = "NOT_FOUND";
  public static final String NO_DEVICE_FOUND = "NO_DEVICE_FOUND";
  private static final String PERMISSION_DENIED = "PERMISSION_DENIED";
  private static final String PERMISSION_IN_USE = "PERMISSION_IN_USE";
  public static final String RECORD_HAS_DEPENDENCIES = "RECORD_HAS_DEPENDENCIES";
  private static final String RECORD_NOT_FOUND = "RECORD_NOT_FOUND";
  private static final String ROLE_IN_USE = "ROLE_IN_USE";
  public static final String SOME_RECORDS_SYNCED = "SOME_RECORDS_SYNCED";
  private static final String SUBCEED_CHARACTER_LENGTH = "SUBCEED_CHARACTER_LENGTH";
  /**
   * SUBCRIPTION_NOT_FOUND and RADAR_NOT_FOUND follow one pattern, "No ... Found", unlike NOT_FOUND
   * and RECORD_NOT_FOUND, which hold upper-case codes.
   */
  private static final String SUBCRIPTION_NOT_FOUND = "No Subscriptions Found";
  public static final String SUCCESS = "SUCCESS";
  private static final String TO_MANY_ATTEMPTS_ON_ACTIVATION_EMAIL = "TO_MANY_ATTEMPTS_ON_ACTIVATION_EMAIL";
  private static final String UNKNOWN_ERROR = "UNKNOWN_ERROR";
  public static final String USER_HAS_SERIAL_NUMBER = "The Serial number Already available cannot add agai";
  public static final String USER_IS_NOT_CONFIRMED = "User is not confirmed.";
  private static final String USER_NOT_FOUND_FOR_EMAIL = "The given User email doesnt have a user recor";
  public static final String USER_NOT_REGISTERED = "USER_NOT_REGISTERED";
  public static final String USER_NOT_SUBSCRIBED = "USER_NOT_SUBSCRIBED";

  /**
   * From here down, only VEHICLE_REGISTERED and VEHICLE_UPDATED are public; every later constant
   * is private.
   */
  public static final String VEHICLE_REGISTERED = "Vehicle Registered";
  public static final String VEHICLE_UPDATED = "Vehicle Updated";
  /**
   * DELETE_SUCCESS ("Vehicle successfully delete") and VEHICLE_SUCCESSFULLY_DELETED ("Vehicle
   * successfully deleted") differ only by a final "d". equals tells them apart, but a startsWith
   * check would let the longer text match the shorter.
   */
  private static final String DELETE_SUCCESS = "Vehicle successfully delete";
  private static final String DEVICE_ALREADY_REGISTERED = "This device is already registered to an account. Please remove the device from the other account and try again. Still having issues? Contact customer support for assistance.";
  private static final String CAM_DOES_NOT_EXISTS = "Dash Cam(s) does not exist";
  private static final String EMAIL_SENT = "EMAIL SENT";
  private static final String FOUND_REPORTS = "Found report(s) for user";
  private static final String INCORRECT_EMAIL_PASSWORD = "Incorrect Email/Password";
  private static final String NOT_OWNED = "Vehicle does not owned by user";
  private static final String NOT_PAIRED = "Dash Cam(s) not paired";
  private static final String NO_REPORTS = "No report(s) found for user";
  private static final String OWNER_FAIL = "OWNER_FAIL";
  private static final String PAIR_ERROR = "Dash Cam(s) Pair Error";
  private static final String RADAR_NOT_FOUND = "No Radar Detectors Found";
  private static final String SOMETHING_WENT_WRONG = "Something went wrong";
  /**
   * SUCCESSFULLY_UPDATED is "Successfully updated." and UPDATE_NOTE_AND_EXPIRATION is
   * "SUCCESSFULLY UPDATED"; they differ in case and the trailing period, so neither equals nor
   * equalsIgnoreCase makes them match.
   */
  private static final String SUCCESSFULLY_UPDATED = "Successfully updated.";
  private static final String SUCCESS_ADDED = "Dash Cam(s) added successfull";
  private static final String UPDATE_NOTE_AND_EXPIRATION = "SUCCESSFULLY UPDATED";
  private static final String USER_DOES_NOT_EXIST = "User does not exist.";
  private static final String VEHICLE_DOES_NOT_EXISTS = "Vehicle does not exist";
  private static final String VEHICLE_SUCCESSFULLY_DELETED = "Vehicle successfully deleted";

}
