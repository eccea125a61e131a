/*
 * Shows and edits the date, time, daylight-saving and time zone values held in a TimeZoneModel,
 * leaving every change to TimeZoneViewModel. Switches, layouts, picker dialogs and the spinner
 * turn user actions into TimeZoneEvents passed to viewModel.onEvent. Two flows come back:
 * viewStateTime redraws the whole screen from each ViewStateTime, and viewEffect delivers one-shot
 * effects (errors, requests to open a picker) that are acknowledged with eventHandled. The adapter
 * is built before collection starts because the state listener fills it, and the flows are
 * collected while the view lifecycle is at least CREATED.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentTimeZoneBinding
import com.gardatec.dortavio.utility.AboutPageType
import com.gardatec.dortavio.utility.Util
import com.gardatec.dortavio.view.screens.UserAssistanceFragment
import com.gardatec.dortavio.viewmodel.timezone.TimeZoneEvents
import com.gardatec.dortavio.viewmodel.timezone.TimeZoneViewModel
import com.gardatec.dortavio.viewmodel.timezone.TimeZoneViewModel.ViewEffectState
import com.gardatec.dortavio.viewmodel.timezone.ViewStateTime
import com.gardatec.dortavio.viewmodel.timezone.NeedShowDatePicker
import com.gardatec.dortavio.viewmodel.timezone.NeedShowTimePicker
import com.gardatec.dortavio.viewmodel.timezone.TimeZoneItemBase

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import dortavio.core.bt.model.time.TimeZoneModel
import dortavio.core.vbdelegate.viewBindingFragment

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime

@AndroidEntryPoint
class TimeZoneFragment : TimeZoneFragmentBase() {

    override fun getTitle(): String = getString(R.string.devsettings_date_time_item_title)

    val binding by viewBindingFragment(FragmentTimeZoneBinding::bind)
    val viewModel: TimeZoneViewModel by viewModels()
    /**
     * Assigned in onViewCreated before the collectors launch; viewStateListener reads it, so
     * touching it before then throws UninitializedPropertyAccessException.
     */
    lateinit var arrayAdapter: ArrayAdapter<String>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.i_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    // Opens the assistance screen with INFO_KEY set to the DATE_TIME page index so
                    // it shows the date and time help.
                    R.id.action_info_page -> {
                        val fragmentActivity = UserAssistanceFragment()
                        val bundle = Bundle().apply {
                            putInt(
                                "INFO_KEY",
                                AboutPageType.DATE_TIME.index
                            )
                        }
                        fragmentActivity.arguments = bundle
                        replaceFragment(fragmentActivity, null)
                        return true
                    }

                    // Returning true marks the item as handled; any other id returns false so
                    // other providers may handle it.
                    R.id.home -> return true
                    else -> return false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        arrayAdapter =
            ArrayAdapter(requireContext(), R.layout.color_spinner_layout)
        arrayAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
        viewLifecycleOwner.lifecycleScope.launch {
            // Each collect suspends for as long as its flow runs, so both run in separate child
            // launches; otherwise the effect flow would never be reached. With CREATED, collection
            // keeps going while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.viewStateTime
                        .collect(::viewStateListener)
                }
                launch {
                    viewModel.viewEffect
                        .collect(::viewEffectListener)
                }
            }
        }

        setupView()
    }

    private fun setupView() {
        // A checked-change listener also fires when viewStateListener changes isChecked, so a mode
        // change coming from state is reported back to the view model as the same mode.
        binding.settSwitchAutomatic.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onEvent(
                TimeZoneEvents.OnModeTypeChanged(if (isChecked) TimeZoneModel.ModeType.AUTO else TimeZoneModel.ModeType.MANUAL)
            )
        }

        // A click listener, not a checked-change one, so setting isChecked from state in
        // viewStateListener sends no event; only user taps do.
        binding.switchTimezoneDaylight.setOnClickListener {
            viewModel.onEvent(TimeZoneEvents.OnSavingDayLightChanged(binding.switchTimezoneDaylight.isChecked))
        }

        binding.datePickerLayout.setOnClickListener {
            viewModel.onEvent(TimeZoneEvents.OnSetUpDateClicked)
        }

        binding.timePickerLayout.setOnClickListener {
            viewModel.onEvent(TimeZoneEvents.OnSetUpTimeClicked)
        }
    }

    /**
     * DatePickerDialog counts months from 0 while LocalDate uses 1 to 12: a date in March
     * (monthNumber 3) opens the dialog at month 2, and picking month 2 sends monthNumber 3.
     */
    private fun openDatePicker(date: kotlinx.datetime.LocalDate) {
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            R.style.DSDateTimePickerDialog,
            { _, year, month, day ->
                viewModel.onEvent(
                    TimeZoneEvents.OnDateChanged(
                        date = LocalDate(
                            year = year,
                            monthNumber = month + 1,
                            dayOfMonth = day
                        )
                    )
                )
            }, date.year, date.monthNumber - 1, date.dayOfMonth
        )
        datePickerDialog.show()
    }

    /**
     * The dialog runs in 24-hour mode (last argument true) and the result keeps only hour and
     * minute, so seconds in the new LocalTime are 0.
     */
    private fun openTimePicker(time: kotlinx.datetime.LocalTime) {
        val timePickerDialog = TimePickerDialog(
            requireContext(),
            R.style.DSDateTimePickerDialog,
            { _, hour, minute ->
                viewModel.onEvent(
                    TimeZoneEvents.OnTimeChanged(
                        time = LocalTime(
                            hour = hour,
                            minute = minute
                        )
                    )
                )
            },
            time.hour,
            time.minute,
            true
        )
        timePickerDialog.show()
    }

    /**
     * Effects of other types, or null, match no branch and change nothing, but they still reach
     * eventHandled.
     */
    private fun viewEffectListener(it: TimeZoneItemBase?) {
        when (it) {
            is ViewEffectState.Error -> {
                Util.showToastMessage(requireActivity(), it.error)
            }

            is ViewEffectState.GenericError -> {
                when (it.error) {
                    ViewEffectState.GenericError.ErrorType.NOT_SELECTED_DASH_CAM -> {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.settings_camera_not_connected),
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    ViewEffectState.GenericError.ErrorType.EMPTY_CONFIG -> {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.error_bluetooth_unreadable),
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    ViewEffectState.GenericError.ErrorType.EMPTY_DEVICE_TIME -> {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.settings_time_toast_please_pick),
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    else -> {}
                }
                // Reached after any GenericError, including error types with no toast;
                // ViewEffectState.Error shows its text without disabling the root.
                binding.root.isEnabled = false
            }

            is NeedShowDatePicker -> {
                openDatePicker(it.date)
            }

            is NeedShowTimePicker -> {
                openTimePicker(it.time)
            }

        }
        // Runs after every emission, including after a picker opens, since show returns without
        // waiting for the user's choice.
        viewModel.eventHandled()
    }

    /**
     * Each state redraws every widget, so the screen depends only on the latest ViewStateTime.
     */
    private fun viewStateListener(it: ViewStateTime) {
        binding.progressBar.visibility = if (it.isLoading) View.VISIBLE else View.GONE

        binding.settSwitchAutomatic.isChecked = it.timeZoneModel.mode == TimeZoneModel.ModeType.AUTO

        // AUTO shows only the time zone row and MANUAL shows only the date and time rows; any
        // other mode hides all three.
        binding.layoutTimeZone.visibility =
            if (it.timeZoneModel.mode == TimeZoneModel.ModeType.AUTO) View.VISIBLE else View.GONE

        binding.timePickerLayout.visibility =
            if (it.timeZoneModel.mode == TimeZoneModel.ModeType.MANUAL) View.VISIBLE else View.GONE
        binding.datePickerLayout.visibility =
            if (it.timeZoneModel.mode == TimeZoneModel.ModeType.MANUAL) View.VISIBLE else View.GONE

        binding.switchTimezoneDaylight.isChecked = it.timeZoneModel.isDayLightSaving

        // The time zone list is filled into the spinner only once
        if (it.timeZoneModel.mode == TimeZoneModel.ModeType.AUTO
            && binding.spinnerTimeZone.adapter == null
            && it.timeZoneModel.allGMTTimeZones.isNotEmpty()
        ) {
            // Because of the adapter == null guard, the list is loaded once per view; later
            // changes to allGMTTimeZones are not shown until the view is recreated.
            arrayAdapter.clear()
            arrayAdapter.addAll(it.timeZoneModel.allGMTTimeZones)
            arrayAdapter.notifyDataSetChanged()
            binding.spinnerTimeZone.adapter = arrayAdapter
            // ArrayAdapter.getPosition returns -1 when the model's timeZone is not among the
            // loaded entries.
            val index = arrayAdapter.getPosition(it.timeZoneModel.timeZone)
            binding.spinnerTimeZone.setSelection(index)

            // Set after setSelection; a Spinner can report its current selection once it is laid
            // out, so this may send OnTimeZoneChanged for the zone that is already selected.
            binding.spinnerTimeZone.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Reads the name from the spinner's adapter by position, which is the same
                        // list just loaded from allGMTTimeZones.
                        viewModel.onEvent(
                            TimeZoneEvents.OnTimeZoneChanged(
                                binding.spinnerTimeZone.adapter.getItem(position).toString()
                            )
                        )
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
        }

        // Both text fields take preformatted strings from the model; this fragment does no date or
        // time formatting of its own.
        binding.txtDatetimeYear.text = it.timeZoneModel.uiDate
        // Joins uiTime, a space and the am or pm string chosen by uiIsAm; with uiTime "09:30" and
        // uiIsAm false the text is "09:30" followed by the pm resource.
        binding.txtDatetimeHours.text = "%s %s".format(
            it.timeZoneModel.uiTime,
            getString(if (it.timeZoneModel.uiIsAm) R.string.settings_time_zone_am else R.string.settings_time_zone_pm)
        )
    }
}
