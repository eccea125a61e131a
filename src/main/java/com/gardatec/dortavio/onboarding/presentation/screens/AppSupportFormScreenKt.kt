/*
 * Renders a support-request form with Compose, driven by SupportFormViewModel through two flows: a
 * view state that fills the fields and an event stream that triggers snackbars, closing the
 * activity or opening a help page in a Custom Tab. Field edits go to view-model callbacks, and the
 * new state comes back through produceState to redraw the form. Every event branch ends by calling
 * eventHandled. The country picker is a classic Android Spinner hosted through AndroidView. While
 * the state reports loading, an overlay covers the form and absorbs touches.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.flowWithLifecycle
import app.camera.loader.findActivity
import app.compose.lambdas.TopBar
import app.onboarding.supportform.DescriptionTextField
import app.onboarding.supportform.EmailTextField
import app.onboarding.supportform.ErrorTextView
import app.onboarding.supportform.InputTextField
import app.onboarding.supportform.NotEditableField
import app.onboarding.supportform.SubmitFormButton
import app.onboarding.supportform.UserNameField
import app.setup.events.OnAppVersionNameSet
import app.support2.AppSupportViewState
import com.gardatec.dortavio.R
import com.gardatec.dortavio.onboarding.presentation.viewmodel.AppSupportEvent
import com.gardatec.dortavio.onboarding.presentation.viewmodel.CloseEvent
import com.gardatec.dortavio.onboarding.presentation.viewmodel.FaqEvent
import com.gardatec.dortavio.onboarding.presentation.viewmodel.NoInternetEvent
import com.gardatec.dortavio.onboarding.presentation.viewmodel.SubmittedEvent
import com.gardatec.dortavio.onboarding.presentation.viewmodel.SupportFormViewModel
import com.gardatec.dortavio.utility.ResponseMessages
import dortavio.core.ui.base.BaseActivity
import dortavio.core.ui.usecase.validators.ValidationResult
import dortavio.core.ui.view.SnackBarType

/**
 * Builds the full form screen. showBack only toggles the top bar's back arrow. enabled is passed
 * unchanged to onClose and onSubmit, so its effect is decided in the view model. spacing is the
 * vertical gap used between every pair of fields.
 */
@Composable
fun AppSupportFormScreen(viewModel: SupportFormViewModel = hiltViewModel(), spacing: Dp = 24.dp, showBack: Boolean, enabled: Boolean) {
    // flowWithLifecycle uses this lifecycle to stop collecting both flows when the owner drops
    // below STARTED and to resume when it is started again.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Until the first emission arrives, the form renders from a default AppSupportViewState().
    val supportFormViewState = produceState(AppSupportViewState()) {
        viewModel.viewState.flowWithLifecycle(lifecycle).collect { value = it }
    }
    // Starts as null, which falls into the else branch below. After that it holds the latest
    // emitted event until another one replaces it.
    val event = produceState<AppSupportEvent?>(null) {
        viewModel.events.flowWithLifecycle(lifecycle).collect { value = it }
    }

    when (event.value){
        is AppSupportEvent.Error -> {
            // event.value is read through a State getter, so Kotlin cannot smart-cast it and an
            // explicit cast is needed. A null message falls back to the literal text before it is
            // passed to resolveMessage.
            val failure = event.value as AppSupportEvent.Error
            (findActivity(LocalContext.current) as? BaseActivity)?.enqueueSnackbar(
                ResponseMessages.resolveMessage(LocalContext.current, failure.message ?: "API Response failed"), SnackBarType.ERROR)
            viewModel.eventHandled()
        }

        is NoInternetEvent -> {
            (findActivity(LocalContext.current) as? BaseActivity)?.enqueueSnackbar(
                ResponseMessages.resolveMessage(LocalContext.current, stringResource(R.string.no_internet_connection)),
                SnackBarType.ERROR
            )
            viewModel.eventHandled()
        }

        is CloseEvent -> {
            // Unlike the other branches, this one does not require a BaseActivity: the result of
            // findActivity is used directly, so any activity type is finished.
            viewModel.eventHandled()
            findActivity(LocalContext.current).finish()
        }

        is SubmittedEvent -> {
            (findActivity(LocalContext.current) as? BaseActivity)?.enqueueSnackbar(
                stringResource(R.string.support_response_submitted),
                SnackBarType.SUCCESS
            )
            viewModel.eventHandled()
        }

        is FaqEvent -> {
            (findActivity(LocalContext.current) as? BaseActivity)?.let {
                // setCloseButtonIcon takes a Bitmap, so the PNG drawable is decoded first. If the
                // activity is not a BaseActivity, no tab opens, but the event is still
                // acknowledged below.
                val bitmap = BitmapFactory.decodeResource(it.resources, R.drawable.arrow_back_png)
                CustomTabsIntent.Builder().setCloseButtonIcon(bitmap).build().launchUrl(it, Uri.parse("https://vendor-help.example/support/"))
            }
            viewModel.eventHandled()
        }

        else -> {}
    }

    // The Column fills the screen inside the system bar insets. The top bar stays fixed above the
    // scrolling area.
    Column(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The top bar action does not close anything itself. It forwards to onClose(enabled), and
        // any closing happens only when a CloseEvent later reaches the branch above.
        TopBar(
            stringResource = stringResource(R.string.support_form_title),
            isBackVisible = showBack,
            actionHolder = { viewModel.onClose(enabled) }
        )

        // The Box stacks the scrolling form and, when the state is loading, the overlay drawn on
        // top of it.
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .background(colorResource(R.color.background_primary))
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState()),
            ) {
                Spacer(modifier = Modifier.height(spacing))

                // A tap only notifies the view model. Opening the help page happens in the
                // FaqEvent branch, once such an event is emitted.
                FaqView {
                    viewModel.onFaqEvent()
                }

                Spacer(modifier = Modifier.height(spacing))

                UserNameField(
                    userNameValue = supportFormViewState.value.name,
                    userNamePlaceholder = stringResource(R.string.support_form_name_placeholder),
                    userNameTitle = stringResource(R.string.registration_name_title),
                    onUserNameChange = { viewModel.onNameChanged(it) },
                )

                Spacer(modifier = Modifier.height(spacing))

                // Computed once so that the field's error styling and the message below it always
                // agree.
                val isEmailInvalid = supportFormViewState.value.emailValidation is ValidationResult.Error
                EmailTextField(
                    emailValue = supportFormViewState.value.email,
                    emailTitle = stringResource(R.string.main_email_title),
                    emailPlaceholder = stringResource(R.string.main_email_title),
                    onEmailChange = { viewModel.onEmailChanged(it) },
                    isError = isEmailInvalid,
                )
                if(isEmailInvalid) {
                    // Same explicit cast as above, because the State getter blocks smart-casting.
                    // The validator's own message is resolved to text against the current context.
                    val error = supportFormViewState.value.emailValidation as ValidationResult.Error
                    ErrorTextView(error.message.resolve(LocalContext.current))
                }

                // When the list is empty, the spinner and its spacer are left out entirely.
                val countries = supportFormViewState.value.countries
                if (countries.isNotEmpty())  {
                    Spacer(modifier = Modifier.height(spacing))

                    // Spinner offsets are in pixels, so 67dp is converted using the screen
                    // density. For example, a density of 2.625 gives 175.875, which toInt
                    // truncates to 175px.
                    val dropDownOffset = with(LocalDensity.current) { 67.dp.toPx() }
                    // The factory runs only when the view is first created, so the adapter keeps
                    // the countries list captured at that moment. Later passes run only the update
                    // block, which moves the selection.
                    AndroidView(
                        factory = { context ->
                            Spinner(context).apply {
                                adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, countries)
                                dropDownVerticalOffset = dropDownOffset.toInt()
                                // Android's Spinner reports its initial selection (position 0)
                                // once it is laid out, so the first country reaches the view model
                                // even if the user never touches the picker.
                                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                        // Positions map straight back into countries, because the
                                        // adapter was built from the same list in the same order.
                                        viewModel.onCountrySelected(countries[position])
                                    }

                                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                                }
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        update = { spinner ->
                            // Keep the spinner in sync with the selected country of the view state
                            val selectedIndex = countries.indexOf(supportFormViewState.value.country)
                            if (selectedIndex >= 0 && selectedIndex != spinner.selectedItemPosition) {
                                // indexOf returns -1 for a country that is not in the list, so
                                // such a country leaves the spinner unchanged. Skipping a position
                                // that is already selected avoids a redundant setSelection. For
                                // example, if the state holds countries[2] while the spinner shows
                                // 0, the spinner is moved to 2.
                                spinner.setSelection(selectedIndex)
                            }
                        },
                    )
                }

                Spacer(modifier = Modifier.height(spacing))

                // Unlike the email field, a description error shows a fixed required-field text
                // rather than the validator's message.
                val isDescriptionInvalid = supportFormViewState.value.descriptionValidation is ValidationResult.Error
                DescriptionTextField(
                    descriptionValue = supportFormViewState.value.description,
                    descriptionTitle = stringResource(R.string.support_form_describe_issue_title),
                    descriptionPlaceholder = stringResource(R.string.support_form_describe_issue_desc),
                    onDescriptionChange = { viewModel.onDescriptionChanged(it) },
                    isError = isDescriptionInvalid,
                )
                if(isDescriptionInvalid) {
                    ErrorTextView(stringResource(R.string.main_required_field_title))
                }

                Spacer(modifier = Modifier.height(spacing))

                // Free-text device model. Each edit is sent to the view model, and the field shows
                // whatever value the state returns.
                InputTextField(
                    inputValue = supportFormViewState.value.deviceModelName,
                    inputPlaceholder = stringResource(R.string.support_form_device_model_placeholder),
                    inputTitle = stringResource(R.string.support_form_device_model_title),
                    onInputChange = { viewModel.onDeviceModelChanged(it) },
                )

                Spacer(modifier = Modifier.height(spacing))

                // Free-text firmware version, wired the same way as the device model field above
                // it.
                InputTextField(
                    inputValue = supportFormViewState.value.deviceFirmwareVersion,
                    inputPlaceholder = stringResource(R.string.support_form_device_firmware_title),
                    inputTitle = stringResource(R.string.support_form_device_firmware_title),
                    onInputChange = { viewModel.onDeviceFirmwareChanged(it) },
                )

                Spacer(modifier = Modifier.height(spacing))

                // Joins a prefix string and the installed package's versionName, looked up with
                // flags 0. The lookup runs again on every recomposition of this block.
                val versionName = "${stringResource(id = R.string.profile_drive_smarter_v)} ${LocalContext.current.packageManager.getPackageInfo(LocalContext.current.packageName, 0).versionName}"
                NotEditableField(
                    title = stringResource(R.string.support_form_app_version_title),
                    value = versionName
                )
                // This is called directly from composition, so the view model receives the version
                // string again each time this section recomposes.
                viewModel.handleEvent(OnAppVersionNameSet(versionName))


                Spacer(modifier = Modifier.height(spacing))
                // The phone model and OS values come from the view state and are shown read-only.
                NotEditableField(
                    title = stringResource(R.string.phone_model),
                    value = supportFormViewState.value.phoneModel
                )

                Spacer(modifier = Modifier.height(spacing))
                NotEditableField(
                    title = stringResource(R.string.phone_os),
                    value = supportFormViewState.value.phoneOS
                )

                Spacer(modifier = Modifier.height(spacing))
                // The button is enabled only while the state's isValid is true. enabled is
                // forwarded to onSubmit just as it is to onClose.
                SubmitFormButton(
                    onNormalFunction = { viewModel.onSubmit(enabled) },
                    isEnabled = supportFormViewState.value.isValid
                )
                Spacer(modifier = Modifier.height(spacing))
            }

            // Drawn after the form inside the Box, so it sits above the form.
            if (supportFormViewState.value.isLoading) {
                // A translucent background color over the whole form. The no-indication click
                // handler consumes taps without showing a ripple.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorResource(R.color.background_primary_70))
                        // Swallows touches so the form below can't be used while loading
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {}
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        color = colorResource(R.color.accent_light_default),
                    )
                }
            }
        }
    }
}

/**
 * Shows an info text above a tappable title on a rounded mint background. cornerRadius (8) sets
 * both the corner rounding and the gap between the two texts.
 */
@Composable
fun FaqView(onClick: () -> Unit) {
    val cornerRadius = 8f
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                colorResource(R.color.mint_cream),
                RoundedCornerShape(CornerSize(cornerRadius.dp))
            )
            .padding(horizontal = 15.dp, vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            text = stringResource(id = R.string.faq_text),
            color = colorResource(id = R.color.label_primary),
            fontSize = 15.sp,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(cornerRadius.dp))

        // clip comes before clickable so the ripple stays inside the rounded shape. padding comes
        // after clickable so the 13dp vertical margin is part of the touch area.
        Text(
            text = stringResource(id = R.string.faq_title),
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(CornerSize(cornerRadius.dp)))
                .clickable { onClick() }
                .padding(vertical = 13.dp),
            color = colorResource(R.color.accent_light_default),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}
