/*
 * Translates fixed message strings, mostly status codes and response texts, into localized text
 * from the app's string resources. resolveMessage compares the whole input against each literal
 * key and, on a match, loads the mapped resource through the given context, so the result follows
 * that context's locale. Input that matches no key is returned unchanged, so callers can pass any
 * message through it.
 */
package com.gardatec.dortavio.utility

import android.content.Context

import com.gardatec.dortavio.R

/**
 * Resolves known messages to localized string resources.
 */
object StringResolver {
    /**
     * Resolve given message to resources
     * @param context used to read the string resources
     * @param value message to resolve
     *
     * @return never null returns given [value] when not found
     */
    @JvmStatic
    fun resolveMessage(context: Context,value : String) : String{
        // Matching is exact and case-sensitive, with no trimming. "FAIL" yields the services_fail
        // text, while "fail" or "FAIL " falls through to the else branch and comes back as typed.
        // Each key appears only once, so at most one branch can match.
        return when (value){
            "SUCCESS" ->{
                context.getString(R.string.main_success_title)
            }
            "User does not exist." ->{
                context.getString(R.string.services_user_does_not_exist)
            }
            "No Radar Detectors Found" ->{
                context.getString(R.string.services_radar_not_found)
            }
            "Vehicle does not exist" ->{
                // This key has no trailing period, unlike "User does not exist.", so each must
                // arrive exactly as written to be translated.
                context.getString(R.string.services_vehicle_does_not_exists)
            }
            "Something went wrong" ->{
                context.getString(R.string.services_something_went_wrong)
            }
            "FAIL" ->{
                context.getString(R.string.services_fail)
            }
            "EMAIL SENT" ->{
                context.getString(R.string.services_email_sent)
            }
            "NOT_FOUND" ->{
                context.getString(R.string.services_not_found)
            }
            "USER_NOT_REGISTERED" ->{
                // This is a second key for the same resource as "User does not exist.", so both
                // inputs produce identical text.
                context.getString(R.string.services_user_does_not_exist)
            }
            "MISSING_MANDATORY_ATTRIBUTE" ->{
                context.getString(R.string.services_missing_mandatory_attribute)
            }
            "INVALID_MOBILE" ->{
                context.getString(R.string.services_invalid_mobile)
            }
            "DUPLICATE_RECORD" ->{
                context.getString(R.string.services_duplicate_record)
            }
            "INVALID_RECORD" ->{
                context.getString(R.string.services_invalid_record)
            }
            "RECORD_NOT_FOUND" ->{
                context.getString(R.string.services_record_not_found)
            }
            "INVALID_USERNAME_PASSWORD" ->{
                context.getString(R.string.services_invalid_username_password)
            }
            "DEFAULT_ROLE" ->{
                context.getString(R.string.services_default_role)
            }
            "INVALID_SHOP_ID" ->{
                context.getString(R.string.services_invalid_shop_id)
            }
            "UNKNOWN_ERROR" ->{
                context.getString(R.string.services_unknown_error)
            }
            "User is not confirmed." ->{
                // This key also ends with a period; without it the message passes through
                // untranslated.
                context.getString(R.string.services_user_is_not_confirmed)
            }
            "INVALID_OR_EXPIRED_TOKEN" ->{
                context.getString(R.string.services_invalid_or_expired_token)
            }
            "INVALID_OLD_PASSWORD" ->{
                context.getString(R.string.services_invalid_old_password)
            }
            "PERMISSION_DENIED" ->{
                context.getString(R.string.services_permission_denied)
            }
            "TO_MANY_ATTEMPTS_ON_ACTIVATION_EMAIL" ->{
                context.getString(R.string.to_many_attempts_on_activation_email)
            }
            "EMAIL_ALREADY_VERIFIED" ->{
                context.getString(R.string.email_already_verified)
            }
            "Incorrect Email/Password" ->{
                context.getString(R.string.services_incorrect_email_password)
            }
            "AUTH_FAILED" ->{
                context.getString(R.string.services_auth_failed)
            }
            "ROLE_IN_USE" ->{
                context.getString(R.string.services_role_in_use)
            }
            "Duplicate Dash Cam. This camera already exists in the system" ->{
                context.getString(R.string.services_already_paired)
            }
            "INVALID_EMAIL" ->{
                context.getString(R.string.services_invalid_email)
            }
            "Invalid phone number" ->{
                // This differs from INVALID_MOBILE above: this key uses the
                // account_invalid_mobile_title resource rather than services_invalid_mobile.
                context.getString(R.string.account_invalid_mobile_title)
            }
            "Found report(s) for user" ->{
                context.getString(R.string.services_found_reports)
            }
            "The given User email doesnt have a user recor" ->{
                // The key must equal the incoming text character for character, including its
                // ending, for this branch to apply.
                context.getString(R.string.services_user_not_found_for_email)
            }
            "PERMISSION_IN_USE" ->{
                context.getString(R.string.services_permission_in_use)
            }
            "No Subscriptions Found" ->{
                context.getString(R.string.services_subscription_not_found)
            }
            "Successfully updated." ->{
                context.getString(R.string.emergency_services_toast_successfully)
            }
            "API Response failed" ->{
                context.getString(R.string.services_api_response_failed)
            }
            "Vehicle Registered" ->{
                context.getString(R.string.services_vehicle_registered)
            }
            "Sorry! An internal issue." ->{
                context.getString(R.string.sorry_an_internal_issue)
            }
            "Invalid Serial Number" ->{
                context.getString(R.string.services_invalid_serial_no)
            }
            "SUCCESSFULLY UPDATED" ->{
                // The upper-case key maps to the note-and-expiration resource, not to the
                // emergency services resource used for the mixed-case "Successfully updated.".
                context.getString(R.string.services_update_note_and_expiration)
            }
            "Invalid Authorization token" ->{
                context.getString(R.string.services_invalid_authorization_token)
            }
            "Dash Cam(s) not paired" ->{
                context.getString(R.string.services_not_paired)
            }
            "Vehicle Updated" ->{
                context.getString(R.string.services_vehicle_updated)
            }
            "Dash Cam(s) Pair Error" ->{
                context.getString(R.string.services_pair_error)
            }
            "Vehicle successfully deleted" ->{
                context.getString(R.string.services_vehicle_successfully_deleted)
            }
            "Matching Model Id not found for the given Serial Number" ->{
                context.getString(R.string.services_model_not_found_for_serial_no)
            }
            "Dash Cam(s) added successfull" ->{
                // Several keys use the "Dash Cam(s)" form. The parentheses are part of the literal
                // and are not treated as a pattern.
                context.getString(R.string.services_success_added)
            }
            "Dash Cam(s) does not exist" ->{
                context.getString(R.string.services_cam_does_not_exists)
            }
            "OWNER_FAIL" ->{
                context.getString(R.string.services_owner_fail)
            }
            "Vehicle does not owned by user" ->{
                context.getString(R.string.services_not_owned)
            }
            "Vehicle successfully delete" ->{
                // This is a separate key from "Vehicle successfully deleted", with its own
                // resource, services_delete_success.
                context.getString(R.string.services_delete_success)
            }
            "The Serial number Already available cannot add agai" ->{
                context.getString(R.string.services_user_has_serial_number)
            }
            "This device is already registered to an account. Please remove the device from the other account and try again. Still having issues? Contact customer support for assistance." ->{
                // Only the complete sentence, with its exact spacing and punctuation, maps here. A
                // shortened or reworded version is returned unchanged.
                context.getString(R.string.device_already_registered)
            }
            "No report(s) found for user" ->{
                context.getString(R.string.services_no_reports)
            }
            "Network Timeout!\nPlease check your internet connection." ->{
                // The key above contains a real line break from the \n escape, so the input must
                // carry a newline between the two sentences, not a space.
                context.getString(R.string.network_timeout)
            }
            "Failed to connect!\nPoor network connection. Please check your internet connection." ->{
                context.getString(R.string.failed_to_connect)
            }
            "No internet connection" ->{
                // The same newline rule applies to the connection-failure key. Any other input
                // reaches the else branch and is returned as is.
                context.getString(R.string.no_internet_connection)
            }
            else -> value
        }
    }
}
