/*
 * Builds a view binding for a fragment whose view already exists, picking the binding class by the
 * integer fixed at construction. invoke casts its argument to Fragment and takes the fragment's
 * view as root. A when over caseIndex then casts root to the container type of the chosen layout
 * and looks up each child by id, in the order the binding's constructor takes them. Six indices
 * hand the same work to private methods. Every path ends in a fully populated binding or an
 * exception, usually missingId's for the first id not found. caseIndex is the only state, so one
 * instance can be invoked for any number of fragments that use the same layout.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings

import app.binding.AboutAppBinding
import app.binding.AccountProfileBinding
import app.binding.AlertSettingsBinding
import app.binding.AlexaSettingItemBinding
import app.binding.AwardDialogBinding
import app.binding.BondMarkSettingBinding
import app.binding.CongratsBinding
import app.binding.CongratsNoDeviceBinding
import app.binding.DeviceAddedBinding
import app.binding.DeviceInfoBinding
import app.binding.DeviceOnboardedDialogBinding
import app.binding.EventMapBinding
import app.binding.FeatureItemBinding
import app.binding.GetStartedBinding
import app.binding.HotspotSetupBinding2
import app.binding.OtaUpdateBinding
import app.binding.QuestionsPagerBinding
import app.binding.QuizPromptBinding
import app.binding.QuizResultBinding
import app.binding.RecommendationsBinding
import app.binding.RemoteCamerasBinding
import app.binding.SdcardStatusBinding
import app.binding.SearchingDashCamBinding
import app.binding.SensitivitySettingsBinding
import app.binding.SettingHeaderBinding
import app.binding.SubscriptionBinding
import app.binding.UserAssistBinding
import app.binding.VehicleColorBinding
import app.binding.VehicleListBinding
import app.binding.VolumeSettingsBinding
import app.binding.WatermarkSettingsBinding
import app.binding.WhatsNewBinding
import app.binding2.DevicesBinding
import app.resources3.ResourceIds

// Binds the view of the given fragment to the view binding selected by caseIndex.
class ViewBindingFactory(
    val caseIndex: Int
) : (Any?) -> Any? {
    /**
     * Entry point of the function type. target must be a Fragment whose view has been created. The
     * result is typed Any? only because of the (Any?) -> Any? signature: no branch returns null,
     * since each one builds a binding or throws. Nothing is cached between calls, so each call
     * repeats all lookups and returns a new binding object over the fragment's current views.
     */
    override fun invoke(target: Any?): Any? {
        // A non-Fragment argument fails here with ClassCastException before any view is touched. A
        // null argument fails too, because the cast target is a non-nullable type.
        val fragment = target as Fragment
        // requireView throws IllegalStateException when the fragment has no view, that is before
        // onCreateView has returned one or after onDestroyView, so invoke may only be called
        // inside that window. The inline branches share this root; the delegating branches derive
        // their own root from target.
        val root = fragment.requireView()
        // caseIndex selects the layout. Values 0 through 28 each have a branch, and any other
        // value, negative ones included, falls to else and builds VehicleColorBinding. The index
        // has to match the layout the fragment inflated. A mismatch fails at the root cast with
        // ClassCastException or, when the container types agree, at the first id the layout lacks.
        // For example, caseIndex 3 on a fragment whose root is a LinearLayout throws at root as
        // ConstraintLayout before any lookup runs.
        return when (caseIndex) {
            // Case 0 expects a ScrollView root and resolves 13 children for HotspotSetupBinding2,
            // from bottomLayout through wifi_details_layout. Kotlin evaluates constructor
            // arguments left to right, so the lookups stop at the first absent id and the later
            // ones never run.
            0 -> {
                // id only records which lookup is running. Each run block overwrites it before
                // searching, so the initial 0 never reaches missingId and never has to be a real
                // resource id.
                var id = 0
                // The root cast is the first argument, so a wrong container type is caught before
                // any child lookup. After the cast, the compiler treats root as a ScrollView for
                // the remaining arguments.
                HotspotSetupBinding2(
                    root as ScrollView,
                    run {
                        // id is assigned before the lookup because the run block yields only the
                        // found view or null, so id is the only record of which search failed. If
                        // bottomLayout resolves but btn_continue does not, id holds btn_continue's
                        // value when missingId runs, and the message ends in id/btn_continue.
                        id = com.gardatec.dortavio.R.id.bottomLayout
                        // findChildViewById tries each direct child of root and that child's
                        // subtree, and returns the first match in child order or null. It never
                        // matches root itself. The view type is inferred from the matching
                        // constructor parameter.
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.bottomLayout
                        )
                    } ?: return missingId(root, id),
                    run {
                        // The return after the elvis never completes. missingId has type Nothing
                        // and throws while the argument is still being evaluated, so
                        // HotspotSetupBinding2 is never constructed with only part of its views.
                        id = com.gardatec.dortavio.R.id.btn_continue
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.btn_continue
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.btn_setup_hotspot
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.btn_setup_hotspot
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.img_hotspot_strength
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.img_hotspot_strength
                        )
                    } ?: return missingId(root, id),
                    run {
                        // layoutDetails is also looked up by cases 1 and 12. One R.id value serves
                        // every layout that declares it, so which view comes back depends only on
                        // the layout the fragment inflated, not on the case number.
                        id = com.gardatec.dortavio.R.id.layoutDetails
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.layoutDetails
                        )
                    } ?: return missingId(root, id),
                    run {
                        // The search covers whole subtrees, so not_configured_layout resolves
                        // whether it sits directly under root or inside another group.
                        // wifi_details_and_not_configured_layout and wifi_details_layout are still
                        // separate required lookups further down.
                        id = com.gardatec.dortavio.R.id.not_configured_layout
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.not_configured_layout
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.recycle_status
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.recycle_status
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.txt_hotspot_name
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.txt_hotspot_name
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.txtHotspotProblems
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.txtHotspotProblems
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.txtNoSetup
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.txtNoSetup
                        )
                    } ?: return missingId(root, id),
                    run {
                        // txtTitle is also resolved by cases 2 and 6 and by bindAlertSettings.
                        // Case 13 and the layout included in case 8 ask for tvTitle, which is a
                        // different id.
                        id = com.gardatec.dortavio.R.id.txtTitle
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.txtTitle
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.wifi_details_and_not_configured_layout
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.wifi_details_and_not_configured_layout
                        )
                    } ?: return missingId(root, id),
                    run {
                        // This is the last of the 13 lookups. A missing wifi_details_layout is
                        // reported only after all twelve views before it have been found, with the
                        // message ending in id/wifi_details_layout.
                        id = com.gardatec.dortavio.R.id.wifi_details_layout
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.wifi_details_layout
                        )
                    } ?: return missingId(root, id)
                )
            }
            // Case 1 expects a LinearLayout root and resolves 10 children for
            // DeviceOnboardedDialogBinding, ending with topBar and topLine. Its id holder is a
            // fresh local, so no value from case 0 or from an earlier call carries over.
            1 -> {
                var id = 0
                DeviceOnboardedDialogBinding(
                    root as LinearLayout,
                    run {
                        id = com.gardatec.dortavio.R.id.btnFillInAppSupportForm
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.btnFillInAppSupportForm
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.btnOnboardAnotherDevice
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.btnOnboardAnotherDevice
                        )
                    } ?: return missingId(root, id),
                    run {
                        // button_close is also required by cases 5, 6, 9 and 12, while case 7 asks
                        // for buttonClose and imageClose instead. These are distinct ids, so a
                        // layout that declares only one spelling fails the lookup of a case that
                        // uses the other.
                        id = com.gardatec.dortavio.R.id.button_close
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.button_close
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.description
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.description
                        )
                    } ?: return missingId(root, id),
                    run {
                        // ivDevice is shared with cases 2, 4, 9 and 12. The lookup is confined to
                        // this fragment's view, so the same id in other layouts has no effect
                        // here.
                        id = com.gardatec.dortavio.R.id.ivDevice
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.ivDevice
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.layoutDetails
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.layoutDetails
                        )
                    } ?: return missingId(root, id),
                    run {
                        // lbl_title is also required by case 12. Case 12 additionally asks for
                        // lbl_details, which this layout does not need.
                        id = com.gardatec.dortavio.R.id.lbl_title
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.lbl_title
                        )
                    } ?: return missingId(root, id),
                    run {
                        // title is one of the most widely shared ids: cases 1, 5, 6, 7, 8 (outer
                        // and included), 12, 13 and 14 all look it up.
                        id = com.gardatec.dortavio.R.id.title
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.title
                        )
                    } ?: return missingId(root, id),
                    run {
                        // topBar and topLine are required together here and in cases 7, 8, 12, 13
                        // and 14. Dropping either from one of those layouts breaks the binding of
                        // that case at this point.
                        id = com.gardatec.dortavio.R.id.topBar
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.topBar
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.topLine
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.topLine
                        )
                    } ?: return missingId(root, id)
                )
            }
            // Case 2 expects a ConstraintLayout root and resolves 13 children for CongratsBinding.
            // It needs both the ids without the NoDevice suffix (clCongratsDevice,
            // tvThisWouldRequireAnswering, tvWouldYouLikeRecommendations) and the ids with it, so
            // neither set is optional.
            2 -> {
                var id = 0
                CongratsBinding(
                    root as ConstraintLayout,
                    run {
                        // buttonsLayout is also required by cases 6 and 9. In all three it is a
                        // plain child lookup, whatever it contains.
                        id = com.gardatec.dortavio.R.id.buttonsLayout
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.buttonsLayout
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.clCongratsDevice
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.clCongratsDevice
                        )
                    } ?: return missingId(root, id),
                    run {
                        // clCongratsNoDevice is looked up here and again in case 6 under the same
                        // R.id value. Renaming that id therefore has to be carried into both
                        // layouts for both cases to keep binding.
                        id = com.gardatec.dortavio.R.id.clCongratsNoDevice
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.clCongratsNoDevice
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.ivDevice
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.ivDevice
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.tvCongratulations
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.tvCongratulations
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.tvDeviceAdded
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.tvDeviceAdded
                        )
                    } ?: return missingId(root, id),
                    run {
                        // tvThisWouldRequireAnswering and its NoDevice counterpart are separate
                        // ids. If the plain one is found but the NoDevice one is missing, the
                        // message ends in id/tvThisWouldRequireAnsweringNoDevice.
                        id = com.gardatec.dortavio.R.id.tvThisWouldRequireAnswering
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.tvThisWouldRequireAnswering
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.tvThisWouldRequireAnsweringNoDevice
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.tvThisWouldRequireAnsweringNoDevice
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.tvWouldYouLikeRecommendations
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.tvWouldYouLikeRecommendations
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.tvWouldYouLikeRecommendationsNoDevice
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.tvWouldYouLikeRecommendationsNoDevice
                        )
                    } ?: return missingId(root, id),
                    run {
                        // txtNoQuiz and txtYesQuiz come in this order here and in cases 6 and 9.
                        // When both are missing, only txtNoQuiz is reported.
                        id = com.gardatec.dortavio.R.id.txtNoQuiz
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.txtNoQuiz
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.txtTitle
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.txtTitle
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.txtYesQuiz
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.txtYesQuiz
                        )
                    } ?: return missingId(root, id)
                )
            }
            // Case 3 expects a ConstraintLayout root and needs five children, from buttonCancel to
            // txtSearchingForDashCam. If ivSearching is missing, buttonCancel has already been
            // found and id has been overwritten with ivSearching's value, so the exception names
            // id/ivSearching. progressBarSearching and the rest are never searched.
            3 -> {
                var id = 0
                SearchingDashCamBinding(
                    root as ConstraintLayout,
                    run {
                        id = com.gardatec.dortavio.R.id.buttonCancel
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.buttonCancel
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.ivSearching
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.ivSearching
                        )
                    } ?: return missingId(root, id),
                    run {
                        // progressBarSearching is required like any other child. A progress view
                        // set to GONE in the layout is still found; only removing it or changing
                        // its id makes this lookup fail.
                        id = com.gardatec.dortavio.R.id.progressBarSearching
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.progressBarSearching
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.tvTakeUp30
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.tvTakeUp30
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.txtSearchingForDashCam
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.txtSearchingForDashCam
                        )
                    } ?: return missingId(root, id)
                )
            }
            // Case 4 expects a ConstraintLayout root and resolves 15 children for
            // AwardDialogBinding, the most of any inline case. Only the first absent id in this
            // list is ever reported, even when several are missing.
            4 -> {
                var id = 0
                AwardDialogBinding(
                    root as ConstraintLayout,
                    run {
                        id = com.gardatec.dortavio.R.id.awardLayout
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.awardLayout
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.buttonStart
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.buttonStart
                        )
                    } ?: return missingId(root, id),
                    run {
                        // A guideline is an ordinary child View to this search, so it has to
                        // remain a descendant of root under this id even though it draws nothing.
                        id = com.gardatec.dortavio.R.id.guideline
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.guideline
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.ivAward
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.ivAward
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.ivDevice
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.ivDevice
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.ivDsCoins
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.ivDsCoins
                        )
                    } ?: return missingId(root, id),
                    run {
                        // llAwardDetails and llDsCoins are looked up as containers in their own
                        // right, apart from the views inside them such as ivDsCoins and tvDsCoins.
                        id = com.gardatec.dortavio.R.id.llAwardDetails
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.llAwardDetails
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.llDsCoins
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.llDsCoins
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.tvAwardName
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.tvAwardName
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.tvCongr
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.tvCongr
                        )
                    } ?: return missingId(root, id),
                    run {
                        // tvDeviceAdded is shared with cases 2 and 9. Here it is the eleventh
                        // lookup, so it is reached only after tvCongr has resolved.
                        id = com.gardatec.dortavio.R.id.tvDeviceAdded
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.tvDeviceAdded
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.tvDsCoins
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.tvDsCoins
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.tvHowElseGetAwards
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.tvHowElseGetAwards
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.tvTimeSync
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.tvTimeSync
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.tvYouReceivedAward
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.tvYouReceivedAward
                        )
                    } ?: return missingId(root, id)
                )
            }
            // Case 5 expects a ConstraintLayout root and resolves 11 children for
            // QuestionsPagerBinding. buttonNext, buttonNextImage and buttonNextText are three
            // separate lookups; because the search covers subtrees, it does not matter whether the
            // last two sit inside buttonNext or beside it.
            5 -> {
                var id = 0
                QuestionsPagerBinding(
                    root as ConstraintLayout,
                    run {
                        id = com.gardatec.dortavio.R.id.buttonBack
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.buttonBack
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.button_close
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.button_close
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.buttonNext
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.buttonNext
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.buttonNextImage
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.buttonNextImage
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.buttonNextText
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.buttonNextText
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.line
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.line
                        )
                    } ?: return missingId(root, id),
                    run {
                        // progress_bar_layout is shared with cases 6, 9, 10 and 11. Case 16 uses
                        // progressbar_layout and bindDeviceInfo uses progrssBarLayout, which are
                        // different ids despite the similar spelling.
                        id = com.gardatec.dortavio.R.id.progress_bar_layout
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.progress_bar_layout
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.progressBarQuestions
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.progressBarQuestions
                        )
                    } ?: return missingId(root, id),
                    run {
                        // If title is missing in this layout, the nine lookups before it have
                        // succeeded and the message ends in id/title. tvCounter and viewPager are
                        // not searched.
                        id = com.gardatec.dortavio.R.id.title
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.title
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.tvCounter
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.tvCounter
                        )
                    } ?: return missingId(root, id),
                    run {
                        // viewPager is the last lookup, so a missing viewPager is reported only
                        // after the other ten have been found.
                        id = com.gardatec.dortavio.R.id.viewPager
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.viewPager
                        )
                    } ?: return missingId(root, id)
                )
            }
            // Case 6 expects a ConstraintLayout root and resolves 11 children for
            // CongratsNoDeviceBinding. Unlike case 2, it asks only for the NoDevice ids, together
            // with button_close, line, progress_bar_layout and title.
            6 -> {
                var id = 0
                CongratsNoDeviceBinding(
                    root as ConstraintLayout,
                    run {
                        id = com.gardatec.dortavio.R.id.button_close
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.button_close
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.buttonsLayout
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.buttonsLayout
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.clCongratsNoDevice
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.clCongratsNoDevice
                        )
                    } ?: return missingId(root, id),
                    run {
                        // line is also required by cases 5 and 9, always between the button
                        // lookups and progress_bar_layout.
                        id = com.gardatec.dortavio.R.id.line
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.line
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.progress_bar_layout
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.progress_bar_layout
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.title
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.title
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.tvThisWouldRequireAnsweringNoDevice
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.tvThisWouldRequireAnsweringNoDevice
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.tvWouldYouLikeRecommendationsNoDevice
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.tvWouldYouLikeRecommendationsNoDevice
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.txtNoQuiz
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.txtNoQuiz
                        )
                    } ?: return missingId(root, id),
                    run {
                        // txtTitle comes after txtNoQuiz here, so a layout missing both reports
                        // txtNoQuiz.
                        id = com.gardatec.dortavio.R.id.txtTitle
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.txtTitle
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.txtYesQuiz
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.txtYesQuiz
                        )
                    } ?: return missingId(root, id)
                )
            }
            // Case 7 expects a ConstraintLayout root and resolves 11 children for
            // RecommendationsBinding. Its close controls are looked up as buttonClose and
            // imageClose, not button_close, so the layout has to declare those two ids.
            7 -> {
                var id = 0
                RecommendationsBinding(
                    root as ConstraintLayout,
                    run {
                        // bottomButtonsContainer is also the first outer lookup of case 8. There,
                        // the same id is searched a second time inside the included layout.
                        id = com.gardatec.dortavio.R.id.bottomButtonsContainer
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.bottomButtonsContainer
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.buttonClose
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.buttonClose
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.buttonGoToDevices
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.buttonGoToDevices
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.buttonOpenDevicesStore
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.buttonOpenDevicesStore
                        )
                    } ?: return missingId(root, id),
                    run {
                        // buttonGoToDevices, buttonOpenDevicesStore and buttonSelectPremiumPlan
                        // are each required. A layout that shows only one of these buttons must
                        // still contain the other two, at least as GONE views.
                        id = com.gardatec.dortavio.R.id.buttonSelectPremiumPlan
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.buttonSelectPremiumPlan
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.imageClose
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.imageClose
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.progressBar
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.progressBar
                        )
                    } ?: return missingId(root, id),
                    run {
                        // rvRecommendations is looked up here and twice in case 8, once against
                        // the outer root and once against the included layout.
                        id = com.gardatec.dortavio.R.id.rvRecommendations
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.rvRecommendations
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.title
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.title
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.topBar
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.topBar
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.topLine
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.topLine
                        )
                    } ?: return missingId(root, id)
                )
            }
            // Case 8 builds QuizResultBinding. One of its arguments is a QuizPromptBinding built
            // from the view whose id is includeNoRecommendations, so this branch binds two levels
            // of layout in a single expression.
            8 -> {
                // The main label gives the lambdas a named target, so a return@main from inside
                // the nested QuizPromptBinding arguments leaves the whole block rather than only
                // the let. missingId always throws, so these returns never produce a value, and
                // the exception leaves invoke as in the other cases.
                run main@{
                    // id1 tracks the outer lookups, and the included layout gets its own id below.
                    // With separate holders, an inner lookup cannot overwrite the value that the
                    // elvis after the let reports.
                    var id1 = 0
                    QuizResultBinding(
                        root as ConstraintLayout,
                        run {
                            // bottomButtonsContainer, imageClose, rvRecommendations, title, topBar
                            // and topLine are searched both under root and inside the included
                            // layout. The outer search covers root's whole subtree, the include as
                            // well, and takes the first match in child order. So child order
                            // decides which view fills the outer field, and if the outer view is
                            // absent the included one is returned without an exception.
                            id1 = com.gardatec.dortavio.R.id.bottomButtonsContainer
                            ViewBindings.findChildViewById(
                                root,
                                com.gardatec.dortavio.R.id.bottomButtonsContainer
                            )
                        } ?: return@main missingId(root, id1),
                        run {
                            id1 = com.gardatec.dortavio.R.id.buttonRetakeQuiz
                            ViewBindings.findChildViewById(
                                root,
                                com.gardatec.dortavio.R.id.buttonRetakeQuiz
                            )
                        } ?: return@main missingId(root, id1),
                        run {
                            id1 = com.gardatec.dortavio.R.id.clRecommendations
                            ViewBindings.findChildViewById(
                                root,
                                com.gardatec.dortavio.R.id.clRecommendations
                            )
                        } ?: return@main missingId(root, id1),
                        run {
                            id1 = com.gardatec.dortavio.R.id.imageClose
                            ViewBindings.findChildViewById(
                                root,
                                com.gardatec.dortavio.R.id.imageClose
                            )
                        } ?: return@main missingId(root, id1),
                        run {
                            // id1 is set to includeNoRecommendations before the search, and the
                            // included layout's own lookups write only to id. So if the include is
                            // absent, the elvis after the let reports id/includeNoRecommendations.
                            id1 = com.gardatec.dortavio.R.id.includeNoRecommendations
                            // The result is taken as a plain View and passed to let. The narrower
                            // type comes from the incRoot cast inside, which throws
                            // ClassCastException if the included root is not a ConstraintLayout.
                            ViewBindings.findChildViewById<View>(
                                root, com.gardatec.dortavio.R.id.includeNoRecommendations
                            )
                        }?.let { incRoot ->
                            var id = 0
                            // The included layout is bound in place: its lookups search incRoot,
                            // not root, and a missing child reports that child's id, for example
                            // id/buttonTakeAQuiz. let returns the QuizPromptBinding only when all
                            // 11 children are found, and that value is non-null. The elvis after
                            // let therefore fires only when the include itself was not found.
                            QuizPromptBinding(
                                incRoot as ConstraintLayout,
                                run {
                                    // This search is limited to incRoot's subtree, so it can only
                                    // return a bottomButtonsContainer that lies inside the
                                    // included layout, never the outer one.
                                    id = com.gardatec.dortavio.R.id.bottomButtonsContainer
                                    ViewBindings.findChildViewById(
                                        incRoot,
                                        com.gardatec.dortavio.R.id.bottomButtonsContainer
                                    )
                                } ?: return@main missingId(incRoot, id),
                                run {
                                    id = com.gardatec.dortavio.R.id.buttonTakeAQuiz
                                    ViewBindings.findChildViewById(
                                        incRoot,
                                        com.gardatec.dortavio.R.id.buttonTakeAQuiz
                                    )
                                } ?: return@main missingId(incRoot, id),
                                run {
                                    // clContent and ivImage exist only in the included layout. A
                                    // failure on either therefore points at the include, not at
                                    // the outer screen.
                                    id = com.gardatec.dortavio.R.id.clContent
                                    ViewBindings.findChildViewById(
                                        incRoot,
                                        com.gardatec.dortavio.R.id.clContent
                                    )
                                } ?: return@main missingId(incRoot, id),
                                run {
                                    id = com.gardatec.dortavio.R.id.imageClose
                                    ViewBindings.findChildViewById(
                                        incRoot,
                                        com.gardatec.dortavio.R.id.imageClose
                                    )
                                } ?: return@main missingId(incRoot, id),
                                run {
                                    id = com.gardatec.dortavio.R.id.ivImage
                                    ViewBindings.findChildViewById(
                                        incRoot,
                                        com.gardatec.dortavio.R.id.ivImage
                                    )
                                } ?: return@main missingId(incRoot, id),
                                run {
                                    id = com.gardatec.dortavio.R.id.rvRecommendations
                                    ViewBindings.findChildViewById(
                                        incRoot,
                                        com.gardatec.dortavio.R.id.rvRecommendations
                                    )
                                } ?: return@main missingId(incRoot, id),
                                run {
                                    id = com.gardatec.dortavio.R.id.title
                                    ViewBindings.findChildViewById(
                                        incRoot,
                                        com.gardatec.dortavio.R.id.title
                                    )
                                } ?: return@main missingId(incRoot, id),
                                run {
                                    id = com.gardatec.dortavio.R.id.topBar
                                    ViewBindings.findChildViewById(
                                        incRoot,
                                        com.gardatec.dortavio.R.id.topBar
                                    )
                                } ?: return@main missingId(incRoot, id),
                                run {
                                    id = com.gardatec.dortavio.R.id.topLine
                                    ViewBindings.findChildViewById(
                                        incRoot,
                                        com.gardatec.dortavio.R.id.topLine
                                    )
                                } ?: return@main missingId(incRoot, id),
                                run {
                                    id = com.gardatec.dortavio.R.id.tvDescription
                                    ViewBindings.findChildViewById(
                                        incRoot,
                                        com.gardatec.dortavio.R.id.tvDescription
                                    )
                                } ?: return@main missingId(incRoot, id),
                                run {
                                    // tvTitle is the last child of the include. Once it resolves,
                                    // QuizPromptBinding is constructed and becomes the argument
                                    // that follows imageClose in QuizResultBinding.
                                    id = com.gardatec.dortavio.R.id.tvTitle
                                    ViewBindings.findChildViewById(
                                        incRoot,
                                        com.gardatec.dortavio.R.id.tvTitle
                                    )
                                } ?: return@main missingId(incRoot, id)
                            )
                        } ?: return@main missingId(
                            root, id1
                        ),
                        run {
                            // progressBar and the remaining outer lookups run only after the whole
                            // include has bound. A missing progressBar is reported only when the
                            // include and all of its children were found.
                            id1 = com.gardatec.dortavio.R.id.progressBar
                            ViewBindings.findChildViewById(
                                root,
                                com.gardatec.dortavio.R.id.progressBar
                            )
                        } ?: return@main missingId(root, id1),
                        run {
                            id1 = com.gardatec.dortavio.R.id.rvRecommendations
                            ViewBindings.findChildViewById(
                                root,
                                com.gardatec.dortavio.R.id.rvRecommendations
                            )
                        } ?: return@main missingId(root, id1),
                        run {
                            id1 = com.gardatec.dortavio.R.id.title
                            ViewBindings.findChildViewById(
                                root,
                                com.gardatec.dortavio.R.id.title
                            )
                        } ?: return@main missingId(root, id1),
                        run {
                            id1 = com.gardatec.dortavio.R.id.topBar
                            ViewBindings.findChildViewById(
                                root,
                                com.gardatec.dortavio.R.id.topBar
                            )
                        } ?: return@main missingId(root, id1),
                        run {
                            id1 = com.gardatec.dortavio.R.id.topLine
                            ViewBindings.findChildViewById(
                                root,
                                com.gardatec.dortavio.R.id.topLine
                            )
                        } ?: return@main missingId(root, id1)
                    )
                }
            }
            // Case 9 expects a ConstraintLayout root and resolves 10 children for
            // DeviceAddedBinding. It shares txtNoQuiz and txtYesQuiz with cases 2 and 6, and
            // tvDeviceAdded with cases 2 and 4.
            9 -> {
                var id = 0
                DeviceAddedBinding(
                    root as ConstraintLayout,
                    run {
                        id = com.gardatec.dortavio.R.id.button_close
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.button_close
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.buttonsLayout
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.buttonsLayout
                        )
                    } ?: return missingId(root, id),
                    run {
                        // ivDevice comes third here, after button_close and buttonsLayout. If the
                        // layout lacks ivDevice, the message ends in id/ivDevice and line is never
                        // searched.
                        id = com.gardatec.dortavio.R.id.ivDevice
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.ivDevice
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.line
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.line
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.progress_bar_layout
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.progress_bar_layout
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.tvDeviceAdded
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.tvDeviceAdded
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.tvThisWouldRequireAnswering
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.tvThisWouldRequireAnswering
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.tvWouldYouLikeRecommendations
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.tvWouldYouLikeRecommendations
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.txtNoQuiz
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.txtNoQuiz
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.txtYesQuiz
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.txtYesQuiz
                        )
                    } ?: return missingId(root, id)
                )
            }
            // Case 10 is the first FrameLayout root, and RemoteCamerasBinding takes six children.
            // swipeRefreshLayout and rvRemoteCameras are separate lookups; the subtree search
            // finds the list whether or not it sits inside the refresh container.
            10 -> {
                var id = 0
                RemoteCamerasBinding(
                    root as FrameLayout,
                    run {
                        id = com.gardatec.dortavio.R.id.layoutEmptyState
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.layoutEmptyState
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.progress_bar_layout
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.progress_bar_layout
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.rvRemoteCameras
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.rvRemoteCameras
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.swipeRefreshLayout
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.swipeRefreshLayout
                        )
                    } ?: return missingId(root, id),
                    run {
                        // tv_description differs from the description id used in case 1 and from
                        // the tv_description_ ids of case 17. Each is matched exactly.
                        id = com.gardatec.dortavio.R.id.tv_description
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.tv_description
                        )
                    } ?: return missingId(root, id),
                    run {
                        // tvLatestFwNote is the last of the six lookups; it is reported missing
                        // only when the five before it were all found.
                        id = com.gardatec.dortavio.R.id.tvLatestFwNote
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.tvLatestFwNote
                        )
                    } ?: return missingId(root, id)
                )
            }
            // Case 11 also expects a FrameLayout root and resolves seven children for
            // EventMapBinding. If mapView is missing, buttonStartRemoteLiveView has already been
            // found and the message ends in id/mapView.
            11 -> {
                var id = 0
                EventMapBinding(
                    root as FrameLayout,
                    run {
                        id = com.gardatec.dortavio.R.id.buttonStartRemoteLiveView
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.buttonStartRemoteLiveView
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.mapView
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.mapView
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.progress_bar_layout
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.progress_bar_layout
                        )
                    } ?: return missingId(root, id),
                    run {
                        // tvEventDescription, tvEventName, tvEventStreet and tvEventTime are
                        // looked up in that order, not in the order they may appear on screen, and
                        // that order decides which one a failure reports.
                        id = com.gardatec.dortavio.R.id.tvEventDescription
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.tvEventDescription
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.tvEventName
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.tvEventName
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.tvEventStreet
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.tvEventStreet
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.tvEventTime
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.tvEventTime
                        )
                    } ?: return missingId(root, id)
                )
            }
            // Case 12 expects a LinearLayout root and resolves 12 children for
            // SubscriptionBinding. It needs button_close and buttonCloseBottom as well as
            // lbl_title and lbl_details, and it shares ivDevice and layoutDetails with other
            // cases.
            12 -> {
                var id = 0
                SubscriptionBinding(
                    root as LinearLayout,
                    run {
                        id = com.gardatec.dortavio.R.id.btnGoToAccount
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.btnGoToAccount
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.button_close
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.button_close
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.buttonCloseBottom
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.buttonCloseBottom
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.imgSubscriptions
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.imgSubscriptions
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.ivDevice
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.ivDevice
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.layoutDetails
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.layoutDetails
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.lbl_details
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.lbl_details
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.lbl_title
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.lbl_title
                        )
                    } ?: return missingId(root, id),
                    run {
                        // recycleSubscriptionItems is found only as a view. Nothing here attaches
                        // an adapter or items to it.
                        id = com.gardatec.dortavio.R.id.recycleSubscriptionItems
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.recycleSubscriptionItems
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.title
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.title
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.topBar
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.topBar
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.topLine
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.topLine
                        )
                    } ?: return missingId(root, id)
                )
            }
            // Case 13 expects a LinearLayout root and resolves 13 children for GetStartedBinding.
            // The three tvBullet ids are separate required lookups, so removing one bullet from
            // the layout breaks the whole binding instead of leaving a gap.
            13 -> {
                var id = 0
                GetStartedBinding(
                    root as LinearLayout,
                    run {
                        id = com.gardatec.dortavio.R.id.btnGetStarted
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.btnGetStarted
                        )
                    } ?: return missingId(root, id),
                    run {
                        // ivClose is also required by case 14. Both cases use this id rather than
                        // button_close or imageClose.
                        id = com.gardatec.dortavio.R.id.ivClose
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.ivClose
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.title
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.title
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.topBar
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.topBar
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.topLine
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.topLine
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.tvBody
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.tvBody
                        )
                    } ?: return missingId(root, id),
                    run {
                        // tvBulletCoverage, tvBulletGaps and tvBulletOutdated are looked up in
                        // this order. If the second and third are missing, only id/tvBulletGaps
                        // appears in the message.
                        id = com.gardatec.dortavio.R.id.tvBulletCoverage
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.tvBulletCoverage
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.tvBulletGaps
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.tvBulletGaps
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.tvBulletOutdated
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.tvBulletOutdated
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.tvFeedback
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.tvFeedback
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.tvMeansTitle
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.tvMeansTitle
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.tvSignLabel
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.tvSignLabel
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.tvTitle
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.tvTitle
                        )
                    } ?: return missingId(root, id)
                )
            }
            // Case 14 expects a LinearLayout root and mixes two kinds of argument: plain child
            // views, and three FeatureItemBinding objects built from the cardDashboard, cardPip
            // and cardProfiles views. Each card is found here and then handed to
            // FeatureItemBinding.bind, which resolves that card's own children.
            14 -> {
                var id = 0
                WhatsNewBinding(
                    root as LinearLayout,
                    run {
                        id = com.gardatec.dortavio.R.id.btnBack
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.btnBack
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.btnNext
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.btnNext)
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.btnSeeWhatsNew
                        ViewBindings.findChildViewById(
                            root, com.gardatec.dortavio.R.id.btnSeeWhatsNew
                        )
                    } ?: return missingId(root, id),
                    run {
                        // ?.let runs bind only on a card that was found. bind returns a binding,
                        // not null, so the elvis after it fires only when the card view itself is
                        // absent. A card that exists but lacks one of its own children fails
                        // inside bind instead, and the id recorded here plays no part in that
                        // message.
                        id = com.gardatec.dortavio.R.id.cardDashboard
                        ViewBindings.findChildViewById<View>(
                            root, com.gardatec.dortavio.R.id.cardDashboard
                        )
                    }?.let { FeatureItemBinding.bind(it) } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.cardPip
                        ViewBindings.findChildViewById<View>(
                            root, com.gardatec.dortavio.R.id.cardPip
                        )
                    }?.let { FeatureItemBinding.bind(it) } ?: return missingId(root, id),
                    run {
                        // cardProfiles is the third card. Because each bind call starts from its
                        // own card view, the three cards can reuse the same child ids without
                        // their lookups colliding.
                        id = com.gardatec.dortavio.R.id.cardProfiles
                        ViewBindings.findChildViewById<View>(
                            root, com.gardatec.dortavio.R.id.cardProfiles
                        )
                    }?.let { FeatureItemBinding.bind(it) } ?: return missingId(root, id),
                    run {
                        // flipperWhatsNew, pagerFeatures and tabDots are plain view lookups that
                        // follow the cards. A missing flipperWhatsNew is reported only after all
                        // three cards have bound.
                        id = com.gardatec.dortavio.R.id.flipperWhatsNew
                        ViewBindings.findChildViewById(
                            root, com.gardatec.dortavio.R.id.flipperWhatsNew
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.ivClose
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.ivClose)
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.pagerFeatures
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.pagerFeatures)
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.tabDots
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.tabDots)
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.title
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.title)
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.topBar
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.topBar)
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.topLine
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.topLine)
                    } ?: return missingId(root, id)
                )
            }
            // Case 15 expects a ConstraintLayout root and needs just three children: a button, the
            // item_txt_app_setting_option text and a switch. A missing switch is reported only
            // after the other two were found.
            15 -> {
                var id = 0
                AlexaSettingItemBinding(
                    root as ConstraintLayout,
                    run {
                        id = com.gardatec.dortavio.R.id.btn_setup_alexa
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.btn_setup_alexa)
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.item_txt_app_setting_option
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.item_txt_app_setting_option)
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.switch_alexa
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.switch_alexa)
                    } ?: return missingId(root, id)
                )
            }
            // Case 16 expects a ConstraintLayout root and four children. It wants both
            // progress_bar and progressbar_layout, ids distinct from the progress_bar_layout that
            // other cases use.
            16 -> {
                var id = 0
                BondMarkSettingBinding(
                    root as ConstraintLayout,
                    run {
                        id = com.gardatec.dortavio.R.id.progress_bar
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.progress_bar)
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.progressbar_layout
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.progressbar_layout)
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.recycleViewBondMarkSetting
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.recycleViewBondMarkSetting)
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.txtViewBondMarkSettingTitle
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.txtViewBondMarkSettingTitle)
                    } ?: return missingId(root, id)
                )
            }
            // Case 17 is the only case whose ids come from ResourceIds instead of the R class, and
            // its binding class comes from app.binding2. Its root must be a NestedScrollView; a
            // plain ScrollView fails the cast.
            17 -> {
                var id = 0
                // Ten lookups follow. They include one pair each for compatible and connected
                // devices: a layoutNo container, a tv_title_ text and a tv_description_ text.
                // rvDevices and layoutContent sit between those pairs in the order.
                DevicesBinding(
                    root as NestedScrollView,
                    run {
                        // The holder pattern works unchanged with ResourceIds values. missingId
                        // receives whichever value was assigned, so its message names the
                        // ResourceIds entry that failed.
                        id = ResourceIds.buttonDevices
                        ViewBindings.findChildViewById(root, ResourceIds.buttonDevices)
                    } ?: return missingId(root, id),
                    run {
                        id = ResourceIds.buttonSeeCompatibleDevices
                        ViewBindings.findChildViewById(root, ResourceIds.buttonSeeCompatibleDevices)
                    } ?: return missingId(root, id),
                    run {
                        id = ResourceIds.layoutContent
                        ViewBindings.findChildViewById(root, ResourceIds.layoutContent)
                    } ?: return missingId(root, id),
                    run {
                        id = ResourceIds.layoutNoCompatibleDevices
                        ViewBindings.findChildViewById(root, ResourceIds.layoutNoCompatibleDevices)
                    } ?: return missingId(root, id),
                    run {
                        id = ResourceIds.layoutNoConnectedDevices
                        ViewBindings.findChildViewById(root, ResourceIds.layoutNoConnectedDevices)
                    } ?: return missingId(root, id),
                    run {
                        id = ResourceIds.rvDevices
                        ViewBindings.findChildViewById(root, ResourceIds.rvDevices)
                    } ?: return missingId(root, id),
                    run {
                        id = ResourceIds.tv_description_compatible
                        ViewBindings.findChildViewById(root, ResourceIds.tv_description_compatible)
                    } ?: return missingId(root, id),
                    run {
                        id = ResourceIds.tv_description_connected
                        ViewBindings.findChildViewById(root, ResourceIds.tv_description_connected)
                    } ?: return missingId(root, id),
                    run {
                        id = ResourceIds.tv_title_compatible
                        ViewBindings.findChildViewById(root, ResourceIds.tv_title_compatible)
                    } ?: return missingId(root, id),
                    run {
                        id = ResourceIds.tv_title_connected
                        ViewBindings.findChildViewById(root, ResourceIds.tv_title_connected)
                    } ?: return missingId(root, id)
                )
            }
            // Case 18 expects a ConstraintLayout root and three children: a title text,
            // recycler_settings_options and sensitivity_layout.
            18 -> {
                var id = 0
                SensitivitySettingsBinding(
                    root as ConstraintLayout,
                    run {
                        id = com.gardatec.dortavio.R.id.item_txt_app_sensitivity_title
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.item_txt_app_sensitivity_title)
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.recycler_settings_options
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.recycler_settings_options)
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.sensitivity_layout
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.sensitivity_layout)
                    } ?: return missingId(root, id)
                )
            }
            // Case 19 expects a LinearLayout root and resolves eight children for
            // OtaUpdateBinding. constraintLayout, lbl_device and lbl_firmware are also resolved by
            // bindDeviceInfo. Each search is confined to the fragment's own view, so sharing these
            // names across the two layouts is harmless.
            19 -> {
                var id = 0
                OtaUpdateBinding(
                    root as LinearLayout,
                    run {
                        id = com.gardatec.dortavio.R.id.btnLearnHowtoUpdate
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.btnLearnHowtoUpdate)
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.btnOTAUpdate
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.btnOTAUpdate)
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.constraintLayout
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.constraintLayout)
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.lbl_device
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.lbl_device)
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.lbl_firmware
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.lbl_firmware)
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.txtOtaDevName
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.txtOtaDevName)
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.txtOtaFWVersion
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.txtOtaFWVersion)
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.viewInfo
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.viewInfo)
                    } ?: return missingId(root, id)
                )
            }
            // Case 20 is the only case with a RelativeLayout root. SdcardStatusBinding takes eight
            // children, and wifi_option_hotspot is required here like any other.
            20 -> {
                var id = 0
                SdcardStatusBinding(
                    root as RelativeLayout,
                    run {
                        id = com.gardatec.dortavio.R.id.linear_sdcard_bad
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.linear_sdcard_bad)
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.linear_sdcard_capacity
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.linear_sdcard_capacity)
                    } ?: return missingId(root, id),
                    run {
                        // sdcard_formate is matched exactly as written. A layout that spells the
                        // id differently fails this lookup after linear_sdcard_bad and
                        // linear_sdcard_capacity have been found.
                        id = com.gardatec.dortavio.R.id.sdcard_formate
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.sdcard_formate)
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.txt_sdcard_bad
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.txt_sdcard_bad)
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.txt_space_status
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.txt_space_status)
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.txt_status
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.txt_status)
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.view_free_size
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.view_free_size)
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.wifi_option_hotspot
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.wifi_option_hotspot)
                    } ?: return missingId(root, id)
                )
            }
            // Cases 21, 22, 24, 25, 27 and 28 pass target, not root, to private methods. Each
            // method repeats the Fragment cast and requireView itself, gets the same view, and
            // returns its binding as the value of the branch.
            21 -> bindVolumeSettings(target)
            // bindAlertSettings builds the largest binding in this class: 44 required children
            // under a ScrollView root.
            22 -> bindAlertSettings(target)
            // Case 23 needs only scrollView4 and txt_user_assist_description under a
            // ConstraintLayout root. Here the scroll view is a child to be found, whereas in case
            // 0 the ScrollView is root itself.
            23 -> {
                var id = 0
                UserAssistBinding(
                    root as ConstraintLayout,
                    run {
                        id = com.gardatec.dortavio.R.id.scrollView4
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.scrollView4)
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.txt_user_assist_description
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.txt_user_assist_description)
                    } ?: return missingId(root, id)
                )
            }
            // Case 24 expects a LinearLayout root; its 19 lookups are in bindWatermarkSettings.
            24 -> bindWatermarkSettings(target)
            // Case 25 expects a ConstraintLayout root; its nine lookups are in bindDeviceInfo.
            25 -> bindDeviceInfo(target)
            // Case 26 expects a ConstraintLayout root and seven children for AboutAppBinding. A
            // missing txt_app_version is reported after linear_about_app and txt_app_name were
            // found, with the message ending in id/txt_app_version.
            26 -> {
                var id = 0
                AboutAppBinding(
                    root as ConstraintLayout,
                    run {
                        id = com.gardatec.dortavio.R.id.linear_about_app
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.linear_about_app)
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.txt_app_name
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.txt_app_name)
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.txt_app_version
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.txt_app_version)
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.txt_copyright
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.txt_copyright)
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.txt_privacy
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.txt_privacy)
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.txt_software_licenses
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.txt_software_licenses)
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.txt_terms
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.txt_terms)
                    } ?: return missingId(root, id)
                )
            }
            // Case 27 expects a LinearLayout root; its lookups are in bindAccountProfile.
            27 -> bindAccountProfile(target)
            // bindVehicleInfo builds a VehicleListBinding. The vehicle colour screen is the else
            // branch, reached by 29 and by every other index without its own branch.
            28 -> bindVehicleInfo(target)
            else -> {
                // The else branch serves every caseIndex outside 0 to 28. An index such as 30 or
                // -1 therefore still yields a VehicleColorBinding when the fragment's root is a
                // NestedScrollView, and a ClassCastException at the cast below otherwise.
                var id = 0
                VehicleColorBinding(
                    root as NestedScrollView,
                    run {
                        // btn_ok is the first lookup. A NestedScrollView root from an unrelated
                        // layout that shares none of these ids is therefore reported as missing
                        // btn_ok.
                        id = com.gardatec.dortavio.R.id.btn_ok
                        ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.btn_ok)
                    } ?: return missingId(root, id),
                    run {
                        // colorHeader, header and secondHeader are three views, each bound with
                        // SettingHeaderBinding.bind. bind searches from the view it is given, so
                        // the three headers resolve their children independently even though they
                        // share one binding class.
                        id = com.gardatec.dortavio.R.id.colorHeader
                        ViewBindings.findChildViewById<View>(
                            root,
                            com.gardatec.dortavio.R.id.colorHeader
                        )
                    }?.let { SettingHeaderBinding.bind(it) } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.header
                        ViewBindings.findChildViewById<View>(
                            root,
                            com.gardatec.dortavio.R.id.header
                        )
                    }?.let { SettingHeaderBinding.bind(it) } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.imgDefaultStreet
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.imgDefaultStreet
                        )
                    } ?: return missingId(root, id),
                    run {
                        // layoutColors, layoutSaveVehicleIcon and layoutSelectCarType are required
                        // containers, separate from the recyclers and the icon that follow.
                        id = com.gardatec.dortavio.R.id.layoutColors
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.layoutColors
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.layoutSaveVehicleIcon
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.layoutSaveVehicleIcon
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.layoutSelectCarType
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.layoutSelectCarType
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.recyclerAppSettingGraphicOption
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.recyclerAppSettingGraphicOption
                        )
                    } ?: return missingId(root, id),
                    run {
                        // recyclerCarType and recyclerColors are located only. No adapter or data
                        // is attached to them here.
                        id = com.gardatec.dortavio.R.id.recyclerCarType
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.recyclerCarType
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.recyclerColors
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.recyclerColors
                        )
                    } ?: return missingId(root, id),
                    run {
                        id = com.gardatec.dortavio.R.id.secondHeader
                        ViewBindings.findChildViewById<View>(
                            root,
                            com.gardatec.dortavio.R.id.secondHeader
                        )
                    }?.let { SettingHeaderBinding.bind(it) } ?: return missingId(root, id),
                    run {
                        // vehicleSelectedIcon is the last lookup. It is reached only after all
                        // three headers have bound, and it is reported missing only then.
                        id = com.gardatec.dortavio.R.id.vehicleSelectedIcon
                        ViewBindings.findChildViewById(
                            root,
                            com.gardatec.dortavio.R.id.vehicleSelectedIcon
                        )
                    } ?: return missingId(root, id)
                )
            }
        }
    }

    /**
     * Builds VolumeSettingsBinding for case 21 from a LinearLayout root and 18 children. Like
     * invoke, it needs a Fragment with a live view. It returns Any because its result only flows
     * back as the value of invoke's branch.
     */
    private fun bindVolumeSettings(target: Any?): Any {
        val fragment = target as Fragment
        val root = fragment.requireView()
        var id = 0
        // The first lookup, imgBtn_add, passes its id straight to missingId without going through
        // id. From imgBtn_less on, the holder pattern applies. Both forms report the same message
        // shape; if imgBtn_less is missing, the message ends in id/imgBtn_less.
        return VolumeSettingsBinding(
            root as LinearLayout,
            ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.imgBtn_add) ?: return missingId(root, com.gardatec.dortavio.R.id.imgBtn_add),
            run {
                id = com.gardatec.dortavio.R.id.imgBtn_less
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.imgBtn_less)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.imgMute
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.imgMute)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.imgSound
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.imgSound)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.layoutVolumes
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.layoutVolumes)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.limitLayout
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.limitLayout)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.line_appbar_new_design2
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.line_appbar_new_design2)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.sett_opt_edit
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.sett_opt_edit)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.sett_opt_recycler
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.sett_opt_recycler)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.sett_opt_switch
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.sett_opt_switch)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.sett_switch_option
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.sett_switch_option)
            } ?: return missingId(root, id),
            run {
                // switch_iradr_speed_limit, txt_alert_threshold, txt_threshold, view_iradar,
                // line_appbar_new_design2, imgBtn_add and imgBtn_less are also looked up by
                // bindAlertSettings under the same R.id values.
                id = com.gardatec.dortavio.R.id.switch_iradr_speed_limit
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.switch_iradr_speed_limit)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.txt_alert_threshold
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.txt_alert_threshold)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.txt_sett_opt_radio_title
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.txt_sett_opt_radio_title)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.txt_sett_opt_switch_title
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.txt_sett_opt_switch_title)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.txt_threshold
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.txt_threshold)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.view_iradar
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.view_iradar)
            } ?: return missingId(root, id),
            run {
                // volumeSlider is the last of the 18 lookups and is reported only when all the
                // others resolved.
                id = com.gardatec.dortavio.R.id.volumeSlider
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.volumeSlider)
            } ?: return missingId(root, id)
        )
    }

    /**
     * Builds AlertSettingsBinding for case 22 from a ScrollView root and 44 required children,
     * looked up in constructor order. A failure names only the first absent one: if both
     * img_attention and txtCaution are missing, the message ends in id/img_attention, because
     * txtCaution is never searched.
     */
    private fun bindAlertSettings(target: Any?): Any {
        val fragment = target as Fragment
        val root = fragment.requireView()
        var id = 0
        return AlertSettingsBinding(
            root as ScrollView,
            run {
                id = com.gardatec.dortavio.R.id.alert_threshold_layout
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.alert_threshold_layout)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.btnHide
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.btnHide)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.img_attention
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.img_attention)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.imgBtn_add
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.imgBtn_add)
            } ?: return missingId(root, id),
            run {
                // The add and less buttons come in three sets, imgBtn_, imgBtnExp_ and imgBtnINV_,
                // each a required lookup. The plain imgBtn_less comes after the INV pair in this
                // order, which matters when reading which one a failure reports.
                id = com.gardatec.dortavio.R.id.imgBtnExp_add
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.imgBtnExp_add)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.imgBtnExp_less
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.imgBtnExp_less)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.imgBtnINV_add
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.imgBtnINV_add)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.imgBtnINV_less
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.imgBtnINV_less)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.imgBtn_less
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.imgBtn_less)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.layout_details
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.layout_details)
            } ?: return missingId(root, id),
            run {
                // line_1, line_2 and the three line_appbar_new_design ids are all required, even
                // though they are only line views by name.
                id = com.gardatec.dortavio.R.id.line_1
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.line_1)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.line_2
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.line_2)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.line_appbar_new_design
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.line_appbar_new_design)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.line_appbar_new_design2
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.line_appbar_new_design2)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.line_appbar_new_design4
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.line_appbar_new_design4)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.linear_expo
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.linear_expo)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.linear_inv
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.linear_inv)
            } ?: return missingId(root, id),
            run {
                // The switch lookups from switch_360_alerts to switch_tbt are 15 required views. A
                // switch set to GONE in the layout is still found; only removing it from the
                // layout or changing its id triggers missingId.
                id = com.gardatec.dortavio.R.id.switch_360_alerts
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.switch_360_alerts)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.switch_aic_wdr
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.switch_aic_wdr)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.switch_auto_upload_locked
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.switch_auto_upload_locked)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.switch_emergency
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.switch_emergency)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.switch_favorites
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.switch_favorites)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.switch_inci_report
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.switch_inci_report)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.switch_iradr_announce
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.switch_iradr_announce)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.switch_iradr_display
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.switch_iradr_display)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.switch_iradr_realtime_drive_alerts
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.switch_iradr_realtime_drive_alerts)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.switch_iradr_speed_limit
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.switch_iradr_speed_limit)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.switch_mayday_alert
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.switch_mayday_alert)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.switch_privacy_audio
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.switch_privacy_audio)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.switch_privacy_camera_2
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.switch_privacy_camera_2)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.switch_privacy_camera_3
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.switch_privacy_camera_3)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.switch_tbt
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.switch_tbt)
            } ?: return missingId(root, id),
            run {
                // txt_aic_exposure, txt_exposure_val, txt_INV_val and txt_interior_night_vision
                // are plain text lookups. How their values are filled in is not part of binding.
                id = com.gardatec.dortavio.R.id.txt_aic_exposure
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.txt_aic_exposure)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.txt_alert_threshold
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.txt_alert_threshold)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.txtCaution
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.txtCaution)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.txt_exposure_val
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.txt_exposure_val)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.txt_INV_val
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.txt_INV_val)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.txt_interior_night_vision
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.txt_interior_night_vision)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.txt_threshold
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.txt_threshold)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.txtTitle
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.txtTitle)
            } ?: return missingId(root, id),
            run {
                // view_aic, view_drive_smater, view_iradar and view_privacy_mode close the list.
                // view_drive_smater is matched exactly as spelled.
                id = com.gardatec.dortavio.R.id.view_aic
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.view_aic)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.view_drive_smater
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.view_drive_smater)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.view_iradar
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.view_iradar)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.view_privacy_mode
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.view_privacy_mode)
            } ?: return missingId(root, id)
        )
    }

    /**
     * Builds WatermarkSettingsBinding for case 24 from a LinearLayout root and 19 children. They
     * include five switchCom_ switches, txt_watermark_ labels for four of them, the driver-id
     * editing views and three line_appbar_new_design views.
     */
    private fun bindWatermarkSettings(target: Any?): Any {
        val fragment = target as Fragment
        val root = fragment.requireView()
        var id = 0
        return WatermarkSettingsBinding(
            root as LinearLayout,
            run {
                id = com.gardatec.dortavio.R.id.edit_driver_layout
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.edit_driver_layout)
            } ?: return missingId(root, id),
            run {
                // The driver-id editor is reached through three ids: edit_driver_layout,
                // edit_watermark_driver_id and lyt_edit_watermark_driver_id. Each is required on
                // its own, whether or not they are nested in one another.
                id = com.gardatec.dortavio.R.id.edit_watermark_driver_id
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.edit_watermark_driver_id)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.imgbtn_edit
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.imgbtn_edit)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.imgview_watermark_cobra
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.imgview_watermark_cobra)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.line_appbar_new_design
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.line_appbar_new_design)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.line_appbar_new_design1
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.line_appbar_new_design1)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.line_appbar_new_design2
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.line_appbar_new_design2)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.linearLayout4
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.linearLayout4)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.lyt_edit_watermark_driver_id
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.lyt_edit_watermark_driver_id)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.switchCom_watermark_datetime
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.switchCom_watermark_datetime)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.switchCom_watermark_driver_id
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.switchCom_watermark_driver_id)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.switchCom_watermark_latlong
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.switchCom_watermark_latlong)
            } ?: return missingId(root, id),
            run {
                // switchCom_watermark_logo is the one switch with no txt_watermark_ lookup; the
                // four others each have a matching label further down.
                id = com.gardatec.dortavio.R.id.switchCom_watermark_logo
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.switchCom_watermark_logo)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.switchCom_watermark_speed
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.switchCom_watermark_speed)
            } ?: return missingId(root, id),
            run {
                // textView8 is matched exactly as named. If it is missing, all fourteen lookups
                // before it have succeeded and the message ends in id/textView8.
                id = com.gardatec.dortavio.R.id.textView8
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.textView8)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.txt_watermark_datetime
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.txt_watermark_datetime)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.txt_watermark_driver_id
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.txt_watermark_driver_id)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.txt_watermark_latlong
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.txt_watermark_latlong)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.txt_watermark_speed
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.txt_watermark_speed)
            } ?: return missingId(root, id)
        )
    }

    /**
     * Builds DeviceInfoBinding for case 25 from a ConstraintLayout root and nine children: three
     * lbl_ labels, then txt_device_name, txt_firmware_version and txt_serial_number. cardView and
     * constraintLayout are matched anywhere under root, as with every other lookup.
     */
    private fun bindDeviceInfo(target: Any?): Any {
        val fragment = target as Fragment
        val root = fragment.requireView()
        var id = 0
        return DeviceInfoBinding(
            root as ConstraintLayout,
            run {
                id = com.gardatec.dortavio.R.id.cardView
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.cardView)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.constraintLayout
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.constraintLayout)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.lbl_device
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.lbl_device)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.lbl_firmware
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.lbl_firmware)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.lbl_serial
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.lbl_serial)
            } ?: return missingId(root, id),
            run {
                // progrssBarLayout is its own id, distinct from progress_bar_layout in the inline
                // cases, so the layout must use exactly this spelling.
                id = com.gardatec.dortavio.R.id.progrssBarLayout
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.progrssBarLayout)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.txt_device_name
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.txt_device_name)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.txt_firmware_version
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.txt_firmware_version)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.txt_serial_number
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.txt_serial_number)
            } ?: return missingId(root, id)
        )
    }

    /**
     * Builds AccountProfileBinding for case 27 from a LinearLayout root, with three lookups:
     * include_logout_button, recycle_view_account_profile and text_view.
     */
    private fun bindAccountProfile(target: Any?): Any {
        val fragment = target as Fragment
        val root = fragment.requireView()
        var id = 0
        return AccountProfileBinding(
            root as LinearLayout,
            run {
                // include_logout_button is passed as the found view itself. Unlike case 8's
                // include or case 14's cards, no nested binding is built from it here.
                id = com.gardatec.dortavio.R.id.include_logout_button
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.include_logout_button)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.recycle_view_account_profile
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.recycle_view_account_profile)
            } ?: return missingId(root, id),
            root as LinearLayout,
            run {
                id = com.gardatec.dortavio.R.id.text_view
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.text_view)
            } ?: return missingId(root, id)
        )
    }

    /**
     * Builds VehicleListBinding for case 28 from a ConstraintLayout root and four children.
     * loading_overlay is required like the rest, so the layout must contain it even if it is
     * usually hidden.
     */
    private fun bindVehicleInfo(target: Any?): Any {
        val fragment = target as Fragment
        val root = fragment.requireView()
        var id = 0
        return VehicleListBinding(
            root as ConstraintLayout,
            run {
                id = com.gardatec.dortavio.R.id.btn_add_vehicle
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.btn_add_vehicle)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.loading_overlay
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.loading_overlay)
            } ?: return missingId(root, id),
            run {
                // If recycle_view_vehicle_info is absent, btn_add_vehicle and loading_overlay have
                // already been found, and the message ends in id/recycle_view_vehicle_info.
                id = com.gardatec.dortavio.R.id.recycle_view_vehicle_info
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.recycle_view_vehicle_info)
            } ?: return missingId(root, id),
            run {
                id = com.gardatec.dortavio.R.id.txt_details
                ViewBindings.findChildViewById(root, com.gardatec.dortavio.R.id.txt_details)
            } ?: return missingId(root, id)
        )
    }
}

/**
 * Always throws, so every `?: return missingId(...)` above ends the binding with an exception and
 * never returns a value. The return type Nothing is what lets the call stand in any argument slot
 * regardless of the field's type. getResourceName gives the "package:type/entry" form; for the
 * first lookup of case 0 the message ends in "com.gardatec.dortavio:id/bottomLayout".
 * The id must be a real resource, because getResourceName throws Resources.NotFoundException for
 * an unknown id, and that exception would replace the NullPointerException built here.
 * NullPointerException with this wording is the same type and text the generated bind methods
 * throw, so callers see one kind of failure whichever path did the binding.
 */
private fun missingId(view: View, id: Int): Nothing =
    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
