/*
 * Renders the support request form as a Compose screen driven by AppSupportFormViewModel. Two
 * produceState collectors copy the view model's view state and event flow into Compose state while
 * the lifecycle is at least RESUMED. Each pending event either shows a snackbar through the
 * hosting BaseActivity or finishes the activity, and then calls eventHandled. Field edits, the
 * country choice, the app version and the submit tap all go back to the view model as
 * SubmitFormEvents. The next view state then redraws the field values, validation errors, the
 * submit button's enabled flag and the loading overlay, and the country picker is a classic
 * Spinner hosted through AndroidView.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.gardatec.dortavio.R
import com.gardatec.dortavio.onboarding.findActivity
import com.gardatec.dortavio.onboarding.presentation.events.SubmitFormEvents
import com.gardatec.dortavio.onboarding.presentation.model.AppSupportViewState
import com.gardatec.dortavio.onboarding.presentation.viewmodel.AppSupportEvent
import com.gardatec.dortavio.onboarding.presentation.viewmodel.AppSupportFormViewModel
import com.gardatec.dortavio.onboarding.presentation.views.TopBar
import com.gardatec.dortavio.onboarding.presentation.views.supportform.DescriptionTextField
import com.gardatec.dortavio.onboarding.presentation.views.supportform.EmailTextField
import com.gardatec.dortavio.onboarding.presentation.views.supportform.InputTextField
import com.gardatec.dortavio.onboarding.presentation.views.supportform.SubmitFormButton
import com.gardatec.dortavio.onboarding.presentation.views.supportform.UserNameField
import com.gardatec.dortavio.onboarding.presentation.views.supportform.ErrorTextView
import com.gardatec.dortavio.onboarding.presentation.views.supportform.NotEditableField
import com.gardatec.dortavio.utility.ApiResponseLocalisation
import com.gardatec.dortavio.view.adapters.CountryFlagAdapter
import dortavio.core.common.model.Country
import dortavio.core.ui.base.BaseActivity
import dortavio.core.ui.usecase.validators.ValidationResult
import dortavio.core.ui.view.OutlinedBoxWithHint
import dortavio.core.ui.view.SnackBarType
import com.google.android.material.snackbar.Snackbar

/**
 * verticalSpacerHeight sets every gap between fields, showBackButton only toggles the TopBar back
 * button, and isFromRating is passed unchanged into the OnClose and OnSubmitForm events.
 */
@Composable
fun AppSupportFormScreen(
    viewModel: AppSupportFormViewModel = hiltViewModel(),
    verticalSpacerHeight: Dp = 24.dp,
    showBackButton: Boolean = false,
    isFromRating: Boolean = false
) {

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The first frame draws a default AppSupportViewState until the flow emits. Collection stops
    // when the lifecycle drops below RESUMED and starts again on resume.
    val viewState by produceState(initialValue = AppSupportViewState()) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.viewState.collect { value = it }
        }
    }
    // null means no event is pending. The produced value keeps the last emitted event, so every
    // recomposition re-enters the matching branch below until the flow emits something else; this
    // is why each branch calls viewModel.eventHandled().
    val eventState by produceState<AppSupportEvent?>(initialValue = null) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.eventState.collect { value = it }
        }
    }
    when (val event = eventState) {
        is AppSupportEvent.Error -> {
            // A null message falls back to a fixed English text, which still goes through
            // ApiResponseLocalisation.getLocalisedText like any server message.
            val errorMsg = event.message ?: "API Response failed"
            // If the found activity is not a BaseActivity, the safe cast yields null and no
            // snackbar appears, but eventHandled is still called below.
            val context = LocalContext.current
            (context.findActivity() as? BaseActivity)?.enqueueSnackbar(
                ApiResponseLocalisation.getLocalisedText(context, errorMsg),
                SnackBarType.ERROR,
                Snackbar.LENGTH_SHORT,
                null
            )
            viewModel.eventHandled()
        }
        is AppSupportEvent.NetworkError -> {
            // Same snackbar path as the error branch, but the text is the no-internet string
            // resource run through the same localisation call.
            val context = LocalContext.current
            (context.findActivity() as? BaseActivity)?.enqueueSnackbar(
                ApiResponseLocalisation.getLocalisedText(context, stringResource(R.string.no_internet_connection)),
                SnackBarType.ERROR,
                Snackbar.LENGTH_SHORT,
                null
            )
            viewModel.eventHandled()
        }

        is AppSupportEvent.Submitted -> {
            // eventHandled is called before finish. findActivity() is used without a cast here, so
            // any activity type is finished.
            viewModel.eventHandled()
            val context = LocalContext.current
            context.findActivity().finish()
        }

        is AppSupportEvent.SubmittedSnack -> {
            // A successful submit that should stay on screen only shows a success snackbar; it
            // does not finish the activity.
            val context = LocalContext.current
            (context.findActivity() as? BaseActivity)?.enqueueSnackbar(
                stringResource(id = R.string.support_response_submitted),
                SnackBarType.SUCCESS,
                Snackbar.LENGTH_SHORT,
                null
            )
            viewModel.eventHandled()
        }

        else -> {}
    }

    Column {
        TopBar(
            title = stringResource(id = R.string.support_form_title),
            showBackBtn = showBackButton
        ) {
            // The close action is decided in the view model; the screen only reports whether it
            // was opened from the rating flow.
            viewModel.onEvent(SubmitFormEvents.OnClose(isFromRating))
        }

        // The Box stacks the scrolling form and, while loading, a full-size overlay drawn after it
        // and therefore on top.
        Box(Modifier.fillMaxSize()) {
            // Padding comes before verticalScroll in the chain, so the 16.dp side inset stays
            // fixed while the content scrolls inside it.
            Column(
                modifier = Modifier
                    .background(color = colorResource(R.color.background_primary))
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(vertical = 0.dp, horizontal = 16.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                Spacer(modifier = Modifier.height(verticalSpacerHeight))
                UserNameField(
                    initialValue = viewState.name,
                    placeHolderText = stringResource(R.string.support_form_name_placeholder),
                    text = stringResource(id = R.string.registration_name_title)
                ) { viewModel.onEvent(SubmitFormEvents.OnNameChanged(it)) }
                Spacer(modifier = Modifier.height(verticalSpacerHeight))
                // The field is shown in its error style exactly when emailValidation is a
                // ValidationResult.Error, the same condition that shows the message under it.
                EmailTextField(
                    inputValue = viewState.email,
                    placeHolderText = stringResource(R.string.main_email_title),
                    text = stringResource(id = R.string.main_email_title),
                    hasError = viewState.emailValidation is ValidationResult.Error
                ) { viewModel.onEvent(SubmitFormEvents.OnEmailChanged(it)) }
                // The error's own message is shown, resolved against the current context with
                // asString.
                if (viewState.emailValidation is ValidationResult.Error) {
                    ErrorTextView(
                        text = (viewState.emailValidation as ValidationResult.Error).message.asString(
                            LocalContext.current
                        )
                    )
                }

                val countries = viewState.countries
                // With an empty country list, neither the picker nor its leading spacer is
                // composed.
                if (countries.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(verticalSpacerHeight))
                    // 67.dp is turned into pixels with the current density, for example 67 × 2.0 =
                    // 134 px, and then truncated by toInt for Spinner.minimumHeight.
                    val minHeight = with(LocalDensity.current) { 67.dp.toPx() }
                    // There is no update block, so the list and starting selection are read only
                    // when the factory builds the view. Later changes to countries or
                    // selectedCountry do not reach an existing spinner.
                    AndroidView(
                        modifier = Modifier
                            .fillMaxWidth(),
                        factory = { context ->
                            val outLineBoxHint = OutlinedBoxWithHint(context).apply {
                                applyStyle()
                                hintTextView.setText(R.string.main_country_title)
                            }
                            val spinner = Spinner(context).apply {
                                setBackgroundResource(R.drawable.bg_spinner_country)
                                backgroundTintList = context.resources.getColorStateList(
                                    R.color.black_coral,
                                    context.theme
                                )
                                minimumHeight = minHeight.toInt()
                            }
                            // Insert an "other" entry as the third item of the country list
                            val list = ArrayList<Country>(countries)
                            if (list.size > 2) {
                                // This only happens when there are more than two countries. For
                                // five countries, "other" lands at index 2 with id -1, and the
                                // former items 2 to 4 move to 3 to 5. The copy leaves
                                // viewState.countries itself unchanged.
                                list.add(2, Country(-1, context.getString(R.string.support_form_other_title)))
                            }

                            val flagAdapter = CountryFlagAdapter(
                                context,
                                list,
                                true
                            )
                            spinner.apply {
                                setPopupBackgroundResource(R.color.background_primary)
                                adapter = flagAdapter
                                // The starting position is whatever the adapter reports for the
                                // view state's selectedCountry within the list that includes the
                                // inserted entry.
                                setSelection(flagAdapter.getPosition(viewState.selectedCountry))
                                onItemSelectedListener =
                                    object :
                                        AdapterView.OnItemSelectedListener {
                                        override fun onItemSelected(
                                            parent: AdapterView<*>?,
                                            view: View?,
                                            position: Int,
                                            id: Long
                                        ) {
                                            // Inside spinner.apply, adapter is the spinner's own
                                            // adapter. Choosing the inserted entry therefore sends
                                            // a Country with id -1 to the view model.
                                            val country = adapter.getItem(position) as Country
                                            viewModel.onEvent(SubmitFormEvents.OnCountryChanged(country))
                                        }

                                        // An empty selection is ignored; the view model keeps its
                                        // last country.
                                        override fun onNothingSelected(parent: AdapterView<*>?) {
                                        }
                                    }

                            }
                            return@AndroidView outLineBoxHint.apply { addView(spinner) }
                        }
                    )
                }
                Spacer(modifier = Modifier.height(verticalSpacerHeight))

                DescriptionTextField(
                    initialValue = viewState.description,
                    placeHolderText = stringResource(R.string.support_form_describe_issue_desc),
                    text = stringResource(id = R.string.support_form_describe_issue_title),
                    hasError = viewState.descriptionValidation is ValidationResult.Error
                ) { viewModel.onEvent(SubmitFormEvents.OnDescriptionChanged(it)) }
                // Unlike the email field, this shows a fixed required-field text instead of the
                // validation message.
                if (viewState.descriptionValidation is ValidationResult.Error) {
                    ErrorTextView(stringResource(R.string.main_required_field_title))
                }
                Spacer(modifier = Modifier.height(verticalSpacerHeight))

                // The device model is free text; each change is forwarded as OnDeviceModelChanged
                // with no validation shown on screen.
                InputTextField(
                    initialValue = viewState.deviceModelName,
                    placeHolderText = stringResource(R.string.support_form_device_model_placeholder),
                    text = stringResource(R.string.support_form_device_model_title),
                ) { viewModel.onEvent(SubmitFormEvents.OnDeviceModelChanged(it)) }
                Spacer(modifier = Modifier.height(verticalSpacerHeight))

                // The firmware field uses the same title string for its placeholder and its label.
                InputTextField(
                    initialValue = viewState.deviceFirmwareVersion,
                    placeHolderText = stringResource(R.string.support_form_device_firmware_title),
                    text = stringResource(R.string.support_form_device_firmware_title),
                ) { viewModel.onEvent(SubmitFormEvents.OnFirmwareVersionChanged(it)) }
                Spacer(modifier = Modifier.height(verticalSpacerHeight))

                val versionPrefix = stringResource(R.string.profile_drive_smarter_v)
                val context = LocalContext.current
                // The shown version is a localised prefix followed by this app's own versionName,
                // read from the package manager with no extra flags.
                val appVersionName = versionPrefix +
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        0
                    ).versionName
                NotEditableField(
                    hint = stringResource(R.string.support_form_app_version_title),
                    text = appVersionName
                )
                // This is sent from composition, not from a click or an effect. Every
                // recomposition of this column sends OnAppVersionNameSet again with the same text.
                viewModel.onEvent(SubmitFormEvents.OnAppVersionNameSet(appVersionName))
                Spacer(modifier = Modifier.height(verticalSpacerHeight))

                // The phone model and OS are read-only values taken from the view state; the
                // screen never sends them back as events.
                NotEditableField(
                    hint = stringResource(R.string.phone_model),
                    text = viewState.phoneModel
                )
                Spacer(modifier = Modifier.height(verticalSpacerHeight))

                NotEditableField(
                    hint = stringResource(R.string.phone_os),
                    text = viewState.phoneOS
                )
                Spacer(modifier = Modifier.height(verticalSpacerHeight))

                // The title is resolved here because stringResource is composable and cannot be
                // called inside onClick; the lambda captures the resolved text.
                val backendFormTitle = stringResource(id = R.string.form_title)
                // Whether a submit is allowed is decided only by canSave from the view model; the
                // button itself does no checks.
                SubmitFormButton(
                    enabled = viewState.canSave,
                    onClick = {
                        viewModel.onEvent(
                            SubmitFormEvents.OnSubmitForm(
                                backendFormTitle,
                                isFromRating = isFromRating
                            )
                        )
                    }
                )
                Spacer(modifier = Modifier.height(verticalSpacerHeight))
            }
            // While loading, the overlay covers the whole form. Its clickable has an empty handler
            // and no indication, so taps are consumed and the fields underneath cannot be used
            // until isLoading turns false.
            if (viewState.isLoading) {
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(color = colorResource(R.color.background_primary_70))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { },
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = colorResource(R.color.accent_light_default))
                }
            }
        }
    }
}
