/*
 * Builds an outlined box labelled with the country title, sets its minimum height, and adds an
 * inflated country row to it. CountryBinder then binds that row to the country list and to the
 * country currently selected in the supplied state. Selection events go to the support form view
 * model. The class is a Function1 from Context to the box, so it can be passed to any API that
 * expects a view factory.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.State
import androidx.fragment.app.FragmentActivity
import app.ui.binding4.CountryItemBinding
import com.gardatec.dortavio.R
import com.gardatec.dortavio.onboarding.presentation.viewmodel.SupportFormViewModel
import app.camera.loader.AppExtensions
import app.dialogs2.LayoutResources
import app.mapui.data.Country
import dortavio.core.ui.view.OutlinedBoxWithHint
import dortavio.feature.authentication.utils.country.CountryBinder
import app.support2.AppSupportViewState

class CountryHintFactory(minimumHeight: Float, viewModel: SupportFormViewModel, countries: List<Country>, state: State<*>) :
    Function1<Context, OutlinedBoxWithHint> {
    val minimumHeight: Float = minimumHeight
    val viewModel: SupportFormViewModel = viewModel
    val countries: List<Country> = countries
    /**
     * Its value must be an AppSupportViewState, or invoke throws ClassCastException.
     */
    val state: State<*> = state

    override fun invoke(context: Context): OutlinedBoxWithHint {
        // The box is created with no XML attributes; its look comes from applyStyle on the next
        // line.
        return OutlinedBoxWithHint(context, null as AttributeSet?, 6 as Int).apply {
            OutlinedBoxWithHint.applyStyle(this)
            this.hintTextView.setText(R.string.main_country_title)
            // The float height is truncated toward zero, so 47.9 becomes a minimum of 47.
            setMinimumHeight(this@CountryHintFactory.minimumHeight.toInt())
            // The row is inflated with a null parent, so the layout params on its XML root are
            // dropped; addView then gives it the box's default params.
            val binding = CountryItemBinding.bind(
                LayoutInflater.from(context)
                    .inflate(LayoutResources.row_country_flag, null as ViewGroup?, false)
            )
            addView(binding.root)
            // The state is read and cast before the activity check, so a state of the wrong type
            // throws even when binding is skipped.
            val selectedCountry =
                (this@CountryHintFactory.state.value as AppSupportViewState).selectedCountry
            val findActivity =
                AppExtensions.findActivity(context)
            // The country picker needs a FragmentActivity; without one the box is returned unbound
            if (findActivity !is FragmentActivity) {
                return@apply
            }
            val activity = findActivity
            // Wraps the view model as the selection callback handed to the binder.
            val stateLambda = StringEventForwarder(this@CountryHintFactory.viewModel, 1)
            // Binding runs last, after the row is already attached to the box.
            CountryBinder.bindCountry(
                activity,
                binding,
                this@CountryHintFactory.countries,
                selectedCountry,
                stateLambda
            )
        }
    }
}
