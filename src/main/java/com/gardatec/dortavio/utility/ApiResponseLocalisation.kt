/*
 * Turns a response message received as text into a string from the app's resources, so that server
 * codes such as "SUCCESS" or sentences such as "Vehicle Updated" are shown in the language the
 * given Context selects. Known messages are kept as constants in the companion object.
 * getLocalisedText compares its input against them, and against some literal strings, in one when
 * expression. Matching is exact and case-sensitive, so a message that differs in any character,
 * space or letter case falls through and is returned as it came in. Nothing is stored between
 * calls, so the method can be called at any time and in any order.
 */
package com.gardatec.dortavio.utility

import android.content.Context
import com.gardatec.dortavio.R

/**
 * Has no instance members; everything is reached through the companion, as in
 * ApiResponseLocalisation.getLocalisedText(context, message).
 */
class ApiResponseLocalisation {
	companion object {

		/**
		 * Has no branch that names this constant; the literal "API Response failed" branch carries
		 * the same value, so the constant is localised only while the two stay equal.
		 */
		const val API_RESPONSE_FAILED				= "API Response failed"

		/**
		 * Code outside the class can compare against the public constants here; the private ones
		 * further down are visible only inside this class.
		 */
		const val FAIL							= "FAIL"
		const val SUCCESS						= "SUCCESS"
		const val EMAIL_ALREADY_VERIFIED		= "EMAIL_ALREADY_VERIFIED"
		/**
		 * EMAIL_NOT_VERIFIED and several other public codes in this group have no branch in
		 * getLocalisedText, so passing one of them returns the same code text unchanged.
		 */
		const val EMAIL_NOT_VERIFIED			= "EMAIL_NOT_VERIFIED"

		const val ALREADY_SUBSCRIBED				= "ALREADY_SUBSCRIBED"
		const val INVALID_VERIFICATION_CODE		= "INVALID_VERIFICATION_CODE"

		const val INVALID_DEVICE_TYPE				= "INVALID_DEVICE_TYPE"
		const val INVALID_DATA_TYPE				= "INVALID_DATA_TYPE"
		const val EXCEED_CHARACTER_LENGTH			= "EXCEED_CHARACTER_LENGTH"
		const val INVALID_PHONE					= "INVALID_PHONE"
		const val INVALID_FAX						= "INVALID_FAX"
		const val NO_DEVICE_FOUND					= "NO_DEVICE_FOUND"
		const val INSUFFICIENT_POINTS				= "INSUFFICIENT_POINTS"
		const val INACTIVE_USER					= "INACTIVE_USER"
		const val INVALID_ACTION					= "INVALID_ACTION"
		/**
		 * Holds a sentence rather than a code; the when matches it only through the literal "User
		 * is not confirmed.", including the final full stop.
		 */
		const val USER_IS_NOT_CONFIRMED			= "User is not confirmed."
		const val INTERNAL_PROBLEM_ON_SAVE_EMERGENCY_MY_INFO = "Internal problem on saveEmergencyMyInfo"
		const val INVALID_USER_ID					= "INVALID_USER_ID"
		const val NOT_FOUND						= "NOT_FOUND"
		const val USER_NOT_SUBSCRIBED				= "USER_NOT_SUBSCRIBED"
		const val INVITATION_EXPIRED				= "INVITATION_EXPIRED"
		const val INVALID_INVITE_CODE				= "INVALID_INVITE_CODE"
		const val INVALID_BOOKING_DATE_TIME		= "INVALID_BOOKING_DATE_TIME"
		const val INVALID_DATE_FORMAT				= "INVALID_DATE_FORMAT"
		const val RECORD_HAS_DEPENDENCIES			= "RECORD_HAS_DEPENDENCIES"
		/**
		 * getLocalisedText compares this value character for character, so it must stay exactly as
		 * the server sends it for services_user_has_serial_number to be shown.
		 */
		const val USER_HAS_SERIAL_NUMBER			= "The Serial number Already available cannot add agai"
		const val SOME_RECORDS_SYNCED				= "SOME_RECORDS_SYNCED"
		const val USER_NOT_REGISTERED				= "USER_NOT_REGISTERED"
		const val VEHICLE_UPDATED					= "Vehicle Updated"
		const val VEHICLE_REGISTERED				= "Vehicle Registered"

		private const val SUCCESS_ADDED				= "Dash Cam(s) added successfull"
		private const val PAIR_ERROR				= "Dash Cam(s) Pair Error"
		private const val CAM_DOES_NOT_EXISTS		= "Dash Cam(s) does not exist"
		private const val VEHICLE_DOES_NOT_EXISTS	= "Vehicle does not exist"
		private const val VEHICLE_SUCCESSFULLY_DELETED = "Vehicle successfully deleted"
		private const val NOT_OWNED				= "Vehicle does not owned by user"
		private const val NOT_PAIRED				= "Dash Cam(s) not paired"
		private const val INVALID_SHOP_ID			= "INVALID_SHOP_ID"
		private const val UNKNOWN_ERROR			= "UNKNOWN_ERROR"
		private const val OWNER_FAIL				= "OWNER_FAIL"
		private const val DUPLICATE_RECORD			= "DUPLICATE_RECORD"
		private const val INVALID_SERIAL_NO					= "Invalid Serial Number"
		private const val MODEL_NOT_FOUND_FOR_SERIAL_NO						= "Matching Model Id not found for the given Serial Number"
		/**
		 * A whole sentence used as a key: any change in wording or punctuation on either side
		 * makes the lookup miss, and the English sentence is then returned as it is.
		 */
		private const val DEVICE_ALREADY_REGISTERED						= "This device is already registered to an account. Please remove the device from the other account and try again. Still having issues? Contact customer support for assistance."
		private const val FOUND_REPORTS						= "Found report(s) for user"
		private const val NO_REPORTS			= "No report(s) found for user"
		private const val SUBCEED_CHARACTER_LENGTH = "SUBCEED_CHARACTER_LENGTH"
		private const val MISSING_MANDATORY_ATTRIBUTE= "MISSING_MANDATORY_ATTRIBUTE"
		private const val INVALID_MOBILE			= "INVALID_MOBILE"
		private const val INVALID_EMAIL			= "INVALID_EMAIL"
		private const val INVALID_PHONE_NUMBER			= "Invalid phone number"
		private const val ALREADY_PAIRED			= "Duplicate Dash Cam. This camera already exists in the system"
		/**
		 * The only public constant in this otherwise private group, so other classes can compare a
		 * response against it.
		 */
		const val INVALID_AUTHORIZATION_TOKEN			= "Invalid Authorization token"
		private const val INCORRECT_EMAIL_PASSWORD			= "Incorrect Email/Password"
		private const val INVALID_USERNAME_PASSWORD = "INVALID_USERNAME_PASSWORD"
		private const val EMAIL_SENT				= "EMAIL SENT"
		private const val USER_NOT_FOUND_FOR_EMAIL = "The given User email doesnt have a user recor"
		private const val TO_MANY_ATTEMPTS_ON_ACTIVATION_EMAIL = "TO_MANY_ATTEMPTS_ON_ACTIVATION_EMAIL"
		private const val DELETE_SUCCESS = "Vehicle successfully delete"
		private const val INVALID_OLD_PASSWORD = "INVALID_OLD_PASSWORD"
		private const val ROLE_IN_USE = "ROLE_IN_USE"
		private const val PERMISSION_DENIED= "PERMISSION_DENIED"
		private const val RECORD_NOT_FOUND = "RECORD_NOT_FOUND"
		private const val INVALID_RECORD = "INVALID_RECORD"
		private const val PERMISSION_IN_USE = "PERMISSION_IN_USE"
		private const val SUCCESSFULLY_UPDATED = "Successfully updated."
		/**
		 * Differs from SUCCESSFULLY_UPDATED only by letter case and the full stop. Because when
		 * uses equals, "Successfully updated." maps to emergency_services_toast_successfully,
		 * while "SUCCESSFULLY UPDATED" maps to services_update_note_and_expiration.
		 */
		private const val UPDATE_NOTE_AND_EXPIRATION = "SUCCESSFULLY UPDATED"
		private const val DEFAULT_ROLE= "DEFAULT_ROLE"
		private const val USER_DOES_NOT_EXIST = "User does not exist."
		private const val SOMETHING_WENT_WRONG = "Something went wrong"
		private const val RADAR_NOT_FOUND = "No Radar Detectors Found"
		private const val INVALID_OR_EXPIRED_TOKEN = "INVALID_OR_EXPIRED_TOKEN"
		private const val AUTH_FAILED = "AUTH_FAILED"
		private const val SUBCRIPTION_NOT_FOUND = "No Subscriptions Found"


		/**
		 * Returns the resource string for a known message, otherwise text itself. Each call
		 * resolves at most one resource through Context.getString, so the language follows the
		 * configuration of the context passed in. Example: "FAIL" gives R.string.services_fail in
		 * the current locale, while "fail" matches no branch and comes back as "fail". An empty
		 * string also comes back empty, with no resource read.
		 */
		fun getLocalisedText(context: Context, text: String):String {

			return when(text){

				// The when takes the first branch whose value equals text. Two labels with the same
				// value would leave the later one unreachable, so values must stay distinct.
				SUCCESS							-> context.getString(R.string.main_success_title)
				FAIL							-> context.getString(R.string.services_fail)
				EMAIL_SENT							-> context.getString(R.string.services_email_sent)
				EMAIL_ALREADY_VERIFIED			-> context.getString(R.string.email_already_verified)

				// The value ends in "successfull" exactly as written, and that spelling is what
				// the input must carry to reach services_success_added.
				SUCCESS_ADDED							-> context.getString(R.string.services_success_added)


				CAM_DOES_NOT_EXISTS				-> context.getString(R.string.services_cam_does_not_exists)

				NOT_PAIRED				-> context.getString(R.string.services_not_paired)

				VEHICLE_DOES_NOT_EXISTS				-> context.getString(R.string.services_vehicle_does_not_exists)

				VEHICLE_SUCCESSFULLY_DELETED				-> context.getString(R.string.services_vehicle_successfully_deleted)

				INVALID_SHOP_ID				-> context.getString(R.string.services_invalid_shop_id)

				UNKNOWN_ERROR				-> context.getString(R.string.services_unknown_error)
				OWNER_FAIL				-> context.getString(R.string.services_owner_fail)
				DUPLICATE_RECORD				-> context.getString(R.string.services_duplicate_record)
				MODEL_NOT_FOUND_FOR_SERIAL_NO				-> context.getString(R.string.services_model_not_found_for_serial_no)
				DEVICE_ALREADY_REGISTERED				-> context.getString(R.string.device_already_registered)
				USER_HAS_SERIAL_NUMBER				-> context.getString(R.string.services_user_has_serial_number)
				FOUND_REPORTS				-> context.getString(R.string.services_found_reports)
				NO_REPORTS				-> context.getString(R.string.services_no_reports)
				MISSING_MANDATORY_ATTRIBUTE				-> context.getString(R.string.services_missing_mandatory_attribute)
				INVALID_MOBILE				-> context.getString(R.string.services_invalid_mobile)
				INVALID_EMAIL				-> context.getString(R.string.services_invalid_email)
				// Phone number errors reuse an account screen title resource rather than a
				// services_ string, so editing that resource changes both places.
				INVALID_PHONE_NUMBER				-> context.getString(R.string.account_invalid_mobile_title)
				INVALID_AUTHORIZATION_TOKEN				-> context.getString(R.string.services_invalid_authorization_token)
				INCORRECT_EMAIL_PASSWORD				-> context.getString(R.string.services_incorrect_email_password)
				INVALID_USERNAME_PASSWORD				-> context.getString(R.string.services_invalid_username_password)
				USER_NOT_FOUND_FOR_EMAIL				-> context.getString(R.string.services_user_not_found_for_email)
				DELETE_SUCCESS			-> context.getString(R.string.services_delete_success)
				INVALID_OLD_PASSWORD			-> context.getString(R.string.services_invalid_old_password)
				ROLE_IN_USE			-> context.getString(R.string.services_role_in_use)
				PERMISSION_DENIED			-> context.getString(R.string.services_permission_denied)
				INVALID_RECORD			-> context.getString(R.string.services_invalid_record)
				PERMISSION_IN_USE			-> context.getString(R.string.services_permission_in_use)
				SUCCESSFULLY_UPDATED			-> context.getString(R.string.emergency_services_toast_successfully)
				UPDATE_NOTE_AND_EXPIRATION			-> context.getString(R.string.services_update_note_and_expiration)
				DEFAULT_ROLE			-> context.getString(R.string.services_default_role)
				// Both USER_DOES_NOT_EXIST and the "USER_NOT_REGISTERED" branch below resolve to
				// services_user_does_not_exist, so the two messages show the same text.
				USER_DOES_NOT_EXIST			-> context.getString(R.string.services_user_does_not_exist)
				SOMETHING_WENT_WRONG			-> context.getString(R.string.services_something_went_wrong)
				RADAR_NOT_FOUND			-> context.getString(R.string.services_radar_not_found)
				AUTH_FAILED			-> context.getString(R.string.services_auth_failed)

				"Dash Cam(s) Pair Error"							-> context.getString(R.string.services_pair_error)
				"Vehicle Updated"									-> context.getString(R.string.services_vehicle_updated)
				"Vehicle Registered"								-> context.getString(R.string.services_vehicle_registered)
				"Vehicle does not owned by user"					-> {
					// This branch and the literal branches around it compare against raw text, not
					// constants. Several literals equal PAIR_ERROR, VEHICLE_UPDATED, NOT_OWNED,
					// RECORD_NOT_FOUND and others, so editing such a constant changes only the
					// constant, not what these branches match. Messages such as "No internet
					// connection" and the two network texts with a newline have no constant here
					// at all.
					context.getString(R.string.services_not_owned)
				}
				"TO_MANY_ATTEMPTS_ON_ACTIVATION_EMAIL" -> context.getString(R.string.to_many_attempts_on_activation_email)
				"RECORD_NOT_FOUND" -> context.getString(R.string.services_record_not_found)
				"INVALID_OR_EXPIRED_TOKEN" -> context.getString(R.string.services_invalid_or_expired_token)
				"Invalid Serial Number" -> context.getString(R.string.services_invalid_serial_no)
				"No internet connection" -> context.getString(R.string.no_internet_connection)
				"API Response failed" -> context.getString(R.string.services_api_response_failed)
				"Duplicate Dash Cam. This camera already exists in the system" -> context.getString(R.string.services_already_paired)
				"User is not confirmed." -> context.getString(R.string.services_user_is_not_confirmed)
				"USER_NOT_REGISTERED" -> context.getString(R.string.services_user_does_not_exist)
				"Network Timeout!\nPlease check your internet connection." -> context.getString(R.string.network_timeout)
				"Failed to connect!\nPoor network connection. Please check your internet connection." -> context.getString(R.string.failed_to_connect)
				"NOT_FOUND" -> context.getString(R.string.services_not_found)
				"Sorry! An internal issue." -> context.getString(R.string.sorry_an_internal_issue)
				"No Subscriptions Found" -> context.getString(R.string.services_subscription_not_found)



				else -> {
					// Unmatched input is returned untouched rather than mapped to a generic error,
					// so unknown server text reaches the caller in its raw form; for example
					// "INSUFFICIENT_POINTS" comes back as "INSUFFICIENT_POINTS".
					text
				}
			}
		}
	}


}
