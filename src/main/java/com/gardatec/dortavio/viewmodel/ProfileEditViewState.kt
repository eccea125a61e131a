/*
 * Holds the profile edit form's state: contact info, country choices and per-field validation
 * results, with a display name and a submit flag derived from them.
 */
package com.gardatec.dortavio.viewmodel

import app.mapui.data.Country
import app.emergency2.MyInfoDisplayable
import app.validation.ValidationResult
import app.validation.ValidationSuccess

/* -------------------- UI State -------------------- */
data class ProfileEditViewState(
    val isInitialSetup: Boolean,
    val info: MyInfoDisplayable,
    val selectedCountry: Country?,
    val countries: List<Country>,
    val nameValidation: ValidationResult,
    val phoneValidation: ValidationResult
) {

    /**
     * The template joins the names with a space and trim drops the surplus: first "Ana" and last
     * "" give "Ana " and then "Ana".
     */
    val fullName: String
        get() = "${info.firstName} ${info.lastName}".trim()

    /**
     * False in the initial setup state even when both validations pass; only a copyWith edit
     * clears that flag.
     */
    val canSubmit: Boolean
        get() = nameValidation is ValidationSuccess &&
                phoneValidation is ValidationSuccess &&
                !isInitialSetup

    /**
     * A form edit: the state is no longer the initial one, so it can be submitted once valid.
     */
    fun copyWith(
        info: MyInfoDisplayable = this.info,
        selectedCountry: Country? = this.selectedCountry,
        nameError: ValidationResult = this.nameValidation,
        phoneError: ValidationResult = this.phoneValidation
    ) = copy(
        isInitialSetup = false,
        info = info,
        selectedCountry = selectedCountry,
        nameValidation = nameError,
        phoneValidation = phoneError
    )
}
