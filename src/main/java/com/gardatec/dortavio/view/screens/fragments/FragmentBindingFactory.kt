/*
 * Builds typed view-holder objects over a fragment's already-inflated view, choosing the layout
 * shape by the integer given to the constructor. invoke casts its argument to a Fragment and calls
 * the matching binder. That binder takes the fragment's view with requireView, looks each required
 * child up by id through ViewBindings.findChildViewById, and passes the found views positionally
 * to a binding constructor or to a bind method. Any absent id ends the build at once through
 * missingId, which throws with the id's resource name, so a binder here never hands back a binding
 * with a view left out. Because requireView is used, invoke only works while the fragment has a
 * view, between its view being created and destroyed.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.view.View
import com.gardatec.dortavio.databinding.FragmentSettingSelectBinding
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.binding.AddVehicleBinding
import app.binding.AlertGroupsPager
import app.binding.AlertTypesBinding
import app.binding.AppSettingOptionsBinding
import app.binding.AppSettingsList
import app.binding.DateTimeSettingsBinding
import app.binding.DeleteConfirmBinding
import app.binding.DeleteConfirmBinding2
import app.binding.DeviceListDialog
import app.binding.GpsSettingsBinding
import app.binding.HotspotConnectBinding
import app.binding.HotspotSetupBinding
import app.binding.InfoScrollPanel
import app.binding.LicensesBinding
import app.binding.NameEntryBinding
import app.binding.ParkingSettingsBinding
import app.binding.ProInfoFormBinding
import app.binding.ProfileEditBinding
import app.binding.ProgressCardBinding
import com.gardatec.dortavio.databinding.FragmentEditDeviceNameBinding
import app.binding.EditProfileBinding
import app.binding.SettingProfilesBinding
import app.binding.SettingsApplyBinding
import com.gardatec.dortavio.databinding.FragmentSettingsNewBinding
import app.binding.AddVehicleBinding2
import app.binding.VehiclesBinding
import app.binding.WelcomeAlexaBinding
import com.gardatec.dortavio.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.hbb20.CountryCodePicker
import resources.SubscriptionIds
import dortavio.core.ui.view.HtmlTextView
import dortavio.core.ui.view.OutlinedBoxWithHint
import ui.binding.CarouselBuyBinding
import ui.binding.PremiumBuyBinding
import ui.binding.PriceCardBinding
import ui.binding.SubscriptionsBinding
import app.ui.binding4.CameraRowBinding
import com.gardatec.dortavio.databinding.RowCountryFlagBinding

/**
 * Each instance is fixed to one layout by id and can be called any number of times; every call
 * repeats all the lookups against the fragment's current view. As a Function1<Any?, Any> it
 * accepts any argument type, so the compiler checks neither that a Fragment is passed nor which
 * binding class comes back; the caller must cast the result to the class that matches the id it
 * chose.
 */
class FragmentBindingFactory(val id: Int) : Function1<Any?, Any> {

	/**
	 * Builds the binding whose root is a CardView holding a progress bar and a progress text.
	 * Every binder below repeats this pattern. Each child is looked up under the root by id, and a
	 * null result short-circuits through the elvis operator into missingId, which throws. The root
	 * cast to its layout class comes only at the end, so a missing child is reported before a
	 * wrong root class would be.
	 */
	private fun bind(to: Fragment): ProgressCardBinding {
		// requireView throws IllegalStateException when the fragment has no view yet or no longer
		// has one, so this and every other binder must run after the view is created and before it
		// is destroyed.
		val root = to.requireView()
		val progressBar: ProgressBar
		// findChildViewById searches the views below the root, not the root itself, and returns
		// null when nothing there has the id; that null makes the elvis branch run. The declared
		// type of the val is the class the view is taken as, so a view with the right id but an
		// incompatible class fails a cast instead of reaching missingId.
		progressBar = ViewBindings.findChildViewById(root, R.id.progressBar)
			?: return missingId(root, R.id.progressBar)
		val tvProgress: TextView
		tvProgress = ViewBindings.findChildViewById(root, R.id.tvProgress)
			?: return missingId(root, R.id.tvProgress)
		// Arguments are positional, so their order must follow the constructor's parameter order;
		// swapping two views of the same type, such as two TextViews, would still compile.
		return ProgressCardBinding(
			root as CardView,
			progressBar,
			tvProgress,
		)
	}

	/**
	 * Builds the full add-vehicle form under a ConstraintLayout root: five text inputs, each in
	 * its own TextInputLayout, plus back and close images, a title, a divider line, a progress
	 * frame and a yearAndColor row. The lookups run in the order written, so when several ids are
	 * absent only the first one reached is named in the exception; for example,
	 * aliasInputContainer is named before btnAddVehicle. bindVehicleForm checks the same inputs
	 * and containers without the extra views.
	 */
	private fun bindAddVehicle(to: Fragment): AddVehicleBinding {
		val root = to.requireView()
		val aliasInputContainer: TextInputLayout
		aliasInputContainer = ViewBindings.findChildViewById(root, R.id.aliasInputContainer)
			?: return missingId(root, R.id.aliasInputContainer)
		val btnAddVehicle: MaterialButton
		btnAddVehicle = ViewBindings.findChildViewById(root, R.id.btnAddVehicle)
			?: return missingId(root, R.id.btnAddVehicle)
		val buttonBack: ImageView
		buttonBack = ViewBindings.findChildViewById(root, R.id.button_back)
			?: return missingId(root, R.id.button_back)
		// The id is button_close while the local is closeButton. bindVehicles, bindProfileEdit,
		// bindDeviceList and bindSaveProfile look up the same id, which works because each search
		// is limited to that binder's own root.
		val closeButton: ImageView
		closeButton = ViewBindings.findChildViewById(root, R.id.button_close)
			?: return missingId(root, R.id.button_close)
		val colorInputContainer: TextInputLayout
		colorInputContainer = ViewBindings.findChildViewById(root, R.id.colorInputContainer)
			?: return missingId(root, R.id.colorInputContainer)
		val editAlias: TextInputEditText
		editAlias = ViewBindings.findChildViewById(root, R.id.editAlias)
			?: return missingId(root, R.id.editAlias)
		val editColor: TextInputEditText
		editColor = ViewBindings.findChildViewById(root, R.id.editColor)
			?: return missingId(root, R.id.editColor)
		val editVehiMake: TextInputEditText
		editVehiMake = ViewBindings.findChildViewById(root, R.id.editVehiMake)
			?: return missingId(root, R.id.editVehiMake)
		val editVehiModel: TextInputEditText
		editVehiModel = ViewBindings.findChildViewById(root, R.id.editVehiModel)
			?: return missingId(root, R.id.editVehiModel)
		val editYear: TextInputEditText
		editYear = ViewBindings.findChildViewById(root, R.id.editYear)
			?: return missingId(root, R.id.editYear)
		// Declared as a plain View, so any view class placed under the id line is accepted.
		val line: View
		line = ViewBindings.findChildViewById(root, R.id.line)
			?: return missingId(root, R.id.line)
		val makeInputContainer: TextInputLayout
		makeInputContainer = ViewBindings.findChildViewById(root, R.id.makeInputContainer)
			?: return missingId(root, R.id.makeInputContainer)
		val modelInputContainer: TextInputLayout
		modelInputContainer = ViewBindings.findChildViewById(root, R.id.modelInputContainer)
			?: return missingId(root, R.id.modelInputContainer)
		val progressBarLayout: FrameLayout
		progressBarLayout = ViewBindings.findChildViewById(root, R.id.progress_bar_layout)
			?: return missingId(root, R.id.progress_bar_layout)
		val title: TextView
		title = ViewBindings.findChildViewById(root, R.id.title)
			?: return missingId(root, R.id.title)
		val yearAndColor: LinearLayout
		yearAndColor = ViewBindings.findChildViewById(root, R.id.yearAndColor)
			?: return missingId(root, R.id.yearAndColor)
		val yearInputContainer: TextInputLayout
		yearInputContainer = ViewBindings.findChildViewById(root, R.id.yearInputContainer)
			?: return missingId(root, R.id.yearInputContainer)
		return AddVehicleBinding(
			root as ConstraintLayout,
			aliasInputContainer,
			btnAddVehicle,
			buttonBack,
			closeButton,
			colorInputContainer,
			editAlias,
			editColor,
			editVehiMake,
			editVehiModel,
			editYear,
			line,
			makeInputContainer,
			modelInputContainer,
			progressBarLayout,
			title,
			yearAndColor,
			yearInputContainer,
		)
	}

	/**
	 * Builds the delete-confirmation screen under a NestedScrollView root: a cancel
	 * MaterialButton, a delete control, a warning image and six info texts whose ids differ only
	 * by a trailing number from 1 to 6. Each text is a separate id and a separate constructor
	 * parameter, so adding or removing one means changing both the lookups and the argument list,
	 * in the same order.
	 */
	private fun bindDeleteConfirm(to: Fragment): DeleteConfirmBinding {
		val root = to.requireView()
		val cancelButton: MaterialButton
		cancelButton = ViewBindings.findChildViewById(root, R.id.cancel_button)
			?: return missingId(root, R.id.cancel_button)
		// The delete control is declared as a TextView, so the layout may put a TextView or any
		// subclass under delete_button; a MaterialButton also passes, since it extends TextView.
		val deleteButton: TextView
		deleteButton = ViewBindings.findChildViewById(root, R.id.delete_button)
			?: return missingId(root, R.id.delete_button)
		val ivDeleteAttention: ImageView
		ivDeleteAttention = ViewBindings.findChildViewById(root, R.id.iv_delete_attention)
			?: return missingId(root, R.id.iv_delete_attention)
		val txtDeleteTitleInfo1: TextView
		txtDeleteTitleInfo1 = ViewBindings.findChildViewById(root, R.id.txt_delete_title_info_1)
			?: return missingId(root, R.id.txt_delete_title_info_1)
		val txtDeleteTitleInfo2: TextView
		txtDeleteTitleInfo2 = ViewBindings.findChildViewById(root, R.id.txt_delete_title_info_2)
			?: return missingId(root, R.id.txt_delete_title_info_2)
		val txtDeleteTitleInfo3: TextView
		txtDeleteTitleInfo3 = ViewBindings.findChildViewById(root, R.id.txt_delete_title_info_3)
			?: return missingId(root, R.id.txt_delete_title_info_3)
		val txtDeleteTitleInfo4: TextView
		txtDeleteTitleInfo4 = ViewBindings.findChildViewById(root, R.id.txt_delete_title_info_4)
			?: return missingId(root, R.id.txt_delete_title_info_4)
		val txtDeleteTitleInfo5: TextView
		txtDeleteTitleInfo5 = ViewBindings.findChildViewById(root, R.id.txt_delete_title_info_5)
			?: return missingId(root, R.id.txt_delete_title_info_5)
		val txtDeleteTitleInfo6: TextView
		txtDeleteTitleInfo6 = ViewBindings.findChildViewById(root, R.id.txt_delete_title_info_6)
			?: return missingId(root, R.id.txt_delete_title_info_6)
		return DeleteConfirmBinding(
			root as NestedScrollView,
			cancelButton,
			deleteButton,
			ivDeleteAttention,
			txtDeleteTitleInfo1,
			txtDeleteTitleInfo2,
			txtDeleteTitleInfo3,
			txtDeleteTitleInfo4,
			txtDeleteTitleInfo5,
			txtDeleteTitleInfo6,
		)
	}

	/**
	 * Builds the second delete layout under a FrameLayout root. It differs from bindDeleteConfirm
	 * in its ids (btn_cancel and btn_delete instead of cancel_button and delete_button), and it
	 * takes one info text plus a details text and a title container. The two binders share no ids,
	 * so their layouts can change independently.
	 */
	private fun bindDeleteDetails(to: Fragment): DeleteConfirmBinding2 {
		val root = to.requireView()
		val cancelButton: MaterialButton
		cancelButton = ViewBindings.findChildViewById(root, R.id.btn_cancel)
			?: return missingId(root, R.id.btn_cancel)
		val deleteButton: TextView
		deleteButton = ViewBindings.findChildViewById(root, R.id.btn_delete)
			?: return missingId(root, R.id.btn_delete)
		val titleDelete: LinearLayout
		titleDelete = ViewBindings.findChildViewById(root, R.id.title_delete)
			?: return missingId(root, R.id.title_delete)
		val txtDeleteDetails: TextView
		txtDeleteDetails = ViewBindings.findChildViewById(root, R.id.txt_delete_details)
			?: return missingId(root, R.id.txt_delete_details)
		val txtDeleteTitleInfo: TextView
		txtDeleteTitleInfo = ViewBindings.findChildViewById(root, R.id.txt_delete_title_info)
			?: return missingId(root, R.id.txt_delete_title_info)
		return DeleteConfirmBinding2(
			root as FrameLayout,
			cancelButton,
			deleteButton,
			titleDelete,
			txtDeleteDetails,
			txtDeleteTitleInfo,
		)
	}

	/**
	 * Builds the vehicle list binding from a close image, a divider, a RecyclerView and a title
	 * under a ConstraintLayout root; only view references are collected, and the list is not
	 * touched.
	 */
	private fun bindVehicles(to: Fragment): VehiclesBinding {
		val root = to.requireView()
		val buttonClose: ImageView
		buttonClose = ViewBindings.findChildViewById(root, R.id.button_close)
			?: return missingId(root, R.id.button_close)
		val line: View
		line = ViewBindings.findChildViewById(root, R.id.line)
			?: return missingId(root, R.id.line)
		val rvVehicles: RecyclerView
		rvVehicles = ViewBindings.findChildViewById(root, R.id.rvVehicles)
			?: return missingId(root, R.id.rvVehicles)
		val title: TextView
		title = ViewBindings.findChildViewById(root, R.id.title)
			?: return missingId(root, R.id.title)
		return VehiclesBinding(
			root as ConstraintLayout,
			buttonClose,
			line,
			rvVehicles,
			title,
		)
	}

	/**
	 * Checks the same three ids as bindNameEntry (btn_save, name_container, name_input) but
	 * returns FragmentEditDeviceNameBinding through its bind method, so the result is whatever
	 * that class builds from the root. Both binders accept the same view shape. Which one runs
	 * depends only on the factory id: 5 for this one and 6 for bindNameEntry.
	 */
	private fun bindSaveName(to: Fragment): FragmentEditDeviceNameBinding {
		val root = to.requireView()
		val btnSave: MaterialButton
		btnSave = ViewBindings.findChildViewById(root, R.id.btn_save)
			?: return missingId(root, R.id.btn_save)
		val nameContainer: TextInputLayout
		nameContainer = ViewBindings.findChildViewById(root, R.id.name_container)
			?: return missingId(root, R.id.name_container)
		val nameInput: TextInputEditText
		nameInput = ViewBindings.findChildViewById(root, R.id.name_input)
			?: return missingId(root, R.id.name_input)
		// The views are looked up above only to report a missing id; the binding class builds itself.
		return FragmentEditDeviceNameBinding.bind(root)
	}

	/**
	 * Builds a three-view name form by hand under a ConstraintLayout root. Unlike bindSaveName,
	 * the found views go straight into the constructor, so the root cast here fails if the
	 * layout's root is not a ConstraintLayout.
	 */
	private fun bindNameEntry(to: Fragment): NameEntryBinding {
		val root = to.requireView()
		val btnSave: MaterialButton
		btnSave = ViewBindings.findChildViewById(root, R.id.btn_save)
			?: return missingId(root, R.id.btn_save)
		val nameContainer: TextInputLayout
		nameContainer = ViewBindings.findChildViewById(root, R.id.name_container)
			?: return missingId(root, R.id.name_container)
		val nameInput: TextInputEditText
		nameInput = ViewBindings.findChildViewById(root, R.id.name_input)
			?: return missingId(root, R.id.name_input)
		return NameEntryBinding(
			root as ConstraintLayout,
			btnSave,
			nameContainer,
			nameInput,
		)
	}

	/**
	 * Builds the GPS settings binding under a LinearLayout root: a section header, a RecyclerView
	 * of coordinate system options and an enable switch. The switch is taken as SwitchMaterial, so
	 * a view of an unrelated switch class under switch_gps_enable would fail the cast.
	 */
	private fun bindGpsSettings(to: Fragment): GpsSettingsBinding {
		val root = to.requireView()
		val menuHeaderCoordinateSystem: TextView
		menuHeaderCoordinateSystem = ViewBindings.findChildViewById(root, R.id.menu_header_coordinate_system)
			?: return missingId(root, R.id.menu_header_coordinate_system)
		val recyclerGpsCoordinateSystemOptions: RecyclerView
		recyclerGpsCoordinateSystemOptions =
			ViewBindings.findChildViewById(root, R.id.recycler_gps_coordinate_system_options)
				?: return missingId(root, R.id.recycler_gps_coordinate_system_options)
		val switchGpsEnable: SwitchMaterial
		switchGpsEnable = ViewBindings.findChildViewById(root, R.id.switch_gps_enable)
			?: return missingId(root, R.id.switch_gps_enable)
		return GpsSettingsBinding(
			root as LinearLayout,
			menuHeaderCoordinateSystem,
			recyclerGpsCoordinateSystemOptions,
			switchGpsEnable,
		)
	}

	/**
	 * Builds the hotspot setup screen under a ScrollView root. The FrameLayout
	 * wifi_details_and_not_configured_layout is looked up alongside wifi_details_layout and
	 * not_configured_layout, each as its own reference. The caller can therefore reach the
	 * container and both inner layouts directly; this binder sets no visibility.
	 */
	private fun bindHotspotSetup(to: Fragment): HotspotSetupBinding {
		val root = to.requireView()
		val bottomLayout: LinearLayout
		bottomLayout = ViewBindings.findChildViewById(root, R.id.bottomLayout)
			?: return missingId(root, R.id.bottomLayout)
		val buttonSetupHotspot: MaterialButton
		buttonSetupHotspot = ViewBindings.findChildViewById(root, R.id.btn_setup_hotspot)
			?: return missingId(root, R.id.btn_setup_hotspot)
		val imgDeleteHotspot: ImageView
		imgDeleteHotspot = ViewBindings.findChildViewById(root, R.id.img_delete_hotspot)
			?: return missingId(root, R.id.img_delete_hotspot)
		val imgHotspotStrength: ImageView
		imgHotspotStrength = ViewBindings.findChildViewById(root, R.id.img_hotspot_strength)
			?: return missingId(root, R.id.img_hotspot_strength)
		val layoutDetails: ConstraintLayout
		layoutDetails = ViewBindings.findChildViewById(root, R.id.layoutDetails)
			?: return missingId(root, R.id.layoutDetails)
		val notConfiguredLayout: LinearLayout
		notConfiguredLayout = ViewBindings.findChildViewById(root, R.id.not_configured_layout)
			?: return missingId(root, R.id.not_configured_layout)
		val recycleStatus: RecyclerView
		recycleStatus = ViewBindings.findChildViewById(root, R.id.recycle_status)
			?: return missingId(root, R.id.recycle_status)
		// txtHotspotName, txtNoSetup and txtTitle are taken as MaterialTextView while
		// txtHotspotProblems is a plain TextView, so the layout must declare those three as
		// MaterialTextView or a subclass of it.
		val txtHotspotName: MaterialTextView
		txtHotspotName = ViewBindings.findChildViewById(root, R.id.txt_hotspot_name)
			?: return missingId(root, R.id.txt_hotspot_name)
		val txtHotspotProblems: TextView
		txtHotspotProblems = ViewBindings.findChildViewById(root, R.id.txtHotspotProblems)
			?: return missingId(root, R.id.txtHotspotProblems)
		val txtNoSetup: MaterialTextView
		txtNoSetup = ViewBindings.findChildViewById(root, R.id.txtNoSetup)
			?: return missingId(root, R.id.txtNoSetup)
		val txtTitle: MaterialTextView
		txtTitle = ViewBindings.findChildViewById(root, R.id.txtTitle)
			?: return missingId(root, R.id.txtTitle)
		val wifiDetailsAndNotConfiguredLayout: FrameLayout
		wifiDetailsAndNotConfiguredLayout =
			ViewBindings.findChildViewById(root, R.id.wifi_details_and_not_configured_layout)
				?: return missingId(root, R.id.wifi_details_and_not_configured_layout)
		val wifiDetailsLayout: ConstraintLayout
		wifiDetailsLayout = ViewBindings.findChildViewById(root, R.id.wifi_details_layout)
			?: return missingId(root, R.id.wifi_details_layout)
		// The child views follow their lookup order, and the ScrollView root cast is last, after
		// every id has been found.
		return HotspotSetupBinding(
			root as ScrollView,
			bottomLayout,
			buttonSetupHotspot,
			imgDeleteHotspot,
			imgHotspotStrength,
			layoutDetails,
			notConfiguredLayout,
			recycleStatus,
			txtHotspotName,
			txtHotspotProblems,
			txtNoSetup,
			txtTitle,
			wifiDetailsAndNotConfiguredLayout,
			wifiDetailsLayout,
		)
	}

	/**
	 * Builds a contact form under a NestedScrollView root: name, email and phone inputs with their
	 * containers, two OutlinedBoxWithHint containers, a CountryCodePicker under
	 * phone_country_picker, a save button under btnProInfoSave, and a nested country row. It
	 * differs from most binders in that one argument, layoutCountry1, is itself a binding built
	 * from an included row rather than a view.
	 */
	private fun bindProInfoForm(to: Fragment): ProInfoFormBinding {
		val root = to.requireView()
		val btnSave: MaterialButton
		btnSave = ViewBindings.findChildViewById(root, R.id.btnProInfoSave)
			?: return missingId(root, R.id.btnProInfoSave)
		val codeContainer: OutlinedBoxWithHint
		codeContainer = ViewBindings.findChildViewById(root, R.id.code_container)
			?: return missingId(root, R.id.code_container)
		val countriesContainer: OutlinedBoxWithHint
		countriesContainer = ViewBindings.findChildViewById(root, R.id.countries_container)
			?: return missingId(root, R.id.countries_container)
		val emailContainer: TextInputLayout
		emailContainer = ViewBindings.findChildViewById(root, R.id.email_container)
			?: return missingId(root, R.id.email_container)
		val emailInput: TextInputEditText
		emailInput = ViewBindings.findChildViewById(root, R.id.email_input)
			?: return missingId(root, R.id.email_input)
		// layoutCountry is only checked for presence here. The view found is handed to
		// RowCountryFlagBinding.bind, so anything inside it is resolved by that call rather than by
		// missingId in this class.
		var layoutCountry: View?
		layoutCountry = ViewBindings.findChildViewById(root, R.id.layoutCountry)
		// Declared before the branch and assigned only in the else, so Kotlin's
		// definite-assignment rules guarantee it is set once execution passes the if without
		// returning.
		val layoutCountry1: RowCountryFlagBinding
		// Works like the elvis pattern used elsewhere: an absent row ends the build through
		// missingId with the row's own id, before name_container is checked.
		if (layoutCountry == null) {
			return missingId(root, R.id.layoutCountry)
		} else {
			layoutCountry = layoutCountry!!
			layoutCountry1 = RowCountryFlagBinding.bind(layoutCountry)
		}
		// name_container and name_input are the same ids that bindSaveName and bindNameEntry use;
		// here the lookup stays within this fragment's root.
		val nameContainer: TextInputLayout
		nameContainer = ViewBindings.findChildViewById(root, R.id.name_container)
			?: return missingId(root, R.id.name_container)
		val nameInput: TextInputEditText
		nameInput = ViewBindings.findChildViewById(root, R.id.name_input)
			?: return missingId(root, R.id.name_input)
		val phoneCountryPicker: CountryCodePicker
		phoneCountryPicker = ViewBindings.findChildViewById(root, R.id.phone_country_picker)
			?: return missingId(root, R.id.phone_country_picker)
		val phoneInput: TextInputEditText
		phoneInput = ViewBindings.findChildViewById(root, R.id.phone_input)
			?: return missingId(root, R.id.phone_input)
		val phoneInputContainer: TextInputLayout
		phoneInputContainer = ViewBindings.findChildViewById(root, R.id.phone_input_container)
			?: return missingId(root, R.id.phone_input_container)
		// layoutCountry1 sits between emailInput and nameContainer, matching where the row is
		// looked up, and it is the only argument here that is a binding object rather than a view.
		return ProInfoFormBinding(
			root as NestedScrollView,
			btnSave,
			codeContainer,
			countriesContainer,
			emailContainer,
			emailInput,
			layoutCountry1,
			nameContainer,
			nameInput,
			phoneCountryPicker,
			phoneInput,
			phoneInputContainer,
		)
	}

	/**
	 * Builds the profile edit form with name and description inputs under a ConstraintLayout root.
	 * It looks up the same ids as bindSaveProfile except the save button, which is btnSave here
	 * and btnSaveProfile there. It returns ProfileEditBinding instead of EditProfileBinding, so a
	 * layout matches only the binder whose save button id it carries.
	 */
	private fun bindProfileEdit(to: Fragment): ProfileEditBinding {
		val root = to.requireView()
		val buttonSave: MaterialButton
		// The id is btnSave in camel case, which is distinct from btn_save used by the name forms;
		// both spellings are referenced in this class as separate ids.
		buttonSave = ViewBindings.findChildViewById(root, R.id.btnSave)
			?: return missingId(root, R.id.btnSave)
		val closeButton: ImageView
		closeButton = ViewBindings.findChildViewById(root, R.id.button_close)
			?: return missingId(root, R.id.button_close)
		val editProfileDescription: TextInputEditText
		editProfileDescription = ViewBindings.findChildViewById(root, R.id.editProfileDescription)
			?: return missingId(root, R.id.editProfileDescription)
		val editProfileName: TextInputEditText
		editProfileName = ViewBindings.findChildViewById(root, R.id.editProfileName)
			?: return missingId(root, R.id.editProfileName)
		val line: View
		line = ViewBindings.findChildViewById(root, R.id.line)
			?: return missingId(root, R.id.line)
		val profileDescriptionInputContainer: TextInputLayout
		profileDescriptionInputContainer =
			ViewBindings.findChildViewById(root, R.id.profileDescriptionInputContainer)
				?: return missingId(root, R.id.profileDescriptionInputContainer)
		val profileNameInputContainer: TextInputLayout
		profileNameInputContainer = ViewBindings.findChildViewById(root, R.id.profileNameInputContainer)
			?: return missingId(root, R.id.profileNameInputContainer)
		val progressBarLayout: FrameLayout
		progressBarLayout = ViewBindings.findChildViewById(root, R.id.progress_bar_layout)
			?: return missingId(root, R.id.progress_bar_layout)
		val title: TextView
		title = ViewBindings.findChildViewById(root, R.id.title)
			?: return missingId(root, R.id.title)
		return ProfileEditBinding(
			root as ConstraintLayout,
			buttonSave,
			closeButton,
			editProfileDescription,
			editProfileName,
			line,
			profileDescriptionInputContainer,
			profileNameInputContainer,
			progressBarLayout,
			title,
		)
	}

	/**
	 * Builds the device list dialog binding under a ConstraintLayout root: a close image, a
	 * divider, a RecyclerView of devices, a title and a tvEmpty text. tvEmpty is required like
	 * every other view, so the layout must always contain it.
	 */
	private fun bindDeviceList(to: Fragment): DeviceListDialog {
		val root = to.requireView()
		val closeButton: ImageView
		closeButton = ViewBindings.findChildViewById(root, R.id.button_close)
			?: return missingId(root, R.id.button_close)
		val line: View
		line = ViewBindings.findChildViewById(root, R.id.line)
			?: return missingId(root, R.id.line)
		val rvDevices: RecyclerView
		rvDevices = ViewBindings.findChildViewById(root, R.id.rvDevices)
			?: return missingId(root, R.id.rvDevices)
		val title: TextView
		title = ViewBindings.findChildViewById(root, R.id.title)
			?: return missingId(root, R.id.title)
		val tvEmpty: TextView
		tvEmpty = ViewBindings.findChildViewById(root, R.id.tvEmpty)
			?: return missingId(root, R.id.tvEmpty)
		return DeviceListDialog(
			root as ConstraintLayout,
			closeButton,
			line,
			rvDevices,
			title,
			tvEmpty,
		)
	}

	/**
	 * The smallest shape here: a ConstraintLayout root with one RecyclerView, rvAlertTypes. A
	 * missing list is reported by name, and a root of another class fails the cast.
	 */
	private fun bindAlertTypes(to: Fragment): AlertTypesBinding {
		val root = to.requireView()
		val rvAlertTypes: RecyclerView
		rvAlertTypes = ViewBindings.findChildViewById(root, R.id.rvAlertTypes)
			?: return missingId(root, R.id.rvAlertTypes)
		return AlertTypesBinding(
			root as ConstraintLayout,
			rvAlertTypes,
		)
	}

	/**
	 * Builds a list binding from a single RecyclerView under recycle_view_app_setting.
	 */
	private fun bindAppSettingsList(to: Fragment): AppSettingsList {
		val root = to.requireView()
		val recycleAppSetting: RecyclerView
		recycleAppSetting = ViewBindings.findChildViewById(root, R.id.recycle_view_app_setting)
			?: return missingId(root, R.id.recycle_view_app_setting)
		// The root is passed twice, first cast to ConstraintLayout and again as a plain View, so
		// both constructor slots receive the same object; no separate lookup backs the third
		// argument.
		return AppSettingsList(
			root as ConstraintLayout,
			recycleAppSetting,
			root,
		)
	}

	/**
	 * Builds the alert group pager under a ConstraintLayout root: a divider, a TabLayout and a
	 * ViewPager2. The tabs and pager are only collected here; nothing in this method links them to
	 * each other.
	 */
	private fun bindAlertGroupsPager(to: Fragment): AlertGroupsPager {
		val root = to.requireView()
		val line: View
		line = ViewBindings.findChildViewById(root, R.id.line)
			?: return missingId(root, R.id.line)
		val tabsAlertGroups: TabLayout
		tabsAlertGroups = ViewBindings.findChildViewById(root, R.id.tabsAlertGroups)
			?: return missingId(root, R.id.tabsAlertGroups)
		val vpAlertsGroups: ViewPager2
		vpAlertsGroups = ViewBindings.findChildViewById(root, R.id.vpAlertsGroups)
			?: return missingId(root, R.id.vpAlertsGroups)
		return AlertGroupsPager(
			root as ConstraintLayout,
			line,
			tabsAlertGroups,
			vpAlertsGroups,
		)
	}

	/**
	 * Builds a scrollable info panel from a NestedScrollView root and one TextView, tvInfo.
	 */
	private fun bindInfoScrollPanel(to: Fragment): InfoScrollPanel {
		val root = to.requireView()
		val tvInfo: TextView
		tvInfo = ViewBindings.findChildViewById(root, R.id.tvInfo)
			?: return missingId(root, R.id.tvInfo)
		return InfoScrollPanel(
			root as NestedScrollView,
			tvInfo,
		)
	}

	/**
	 * Builds an options list from a single RecyclerView, recyclerAppSettingOption, under a
	 * ConstraintLayout root. This id is camel case, while the similar list in bindAppSettingsList
	 * uses recycle_view_app_setting.
	 */
	private fun bindAppSettingOptions(to: Fragment): AppSettingOptionsBinding {
		val root = to.requireView()
		val recyclerAppSettingOption: RecyclerView
		recyclerAppSettingOption = ViewBindings.findChildViewById(root, R.id.recyclerAppSettingOption)
			?: return missingId(root, R.id.recyclerAppSettingOption)
		return AppSettingOptionsBinding(
			root as ConstraintLayout,
			recyclerAppSettingOption,
		)
	}

	/**
	 * Checks the settings list layout on two levels before building it. First it finds the
	 * connected device row under the root and checks the row's six children against the row
	 * itself. Then it checks the root's own progress views, search field, list, scroll and swipe
	 * containers, and status texts. Only after every id is present does it hand the whole root to
	 * FragmentSettingsNewBinding.bind.
	 */
	private fun bindSettingsList(to: Fragment): FragmentSettingsNewBinding {
		val root = to.requireView()
		// Nullable so that the following if can report the row's own id when the row is absent,
		// and can search the row's children from it in the else branch.
		var connectedDevice: View?
		connectedDevice = ViewBindings.findChildViewById(root, R.id.connectedDeviceLayout)
		val connectedDeviceBinding: CameraRowBinding
		if (connectedDevice == null) {
			return missingId(root, R.id.connectedDeviceLayout)
		} else {
			// The connected device row is bound from its own children; a missing child is reported against the row.
			val deviceRow = connectedDevice as ConstraintLayout
			// Because the search starts from the row, an id such as layout_details must sit inside
			// the row; a view with that id elsewhere in the fragment does not satisfy it. The
			// ConstraintLayout cast just above runs before any child check, so a row of another
			// class fails with ClassCastException first.
			val imgbtnEdit: ImageButton
			imgbtnEdit = ViewBindings.findChildViewById(connectedDevice, R.id.imgbtn_edit)
				?: return missingId(connectedDevice, R.id.imgbtn_edit)
			val imgviewCamera: ImageView
			imgviewCamera = ViewBindings.findChildViewById(connectedDevice, R.id.imgview_camera)
				?: return missingId(connectedDevice, R.id.imgview_camera)
			val layoutDetails: LinearLayout
			layoutDetails = ViewBindings.findChildViewById(connectedDevice, R.id.layout_details)
				?: return missingId(connectedDevice, R.id.layout_details)
			val txtCameraName: TextView
			txtCameraName = ViewBindings.findChildViewById(connectedDevice, R.id.txt_camera_name)
				?: return missingId(connectedDevice, R.id.txt_camera_name)
			val txtCameraType: TextView
			txtCameraType = ViewBindings.findChildViewById(connectedDevice, R.id.txt_camera_type)
				?: return missingId(connectedDevice, R.id.txt_camera_type)
			val txtDeviceStatus: TextView
			txtDeviceStatus = ViewBindings.findChildViewById(connectedDevice, R.id.txt_device_status)
				?: return missingId(connectedDevice, R.id.txt_device_status)
			// The same row view fills both of the first two constructor parameters; the six
			// children follow in the order they were looked up.
			connectedDeviceBinding = CameraRowBinding(
				deviceRow,
				deviceRow,
				imgbtnEdit,
				imgviewCamera,
				layoutDetails,
				txtCameraName,
				txtCameraType,
				txtDeviceStatus,
			)
		}
		// From here the lookups return to the fragment root. progress_bar is spelled with an
		// underscore, unlike progressBar in bind, bindHotspotConnect and bindDateTimeSettings, so
		// the two are different ids.
		val progressBar: ProgressBar
		progressBar = ViewBindings.findChildViewById(root, R.id.progress_bar)
			?: return missingId(root, R.id.progress_bar)
		val progressBarText: TextView
		progressBarText = ViewBindings.findChildViewById(root, R.id.progress_bar_text)
			?: return missingId(root, R.id.progress_bar_text)
		val progressbarLayout: LinearLayout
		progressbarLayout = ViewBindings.findChildViewById(root, R.id.progressbar_layout)
			?: return missingId(root, R.id.progressbar_layout)
		val recycleCamSettingsList: RecyclerView
		recycleCamSettingsList = ViewBindings.findChildViewById(root, R.id.recycle_cam_settings_list)
			?: return missingId(root, R.id.recycle_cam_settings_list)
		val scrollSettingsList: NestedScrollView
		scrollSettingsList = ViewBindings.findChildViewById(root, R.id.scroll_settings_list)
			?: return missingId(root, R.id.scroll_settings_list)
		val settingsQueryText: TextInputEditText
		settingsQueryText = ViewBindings.findChildViewById(root, R.id.settings_query_text)
			?: return missingId(root, R.id.settings_query_text)
		val sweepSettingsList: SwipeRefreshLayout
		sweepSettingsList = ViewBindings.findChildViewById(root, R.id.sweep_settings_list)
			?: return missingId(root, R.id.sweep_settings_list)
		val txtSettingEmptySearch: TextView
		txtSettingEmptySearch = ViewBindings.findChildViewById(root, R.id.txt_setting_empty_search)
			?: return missingId(root, R.id.txt_setting_empty_search)
		val txtSettingNewStatus: TextView
		txtSettingNewStatus = ViewBindings.findChildViewById(root, R.id.txt_setting_new_status)
			?: return missingId(root, R.id.txt_setting_new_status)
		// The root must be a FrameLayout. The scroll view and the swipe-refresh layout are looked
		// up as separate children, not taken from the root.
		// The views are looked up above only to report a missing id; the binding class builds itself.
		return FragmentSettingsNewBinding.bind(root)
	}

	/**
	 * Builds the hotspot connection screen under a ConstraintLayout root: connect and retry
	 * MaterialButtons, a skip control taken as a TextView, a ProgressBar and a RecyclerView of
	 * hotspots. All five are required, so a layout that drops any of them, the retry button
	 * included, fails here.
	 */
	private fun bindHotspotConnect(to: Fragment): HotspotConnectBinding {
		val root = to.requireView()
		val buttonConnect: MaterialButton
		buttonConnect = ViewBindings.findChildViewById(root, R.id.buttonConnect)
			?: return missingId(root, R.id.buttonConnect)
		val buttonRetry: MaterialButton
		buttonRetry = ViewBindings.findChildViewById(root, R.id.buttonRetry)
			?: return missingId(root, R.id.buttonRetry)
		val buttonSkip: TextView
		buttonSkip = ViewBindings.findChildViewById(root, R.id.buttonSkip)
			?: return missingId(root, R.id.buttonSkip)
		val progressBar: ProgressBar
		progressBar = ViewBindings.findChildViewById(root, R.id.progressBar)
			?: return missingId(root, R.id.progressBar)
		val rvHotspot: RecyclerView
		rvHotspot = ViewBindings.findChildViewById(root, R.id.rvHotspot)
			?: return missingId(root, R.id.rvHotspot)
		return HotspotConnectBinding(
			root as ConstraintLayout,
			buttonConnect,
			buttonRetry,
			buttonSkip,
			progressBar,
			rvHotspot,
		)
	}

	/**
	 * Builds a two-view binding, an apply button and a settings RecyclerView, under a
	 * ConstraintLayout root.
	 */
	private fun bindSettingsApply(to: Fragment): SettingsApplyBinding {
		val root = to.requireView()
		val buttonApply: MaterialButton
		buttonApply = ViewBindings.findChildViewById(root, R.id.buttonApply)
			?: return missingId(root, R.id.buttonApply)
		val rvSettings: RecyclerView
		rvSettings = ViewBindings.findChildViewById(root, R.id.rvSettings)
			?: return missingId(root, R.id.rvSettings)
		return SettingsApplyBinding(
			root as ConstraintLayout,
			buttonApply,
			rvSettings,
		)
	}

	/**
	 * Twin of bindProfileEdit, with btnSaveProfile as the save button id and EditProfileBinding as
	 * the result. The other eight views use the same ids in the same order, so a change to those
	 * shared ids must be made in both binders.
	 */
	private fun bindSaveProfile(to: Fragment): EditProfileBinding {
		val root = to.requireView()
		val buttonSave: MaterialButton
		buttonSave = ViewBindings.findChildViewById(root, R.id.btnSaveProfile)
			?: return missingId(root, R.id.btnSaveProfile)
		val closeButton: ImageView
		closeButton = ViewBindings.findChildViewById(root, R.id.button_close)
			?: return missingId(root, R.id.button_close)
		val editProfileDescription: TextInputEditText
		editProfileDescription = ViewBindings.findChildViewById(root, R.id.editProfileDescription)
			?: return missingId(root, R.id.editProfileDescription)
		val editProfileName: TextInputEditText
		editProfileName = ViewBindings.findChildViewById(root, R.id.editProfileName)
			?: return missingId(root, R.id.editProfileName)
		val line: View
		line = ViewBindings.findChildViewById(root, R.id.line)
			?: return missingId(root, R.id.line)
		val profileDescriptionInputContainer: TextInputLayout
		profileDescriptionInputContainer =
			ViewBindings.findChildViewById(root, R.id.profileDescriptionInputContainer)
				?: return missingId(root, R.id.profileDescriptionInputContainer)
		val profileNameInputContainer: TextInputLayout
		profileNameInputContainer = ViewBindings.findChildViewById(root, R.id.profileNameInputContainer)
			?: return missingId(root, R.id.profileNameInputContainer)
		val progressBarLayout: FrameLayout
		progressBarLayout = ViewBindings.findChildViewById(root, R.id.progress_bar_layout)
			?: return missingId(root, R.id.progress_bar_layout)
		val title: TextView
		title = ViewBindings.findChildViewById(root, R.id.title)
			?: return missingId(root, R.id.title)
		return EditProfileBinding(
			root as ConstraintLayout,
			buttonSave,
			closeButton,
			editProfileDescription,
			editProfileName,
			line,
			profileDescriptionInputContainer,
			profileNameInputContainer,
			progressBarLayout,
			title,
		)
	}

	/**
	 * Builds the setting profiles screen under a ConstraintLayout root: an update-device
	 * LinearLayout, a progress FrameLayout, a RecyclerView under rv_setting_profiles and a tvEmpty
	 * text. tvEmpty and progress_bar_layout are ids that other binders also use, and here each is
	 * resolved within this root only.
	 */
	private fun bindSettingProfiles(to: Fragment): SettingProfilesBinding {
		val root = to.requireView()
		val layoutUpdateDevice: LinearLayout
		layoutUpdateDevice = ViewBindings.findChildViewById(root, R.id.layoutUpdateDevice)
			?: return missingId(root, R.id.layoutUpdateDevice)
		val progressBarLayout: FrameLayout
		progressBarLayout = ViewBindings.findChildViewById(root, R.id.progress_bar_layout)
			?: return missingId(root, R.id.progress_bar_layout)
		val rvSettingProfiles: RecyclerView
		rvSettingProfiles = ViewBindings.findChildViewById(root, R.id.rv_setting_profiles)
			?: return missingId(root, R.id.rv_setting_profiles)
		val tvEmpty: TextView
		tvEmpty = ViewBindings.findChildViewById(root, R.id.tvEmpty)
			?: return missingId(root, R.id.tvEmpty)
		return SettingProfilesBinding(
			root as ConstraintLayout,
			layoutUpdateDevice,
			progressBarLayout,
			rvSettingProfiles,
			tvEmpty,
		)
	}

	/**
	 * Builds a welcome screen under a ScrollView root. It takes four numbered texts, alexa_1 to
	 * alexa_4, a background view, get-started and not-now controls, a logo, an inner
	 * ConstraintLayout and three more texts. The logo comes from the id ivLogo although the local
	 * is named logo. main_alexa_layout is an inner layout, not the root; the root is the
	 * ScrollView cast at the end.
	 */
	private fun bindWelcomeAlexa(to: Fragment): WelcomeAlexaBinding {
		val root = to.requireView()
		val alexa1: TextView
		alexa1 = ViewBindings.findChildViewById(root, R.id.alexa_1)
			?: return missingId(root, R.id.alexa_1)
		val alexa2: TextView
		alexa2 = ViewBindings.findChildViewById(root, R.id.alexa_2)
			?: return missingId(root, R.id.alexa_2)
		val alexa3: TextView
		alexa3 = ViewBindings.findChildViewById(root, R.id.alexa_3)
			?: return missingId(root, R.id.alexa_3)
		val alexa4: TextView
		alexa4 = ViewBindings.findChildViewById(root, R.id.alexa_4)
			?: return missingId(root, R.id.alexa_4)
		val bgLayout: View
		bgLayout = ViewBindings.findChildViewById(root, R.id.bgLayout)
			?: return missingId(root, R.id.bgLayout)
		val buttonGetStarted: MaterialButton
		buttonGetStarted = ViewBindings.findChildViewById(root, R.id.buttonGetStarted)
			?: return missingId(root, R.id.buttonGetStarted)
		val buttonNotNow: TextView
		buttonNotNow = ViewBindings.findChildViewById(root, R.id.buttonNotNow)
			?: return missingId(root, R.id.buttonNotNow)
		val logo: ImageView
		logo = ViewBindings.findChildViewById(root, R.id.ivLogo)
			?: return missingId(root, R.id.ivLogo)
		val mainAlexaLayout: ConstraintLayout
		mainAlexaLayout = ViewBindings.findChildViewById(root, R.id.main_alexa_layout)
			?: return missingId(root, R.id.main_alexa_layout)
		val txtThingsTryWelcomeAlexa: TextView
		txtThingsTryWelcomeAlexa = ViewBindings.findChildViewById(root, R.id.txt_things_try_welcome_alexa)
			?: return missingId(root, R.id.txt_things_try_welcome_alexa)
		val txtYourAllowsWelcomeAlexa: TextView
		txtYourAllowsWelcomeAlexa = ViewBindings.findChildViewById(root, R.id.txt_your_allows_welcome_alexa)
			?: return missingId(root, R.id.txt_your_allows_welcome_alexa)
		val txtYourDashcamWelcomeAlexa: TextView
		txtYourDashcamWelcomeAlexa = ViewBindings.findChildViewById(root, R.id.txt_your_dashcam_welcome_alexa)
			?: return missingId(root, R.id.txt_your_dashcam_welcome_alexa)
		return WelcomeAlexaBinding(
			root as ScrollView,
			alexa1,
			alexa2,
			alexa3,
			alexa4,
			bgLayout,
			buttonGetStarted,
			buttonNotNow,
			logo,
			mainAlexaLayout,
			txtThingsTryWelcomeAlexa,
			txtYourAllowsWelcomeAlexa,
			txtYourDashcamWelcomeAlexa,
		)
	}

	/**
	 * Builds a ScrollView root holding one TextView, tv_licenses.
	 */
	private fun bindLicenses(to: Fragment): LicensesBinding {
		val root = to.requireView()
		val tvLicenses: TextView
		tvLicenses = ViewBindings.findChildViewById(root, R.id.tv_licenses)
			?: return missingId(root, R.id.tv_licenses)
		return LicensesBinding(
			root as ScrollView,
			tvLicenses,
		)
	}

	/**
	 * Builds the parking settings screen, the binder with the most views here, under a
	 * LinearLayout root. It takes a header, an options RecyclerView, left and right hour buttons
	 * with a shut-off hours text, two ConstraintLayout menu containers, ten SwitchMaterial toggles
	 * and several texts. Every one of these is required.
	 */
	private fun bindParkingSettings(to: Fragment): ParkingSettingsBinding {
		val root = to.requireView()
		val hoursShutoffMenu: ConstraintLayout
		hoursShutoffMenu = ViewBindings.findChildViewById(root, R.id.hours_shutoff_menu)
			?: return missingId(root, R.id.hours_shutoff_menu)
		val imgbtnSurLeftHrs: ImageButton
		imgbtnSurLeftHrs = ViewBindings.findChildViewById(root, R.id.imgbtn_sur_left_hrs)
			?: return missingId(root, R.id.imgbtn_sur_left_hrs)
		val imgbtnSurRightHrs: ImageButton
		imgbtnSurRightHrs = ViewBindings.findChildViewById(root, R.id.imgbtn_sur_right_hrs)
			?: return missingId(root, R.id.imgbtn_sur_right_hrs)
		val lineAppbarNewDesign: View
		lineAppbarNewDesign = ViewBindings.findChildViewById(root, R.id.line_appbar_new_design)
			?: return missingId(root, R.id.line_appbar_new_design)
		val menuHeaderParking: TextView
		menuHeaderParking = ViewBindings.findChildViewById(root, R.id.menu_header_parking)
			?: return missingId(root, R.id.menu_header_parking)
		val recyclerParkingSettingsOptions: RecyclerView
		recyclerParkingSettingsOptions =
			ViewBindings.findChildViewById(root, R.id.recycler_parking_settings_options)
				?: return missingId(root, R.id.recycler_parking_settings_options)
		// switch_autoShutOff_menu is a ConstraintLayout container despite its prefix. It differs
		// from switch_auto_shutoff_status, the SwitchMaterial below, only in spelling and case,
		// and both ids must exist.
		val switchAutoshutoffMenu: ConstraintLayout
		switchAutoshutoffMenu = ViewBindings.findChildViewById(root, R.id.switch_autoShutOff_menu)
			?: return missingId(root, R.id.switch_autoShutOff_menu)
		val switchAutoShutoffStatus: SwitchMaterial
		switchAutoShutoffStatus = ViewBindings.findChildViewById(root, R.id.switch_auto_shutoff_status)
			?: return missingId(root, R.id.switch_auto_shutoff_status)
		val switchCabinCameraStatus: SwitchMaterial
		switchCabinCameraStatus = ViewBindings.findChildViewById(root, R.id.switch_cabin_camera_status)
			?: return missingId(root, R.id.switch_cabin_camera_status)
		val switchCameraStatus: SwitchMaterial
		switchCameraStatus = ViewBindings.findChildViewById(root, R.id.switch_camera_status)
			?: return missingId(root, R.id.switch_camera_status)
		val switchFrontCameraStatus: SwitchMaterial
		switchFrontCameraStatus = ViewBindings.findChildViewById(root, R.id.switch_front_camera_status)
			?: return missingId(root, R.id.switch_front_camera_status)
		val switchHotspot: SwitchMaterial
		switchHotspot = ViewBindings.findChildViewById(root, R.id.switch_hotspot)
			?: return missingId(root, R.id.switch_hotspot)
		val switchMenuHeader: TextView
		switchMenuHeader = ViewBindings.findChildViewById(root, R.id.switch_menu_header)
			?: return missingId(root, R.id.switch_menu_header)
		val switchMenuOption4: TextView
		switchMenuOption4 = ViewBindings.findChildViewById(root, R.id.switch_menu_option_4)
			?: return missingId(root, R.id.switch_menu_option_4)
		val switchParkingNotification: SwitchMaterial
		switchParkingNotification = ViewBindings.findChildViewById(root, R.id.switch_parking_notification)
			?: return missingId(root, R.id.switch_parking_notification)
		val switchRearCameraStatus: SwitchMaterial
		switchRearCameraStatus = ViewBindings.findChildViewById(root, R.id.switch_rear_camera_status)
			?: return missingId(root, R.id.switch_rear_camera_status)
		val switchRemoteViewing: SwitchMaterial
		switchRemoteViewing = ViewBindings.findChildViewById(root, R.id.switch_remote_viewing)
			?: return missingId(root, R.id.switch_remote_viewing)
		val switchSecondCameraStatus: SwitchMaterial
		switchSecondCameraStatus = ViewBindings.findChildViewById(root, R.id.switch_second_camera_status)
			?: return missingId(root, R.id.switch_second_camera_status)
		val switchThirdCameraStatus: SwitchMaterial
		switchThirdCameraStatus = ViewBindings.findChildViewById(root, R.id.switch_third_camera_status)
			?: return missingId(root, R.id.switch_third_camera_status)
		val textView10: TextView
		textView10 = ViewBindings.findChildViewById(root, R.id.textView10)
			?: return missingId(root, R.id.textView10)
		val txtShutOffHrs: TextView
		txtShutOffHrs = ViewBindings.findChildViewById(root, R.id.txt_shut_off_hrs)
			?: return missingId(root, R.id.txt_shut_off_hrs)
		// Twenty-one views follow the root in lookup order. Several SwitchMaterial arguments sit
		// in a row, so reordering them would still compile but would hand each constructor
		// parameter the wrong switch.
		return ParkingSettingsBinding(
			root as LinearLayout,
			hoursShutoffMenu,
			imgbtnSurLeftHrs,
			imgbtnSurRightHrs,
			lineAppbarNewDesign,
			menuHeaderParking,
			recyclerParkingSettingsOptions,
			switchAutoshutoffMenu,
			switchAutoShutoffStatus,
			switchCabinCameraStatus,
			switchCameraStatus,
			switchFrontCameraStatus,
			switchHotspot,
			switchMenuHeader,
			switchMenuOption4,
			switchParkingNotification,
			switchRearCameraStatus,
			switchRemoteViewing,
			switchSecondCameraStatus,
			switchThirdCameraStatus,
			textView10,
			txtShutOffHrs,
		)
	}

	/**
	 * Builds the date and time settings screen under a FrameLayout root. It takes date and time
	 * picker layouts, a time zone layout with a Spinner and a daylight switch, an automatic
	 * switch, a manual wrapper, a progress bar, four divider views and five text fields. The
	 * dividers use line_appbar_new_design with no suffix, then 2, 3 and 4, and are passed in that
	 * order.
	 */
	private fun bindDateTimeSettings(to: Fragment): DateTimeSettingsBinding {
		val root = to.requireView()
		val datePickerLayout: LinearLayout
		datePickerLayout = ViewBindings.findChildViewById(root, R.id.datePickerLayout)
			?: return missingId(root, R.id.datePickerLayout)
		val layoutTimeZone: LinearLayout
		layoutTimeZone = ViewBindings.findChildViewById(root, R.id.layout_time_zone)
			?: return missingId(root, R.id.layout_time_zone)
		val lineAppbarNewDesign: View
		lineAppbarNewDesign = ViewBindings.findChildViewById(root, R.id.line_appbar_new_design)
			?: return missingId(root, R.id.line_appbar_new_design)
		val lineAppbarNewDesign2: View
		lineAppbarNewDesign2 = ViewBindings.findChildViewById(root, R.id.line_appbar_new_design2)
			?: return missingId(root, R.id.line_appbar_new_design2)
		val lineAppbarNewDesign3: View
		lineAppbarNewDesign3 = ViewBindings.findChildViewById(root, R.id.line_appbar_new_design3)
			?: return missingId(root, R.id.line_appbar_new_design3)
		val lineAppbarNewDesign4: View
		lineAppbarNewDesign4 = ViewBindings.findChildViewById(root, R.id.line_appbar_new_design4)
			?: return missingId(root, R.id.line_appbar_new_design4)
		val manualWrapper: LinearLayout
		manualWrapper = ViewBindings.findChildViewById(root, R.id.manual_wrapper)
			?: return missingId(root, R.id.manual_wrapper)
		val progressBar: ProgressBar
		progressBar = ViewBindings.findChildViewById(root, R.id.progressBar)
			?: return missingId(root, R.id.progressBar)
		val settSwitchAutomatic: SwitchMaterial
		settSwitchAutomatic = ViewBindings.findChildViewById(root, R.id.sett_switch_automatic)
			?: return missingId(root, R.id.sett_switch_automatic)
		val spinnerTimeZone: Spinner
		spinnerTimeZone = ViewBindings.findChildViewById(root, R.id.spinner_time_zone)
			?: return missingId(root, R.id.spinner_time_zone)
		val switchTimezoneDaylight: SwitchMaterial
		switchTimezoneDaylight = ViewBindings.findChildViewById(root, R.id.switch_timezone_daylight)
			?: return missingId(root, R.id.switch_timezone_daylight)
		val timePickerLayout: LinearLayout
		timePickerLayout = ViewBindings.findChildViewById(root, R.id.timePickerLayout)
			?: return missingId(root, R.id.timePickerLayout)
		val txtDatetimeDate: TextView
		txtDatetimeDate = ViewBindings.findChildViewById(root, R.id.txt_datetime_date)
			?: return missingId(root, R.id.txt_datetime_date)
		val txtDatetimeHours: TextView
		txtDatetimeHours = ViewBindings.findChildViewById(root, R.id.txt_datetime_hours)
			?: return missingId(root, R.id.txt_datetime_hours)
		val txtDatetimeTime: TextView
		txtDatetimeTime = ViewBindings.findChildViewById(root, R.id.txt_datetime_time)
			?: return missingId(root, R.id.txt_datetime_time)
		val txtDatetimeTimezone: TextView
		txtDatetimeTimezone = ViewBindings.findChildViewById(root, R.id.txt_datetime_timezone)
			?: return missingId(root, R.id.txt_datetime_timezone)
		val txtDatetimeYear: TextView
		txtDatetimeYear = ViewBindings.findChildViewById(root, R.id.txt_datetime_year)
			?: return missingId(root, R.id.txt_datetime_year)
		// Four dividers of type View and five TextViews sit next to each other in this list, and
		// the compiler cannot tell same-typed arguments apart, so their order must follow the
		// constructor exactly.
		return DateTimeSettingsBinding(
			root as FrameLayout,
			datePickerLayout,
			layoutTimeZone,
			lineAppbarNewDesign,
			lineAppbarNewDesign2,
			lineAppbarNewDesign3,
			lineAppbarNewDesign4,
			manualWrapper,
			progressBar,
			settSwitchAutomatic,
			spinnerTimeZone,
			switchTimezoneDaylight,
			timePickerLayout,
			txtDatetimeDate,
			txtDatetimeHours,
			txtDatetimeTime,
			txtDatetimeTimezone,
			txtDatetimeYear,
		)
	}

	/**
	 * Builds a reduced vehicle form under a ConstraintLayout root: the same five inputs and
	 * containers as bindAddVehicle plus btnAddVehicle, and nothing else. This layout need not hold
	 * button_back, button_close, line, title, progress_bar_layout or yearAndColor.
	 */
	private fun bindVehicleForm(to: Fragment): AddVehicleBinding2 {
		val root = to.requireView()
		val aliasInputContainer: TextInputLayout
		aliasInputContainer = ViewBindings.findChildViewById(root, R.id.aliasInputContainer)
			?: return missingId(root, R.id.aliasInputContainer)
		val btnAddVehicle: MaterialButton
		btnAddVehicle = ViewBindings.findChildViewById(root, R.id.btnAddVehicle)
			?: return missingId(root, R.id.btnAddVehicle)
		val colorInputContainer: TextInputLayout
		colorInputContainer = ViewBindings.findChildViewById(root, R.id.colorInputContainer)
			?: return missingId(root, R.id.colorInputContainer)
		val editAlias: TextInputEditText
		editAlias = ViewBindings.findChildViewById(root, R.id.editAlias)
			?: return missingId(root, R.id.editAlias)
		val editColor: TextInputEditText
		editColor = ViewBindings.findChildViewById(root, R.id.editColor)
			?: return missingId(root, R.id.editColor)
		val editVehiMake: TextInputEditText
		editVehiMake = ViewBindings.findChildViewById(root, R.id.editVehiMake)
			?: return missingId(root, R.id.editVehiMake)
		val editVehiModel: TextInputEditText
		editVehiModel = ViewBindings.findChildViewById(root, R.id.editVehiModel)
			?: return missingId(root, R.id.editVehiModel)
		val editYear: TextInputEditText
		editYear = ViewBindings.findChildViewById(root, R.id.editYear)
			?: return missingId(root, R.id.editYear)
		val makeInputContainer: TextInputLayout
		makeInputContainer = ViewBindings.findChildViewById(root, R.id.makeInputContainer)
			?: return missingId(root, R.id.makeInputContainer)
		val modelInputContainer: TextInputLayout
		modelInputContainer = ViewBindings.findChildViewById(root, R.id.modelInputContainer)
			?: return missingId(root, R.id.modelInputContainer)
		val yearInputContainer: TextInputLayout
		yearInputContainer = ViewBindings.findChildViewById(root, R.id.yearInputContainer)
			?: return missingId(root, R.id.yearInputContainer)
		return AddVehicleBinding2(
			root as ConstraintLayout,
			aliasInputContainer,
			btnAddVehicle,
			colorInputContainer,
			editAlias,
			editColor,
			editVehiMake,
			editVehiModel,
			editYear,
			makeInputContainer,
			modelInputContainer,
			yearInputContainer,
		)
	}

	/**
	 * Builds the subscriptions screen under a FrameLayout root, using ids from SubscriptionIds
	 * rather than the R.id values used above, and includes two nested price cards. The month and
	 * year cards come from different ids but are both built by PriceCardBinding.bind, so both
	 * included layouts must fit that one binding.
	 */
	private fun bindSubscriptions(to: Fragment): SubscriptionsBinding {
		val root = to.requireView()
		val carouselTitle: TextView
		// missingId receives the same SubscriptionIds value and resolves its name through the
		// view's resources, so the message names the id as those resources know it.
		carouselTitle = ViewBindings.findChildViewById(root, SubscriptionIds.carousel_title)
			?: return missingId(root, SubscriptionIds.carousel_title)
		val goHomeButton: MaterialButton
		goHomeButton = ViewBindings.findChildViewById(root, SubscriptionIds.goHomeButton)
			?: return missingId(root, SubscriptionIds.goHomeButton)
		val ivSubsImage: ImageView
		ivSubsImage = ViewBindings.findChildViewById(root, SubscriptionIds.ivSubsImage)
			?: return missingId(root, SubscriptionIds.ivSubsImage)
		val layoutCongrats: ConstraintLayout
		layoutCongrats = ViewBindings.findChildViewById(root, SubscriptionIds.layoutCongrats)
			?: return missingId(root, SubscriptionIds.layoutCongrats)
		// Handled like layoutCountry in bindProInfoForm: the included view is found and checked
		// for null, then handed whole to PriceCardBinding.bind, so the card's inner views are
		// resolved by that call, not here.
		var layoutMonthSubscription: View?
		layoutMonthSubscription = ViewBindings.findChildViewById(root, SubscriptionIds.layoutMonthSubscription)
		val monthSubscription: PriceCardBinding
		if (layoutMonthSubscription == null) {
			return missingId(root, SubscriptionIds.layoutMonthSubscription)
		} else {
			layoutMonthSubscription = layoutMonthSubscription!!
			monthSubscription = PriceCardBinding.bind(layoutMonthSubscription)
		}
		val layoutSubs: NestedScrollView
		layoutSubs = ViewBindings.findChildViewById(root, SubscriptionIds.layoutSubs)
			?: return missingId(root, SubscriptionIds.layoutSubs)
		// The year card is checked only after layoutSubs, so when both cards are absent, the month
		// card's id is the one named.
		var layoutYearSubscription: View?
		layoutYearSubscription = ViewBindings.findChildViewById(root, SubscriptionIds.layoutYearSubscription)
		val yearSubscription: PriceCardBinding
		if (layoutYearSubscription == null) {
			return missingId(root, SubscriptionIds.layoutYearSubscription)
		} else {
			layoutYearSubscription = layoutYearSubscription!!
			yearSubscription = PriceCardBinding.bind(layoutYearSubscription)
		}
		val rvSubscriptionItems: RecyclerView
		rvSubscriptionItems = ViewBindings.findChildViewById(root, SubscriptionIds.rvSubscriptionItems)
			?: return missingId(root, SubscriptionIds.rvSubscriptionItems)
		val updateButton: MaterialButton
		updateButton = ViewBindings.findChildViewById(root, SubscriptionIds.updateButton)
			?: return missingId(root, SubscriptionIds.updateButton)
		// The nested card bindings sit where their containers were looked up: monthSubscription
		// before layoutSubs, and yearSubscription after it.
		return SubscriptionsBinding(
			root as FrameLayout,
			carouselTitle,
			goHomeButton,
			ivSubsImage,
			layoutCongrats,
			monthSubscription,
			layoutSubs,
			yearSubscription,
			rvSubscriptionItems,
			updateButton,
		)
	}

	/**
	 * Builds the premium purchase screen under a ConstraintLayout root, using SubscriptionIds ids.
	 * It takes two buy texts, a close image, buttonGoToBasicMap as a TextView, buttonTryFree as a
	 * LinearLayout, a title, a top bar, a top line and an HtmlTextView under tvNotAvailable. The
	 * close image's id is taken from SubscriptionIds, like every other id in this method.
	 */
	private fun bindPremiumBuy(to: Fragment): PremiumBuyBinding {
		val root = to.requireView()
		val buttonBuyMainText: TextView
		buttonBuyMainText = ViewBindings.findChildViewById(root, SubscriptionIds.buttonBuyMainText)
			?: return missingId(root, SubscriptionIds.buttonBuyMainText)
		val buttonBuySecondaryText: TextView
		buttonBuySecondaryText = ViewBindings.findChildViewById(root, SubscriptionIds.buttonBuySecondaryText)
			?: return missingId(root, SubscriptionIds.buttonBuySecondaryText)
		val closeButton: ImageView
		closeButton = ViewBindings.findChildViewById(root, SubscriptionIds.button_close)
			?: return missingId(root, SubscriptionIds.button_close)
		val buttonGoToBasicMap: TextView
		buttonGoToBasicMap = ViewBindings.findChildViewById(root, SubscriptionIds.buttonGoToBasicMap)
			?: return missingId(root, SubscriptionIds.buttonGoToBasicMap)
		val buttonTryFree: LinearLayout
		buttonTryFree = ViewBindings.findChildViewById(root, SubscriptionIds.buttonTryFree)
			?: return missingId(root, SubscriptionIds.buttonTryFree)
		val title: TextView
		title = ViewBindings.findChildViewById(root, SubscriptionIds.title)
			?: return missingId(root, SubscriptionIds.title)
		val topBar: ConstraintLayout
		topBar = ViewBindings.findChildViewById(root, SubscriptionIds.topBar)
			?: return missingId(root, SubscriptionIds.topBar)
		val topLine: View
		topLine = ViewBindings.findChildViewById(root, SubscriptionIds.topLine)
			?: return missingId(root, SubscriptionIds.topLine)
		val tvNotAvailable: HtmlTextView
		tvNotAvailable = ViewBindings.findChildViewById(root, SubscriptionIds.tvNotAvailable)
			?: return missingId(root, SubscriptionIds.tvNotAvailable)
		return PremiumBuyBinding(
			root as ConstraintLayout,
			buttonBuyMainText,
			buttonBuySecondaryText,
			closeButton,
			buttonGoToBasicMap,
			buttonTryFree,
			title,
			topBar,
			topLine,
			tvNotAvailable,
		)
	}

	/**
	 * Builds the carousel purchase screen under a LinearLayout root. It takes a buy container, a
	 * continue button, the two buy texts that bindPremiumBuy also looks up, a device store text,
	 * two layouts, a ViewPager2 and a TabLayout. invoke reaches this binder for every id without
	 * its own case, not only for 29.
	 */
	private fun bindCarouselBuy(to: Fragment): CarouselBuyBinding {
		val root = to.requireView()
		val btnBuy: LinearLayout
		btnBuy = ViewBindings.findChildViewById(root, SubscriptionIds.btn_buy)
			?: return missingId(root, SubscriptionIds.btn_buy)
		val btnContinue: MaterialButton
		btnContinue = ViewBindings.findChildViewById(root, SubscriptionIds.btn_continue)
			?: return missingId(root, SubscriptionIds.btn_continue)
		val buttonBuyMainText: TextView
		buttonBuyMainText = ViewBindings.findChildViewById(root, SubscriptionIds.buttonBuyMainText)
			?: return missingId(root, SubscriptionIds.buttonBuyMainText)
		val buttonBuySecondaryText: TextView
		buttonBuySecondaryText = ViewBindings.findChildViewById(root, SubscriptionIds.buttonBuySecondaryText)
			?: return missingId(root, SubscriptionIds.buttonBuySecondaryText)
		val buttonDeviceStore: TextView
		buttonDeviceStore = ViewBindings.findChildViewById(root, SubscriptionIds.buttonDeviceStore)
			?: return missingId(root, SubscriptionIds.buttonDeviceStore)
		val buttonsLayout: LinearLayout
		buttonsLayout = ViewBindings.findChildViewById(root, SubscriptionIds.buttons_layout)
			?: return missingId(root, SubscriptionIds.buttons_layout)
		val carouselLayout: LinearLayout
		carouselLayout = ViewBindings.findChildViewById(root, SubscriptionIds.carousel_layout)
			?: return missingId(root, SubscriptionIds.carousel_layout)
		val pagerCarousel: ViewPager2
		pagerCarousel = ViewBindings.findChildViewById(root, SubscriptionIds.pager_carousel)
			?: return missingId(root, SubscriptionIds.pager_carousel)
		val tabDotsCarousel: TabLayout
		tabDotsCarousel = ViewBindings.findChildViewById(root, SubscriptionIds.tab_dots_carousel)
			?: return missingId(root, SubscriptionIds.tab_dots_carousel)
		// As in bindAlertGroupsPager, the pager and tabs are only passed on here and are not
		// linked to each other.
		return CarouselBuyBinding(
			root as LinearLayout,
			btnBuy,
			btnContinue,
			buttonBuyMainText,
			buttonBuySecondaryText,
			buttonDeviceStore,
			buttonsLayout,
			carouselLayout,
			pagerCarousel,
			tabDotsCarousel,
		)
	}

	/**
	 * Never returns normally: it turns the id into its full resource name and throws. Its generic
	 * return type T lets each call stand in for any binder's result type after return, which is
	 * what lets the elvis expressions type-check in every binder.
	 */
	private fun <T> missingId(view: View, id: Int): T {
		// getResourceName gives a name of the form package:type/entry; for example, when bind
		// misses its text, the name ends in id/tvProgress. If the id is not a known resource,
		// getResourceName itself throws Resources.NotFoundException before the message is built.
		val missingId = view.resources.getResourceName(id)
		// The exception leaves invoke unchanged, so the caller sees a NullPointerException naming
		// the first missing id, and no binding is returned.
		throw NullPointerException("Missing required view with ID: $missingId")
	}

	/**
	 * Casts the argument to Fragment in each branch and dispatches on id to the matching binder.
	 * Ids 0 through 28 have their own cases; any other value, such as 29, 100 or -1, falls to the
	 * else branch and binds the carousel purchase screen. A non-Fragment or null argument fails
	 * the cast before any view is looked up.
	 */
	override fun invoke(fragment: Any?): Any = when (id) {
		// Case 0 maps to the progress card binder, which is named bind.
		0 -> bind(to = fragment as Fragment)
		1 -> bindAddVehicle(to = fragment as Fragment)
		2 -> bindDeleteConfirm(to = fragment as Fragment)
		3 -> bindDeleteDetails(to = fragment as Fragment)
		4 -> bindVehicles(to = fragment as Fragment)
		// Cases 5 and 6 check the same three ids yet return different binding classes; cases 10
		// and 20 likewise differ only in the save button id.
		5 -> bindSaveName(to = fragment as Fragment)
		6 -> bindNameEntry(to = fragment as Fragment)
		7 -> bindGpsSettings(to = fragment as Fragment)
		8 -> bindHotspotSetup(to = fragment as Fragment)
		9 -> bindProInfoForm(to = fragment as Fragment)
		10 -> bindProfileEdit(to = fragment as Fragment)
		11 -> bindDeviceList(to = fragment as Fragment)
		12 -> bindAlertTypes(to = fragment as Fragment)
		13 -> bindAppSettingsList(to = fragment as Fragment)
		14 -> bindAlertGroupsPager(to = fragment as Fragment)
		15 -> bindInfoScrollPanel(to = fragment as Fragment)
		// Case 16 skips the by-hand lookups and passes the fragment's view straight to
		// FragmentSettingSelectBinding.bind, so no id of this layout goes through missingId here.
		16 -> FragmentSettingSelectBinding.bind((fragment as Fragment).requireView())
		17 -> bindSettingsList(to = fragment as Fragment)
		18 -> bindHotspotConnect(to = fragment as Fragment)
		19 -> bindSettingsApply(to = fragment as Fragment)
		20 -> bindSaveProfile(to = fragment as Fragment)
		21 -> bindSettingProfiles(to = fragment as Fragment)
		22 -> bindWelcomeAlexa(to = fragment as Fragment)
		23 -> bindLicenses(to = fragment as Fragment)
		24 -> bindParkingSettings(to = fragment as Fragment)
		25 -> bindDateTimeSettings(to = fragment as Fragment)
		26 -> bindVehicleForm(to = fragment as Fragment)
		27 -> bindSubscriptions(to = fragment as Fragment)
		// Case 28 is the last case with its own number; a new binder needs a new explicit case
		// before else, because else already catches every id not listed.
		28 -> bindPremiumBuy(to = fragment as Fragment)
		else -> bindCarouselBuy(to = fragment as Fragment)
	}
}
